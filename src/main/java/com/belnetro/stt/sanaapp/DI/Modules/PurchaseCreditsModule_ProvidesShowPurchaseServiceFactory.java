/*
 * Supplies ShowPurchaseService by getting an IHttpConnection and a ShowPurchaseFormatter from
 * their providers and passing both to PurchaseCreditsModule.providesShowPurchaseService. The
 * factory stores no result, so each get() repeats both lookups and the module call.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.ShowPurchaseFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService.ShowPurchaseService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseCreditsModule_ProvidesShowPurchaseServiceFactory implements Factory<ShowPurchaseService> {
  private final PurchaseCreditsModule module;

  private final Provider<IHttpConnection> httpConnectionProvider;

  private final Provider<ShowPurchaseFormatter> showPurchaseFormatterProvider;

  public PurchaseCreditsModule_ProvidesShowPurchaseServiceFactory(
      PurchaseCreditsModule module,
      Provider<IHttpConnection> httpConnectionProvider,
      Provider<ShowPurchaseFormatter> showPurchaseFormatterProvider) {
    this.module = module;
    this.httpConnectionProvider = httpConnectionProvider;
    this.showPurchaseFormatterProvider = showPurchaseFormatterProvider;
  }

  @Override
  public ShowPurchaseService get() {
    // The connection is requested before the formatter because arguments are evaluated left to
    // right. A null service throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesShowPurchaseService(
            httpConnectionProvider.get(), showPurchaseFormatterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and both providers without calling them, exactly as the constructor does.
   */
  public static Factory<ShowPurchaseService> create(
      PurchaseCreditsModule module,
      Provider<IHttpConnection> httpConnectionProvider,
      Provider<ShowPurchaseFormatter> showPurchaseFormatterProvider) {
    return new PurchaseCreditsModule_ProvidesShowPurchaseServiceFactory(
        module, httpConnectionProvider, showPurchaseFormatterProvider);
  }

  /**
   * Proxies {@link PurchaseCreditsModule#providesShowPurchaseService(IHttpConnection,
   * ShowPurchaseFormatter)}.
   */
  public static ShowPurchaseService proxyProvidesShowPurchaseService(
      PurchaseCreditsModule instance,
      IHttpConnection httpConnection,
      ShowPurchaseFormatter showPurchaseFormatter) {
    // Calls the module directly with the caller's arguments, skipping the provider lookups and the
    // null check.
    return instance.providesShowPurchaseService(httpConnection, showPurchaseFormatter);
  }
}
