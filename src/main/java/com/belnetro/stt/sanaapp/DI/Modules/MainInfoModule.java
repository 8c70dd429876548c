/*
 * Builds the main-info screen's objects. The presenter takes a MainInfoService and the app
 * setting. That service is built over an IHttpConnection together with a MainInfoFormatter from
 * this module.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.MainInfoFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo.IMainInfoPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo.MainInfoPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.MainInfo.MainInfoService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MainInfoModule {

    @Provides @Singleton
    IMainInfoPresenter providesMainInfoPresenter(MainInfoService mainInfoService, IAppSetting appSetting) {
        return new MainInfoPresenter(mainInfoService, appSetting);
    }

    @Provides @Singleton
    MainInfoService providesMainInfoService(IHttpConnection httpConn, MainInfoFormatter formatter) {
        return new MainInfoService(httpConn, formatter);
    }

    @Provides @Singleton
    MainInfoFormatter providesMainInfoFormatter() {
        return new MainInfoFormatter();
    }

}
