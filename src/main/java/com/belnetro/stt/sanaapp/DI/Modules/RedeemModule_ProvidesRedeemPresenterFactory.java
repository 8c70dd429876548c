/*
 * Assembles an IRedeemPresenter by taking a RedeemService, an IRedeemValidator and an IAppSetting
 * from their providers and passing them, in that order, to RedeemModule.providesRedeemPresenter.
 * Construction only stores references, and the providers run inside get(). Nothing is cached, so
 * each call repeats the lookups and the module call.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem.IRedeemPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.RedeemService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator.IRedeemValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemModule_ProvidesRedeemPresenterFactory implements Factory<IRedeemPresenter> {
  private final RedeemModule module;

  private final Provider<RedeemService> redeemServiceProvider;

  private final Provider<IRedeemValidator> redeemValidatorProvider;

  private final Provider<IAppSetting> appSettingProvider;

  public RedeemModule_ProvidesRedeemPresenterFactory(
      RedeemModule module,

      Provider<RedeemService> redeemServiceProvider,

      Provider<IRedeemValidator> redeemValidatorProvider,

      Provider<IAppSetting> appSettingProvider) {
    this.module = module;
    this.redeemServiceProvider = redeemServiceProvider;
    this.redeemValidatorProvider = redeemValidatorProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public IRedeemPresenter get() {
    // The argument order follows the module method's parameters: service, then validator, then
    // settings. A null presenter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesRedeemPresenter(
            redeemServiceProvider.get(), redeemValidatorProvider.get(), appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as the constructor: the providers are held, not called.
   */
  public static Factory<IRedeemPresenter> create(
      RedeemModule module,

      Provider<RedeemService> redeemServiceProvider,

      Provider<IRedeemValidator> redeemValidatorProvider,

      Provider<IAppSetting> appSettingProvider) {
    return new RedeemModule_ProvidesRedeemPresenterFactory(
        module, redeemServiceProvider, redeemValidatorProvider, appSettingProvider);
  }

  /**
   * Proxies {@link RedeemModule#providesRedeemPresenter(RedeemService, IRedeemValidator,
   * IAppSetting)}.
   */
  public static IRedeemPresenter proxyProvidesRedeemPresenter(
      RedeemModule instance,

      RedeemService redeemService,

      IRedeemValidator iRedeemValidator,

      IAppSetting appSetting) {
    // Forwards the caller's objects without provider lookups or the null check, so a null from the
    // module is returned as it is.
    return instance.providesRedeemPresenter(redeemService, iRedeemValidator, appSetting);
  }
}
