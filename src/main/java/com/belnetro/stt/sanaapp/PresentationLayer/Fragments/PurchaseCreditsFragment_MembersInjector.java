/*
 * Assigns the presenter to a PurchaseCreditsFragment's purchaseCreditsPresenter field from a
 * Provider, taking a fresh Provider.get() on each call. The field must stay non-private for these
 * direct assignments to compile.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits.IPurchaseCreditsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseCreditsFragment_MembersInjector
    implements MembersInjector<PurchaseCreditsFragment> {
  private final Provider<IPurchaseCreditsPresenter> purchaseCreditsPresenterProvider;

  public PurchaseCreditsFragment_MembersInjector(
      Provider<IPurchaseCreditsPresenter> purchaseCreditsPresenterProvider) {
    this.purchaseCreditsPresenterProvider = purchaseCreditsPresenterProvider;
  }

  public static MembersInjector<PurchaseCreditsFragment> create(
      Provider<IPurchaseCreditsPresenter> purchaseCreditsPresenterProvider) {
    return new PurchaseCreditsFragment_MembersInjector(purchaseCreditsPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseCreditsFragment instance) {
    // Rejects null explicitly, so the failure is a clear NullPointerException instead of one
    // raised by the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.purchaseCreditsPresenter = purchaseCreditsPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers, but static and without the null check.
   */
  public static void injectPurchaseCreditsPresenter(
      PurchaseCreditsFragment instance,
      Provider<IPurchaseCreditsPresenter> purchaseCreditsPresenterProvider) {
    instance.purchaseCreditsPresenter = purchaseCreditsPresenterProvider.get();
  }
}
