/*
 * Turns UsageModule.providesGetUsageServiceFormatter into a Factory; it takes no providers because
 * the formatter has no dependencies.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetUsageServiceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsageModule_ProvidesGetUsageServiceFormatterFactory implements Factory<GetUsageServiceFormatter> {
  private final UsageModule module;

  public UsageModule_ProvidesGetUsageServiceFormatterFactory(UsageModule module) {
    this.module = module;
  }

  /**
   * Each call gets a new formatter from the module, and a null result is rejected with a
   * NullPointerException.
   */
  @Override
  public GetUsageServiceFormatter get() {
    return Preconditions.checkNotNull(
        module.providesGetUsageServiceFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetUsageServiceFormatter> create(UsageModule module) {
    return new UsageModule_ProvidesGetUsageServiceFormatterFactory(module);
  }
}
