/*
 * Supplies AccountsRepo: each time get() is called, it pulls a Context from its provider and hands
 * it to provideAccountsRepo.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AccountsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideAccountsRepoFactory implements Factory<AccountsRepo> {
  private final LoginModule module;
  /**
   * Queried once per get(); the factory stores no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public LoginModule_ProvideAccountsRepoFactory(LoginModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a newly built repository per call; a null from the module throws NullPointerException
   * with the message below.
   */
  @Override
  public AccountsRepo get() {  
    return Preconditions.checkNotNull(
        module.provideAccountsRepo(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<AccountsRepo> create(LoginModule module, Provider<Context> contextProvider) {  
    return new LoginModule_ProvideAccountsRepoFactory(module, contextProvider);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static AccountsRepo proxyProvideAccountsRepo(LoginModule instance, Context context) {
    return instance.provideAccountsRepo(context);
  }
}
