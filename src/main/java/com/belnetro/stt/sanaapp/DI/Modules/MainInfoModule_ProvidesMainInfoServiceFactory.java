/*
 * Builds MainInfoService instances by getting an IHttpConnection and a MainInfoFormatter from
 * their providers and passing both to MainInfoModule.providesMainInfoService. Nothing is cached
 * here, so every get() repeats the provider lookups and the module call.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.MainInfoFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.MainInfo.MainInfoService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainInfoModule_ProvidesMainInfoServiceFactory implements Factory<MainInfoService> {
  private final MainInfoModule module;

  private final Provider<IHttpConnection> httpConnectionProvider;

  private final Provider<MainInfoFormatter> mainInfoFormatterProvider;

  public MainInfoModule_ProvidesMainInfoServiceFactory(
      MainInfoModule module,
      Provider<IHttpConnection> httpConnectionProvider,
      Provider<MainInfoFormatter> mainInfoFormatterProvider) {
    this.module = module;
    this.httpConnectionProvider = httpConnectionProvider;
    this.mainInfoFormatterProvider = mainInfoFormatterProvider;
  }

  @Override
  public MainInfoService get() {
    // The connection provider is queried before the formatter provider because Java evaluates
    // arguments left to right. A null from the module method raises NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providesMainInfoService(
            httpConnectionProvider.get(), mainInfoFormatterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as calling the constructor: the module and providers are stored as given
   * and used only when get() runs.
   */
  public static Factory<MainInfoService> create(
      MainInfoModule module,
      Provider<IHttpConnection> httpConnectionProvider,
      Provider<MainInfoFormatter> mainInfoFormatterProvider) {
    return new MainInfoModule_ProvidesMainInfoServiceFactory(
        module, httpConnectionProvider, mainInfoFormatterProvider);
  }

  /**
   * Proxies {@link MainInfoModule#providesMainInfoService(IHttpConnection, MainInfoFormatter)}.
   */
  public static MainInfoService proxyProvidesMainInfoService(
      MainInfoModule instance,
      IHttpConnection httpConnection,
      MainInfoFormatter mainInfoFormatter) {
    // Calls the module with arguments the caller supplies, so it bypasses both the providers and
    // the null check in get().
    return instance.providesMainInfoService(httpConnection, mainInfoFormatter);
  }
}
