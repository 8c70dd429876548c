/*
 * Builds IMainInfoPresenter instances by taking a MainInfoService and an IAppSetting from their
 * providers and passing both to MainInfoModule.providesMainInfoPresenter. The factory keeps no
 * instance of its own, so every get() asks both providers again and calls the module method again.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo.IMainInfoPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.MainInfo.MainInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainInfoModule_ProvidesMainInfoPresenterFactory implements Factory<IMainInfoPresenter> {
  private final MainInfoModule module;

  private final Provider<MainInfoService> mainInfoServiceProvider;

  private final Provider<IAppSetting> appSettingProvider;

  public MainInfoModule_ProvidesMainInfoPresenterFactory(
      MainInfoModule module,
      Provider<MainInfoService> mainInfoServiceProvider,
      Provider<IAppSetting> appSettingProvider) {
    this.module = module;
    this.mainInfoServiceProvider = mainInfoServiceProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public IMainInfoPresenter get() {
    // Java evaluates arguments left to right, so the service provider is asked before the settings
    // provider. A null result from the module throws NullPointerException with the message below
    // instead of being handed on.
    return Preconditions.checkNotNull(
        module.providesMainInfoPresenter(
            mainInfoServiceProvider.get(), appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMainInfoPresenter> create(
      MainInfoModule module,
      Provider<MainInfoService> mainInfoServiceProvider,
      Provider<IAppSetting> appSettingProvider) {
    return new MainInfoModule_ProvidesMainInfoPresenterFactory(
        module, mainInfoServiceProvider, appSettingProvider);
  }

  /** Proxies {@link MainInfoModule#providesMainInfoPresenter(MainInfoService, IAppSetting)}. */
  public static IMainInfoPresenter proxyProvidesMainInfoPresenter(
      MainInfoModule instance,
      MainInfoService mainInfoService,
      IAppSetting appSetting) {
    // Unlike get(), this path takes ready-made arguments and skips the null check, so a null from
    // the module comes straight back to the caller.
    return instance.providesMainInfoPresenter(mainInfoService, appSetting);
  }
}
