package com.belnetro.stt.sanaapp.DI.Modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the module's Context; the components cache it with DoubleCheck.
 */
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {  
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module) {  
    return new ContextModule_ProvideContextFactory(module);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static Context proxyProvideContext(ContextModule instance) {
    return instance.provideContext();
  }
}
