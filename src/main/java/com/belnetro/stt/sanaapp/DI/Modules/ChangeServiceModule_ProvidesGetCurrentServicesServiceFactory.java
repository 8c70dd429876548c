/*
 * Supplies GetCurrentServicesService by combining two dependencies: get() draws a connection and a
 * formatter from the stored providers and passes both to the module method. No instance is cached
 * here. Every get() therefore yields a fresh service, and the formatter and connection are shared
 * only if the providers themselves return shared objects.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetCurrentServiceFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetCurrentServicesService.GetCurrentServicesService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeServiceModule_ProvidesGetCurrentServicesServiceFactory implements Factory<GetCurrentServicesService> {
  private final ChangeServiceModule module;
  /**
   * Queried first on every get(), because Java evaluates the arguments left to right.
   */
  private final Provider<IHttpConnection> httpConnectionProvider;
  /**
   * Queried second, after the connection.
   */
  private final Provider<GetCurrentServiceFormatter> getCurrentServiceFormatterProvider;

  public ChangeServiceModule_ProvidesGetCurrentServicesServiceFactory(ChangeServiceModule module, Provider<IHttpConnection> httpConnectionProvider, Provider<GetCurrentServiceFormatter> getCurrentServiceFormatterProvider) {  
    this.module = module;
    this.httpConnectionProvider = httpConnectionProvider;
    this.getCurrentServiceFormatterProvider = getCurrentServiceFormatterProvider;
  }

  /**
   * A null from providesGetCurrentServicesService is not passed on; checkNotNull throws
   * NullPointerException with the message below.
   */
  @Override
  public GetCurrentServicesService get() {  
    return Preconditions.checkNotNull(
        module.providesGetCurrentServicesService(httpConnectionProvider.get(), getCurrentServiceFormatterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and both providers in a new factory, exactly as the constructor does.
   */
  public static Factory<GetCurrentServicesService> create(ChangeServiceModule module, Provider<IHttpConnection> httpConnectionProvider, Provider<GetCurrentServiceFormatter> getCurrentServiceFormatterProvider) {  
    return new ChangeServiceModule_ProvidesGetCurrentServicesServiceFactory(module, httpConnectionProvider, getCurrentServiceFormatterProvider);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static GetCurrentServicesService proxyProvidesGetCurrentServicesService(ChangeServiceModule instance, IHttpConnection httpConn, GetCurrentServiceFormatter formatter) {
    return instance.providesGetCurrentServicesService(httpConn, formatter);
  }
}
