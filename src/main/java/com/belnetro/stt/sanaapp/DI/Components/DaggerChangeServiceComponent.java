/*
 * Builds the object graph for the change-service fragment: a builder collects three modules, the
 * constructor wires one provider per dependency, and inject hands the fragment its presenter. The
 * network connection feeds both the current-services lookup (together with the formatter) and the
 * change-service call, while the context feeds the app settings. The presenter is assembled from
 * those two services and the settings. Every binding except the connection is wrapped so it is
 * built once per component and then reused. A component can only be obtained through
 * builder().build(), because the constructor is private and expects the required modules to be set
 * already.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetCurrentServiceFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter.IChangeServicePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetCurrentServicesService.GetCurrentServicesService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService.ChangeServiceService;
import com.belnetro.stt.sanaapp.DI.Modules.ChangeServiceModule;
import com.belnetro.stt.sanaapp.DI.Modules.ChangeServiceModule_ProvidesChangeServicePresenterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.ChangeServiceModule_ProvidesChangeServicesServiceFactory;
import com.belnetro.stt.sanaapp.DI.Modules.ChangeServiceModule_ProvidesFormatterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.ChangeServiceModule_ProvidesGetCurrentServicesServiceFactory;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule_ProvideContextFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProvideAppSettingFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProviderRequestResponseConnectionFactory;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ChangeServiceFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ChangeServiceFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeServiceComponent implements ChangeServiceComponent {
  /**
   * Not cached: each get() calls the infrastructure module's method again instead of reusing an
   * earlier result.
   */
  private Provider<IHttpConnection> providerRequestResponseConnectionProvider;

  private Provider<GetCurrentServiceFormatter> providesFormatterProvider;

  private Provider<GetCurrentServicesService> providesGetCurrentServicesServiceProvider;

  private Provider<ChangeServiceService> providesChangeServicesServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IAppSetting> provideAppSettingProvider;

  private Provider<IChangeServicePresenter> providesChangeServicePresenterProvider;

  private MembersInjector<ChangeServiceFragment> changeServiceFragmentMembersInjector;

  private DaggerChangeServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each create call captures the provider fields as they stand at
   * that moment. Every provider must be assigned above the ones that take it, so moving the
   * presenter line above the services would pass it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerRequestResponseConnectionProvider =
        InfrastructureModule_ProviderRequestResponseConnectionFactory.create(
            builder.infrastructureModule);

    // DoubleCheck makes the first get() create the formatter, and later calls return that same
    // object, thread-safely.
    this.providesFormatterProvider =
        DoubleCheck.provider(
            ChangeServiceModule_ProvidesFormatterFactory.create(builder.changeServiceModule));

    this.providesGetCurrentServicesServiceProvider =
        DoubleCheck.provider(
            ChangeServiceModule_ProvidesGetCurrentServicesServiceFactory.create(
                builder.changeServiceModule,
                providerRequestResponseConnectionProvider,
                providesFormatterProvider));

    this.providesChangeServicesServiceProvider =
        DoubleCheck.provider(
            ChangeServiceModule_ProvidesChangeServicesServiceFactory.create(
                builder.changeServiceModule, providerRequestResponseConnectionProvider));

    // Cached context, shared with the app-setting provider below.
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));

    this.provideAppSettingProvider =
        DoubleCheck.provider(
            InfrastructureModule_ProvideAppSettingFactory.create(
                builder.infrastructureModule, provideContextProvider));

    this.providesChangeServicePresenterProvider =
        DoubleCheck.provider(
            ChangeServiceModule_ProvidesChangeServicePresenterFactory.create(
                builder.changeServiceModule,
                providesGetCurrentServicesServiceProvider,
                providesChangeServicesServiceProvider,
                provideAppSettingProvider));

    // The injector reads the presenter provider on each injectMembers call, so two fragments
    // injected from the same component both get the one cached presenter.
    this.changeServiceFragmentMembersInjector =
        ChangeServiceFragment_MembersInjector.create(providesChangeServicePresenterProvider);
  }

  @Override
  public void inject(ChangeServiceFragment changeServiceFragment) {
    changeServiceFragmentMembersInjector.injectMembers(changeServiceFragment);
  }

  public static final class Builder {
    private InfrastructureModule infrastructureModule;

    private ChangeServiceModule changeServiceModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * The infrastructure and context modules have no default and must be set first, or build
     * throws IllegalStateException. The change-service module is created with its no-argument
     * constructor when it is missing.
     */
    public ChangeServiceComponent build() {
      if (infrastructureModule == null) {
        throw new IllegalStateException(
            InfrastructureModule.class.getCanonicalName() + " must be set");
      }
      if (changeServiceModule == null) {
        this.changeServiceModule = new ChangeServiceModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeServiceComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null, so a null never reaches build's
     * missing-module checks.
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
     * Optional: if this is left unset, build supplies a new ChangeServiceModule.
     */
    public Builder changeServiceModule(ChangeServiceModule changeServiceModule) {
      this.changeServiceModule = Preconditions.checkNotNull(changeServiceModule);
      return this;
    }
  }
}
