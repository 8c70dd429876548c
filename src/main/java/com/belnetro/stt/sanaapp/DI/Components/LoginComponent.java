/*
 * Declares a Singleton-scoped Dagger component for login. It combines the context, infrastructure
 * and login modules, and its inject method fills a LoginActivity's injected members.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.LoginModule;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, InfrastructureModule.class, LoginModule.class})
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
