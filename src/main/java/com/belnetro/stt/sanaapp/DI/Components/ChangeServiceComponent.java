/*
 * Dagger component that fills the change-service fragment's fields from the context,
 * infrastructure and change-service modules, with singleton-scoped bindings cached once per
 * component instance.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import com.belnetro.stt.sanaapp.DI.Modules.ChangeServiceModule;
import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ChangeServiceFragment;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {ContextModule.class, InfrastructureModule.class, ChangeServiceModule.class})
@Singleton
public interface ChangeServiceComponent {
    void inject(ChangeServiceFragment changeServiceFragment);
}
