/*
 * Assigns LoginActivity's presenter field from a Provider. injectMembers is the path taken by the
 * component's inject; the static injectLoginPresenter does the same assignment without the null
 * check.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Activities;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login.ILoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns loginPresenter from the provider when the component's inject is called on the activity.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ILoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<ILoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ILoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fails early with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // presenter depends on the provider's scope.
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(LoginActivity instance, Provider<ILoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
