/*
 * Sets up the usage feature's objects for Dagger. The presenter needs the usage service and the
 * app settings, the service needs the HTTP connection and the formatter, and the formatter needs
 * nothing, so asking for the presenter builds the whole chain.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetUsageServiceFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage.IUsagePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage.UsagePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage.GetUsageService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UsageModule {
    @Provides
    @Singleton
    public IUsagePresenter providesGetUsagePresenter(GetUsageService getUsageService, IAppSetting appSetting){
        return new UsagePresenter(getUsageService, appSetting);
    }

    @Provides
    @Singleton
    public GetUsageService providesGetUsageService(IHttpConnection httpConnection, GetUsageServiceFormatter getUsageServiceFormatter){
        return new GetUsageService(httpConnection, getUsageServiceFormatter);
    }

    @Provides
    @Singleton
    public GetUsageServiceFormatter providesGetUsageServiceFormatter(){
        return new GetUsageServiceFormatter();
    }
}
