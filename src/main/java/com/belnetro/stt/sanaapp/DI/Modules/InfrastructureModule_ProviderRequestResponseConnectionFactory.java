/*
 * Supplies IHttpConnection by calling the module's no-argument method, which builds an
 * HttpConnectionImpl from the module's base URL.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureModule_ProviderRequestResponseConnectionFactory implements Factory<IHttpConnection> {
  private final InfrastructureModule module;

  public InfrastructureModule_ProviderRequestResponseConnectionFactory(InfrastructureModule module) {  
    this.module = module;
  }

  /**
   * Builds a new connection on every call and caches nothing, so a caller that needs one shared
   * connection must keep it. A null result raises NullPointerException.
   */
  @Override
  public IHttpConnection get() {  
    return Preconditions.checkNotNull(
        module.providerRequestResponseConnection(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<IHttpConnection> create(InfrastructureModule module) {  
    return new InfrastructureModule_ProviderRequestResponseConnectionFactory(module);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static IHttpConnection proxyProviderRequestResponseConnection(InfrastructureModule instance) {
    return instance.providerRequestResponseConnection();
  }
}
