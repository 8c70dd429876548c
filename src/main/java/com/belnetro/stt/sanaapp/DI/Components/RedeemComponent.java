/*
 * Declares the Singleton-scoped component implemented by DaggerRedeemComponent. It draws on the
 * context, infrastructure and redeem modules to inject a RechargeFragment.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.RedeemModule;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.RechargeFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, InfrastructureModule.class, RedeemModule.class})
public interface RedeemComponent {
    void inject(RechargeFragment rechargeFragment);
}
