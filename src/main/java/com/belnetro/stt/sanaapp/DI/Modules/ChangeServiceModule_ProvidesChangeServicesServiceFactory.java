/*
 * Supplies ChangeServiceService by asking its provider for an IHttpConnection and passing it to
 * the module method on each get() call.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService.ChangeServiceService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeServiceModule_ProvidesChangeServicesServiceFactory implements Factory<ChangeServiceService> {
  /**
   * Module instance the factory delegates to; it is final and never replaced after construction.
   */
  private final ChangeServiceModule module;
  /**
   * Queried once per get(); no connection is stored between calls.
   */
  private final Provider<IHttpConnection> httpConnectionProvider;

  public ChangeServiceModule_ProvidesChangeServicesServiceFactory(ChangeServiceModule module, Provider<IHttpConnection> httpConnectionProvider) {  
    this.module = module;
    this.httpConnectionProvider = httpConnectionProvider;
  }

  /**
   * A new service is built per call. A null from the module is turned into a NullPointerException
   * carrying the message below.
   */
  @Override
  public ChangeServiceService get() {  
    return Preconditions.checkNotNull(
        module.providesChangeServicesService(httpConnectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as the Factory interface.
   */
  public static Factory<ChangeServiceService> create(ChangeServiceModule module, Provider<IHttpConnection> httpConnectionProvider) {  
    return new ChangeServiceModule_ProvidesChangeServicesServiceFactory(module, httpConnectionProvider);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static ChangeServiceService proxyProvidesChangeServicesService(ChangeServiceModule instance, IHttpConnection httpConn) {
    return instance.providesChangeServicesService(httpConn);
  }
}
