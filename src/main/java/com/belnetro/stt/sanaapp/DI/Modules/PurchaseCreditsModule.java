/*
 * Declares how the credit-purchase objects are built: a presenter that combines a
 * ShowPurchaseService, a PurchaseCreditsService, a DisconnectService, a PurchaseCreditsValidator
 * and an IAppSetting. All three services are constructed on the same injected IHttpConnection.
 * ShowPurchaseService also takes the ShowPurchaseFormatter produced by providesPurchaseFormatter.
 * Every method is marked @Singleton, so within one component each type is built once and then
 * shared. IHttpConnection and IAppSetting appear only as parameters, and this module declares no
 * provider for either.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.ShowPurchaseFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits.IPurchaseCreditsPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits.PurchaseCreditsPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice.DisconnectService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService.PurchaseCreditsService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService.ShowPurchaseService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.PurchaseCreditValidator.PurchaseCreditsValidator;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PurchaseCreditsModule {

    /**
     * The presenter depends on every other binding in this module, so requesting it causes the
     * services, the validator and the formatter to be built first.
     */
    @Provides
    @Singleton
    IPurchaseCreditsPresenter providesPurchaseCreditPresenter(ShowPurchaseService showPurchaseService, PurchaseCreditsService purchaseCreditsService, DisconnectService disconnectService, PurchaseCreditsValidator purchaseCreditsValidator, IAppSetting appSetting) {
        return new PurchaseCreditsPresenter(showPurchaseService, purchaseCreditsService, disconnectService, purchaseCreditsValidator, appSetting);
    }

    /**
     * The formatter argument is the ShowPurchaseFormatter bound by providesPurchaseFormatter
     * below, which is this module's only binding for that type.
     */
    @Provides
    @Singleton
    ShowPurchaseService providesShowPurchaseService(IHttpConnection httpConnection, ShowPurchaseFormatter showPurchaseFormatter) {
        return new ShowPurchaseService(httpConnection, showPurchaseFormatter);
    }

    @Provides
    @Singleton
    DisconnectService providesDisconnectService(IHttpConnection httpConnection) {
        return new DisconnectService(httpConnection);
    }

    @Provides
    @Singleton
    PurchaseCreditsService providesPurchaseService(IHttpConnection httpConnection) {
        return new PurchaseCreditsService(httpConnection);
    }

    /**
     * Takes no arguments, so the validator and the formatter below are the leaves of this module's
     * graph.
     */
    @Provides
    @Singleton
    PurchaseCreditsValidator providesPurchaseValidator() {
        return new PurchaseCreditsValidator();
    }

    @Provides
    @Singleton
    ShowPurchaseFormatter providesPurchaseFormatter() {
        return new ShowPurchaseFormatter();
    }
}
