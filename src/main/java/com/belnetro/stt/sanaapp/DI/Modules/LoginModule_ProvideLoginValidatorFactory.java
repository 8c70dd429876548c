/*
 * Supplies LoginValidator by calling the module's no-argument method; the factory holds only the
 * module.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.LoginValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginValidatorFactory implements Factory<LoginValidator> {
  /**
   * Module the factory delegates to; it is final after construction.
   */
  private final LoginModule module;

  public LoginModule_ProvideLoginValidatorFactory(LoginModule module) {  
    this.module = module;
  }

  /**
   * Builds a new validator per call; a null from the module throws NullPointerException with the
   * message below.
   */
  @Override
  public LoginValidator get() {  
    return Preconditions.checkNotNull(
        module.provideLoginValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LoginValidator> create(LoginModule module) {  
    return new LoginModule_ProvideLoginValidatorFactory(module);
  }

  /** Calls the module's provider method directly, without null checking the result. */
  public static LoginValidator proxyProvideLoginValidator(LoginModule instance) {
    return instance.provideLoginValidator();
  }
}
