/*
 * Provides the network connection and the app settings. The connection is built from a base URL
 * passed to the constructor, so this module must be created by hand with that value.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionImpl;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class InfrastructureModule {

    String mBaseUrl;

    public InfrastructureModule(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    @Provides
    IHttpConnection providerRequestResponseConnection() {
        return new HttpConnectionImpl(mBaseUrl);
    }

    @Provides @Singleton
    IAppSetting provideAppSetting(Context contex) {
        return new AppSetting(contex);
    }
}
