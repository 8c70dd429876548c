/*
 * Supplies ShowPurchaseFormatter by calling PurchaseCreditsModule.providesPurchaseFormatter. That
 * method needs no inputs, so the factory holds only the module.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.ShowPurchaseFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseCreditsModule_ProvidesPurchaseFormatterFactory implements Factory<ShowPurchaseFormatter> {
  private final PurchaseCreditsModule module;

  public PurchaseCreditsModule_ProvidesPurchaseFormatterFactory(
      PurchaseCreditsModule module) {
    this.module = module;
  }

  @Override
  public ShowPurchaseFormatter get() {
    // Each call invokes the module method again. A null result throws NullPointerException with
    // the message below rather than being returned.
    return Preconditions.checkNotNull(
        module.providesPurchaseFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowPurchaseFormatter> create(PurchaseCreditsModule module) {
    return new PurchaseCreditsModule_ProvidesPurchaseFormatterFactory(module);
  }

  /** Proxies {@link PurchaseCreditsModule#providesPurchaseFormatter()}. */
  public static ShowPurchaseFormatter proxyProvidesPurchaseFormatter(PurchaseCreditsModule instance) {
    // Returns whatever the module produces, without the null check that get() performs.
    return instance.providesPurchaseFormatter();
  }
}
