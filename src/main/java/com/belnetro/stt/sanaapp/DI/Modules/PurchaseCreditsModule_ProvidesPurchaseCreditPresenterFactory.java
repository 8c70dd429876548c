/*
 * Assembles an IPurchaseCreditsPresenter from five collaborators, pulling each from its own
 * provider when get() runs and passing them in a fixed order to
 * PurchaseCreditsModule.providesPurchaseCreditPresenter. The constructor and create() only store
 * the module and the providers, so nothing is built until get() is called. The factory caches
 * nothing, so each call builds the argument list afresh.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits.IPurchaseCreditsPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice.DisconnectService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService.PurchaseCreditsService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService.ShowPurchaseService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.PurchaseCreditValidator.PurchaseCreditsValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseCreditsModule_ProvidesPurchaseCreditPresenterFactory implements Factory<IPurchaseCreditsPresenter> {
  private final PurchaseCreditsModule module;

  private final Provider<ShowPurchaseService> showPurchaseServiceProvider;

  private final Provider<PurchaseCreditsService> purchaseCreditsServiceProvider;

  private final Provider<DisconnectService> disconnectServiceProvider;

  /**
   * The field is named validatorProvider while the module parameter is purchaseCreditsValidator.
   * The type, not the name, decides what is injected.
   */
  private final Provider<PurchaseCreditsValidator> validatorProvider;

  private final Provider<IAppSetting> appSettingProvider;

  public PurchaseCreditsModule_ProvidesPurchaseCreditPresenterFactory(
      PurchaseCreditsModule module,
      Provider<ShowPurchaseService> showPurchaseServiceProvider,
      Provider<PurchaseCreditsService> purchaseCreditsServiceProvider,
      Provider<DisconnectService> disconnectServiceProvider,
      Provider<PurchaseCreditsValidator> validatorProvider,
      Provider<IAppSetting> appSettingProvider) {
    this.module = module;
    this.showPurchaseServiceProvider = showPurchaseServiceProvider;
    this.purchaseCreditsServiceProvider = purchaseCreditsServiceProvider;
    this.disconnectServiceProvider = disconnectServiceProvider;
    this.validatorProvider = validatorProvider;
    this.appSettingProvider = appSettingProvider;
  }

  @Override
  public IPurchaseCreditsPresenter get() {
    // The five providers are asked in argument order, from the show-purchase service first to the
    // app settings last, matching the module method's parameter list. All five parameter types
    // differ, so a mismatched order would not compile. A null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesPurchaseCreditPresenter(
            showPurchaseServiceProvider.get(),
            purchaseCreditsServiceProvider.get(),
            disconnectServiceProvider.get(),
            validatorProvider.get(),
            appSettingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as the constructor: the providers are kept, not invoked, until get() runs.
   */
  public static Factory<IPurchaseCreditsPresenter> create(
      PurchaseCreditsModule module,
      Provider<ShowPurchaseService> showPurchaseServiceProvider,
      Provider<PurchaseCreditsService> purchaseCreditsServiceProvider,
      Provider<DisconnectService> disconnectServiceProvider,
      Provider<PurchaseCreditsValidator> validatorProvider,
      Provider<IAppSetting> appSettingProvider) {
    return new PurchaseCreditsModule_ProvidesPurchaseCreditPresenterFactory(
        module,
        showPurchaseServiceProvider,
        purchaseCreditsServiceProvider,
        disconnectServiceProvider,
        validatorProvider,
        appSettingProvider);
  }

  /**
   * Proxies {@link PurchaseCreditsModule#providesPurchaseCreditPresenter(ShowPurchaseService,
   * PurchaseCreditsService, DisconnectService, PurchaseCreditsValidator, IAppSetting)}.
   */
  public static IPurchaseCreditsPresenter proxyProvidesPurchaseCreditPresenter(
      PurchaseCreditsModule instance,
      ShowPurchaseService showPurchaseService,
      PurchaseCreditsService purchaseCreditsService,
      DisconnectService disconnectService,
      PurchaseCreditsValidator validator,
      IAppSetting appSetting) {
    // Passes the caller's five objects straight through with no provider lookups and no null
    // check, so a null presenter reaches the caller unchanged.
    return instance.providesPurchaseCreditPresenter(
        showPurchaseService, purchaseCreditsService, disconnectService, validator, appSetting);
  }
}
