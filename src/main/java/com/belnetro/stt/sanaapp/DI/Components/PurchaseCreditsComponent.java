/*
 * Declares the Singleton-scoped component implemented by DaggerPurchaseCreditsComponent. It lists
 * the context, infrastructure and purchase-credits modules and one injection target,
 * PurchaseCreditsFragment.
 */
package com.belnetro.stt.sanaapp.DI.Components;

import com.belnetro.stt.sanaapp.DI.Modules.ContextModule;
import com.belnetro.stt.sanaapp.DI.Modules.InfrastructureModule;
import com.belnetro.stt.sanaapp.DI.Modules.PurchaseCreditsModule;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.PurchaseCreditsFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, InfrastructureModule.class, PurchaseCreditsModule.class})
public interface PurchaseCreditsComponent {
    void inject(PurchaseCreditsFragment purchaseCreditsFragment);
}
