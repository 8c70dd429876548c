/*
 * Supplies LoginService by taking an IHttpConnection from its provider and passing it to
 * provideLoginService on each get() call.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login.LoginService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final LoginModule module;
  /**
   * Asked for a connection every time get() runs; the factory never reuses an earlier one.
   */
  private final Provider<IHttpConnection> httpConnectionProvider;

  public LoginModule_ProvideLoginServiceFactory(LoginModule module, Provider<IHttpConnection> httpConnectionProvider) {  
    this.module = module;
    this.httpConnectionProvider = httpConnectionProvider;
  }

  /**
   * Builds a fresh LoginService on each call; if the module returned null, checkNotNull throws
   * NullPointerException with the message below.
   */
  @Override
  public LoginService get() {  
    return Preconditions.checkNotNull(
        module.provideLoginService(httpConnectionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LoginService> create(LoginModule module, Provider<IHttpConnection> httpConnectionProvider) {  
    return new LoginModule_ProvideLoginServiceFactory(module, httpConnectionProvider);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static LoginService proxyProvideLoginService(LoginModule instance, IHttpConnection httpConnection) {
    return instance.provideLoginService(httpConnection);
  }
}
