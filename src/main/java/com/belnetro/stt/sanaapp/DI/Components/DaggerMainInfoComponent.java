/*
 * Wires the main-info fragment's presenter from three modules and injects it. Data flows from the
 * network connection and the main-info formatter into the main-info service, and from the context
 * into the app settings. The presenter combines that service with the settings. The builder must
 * receive the infrastructure and context modules, while the main-info module defaults to a fresh
 * instance. Every binding except the connection is created once per component, on first use.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.MainInfoFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo.IMainInfoPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.MainInfo.MainInfoService;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule_ProvideContextFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProvideAppSettingFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProviderRequestResponseConnectionFactory;
import com.belnetro.stt.sanaapp.DI.Modules.MainInfoModule;
import com.belnetro.stt.sanaapp.DI.Modules.MainInfoModule_ProvidesMainInfoFormatterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.MainInfoModule_ProvidesMainInfoPresenterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.MainInfoModule_ProvidesMainInfoServiceFactory;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.MainInfoFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.MainInfoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainInfoComponent implements MainInfoComponent {
  /**
   * Left uncached, so each request calls the infrastructure module again. The cached main-info
   * service asks for it only when it is first built.
   */
  private Provider<IHttpConnection> providerRequestResponseConnectionProvider;

  private Provider<MainInfoFormatter> providesMainInfoFormatterProvider;

  private Provider<MainInfoService> providesMainInfoServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IAppSetting> provideAppSettingProvider;

  private Provider<IMainInfoPresenter> providesMainInfoPresenterProvider;

  private MembersInjector<MainInfoFragment> mainInfoFragmentMembersInjector;

  private DaggerMainInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any provider that takes it, because create stores whatever
   * reference the field holds at that point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerRequestResponseConnectionProvider =
        InfrastructureModule_ProviderRequestResponseConnectionFactory.create(
            builder.infrastructureModule);

    this.providesMainInfoFormatterProvider =
        DoubleCheck.provider(
            MainInfoModule_ProvidesMainInfoFormatterFactory.create(builder.mainInfoModule));

    // Two calls to get() on this provider return the same service, built once from one connection
    // and the cached formatter.
    this.providesMainInfoServiceProvider =
        DoubleCheck.provider(
            MainInfoModule_ProvidesMainInfoServiceFactory.create(
                builder.mainInfoModule,
                providerRequestResponseConnectionProvider,
                providesMainInfoFormatterProvider));

    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));

    this.provideAppSettingProvider =
        DoubleCheck.provider(
            InfrastructureModule_ProvideAppSettingFactory.create(
                builder.infrastructureModule, provideContextProvider));

    // The presenter depends on the service and the settings, so its first get() forces the
    // connection, formatter, service, context and settings to be built.
    this.providesMainInfoPresenterProvider =
        DoubleCheck.provider(
            MainInfoModule_ProvidesMainInfoPresenterFactory.create(
                builder.mainInfoModule, providesMainInfoServiceProvider, provideAppSettingProvider));

    // injectMembers reads this cached presenter provider each time, so every fragment injected
    // from one component gets the same presenter.
    this.mainInfoFragmentMembersInjector =
        MainInfoFragment_MembersInjector.create(providesMainInfoPresenterProvider);
  }

  @Override
  public void inject(MainInfoFragment mainInfoFragment) {
    mainInfoFragmentMembersInjector.injectMembers(mainInfoFragment);
  }

  public static final class Builder {
    private InfrastructureModule infrastructureModule;

    private MainInfoModule mainInfoModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * Throws IllegalStateException before wiring anything if the infrastructure or context module
     * is unset.
     */
    public MainInfoComponent build() {
      if (infrastructureModule == null) {
        throw new IllegalStateException(
            InfrastructureModule.class.getCanonicalName() + " must be set");
      }
      if (mainInfoModule == null) {
        this.mainInfoModule = new MainInfoModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainInfoComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail here with NullPointerException, so build's checks
     * only ever deal with modules that were never set.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
      this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
      return this;
    }

    public Builder mainInfoModule(MainInfoModule mainInfoModule) {
      this.mainInfoModule = Preconditions.checkNotNull(mainInfoModule);
      return this;
    }
  }
}
