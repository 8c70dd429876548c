/*
 * Turns UsageModule.providesGetUsageService into a Factory. On every get() it takes the HTTP
 * connection and the formatter from their providers and passes them to the module method, which
 * builds the service.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetUsageServiceFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage.GetUsageService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UsageModule_ProvidesGetUsageServiceFactory implements Factory<GetUsageService> {
  private final UsageModule module;

  private final Provider<IHttpConnection> connectionProvider;

  private final Provider<GetUsageServiceFormatter> formatterProvider;

  public UsageModule_ProvidesGetUsageServiceFactory(
      UsageModule module,
      Provider<IHttpConnection> connectionProvider,
      Provider<GetUsageServiceFormatter> formatterProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * The connection provider is asked before the formatter provider. Each call builds a new
   * GetUsageService, and a null from the module throws NullPointerException instead of being
   * injected.
   */
  @Override
  public GetUsageService get() {
    return
        Preconditions.checkNotNull(
            module.providesGetUsageService(
                connectionProvider.get(), formatterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor, returned as the Factory interface.
   */
  public static Factory<GetUsageService> create(
      UsageModule module,
      Provider<IHttpConnection> connectionProvider,
      Provider<GetUsageServiceFormatter> formatterProvider) {
    return new UsageModule_ProvidesGetUsageServiceFactory(
        module, connectionProvider, formatterProvider);
  }
}
