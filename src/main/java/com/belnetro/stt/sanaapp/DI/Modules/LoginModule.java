/*
 * Builds the login screen's objects. The presenter combines a login service built over
 * IHttpConnection, a validator, the app setting, and an AccountsRepo built from the Context.
 */
package com.belnetro.stt.sanaapp.DI.Modules;

import android.content.Context;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login.ILoginPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login.LoginPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AccountsRepo;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login.LoginService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.LoginValidator;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LoginModule {

    @Provides @Singleton
    ILoginPresenter provideLoginPresenter(LoginService loginService, LoginValidator loginValidator, IAppSetting appSetting, AccountsRepo accountsRepo) {
        return new LoginPresenter(loginService, loginValidator, appSetting, accountsRepo);
    }

    @Provides @Singleton
    LoginValidator provideLoginValidator() {
        return new LoginValidator();
    }

    /**
     * Needs a Context from the graph; this module does not provide one.
     */
    @Provides @Singleton
    AccountsRepo provideAccountsRepo(Context context) {
        return new AccountsRepo(context);
    }

    @Provides  @Singleton
    LoginService provideLoginService(IHttpConnection httpConnection) {
        return new LoginService(httpConnection);
    }
}
