/*
 * Supplies GetCurrentServiceFormatter. The module method takes no arguments, so the factory holds
 * only the module and calls it on each get().
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetCurrentServiceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeServiceModule_ProvidesFormatterFactory implements Factory<GetCurrentServiceFormatter> {
  private final ChangeServiceModule module;

  public ChangeServiceModule_ProvidesFormatterFactory(ChangeServiceModule module) {  
    this.module = module;
  }

  /**
   * Each call returns a new formatter from the module; a null return throws NullPointerException
   * with the message below.
   */
  @Override
  public GetCurrentServiceFormatter get() {  
    return Preconditions.checkNotNull(
        module.providesFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<GetCurrentServiceFormatter> create(ChangeServiceModule module) {  
    return new ChangeServiceModule_ProvidesFormatterFactory(module);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static GetCurrentServiceFormatter proxyProvidesFormatter(ChangeServiceModule instance) {
    return instance.providesFormatter();
  }
}
