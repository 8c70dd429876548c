/*
 * Supplies ILoginPresenter. get() pulls the login service, validator, app setting and accounts
 * repository from four stored providers and passes them to provideLoginPresenter. The factory
 * caches nothing, so each call asks all four providers again and builds a new presenter.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login.ILoginPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AccountsRepo;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login.LoginService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.LoginValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<ILoginPresenter> {
  /**
   * Module that performs the construction; it is held for the factory's whole lifetime.
   */
  private final LoginModule module;
  /**
   * The four providers match provideLoginPresenter's parameters in order. Each has a distinct
   * type, so a misordered argument would not compile.
   */
  private final Provider<LoginService> loginServiceProvider;
  private final Provider<LoginValidator> loginValidatorProvider;
  private final Provider<IAppSetting> appSettingProvider;
  private final Provider<AccountsRepo> accountsRepoProvider;

  public LoginModule_ProvideLoginPresenterFactory(LoginModule module, Provider<LoginService> loginServiceProvider, Provider<LoginValidator> loginValidatorProvider, Provider<IAppSetting> appSettingProvider, Provider<AccountsRepo> accountsRepoProvider) {  
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
    this.loginValidatorProvider = loginValidatorProvider;
    this.appSettingProvider = appSettingProvider;
    this.accountsRepoProvider = accountsRepoProvider;
  }

  /**
   * Providers are called left to right: service, validator, setting, then repository. A failure in
   * one stops the later ones from being asked. A null presenter throws NullPointerException with
   * the message below.
   */
  @Override
  public ILoginPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(loginServiceProvider.get(), loginValidatorProvider.get(), appSettingProvider.get(), accountsRepoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the same factory as the constructor.
   */
  public static Factory<ILoginPresenter> create(LoginModule module, Provider<LoginService> loginServiceProvider, Provider<LoginValidator> loginValidatorProvider, Provider<IAppSetting> appSettingProvider, Provider<AccountsRepo> accountsRepoProvider) {  
    return new LoginModule_ProvideLoginPresenterFactory(module, loginServiceProvider, loginValidatorProvider, appSettingProvider, accountsRepoProvider);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static ILoginPresenter proxyProvideLoginPresenter(LoginModule instance, LoginService loginService, LoginValidator loginValidator, IAppSetting appSetting, AccountsRepo accountsRepo) {
    return instance.provideLoginPresenter(loginService, loginValidator, appSetting, accountsRepo);
  }
}
