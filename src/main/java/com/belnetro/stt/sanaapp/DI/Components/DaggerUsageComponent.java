/*
 * Supplies a ConsumptionFragment with its usage presenter. A Builder takes the context,
 * infrastructure and usage modules, and initialize links them into Providers. The connection and
 * the formatter feed the usage service, and the Context feeds the app setting. The service and the
 * app setting then feed the presenter, which the members injector passes to the fragment. Apart
 * from the connection, each provider is cached with DoubleCheck, so its object is created once on
 * first use and reused for the component's lifetime.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetUsageServiceFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage.IUsagePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage.GetUsageService;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule_ProvideContextFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProvideAppSettingFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProviderRequestResponseConnectionFactory;
import com.belnetro.stt.sanaapp.DI.Modules.UsageModule;
import com.belnetro.stt.sanaapp.DI.Modules.UsageModule_ProvidesGetUsagePresenterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.UsageModule_ProvidesGetUsageServiceFactory;
import com.belnetro.stt.sanaapp.DI.Modules.UsageModule_ProvidesGetUsageServiceFormatterFactory;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ConsumptionFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ConsumptionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsageComponent implements UsageComponent {
    /**
     * Needs the presenter provider, so it is the final assignment in initialize.
     */
    private MembersInjector<ConsumptionFragment> consumptionFragmentMembersInjector;

    private Provider<IAppSetting> provideAppSettingProvider;

    private Provider<Context> provideContextProvider;

    /**
     * The only provider not cached: each get() goes back to the infrastructure module. Its single
     * consumer, the usage service, is itself cached.
     */
    private Provider<IHttpConnection> providerRequestResponseConnectionProvider;

    private Provider<IUsagePresenter> providesGetUsagePresenterProvider;

    private Provider<GetUsageServiceFormatter> providesGetUsageServiceFormatterProvider;

    private Provider<GetUsageService> providesGetUsageServiceProvider;

    /**
     * Only Builder.build() can reach this, after validating modules.
     */
    private DaggerUsageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory receives earlier fields by value. The service line needs
     * the connection and formatter above it, and the app-setting line needs the Context. The
     * presenter line needs the service and app setting, so moving any line earlier would pass a
     * null provider.
     */
    private void initialize(final Builder builder) {
        this.providerRequestResponseConnectionProvider = InfrastructureModule_ProviderRequestResponseConnectionFactory.create(builder.infrastructureModule);
        this.providesGetUsageServiceFormatterProvider = DoubleCheck.provider(UsageModule_ProvidesGetUsageServiceFormatterFactory.create(builder.usageModule));
        this.providesGetUsageServiceProvider = DoubleCheck.provider(UsageModule_ProvidesGetUsageServiceFactory.create(builder.usageModule, this.providerRequestResponseConnectionProvider, this.providesGetUsageServiceFormatterProvider));
        this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));
        // Reads the context provider set on the line above.
        this.provideAppSettingProvider = DoubleCheck.provider(InfrastructureModule_ProvideAppSettingFactory.create(builder.infrastructureModule, this.provideContextProvider));
        this.providesGetUsagePresenterProvider = DoubleCheck.provider(UsageModule_ProvidesGetUsagePresenterFactory.create(builder.usageModule, this.providesGetUsageServiceProvider, this.provideAppSettingProvider));
        this.consumptionFragmentMembersInjector = ConsumptionFragment_MembersInjector.create(this.providesGetUsagePresenterProvider);
    }

    /**
     * The first call triggers construction of the cached formatter, service, context, app setting
     * and presenter.
     */
    @Override
    public void inject(ConsumptionFragment consumptionFragment) {
        this.consumptionFragmentMembersInjector.injectMembers(consumptionFragment);
    }

    public static final class Builder {
        private ContextModule contextModule;

        private InfrastructureModule infrastructureModule;

        private UsageModule usageModule;

        private Builder() {
        }

        /**
         * Without an infrastructure or context module this fails with IllegalStateException,
         * checking infrastructure first. A missing usage module alone gets a default new
         * UsageModule.
         */
        public UsageComponent build() {
            if (this.infrastructureModule == null) {
                throw new IllegalStateException(InfrastructureModule.class.getCanonicalName() + " must be set");
            }
            if (this.usageModule == null) {
                this.usageModule = new UsageModule();
            }
            if (this.contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerUsageComponent(this);
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
            this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
            return this;
        }

        /**
         * Overrides the default UsageModule that build() would otherwise create. A null argument
         * throws NullPointerException.
         */
        public Builder usageModule(UsageModule usageModule) {
            this.usageModule = Preconditions.checkNotNull(usageModule);
            return this;
        }
    }
}
