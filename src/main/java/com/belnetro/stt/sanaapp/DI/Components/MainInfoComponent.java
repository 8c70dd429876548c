/*
 * Declares a Singleton-scoped Dagger component for the main-info screen. It joins the context,
 * infrastructure and main-info modules to inject a MainInfoFragment.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.MainInfoModule;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.MainInfoFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, InfrastructureModule.class, MainInfoModule.class})
public interface MainInfoComponent {
    void inject(MainInfoFragment mainInfoFragment);
}
