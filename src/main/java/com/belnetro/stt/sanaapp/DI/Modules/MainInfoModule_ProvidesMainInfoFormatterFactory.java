/*
 * Supplies MainInfoFormatter by calling the module's no-argument method; the factory stores
 * nothing but the module.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.MainInfoFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainInfoModule_ProvidesMainInfoFormatterFactory implements Factory<MainInfoFormatter> {
  private final MainInfoModule module;

  public MainInfoModule_ProvidesMainInfoFormatterFactory(MainInfoModule module) {  
    this.module = module;
  }

  /**
   * Each call builds a new formatter; a null result throws NullPointerException with the message
   * below instead of being injected.
   */
  @Override
  public MainInfoFormatter get() {  
    return Preconditions.checkNotNull(
        module.providesMainInfoFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<MainInfoFormatter> create(MainInfoModule module) {  
    return new MainInfoModule_ProvidesMainInfoFormatterFactory(module);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static MainInfoFormatter proxyProvidesMainInfoFormatter(MainInfoModule instance) {
    return instance.providesMainInfoFormatter();
  }
}
