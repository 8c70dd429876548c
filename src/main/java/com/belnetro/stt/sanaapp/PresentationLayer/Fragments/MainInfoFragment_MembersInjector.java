/*
 * Sets MainInfoFragment's mainInfoPresenter to a value taken from the provider. injectMembers
 * rejects a null fragment, while the static helper makes the same assignment without that check.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Fragments;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo.IMainInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns mainInfoPresenter from the provider when the component's inject is called on the
 * fragment.
 */
public final class MainInfoFragment_MembersInjector implements MembersInjector<MainInfoFragment> {
  private final Provider<IMainInfoPresenter> mainInfoPresenterProvider;

  public MainInfoFragment_MembersInjector(Provider<IMainInfoPresenter> mainInfoPresenterProvider) {
    this.mainInfoPresenterProvider = mainInfoPresenterProvider;
  }

  public static MembersInjector<MainInfoFragment> create(Provider<IMainInfoPresenter> mainInfoPresenterProvider) {
    return new MainInfoFragment_MembersInjector(mainInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MainInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider once. The field is package-private, which lets
    // this class in the same package assign it directly.
    instance.mainInfoPresenter = mainInfoPresenterProvider.get();
  }

  public static void injectMainInfoPresenter(MainInfoFragment instance, Provider<IMainInfoPresenter> mainInfoPresenterProvider) {
    instance.mainInfoPresenter = mainInfoPresenterProvider.get();
  }
}
