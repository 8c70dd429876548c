/*
 * Sets ChangeServiceFragment's changeServicePresenter field from a Provider. injectMembers and the
 * static injectChangeServicePresenter each call get on the provider, so the provider alone decides
 * whether the presenter is new or shared. create is a factory equivalent to the constructor.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter.IChangeServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeServiceFragment_MembersInjector implements MembersInjector<ChangeServiceFragment> {
  private final Provider<IChangeServicePresenter> changeServicePresenterProvider;

  public ChangeServiceFragment_MembersInjector(Provider<IChangeServicePresenter> changeServicePresenterProvider) {
    this.changeServicePresenterProvider = changeServicePresenterProvider;
  }

  public static MembersInjector<ChangeServiceFragment> create(Provider<IChangeServicePresenter> changeServicePresenterProvider) {
    return new ChangeServiceFragment_MembersInjector(changeServicePresenterProvider);
  }

  @Override
  public void injectMembers(ChangeServiceFragment instance) {
    // A null fragment is rejected before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changeServicePresenter = changeServicePresenterProvider.get();
  }

  /**
   * Takes the provider per call and does no null check, so a null instance fails on the field
   * write.
   */
  public static void injectChangeServicePresenter(ChangeServiceFragment instance, Provider<IChangeServicePresenter> changeServicePresenterProvider) {
    instance.changeServicePresenter = changeServicePresenterProvider.get();
  }
}
