/*
 * Builds the objects behind the change-service screen. The presenter receives a service that reads
 * the current services, a service that changes them, and the app setting. Both services are built
 * over an IHttpConnection, and the reading service also gets the formatter made in this module.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetCurrentServiceFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter.ChangeServicePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter.IChangeServicePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetCurrentServicesService.GetCurrentServicesService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService.ChangeServiceService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ChangeServiceModule {

    @Provides @Singleton
    IChangeServicePresenter providesChangeServicePresenter(GetCurrentServicesService getCurrentServicesService, ChangeServiceService changeServiceService, IAppSetting appSetting) {
        return new ChangeServicePresenter(getCurrentServicesService, changeServiceService, appSetting);
    }

    @Provides  @Singleton
    GetCurrentServicesService providesGetCurrentServicesService(IHttpConnection httpConn, GetCurrentServiceFormatter formatter) {
        return new GetCurrentServicesService(httpConn, formatter);
    }

    /**
     * Takes only the connection; unlike the reading service, it gets no formatter.
     */
    @Provides  @Singleton
    ChangeServiceService providesChangeServicesService(IHttpConnection httpConn) {
        return new ChangeServiceService(httpConn);
    }

    @Provides
    @Singleton
    GetCurrentServiceFormatter providesFormatter() {
        return new GetCurrentServiceFormatter();
    }

}
