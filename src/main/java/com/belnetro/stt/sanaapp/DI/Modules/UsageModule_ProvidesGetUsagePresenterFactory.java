/*
 * Turns UsageModule.providesGetUsagePresenter into a Factory. It holds the module and providers
 * for the usage service and the app settings, and each get() asks those providers for their values
 * and passes them to the module method.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage.IUsagePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage.GetUsageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsageModule_ProvidesGetUsagePresenterFactory implements Factory<IUsagePresenter> {
  private final UsageModule module;

  private final Provider<GetUsageService> getUsageServiceProvider;

  private final Provider<IAppSetting> appSettingProvider;

  public UsageModule_ProvidesGetUsagePresenterFactory(
      UsageModule module,
      Provider<GetUsageService> getUsageServiceProvider,
      Provider<IAppSetting> appSettingProvider) {
    this.module = module;
    this.getUsageServiceProvider = getUsageServiceProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Each call gets the service first and the settings second, matching the argument order, and
   * then builds a new UsagePresenter, since nothing is cached here. If the module method returns
   * null, the call throws a NullPointerException with the message below.
   */
  @Override
  public IUsagePresenter get() {
    return
        Preconditions.checkNotNull(
            module.providesGetUsagePresenter(
                getUsageServiceProvider.get(), appSettingProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the same factory as the constructor, typed as Factory.
   */
  public static Factory<IUsagePresenter> create(
      UsageModule module,
      Provider<GetUsageService> getUsageServiceProvider,
      Provider<IAppSetting> appSettingProvider) {
    return new UsageModule_ProvidesGetUsagePresenterFactory(
        module, getUsageServiceProvider, appSettingProvider);
  }
}
