/*
 * Declares how the redeem objects are built: a RedeemPresenter over a RedeemService, an
 * IRedeemValidator and an IAppSetting, with the service created on the injected IHttpConnection.
 * Each method is @Singleton, so one component shares a single instance of each type.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem.IRedeemPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem.RedeemPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.RedeemService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator.IRedeemValidator;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator.RedeemValidator;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RedeemModule {

    @Provides
    @Singleton
    IRedeemPresenter providesRedeemPresenter(RedeemService redeemService, IRedeemValidator iRedeemValidator, IAppSetting appSetting) {
        return new RedeemPresenter(redeemService, iRedeemValidator, appSetting);
    }

    @Provides
    @Singleton
    IRedeemValidator providesRedeemValidator() {
        return new RedeemValidator();
    }

    @Provides
    @Singleton
    RedeemService providesRedeemService(IHttpConnection httpConnection) {
        return new RedeemService(httpConnection);
    }
}
