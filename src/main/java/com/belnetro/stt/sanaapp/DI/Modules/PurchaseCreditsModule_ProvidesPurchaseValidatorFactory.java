/*
 * Supplies PurchaseCreditsValidator by calling PurchaseCreditsModule.providesPurchaseValidator.
 * That method takes no arguments, so only the module reference is kept.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.PurchaseCreditValidator.PurchaseCreditsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseCreditsModule_ProvidesPurchaseValidatorFactory implements Factory<PurchaseCreditsValidator> {
  private final PurchaseCreditsModule module;

  public PurchaseCreditsModule_ProvidesPurchaseValidatorFactory(
      PurchaseCreditsModule module) {
    this.module = module;
  }

  @Override
  public PurchaseCreditsValidator get() {
    // Invokes the module on every call and turns a null result into a NullPointerException that
    // carries the message below.
    return Preconditions.checkNotNull(
        module.providesPurchaseValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseCreditsValidator> create(PurchaseCreditsModule module) {
    return new PurchaseCreditsModule_ProvidesPurchaseValidatorFactory(module);
  }

  /** Proxies {@link PurchaseCreditsModule#providesPurchaseValidator()}. */
  public static PurchaseCreditsValidator proxyProvidesPurchaseValidator(
      PurchaseCreditsModule instance) {
    // Makes the same module call as get(), but without the null check.
    return instance.providesPurchaseValidator();
  }
}
