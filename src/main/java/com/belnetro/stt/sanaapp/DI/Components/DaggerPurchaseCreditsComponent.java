/*
 * Wires the purchase-credits screen together. A Builder collects the context, infrastructure and
 * purchase-credits modules, and the constructor turns them into a chain of Providers. inject then
 * hands the finished presenter to a PurchaseCreditsFragment. The HTTP connection feeds three
 * services and the Context feeds the app setting; these services, together with the validator and
 * the app setting, all flow into the presenter. Every provider except the connection is wrapped in
 * DoubleCheck, so each of those objects is built once per component instance and then shared.
 * Callers must go through builder(), set the required modules and call build() before inject.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.ShowPurchaseFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits.IPurchaseCreditsPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice.DisconnectService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService.PurchaseCreditsService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService.ShowPurchaseService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.PurchaseCreditValidator.PurchaseCreditsValidator;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule_ProvideContextFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProvideAppSettingFactory;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule_ProviderRequestResponseConnectionFactory;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule_ProvidesDisconnectServiceFactory;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule_ProvidesPurchaseCreditPresenterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule_ProvidesPurchaseFormatterFactory;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule_ProvidesPurchaseServiceFactory;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule_ProvidesPurchaseValidatorFactory;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule_ProvidesShowPurchaseServiceFactory;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.PurchaseCreditsFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.PurchaseCreditsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPurchaseCreditsComponent implements PurchaseCreditsComponent {
    private Provider<IAppSetting> provideAppSettingProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the infrastructure module's connection
     * method again. The show-purchase, purchase and disconnect services each get the result of
     * their own call.
     */
    private Provider<IHttpConnection> providerRequestResponseConnectionProvider;

    private Provider<DisconnectService> providesDisconnectServiceProvider;

    private Provider<IPurchaseCreditsPresenter> providesPurchaseCreditPresenterProvider;

    private Provider<ShowPurchaseFormatter> providesPurchaseFormatterProvider;

    private Provider<PurchaseCreditsService> providesPurchaseServiceProvider;

    private Provider<PurchaseCreditsValidator> providesPurchaseValidatorProvider;

    private Provider<ShowPurchaseService> providesShowPurchaseServiceProvider;

    /**
     * Created last in initialize from the presenter provider. It sets the fragment's injected
     * members from that provider.
     */
    private MembersInjector<PurchaseCreditsFragment> purchaseCreditsFragmentMembersInjector;

    /**
     * Private, so only Builder.build() can create an instance, and only after the required modules
     * have been checked.
     */
    private DaggerPurchaseCreditsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns providers in dependency order. Each create call reads provider fields that must
     * already be set, so moving a line above the ones it reads would pass null into that factory.
     * For example, the presenter line reads five providers: show-purchase service, purchase
     * service, disconnect service, validator and app setting. All five are assigned above it.
     */
    private void initialize(final Builder builder) {
        this.providerRequestResponseConnectionProvider = InfrastructureModule_ProviderRequestResponseConnectionFactory.create(builder.infrastructureModule);
        // DoubleCheck makes the formatter lazy: nothing is built until the first get(), and that
        // result is cached for this component.
        this.providesPurchaseFormatterProvider = DoubleCheck.provider(PurchaseCreditsModule_ProvidesPurchaseFormatterFactory.create(builder.purchaseCreditsModule));
        this.providesShowPurchaseServiceProvider = DoubleCheck.provider(PurchaseCreditsModule_ProvidesShowPurchaseServiceFactory.create(builder.purchaseCreditsModule, this.providerRequestResponseConnectionProvider, this.providesPurchaseFormatterProvider));
        this.providesPurchaseServiceProvider = DoubleCheck.provider(PurchaseCreditsModule_ProvidesPurchaseServiceFactory.create(builder.purchaseCreditsModule, this.providerRequestResponseConnectionProvider));
        this.providesDisconnectServiceProvider = DoubleCheck.provider(PurchaseCreditsModule_ProvidesDisconnectServiceFactory.create(builder.purchaseCreditsModule, this.providerRequestResponseConnectionProvider));
        this.providesPurchaseValidatorProvider = DoubleCheck.provider(PurchaseCreditsModule_ProvidesPurchaseValidatorFactory.create(builder.purchaseCreditsModule));
        this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));
        // The app setting needs the Context, which is why the context provider is assigned on the
        // line just before.
        this.provideAppSettingProvider = DoubleCheck.provider(InfrastructureModule_ProvideAppSettingFactory.create(builder.infrastructureModule, this.provideContextProvider));
        this.providesPurchaseCreditPresenterProvider = DoubleCheck.provider(PurchaseCreditsModule_ProvidesPurchaseCreditPresenterFactory.create(builder.purchaseCreditsModule, this.providesShowPurchaseServiceProvider, this.providesPurchaseServiceProvider, this.providesDisconnectServiceProvider, this.providesPurchaseValidatorProvider, this.provideAppSettingProvider));
        this.purchaseCreditsFragmentMembersInjector = PurchaseCreditsFragment_MembersInjector.create(this.providesPurchaseCreditPresenterProvider);
    }

    /**
     * The first call builds and caches the whole presenter chain. Later calls on other fragments
     * receive the same presenter instance from this component.
     */
    @Override
    public void inject(PurchaseCreditsFragment purchaseCreditsFragment) {
        this.purchaseCreditsFragmentMembersInjector.injectMembers(purchaseCreditsFragment);
    }

    public static final class Builder {
        private ContextModule contextModule;

        private InfrastructureModule infrastructureModule;

        private PurchaseCreditsModule purchaseCreditsModule;

        private Builder() {
        }

        /**
         * The infrastructure and context modules are mandatory; a missing one throws
         * IllegalStateException. Infrastructure is checked first, so when both are missing the
         * message names InfrastructureModule. Only the purchase-credits module falls back to a
         * no-argument instance.
         */
        public PurchaseCreditsComponent build() {
            if (this.infrastructureModule == null) {
                throw new IllegalStateException(InfrastructureModule.class.getCanonicalName() + " must be set");
            }
            if (this.purchaseCreditsModule == null) {
                this.purchaseCreditsModule = new PurchaseCreditsModule();
            }
            if (this.contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPurchaseCreditsComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a module can be left
         * unset only by never calling its setter. Calling a setter twice keeps the last value.
         */
        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
            this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
            return this;
        }

        public Builder purchaseCreditsModule(PurchaseCreditsModule purchaseCreditsModule) {
            this.purchaseCreditsModule = Preconditions.checkNotNull(purchaseCreditsModule);
            return this;
        }
    }
}
