package com.belnetro.stt.sanaapp.DI.Modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Hands the screen's Context to the graph, where AppSetting and AccountsRepo read their
 * preferences through it.
 */
@dagger.Module
public class ContextModule {

    Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides @Singleton
    Context provideContext() {
        return context;
    }
}
