/*
 * Wires the redeem feature to a RechargeFragment. A Builder gathers the context, infrastructure
 * and redeem modules, and initialize builds Providers in dependency order. The connection feeds
 * the redeem service and the Context feeds the app setting; both, plus the validator, feed the
 * redeem presenter. All providers except the connection are DoubleCheck-cached, so one presenter
 * instance serves every fragment injected by the same component.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem.IRedeemPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.RedeemService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator.IRedeemValidator;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule_ProvideContextFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProvideAppSettingFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProviderRequestResponseConnectionFactory;
import com.belnetro.stt.sanaapp.DI.Modules.RedeemModule;
import com.belnetro.stt.sanaapp.DI.Modules.RedeemModule_ProvidesRedeemPresenterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.RedeemModule_ProvidesRedeemServiceFactory;
import com.belnetro.stt.sanaapp.DI.Modules.RedeemModule_ProvidesRedeemValidatorFactory;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.RechargeFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.RechargeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRedeemComponent implements RedeemComponent {
    private Provider<IAppSetting> provideAppSettingProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Left uncached, so every get() calls the module's connection method anew. Only the redeem
     * service reads it here, and that service is cached, so in practice it is read once per
     * component.
     */
    private Provider<IHttpConnection> providerRequestResponseConnectionProvider;

    private Provider<IRedeemPresenter> providesRedeemPresenterProvider;

    private Provider<RedeemService> providesRedeemServiceProvider;

    private Provider<IRedeemValidator> providesRedeemValidatorProvider;

    private MembersInjector<RechargeFragment> rechargeFragmentMembersInjector;

    /**
     * Reachable only through Builder.build(), which guarantees the infrastructure and context
     * modules are present before initialize reads them.
     */
    private DaggerRedeemComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line may only reference provider fields assigned above it, or the factory would receive
     * null. The presenter is assigned after service, validator and app setting because it reads
     * all three. The injector comes after the presenter for the same reason.
     */
    private void initialize(final Builder builder) {
        this.providerRequestResponseConnectionProvider = InfrastructureModule_ProviderRequestResponseConnectionFactory.create(builder.infrastructureModule);
        this.providesRedeemServiceProvider = DoubleCheck.provider(RedeemModule_ProvidesRedeemServiceFactory.create(builder.redeemModule, this.providerRequestResponseConnectionProvider));
        this.providesRedeemValidatorProvider = DoubleCheck.provider(RedeemModule_ProvidesRedeemValidatorFactory.create(builder.redeemModule));
        this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));
        // Depends on the context provider assigned directly above. Swapping these two lines would
        // pass null into the app-setting factory.
        this.provideAppSettingProvider = DoubleCheck.provider(InfrastructureModule_ProvideAppSettingFactory.create(builder.infrastructureModule, this.provideContextProvider));
        this.providesRedeemPresenterProvider = DoubleCheck.provider(RedeemModule_ProvidesRedeemPresenterFactory.create(builder.redeemModule, this.providesRedeemServiceProvider, this.providesRedeemValidatorProvider, this.provideAppSettingProvider));
        this.rechargeFragmentMembersInjector = RechargeFragment_MembersInjector.create(this.providesRedeemPresenterProvider);
    }

    /**
     * Nothing is constructed until this first call resolves the presenter through the cached
     * providers.
     */
    @Override
    public void inject(RechargeFragment rechargeFragment) {
        this.rechargeFragmentMembersInjector.injectMembers(rechargeFragment);
    }

    public static final class Builder {
        private ContextModule contextModule;

        private InfrastructureModule infrastructureModule;

        private RedeemModule redeemModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if the infrastructure or context module was never set,
         * checking infrastructure first. A missing redeem module is replaced by a new default
         * RedeemModule instead.
         */
        public RedeemComponent build() {
            if (this.infrastructureModule == null) {
                throw new IllegalStateException(InfrastructureModule.class.getCanonicalName() + " must be set");
            }
            if (this.redeemModule == null) {
                this.redeemModule = new RedeemModule();
            }
            if (this.contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerRedeemComponent(this);
        }

        /**
         * Rejects null with NullPointerException. Returns this so setters can be chained before
         * build().
         */
        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
            this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
            return this;
        }

        public Builder redeemModule(RedeemModule redeemModule) {
            this.redeemModule = Preconditions.checkNotNull(redeemModule);
            return this;
        }
    }
}
