/*
 * Supplies the change-service presenter on demand. get() pulls one value from each of the three
 * stored providers and hands them to the module method. The factory keeps no instance, so whether
 * the presenter is shared depends on how the caller wraps this factory. create and the constructor
 * do the same wiring.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter.IChangeServicePresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetCurrentServicesService.GetCurrentServicesService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService.ChangeServiceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeServiceModule_ProvidesChangeServicePresenterFactory implements Factory<IChangeServicePresenter> {
  /**
   * Module whose providesChangeServicePresenter method does the actual construction; it is held
   * for the factory's whole lifetime.
   */
  private final ChangeServiceModule module;
  /**
   * Each of the three providers is queried once per get() call, and never at construction.
   */
  private final Provider<GetCurrentServicesService> getCurrentServicesServiceProvider;
  private final Provider<ChangeServiceService> changeServiceServiceProvider;
  private final Provider<IAppSetting> appSettingProvider;

  public ChangeServiceModule_ProvidesChangeServicePresenterFactory(ChangeServiceModule module, Provider<GetCurrentServicesService> getCurrentServicesServiceProvider, Provider<ChangeServiceService> changeServiceServiceProvider, Provider<IAppSetting> appSettingProvider) {  
    this.module = module;
    this.getCurrentServicesServiceProvider = getCurrentServicesServiceProvider;
    this.changeServiceServiceProvider = changeServiceServiceProvider;
    this.appSettingProvider = appSettingProvider;
  }

  /**
   * Providers are asked in argument order: reading service, then changing service, then setting. A
   * null result throws NullPointerException with the message below instead of reaching the
   * injection site.
   */
  @Override
  public IChangeServicePresenter get() {  
    return Preconditions.checkNotNull(
        module.providesChangeServicePresenter(getCurrentServicesServiceProvider.get(), changeServiceServiceProvider.get(), appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; the returned factory holds the same four references.
   */
  public static Factory<IChangeServicePresenter> create(ChangeServiceModule module, Provider<GetCurrentServicesService> getCurrentServicesServiceProvider, Provider<ChangeServiceService> changeServiceServiceProvider, Provider<IAppSetting> appSettingProvider) {  
    return new ChangeServiceModule_ProvidesChangeServicePresenterFactory(module, getCurrentServicesServiceProvider, changeServiceServiceProvider, appSettingProvider);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static IChangeServicePresenter proxyProvidesChangeServicePresenter(ChangeServiceModule instance, GetCurrentServicesService getCurrentServicesService, ChangeServiceService changeServiceService, IAppSetting appSetting) {
    return instance.providesChangeServicePresenter(getCurrentServicesService, changeServiceService, appSetting);
  }
}
