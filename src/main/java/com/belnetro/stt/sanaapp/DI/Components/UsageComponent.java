/*
 * Declares the Singleton-scoped component implemented by DaggerUsageComponent. It draws on the
 * context, infrastructure and usage modules to inject a ConsumptionFragment.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.UsageModule;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ConsumptionFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, InfrastructureModule.class, UsageModule.class})
public interface UsageComponent {
    void inject(ConsumptionFragment consumptionFragment);
}
