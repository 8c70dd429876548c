/*
 * Sets a RechargeFragment's redeemPresenter field from a Provider, with a fresh get() on each
 * call; the field must stay non-private for the direct write.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem.IRedeemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<IRedeemPresenter> redeemPresenterProvider;

  public RechargeFragment_MembersInjector(Provider<IRedeemPresenter> redeemPresenterProvider) {
    this.redeemPresenterProvider = redeemPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<IRedeemPresenter> redeemPresenterProvider) {
    return new RechargeFragment_MembersInjector(redeemPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before the field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.redeemPresenter = redeemPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectRedeemPresenter(
      RechargeFragment instance, Provider<IRedeemPresenter> redeemPresenterProvider) {
    instance.redeemPresenter = redeemPresenterProvider.get();
  }
}
