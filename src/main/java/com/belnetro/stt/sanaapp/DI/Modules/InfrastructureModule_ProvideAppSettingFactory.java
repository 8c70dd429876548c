/*
 * Supplies IAppSetting: on every get() call it takes a Context from its provider and passes it to
 * provideAppSetting. The factory keeps no instance itself.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideAppSettingFactory implements Factory<IAppSetting> {
  private final InfrastructureModule module;
  /**
   * Source of the Android Context that AppSetting is built from.
   */
  private final Provider<Context> contextProvider;

  public InfrastructureModule_ProvideAppSettingFactory(InfrastructureModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context and builds a new AppSetting through the module. If the module returns
   * null, it throws NullPointerException with the message below.
   */
  @Override
  public IAppSetting get() {  
    return Preconditions.checkNotNull(
        module.provideAppSetting(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<IAppSetting> create(InfrastructureModule module, Provider<Context> contextProvider) {  
    return new InfrastructureModule_ProvideAppSettingFactory(module, contextProvider);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static IAppSetting proxyProvideAppSetting(InfrastructureModule instance, Context contex) {
    return instance.provideAppSetting(contex);
  }
}
