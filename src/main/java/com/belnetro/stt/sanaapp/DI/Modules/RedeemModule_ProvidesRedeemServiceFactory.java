/*
 * Supplies RedeemService by fetching an IHttpConnection from its provider and passing it to
 * RedeemModule.providesRedeemService. No result is kept, so each get() does both steps again.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.RedeemService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemModule_ProvidesRedeemServiceFactory implements Factory<RedeemService> {
  private final RedeemModule module;

  private final Provider<IHttpConnection> httpConnectionProvider;

  public RedeemModule_ProvidesRedeemServiceFactory(
      RedeemModule module,

      Provider<IHttpConnection> httpConnectionProvider) {
    this.module = module;
    this.httpConnectionProvider = httpConnectionProvider;
  }

  @Override
  public RedeemService get() {
    // The connection is resolved when get() is called rather than at construction. A null service
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesRedeemService(httpConnectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedeemService> create(
      RedeemModule module,

      Provider<IHttpConnection> httpConnectionProvider) {
    return new RedeemModule_ProvidesRedeemServiceFactory(module, httpConnectionProvider);
  }

  /** Proxies {@link RedeemModule#providesRedeemService(IHttpConnection)}. */
  public static RedeemService proxyProvidesRedeemService(
      RedeemModule instance,

      IHttpConnection httpConnection) {
    // Skips the provider and the null check and uses the connection passed in.
    return instance.providesRedeemService(httpConnection);
  }
}
