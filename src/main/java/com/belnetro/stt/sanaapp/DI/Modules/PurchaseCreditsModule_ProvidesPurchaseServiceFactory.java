/*
 * Supplies PurchaseCreditsService by fetching an IHttpConnection from its provider and passing it
 * to PurchaseCreditsModule.providesPurchaseService. No result is stored, so every get() performs
 * both steps again.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService.PurchaseCreditsService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseCreditsModule_ProvidesPurchaseServiceFactory implements Factory<PurchaseCreditsService> {
  private final PurchaseCreditsModule module;

  private final Provider<IHttpConnection> httpConnectionProvider;

  public PurchaseCreditsModule_ProvidesPurchaseServiceFactory(
      PurchaseCreditsModule module,
      Provider<IHttpConnection> httpConnectionProvider) {
    this.module = module;
    this.httpConnectionProvider = httpConnectionProvider;
  }

  @Override
  public PurchaseCreditsService get() {
    // The connection lookup happens on each call, so the new service receives whatever the
    // connection provider returns at that moment. A null service throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.providesPurchaseService(httpConnectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseCreditsService> create(
      PurchaseCreditsModule module,
      Provider<IHttpConnection> httpConnectionProvider) {
    return new PurchaseCreditsModule_ProvidesPurchaseServiceFactory(
        module, httpConnectionProvider);
  }

  /** Proxies {@link PurchaseCreditsModule#providesPurchaseService(IHttpConnection)}. */
  public static PurchaseCreditsService proxyProvidesPurchaseService(
      PurchaseCreditsModule instance,
      IHttpConnection httpConnection) {
    // Bypasses the provider and the null check, using the connection the caller passes in.
    return instance.providesPurchaseService(httpConnection);
  }
}
