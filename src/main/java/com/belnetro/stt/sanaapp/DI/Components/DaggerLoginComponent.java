/*
 * Assembles the dependencies of the login activity and injects its presenter. The builder gathers
 * the infrastructure, login and context modules, and initialize turns them into providers. The
 * network connection feeds the login service, and the context feeds both the app settings and the
 * accounts repository. The presenter takes the service, validator, settings and repository. All
 * bindings except the connection are cached per component, so repeated injection from one
 * component shares one presenter and everything beneath it.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login.ILoginPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AccountsRepo;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login.LoginService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.LoginValidator;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule_ProvideContextFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProvideAppSettingFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProviderRequestResponseConnectionFactory;
import com.belnetro.stt.sanaapp.DI.Modules.LoginModule;
import com.belnetro.stt.sanaapp.DI.Modules.LoginModule_ProvideAccountsRepoFactory;
import com.belnetro.stt.sanaapp.DI.Modules.LoginModule_ProvideLoginPresenterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.LoginModule_ProvideLoginServiceFactory;
import com.belnetro.stt.sanaapp.DI.Modules.LoginModule_ProvideLoginValidatorFactory;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Unwrapped, so the infrastructure module is asked again on each get(). Only the login service
   * consumes it here, and only once, because that service is cached.
   */
  private Provider<IHttpConnection> providerRequestResponseConnectionProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<LoginValidator> provideLoginValidatorProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IAppSetting> provideAppSettingProvider;

  private Provider<AccountsRepo> provideAccountsRepoProvider;

  private Provider<ILoginPresenter> provideLoginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: a provider read before its own line runs is still null,
   * and that null would be stored in the factory that captures it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerRequestResponseConnectionProvider =
        InfrastructureModule_ProviderRequestResponseConnectionFactory.create(
            builder.infrastructureModule);

    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginServiceFactory.create(
                builder.loginModule, providerRequestResponseConnectionProvider));

    this.provideLoginValidatorProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginValidatorFactory.create(builder.loginModule));

    // The app-setting and accounts-repo providers both take this one cached context provider, so
    // they receive the same Context object.
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));

    this.provideAppSettingProvider =
        DoubleCheck.provider(
            InfrastructureModule_ProvideAppSettingFactory.create(
                builder.infrastructureModule, provideContextProvider));

    this.provideAccountsRepoProvider =
        DoubleCheck.provider(
            LoginModule_ProvideAccountsRepoFactory.create(
                builder.loginModule, provideContextProvider));

    // The presenter factory receives providers rather than instances, so nothing is constructed
    // here. The whole chain is built on the first get(), which the injector triggers.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginPresenterFactory.create(
                builder.loginModule,
                provideLoginServiceProvider,
                provideLoginValidatorProvider,
                provideAppSettingProvider,
                provideAccountsRepoProvider));

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(provideLoginPresenterProvider);
  }

  /**
   * Injects into the given activity; reusing one component across activities gives them all the
   * same presenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InfrastructureModule infrastructureModule;

    private LoginModule loginModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when the infrastructure or context module is missing.
     * A missing login module is replaced by a new LoginModule.
     */
    public LoginComponent build() {
      if (infrastructureModule == null) {
        throw new IllegalStateException(
            InfrastructureModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException instead of surfacing later in build.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
      this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
      return this;
    }

    /**
     * Passing a module here overrides build's default instance.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
