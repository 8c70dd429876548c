/*
 * Supplies IRedeemValidator by calling RedeemModule.providesRedeemValidator. That method needs no
 * inputs, so the module is the only field.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator.IRedeemValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemModule_ProvidesRedeemValidatorFactory implements Factory<IRedeemValidator> {
  private final RedeemModule module;

  public RedeemModule_ProvidesRedeemValidatorFactory(
      RedeemModule module) {
    this.module = module;
  }

  @Override
  public IRedeemValidator get() {
    // Calls the module each time and turns a null result into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesRedeemValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRedeemValidator> create(RedeemModule module) {
    return new RedeemModule_ProvidesRedeemValidatorFactory(module);
  }

  /** Proxies {@link RedeemModule#providesRedeemValidator()}. */
  public static IRedeemValidator proxyProvidesRedeemValidator(RedeemModule instance) {
    // Makes the same call as get(), but without the null check.
    return instance.providesRedeemValidator();
  }
}
