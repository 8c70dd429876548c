/*
 * Supplies DisconnectService by taking an IHttpConnection from its provider and passing it to
 * PurchaseCreditsModule.providesDisconnectService. The factory stores no result, so each get()
 * repeats both steps.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice.DisconnectService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseCreditsModule_ProvidesDisconnectServiceFactory implements Factory<DisconnectService> {
  private final PurchaseCreditsModule module;

  private final Provider<IHttpConnection> httpConnectionProvider;

  public PurchaseCreditsModule_ProvidesDisconnectServiceFactory(
      PurchaseCreditsModule module,
      Provider<IHttpConnection> httpConnectionProvider) {
    this.module = module;
    this.httpConnectionProvider = httpConnectionProvider;
  }

  @Override
  public DisconnectService get() {
    // The connection is fetched inside get() rather than in the constructor, so the provider is
    // not consulted until a DisconnectService is actually requested. A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesDisconnectService(httpConnectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisconnectService> create(
      PurchaseCreditsModule module,
      Provider<IHttpConnection> httpConnectionProvider) {
    return new PurchaseCreditsModule_ProvidesDisconnectServiceFactory(
        module, httpConnectionProvider);
  }

  /** Proxies {@link PurchaseCreditsModule#providesDisconnectService(IHttpConnection)}. */
  public static DisconnectService proxyProvidesDisconnectService(
      PurchaseCreditsModule instance,
      IHttpConnection httpConnection) {
    // Skips the provider and the null check, so the caller is responsible for both the connection
    // argument and any null result.
    return instance.providesDisconnectService(httpConnection);
  }
}
