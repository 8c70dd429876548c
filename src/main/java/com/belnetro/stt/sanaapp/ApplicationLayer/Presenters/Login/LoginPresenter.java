/*
 * Runs login and account management for the login view. `login` validates the credentials, marks
 * the app logged in and records whether to keep the account. Only then does it call the login
 * service. Service outcomes come back through the callback registered in the constructor, and
 * every failing outcome clears the logged-in flag again. `onLoad` and the save and delete methods
 * read the accounts repository and push the refreshed list to the view. The validation-error path,
 * `onLoad` and the account methods call the view callback without a null check, so `setCallback`
 * must come before them.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.AccountModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.PresenterBase;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AccountsRepo;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login.ILoginServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login.LoginService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.ILoginValidatorCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.LoginValidator;
import com.belnetro.stt.sanaapp.R;

import java.util.HashMap;

public class LoginPresenter extends PresenterBase implements ILoginPresenter {

    private LoginService loginService;
    private LoginValidator loginValidator;
    private IAppSetting appSetting;
    private ILoginPresenterCallback loginPresenterCallback;
    private AccountsRepo accountsRepo;

    public LoginPresenter(LoginService loginService, LoginValidator loginValidator, IAppSetting appSetting,
                          AccountsRepo accountsRepo) {
        this.loginService = loginService;
        this.loginValidator = loginValidator;
        this.appSetting = appSetting;
        this.accountsRepo = accountsRepo;

        // Registered at construction, so every login service outcome passes through this
        // presenter.
        setupLoginServiceCallback();
    }

    public void login(final String user, final String pass, final String lang,
                      final boolean saveLoginData, final String url) {

        // Validation gates everything: on failure nothing is stored and the login service is never
        // called.
        loginValidator.validate(user, pass, new ILoginValidatorCallback() {
            @Override
            public void success() {
                // Marks the app logged in and stores the account before the server answers; a
                // reply that does not log in (wrong password, failure) logs the app out again.
                appSetting.login();

                // With `saveLoginData`, an account built from user, pass and url is stored;
                // otherwise the data is marked unsaved, which `onLoad` later reads through
                // `isLoginDataSaved`.
                if (saveLoginData) {
                    accountsRepo.setSavedLoginData(AccountModel.Create(user, pass, url));
                } else {
                    accountsRepo.setUnsavedLoginData();
                }

                // `lang` is passed only to the service; the presenter keeps no copy.
                loginService.login(user, pass, lang);
            }

            @Override
            public void validationErrors(HashMap<String, Integer> validationErrors) {
                // Sends the field-to-resource error map, then `requestCompleted`, so the view
                // learns the request ended even though no service call was made.
                loginPresenterCallback.validationErrors(validationErrors);
                loginPresenterCallback.requestCompleted();
            }
        });
    }

    public void onLoad() {
        // check if already logged in
        if (appSetting.isLoggedIn()) {
            // An app already logged in goes straight to success and skips loading any saved
            // accounts.
            loginPresenterCallback.successLogin();
        } else {

            // if the login data is saved
            if (accountsRepo.isLoginDataSaved()) {
                // tell login page to show this account
                loginPresenterCallback.setSavedAccount(accountsRepo.getSavedLoginData());
            }

            // get all saved accounts and show it to user
            loginPresenterCallback.accountsListUpdated(accountsRepo.getAccounts());
        }
    }

    @Override
    public void saveAccount(AccountModel saveAccountModel) {
        accountsRepo.saveAccount(saveAccountModel);
        // Re-reads the list from the repository after the change, so the view shows what the
        // repository holds.
        loginPresenterCallback.accountsListUpdated(accountsRepo.getAccounts());
    }

    @Override
    public void deleteAccount(AccountModel account) {
        accountsRepo.deleteObject(account);
        loginPresenterCallback.accountsListUpdated(accountsRepo.getAccounts());
    }

    @Override
    public void deleteAllAccount() {
        accountsRepo.deleteAll();
        // After `deleteAll` the list sent is whatever `getAccounts` now returns.
        loginPresenterCallback.accountsListUpdated(accountsRepo.getAccounts());
    }


    public void setCallback(ILoginPresenterCallback loginPresenterCallback) {
        // Must be called before `login`, `onLoad` or the account methods, which use this field
        // without a null check.
        this.loginPresenterCallback = loginPresenterCallback;
    }

    public void setupLoginServiceCallback() {

        loginService.setCallback(new ILoginServiceCallback() {
            @Override
            public void successLogin() {
                if (loginPresenterCallback != null) {
                    // Leaves the logged-in flag set in `login` in place; this is the only outcome
                    // that does.
                    loginPresenterCallback.successLogin();
                }
            }

            @Override
            public void wrongUserOrPassword() {
                // Undoes the early login set in `login` before the view is told the credentials
                // were rejected.
                appSetting.logout();
                if (loginPresenterCallback != null) {
                    loginPresenterCallback.wrongUserOrPass();
                }
            }

            @Override
            public void completeCallServiceGetMessage(String message) {
                clearMessages();
                addMessage(message);

                if (loginPresenterCallback != null) {
                    loginPresenterCallback.showMessage(mMessages);
                }
            }

            @Override
            public void logout() {
                // Clears the setting without telling the view. Unlike the change-service
                // presenter, it does not check `isLoggedIn` first.
                appSetting.logout();
            }

            @Override
            public void connectionFailure() {
                // Resets the early login, then shows the `connection_error` resource;
                // `serverFailure` below does the same.
                appSetting.logout();
                clearMessages();
                addMessage(R.string.connection_error);

                if (loginPresenterCallback != null) {
                    loginPresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void serverFailure() {
                appSetting.logout();
                clearMessages();
                addMessage(R.string.connection_error);

                if (loginPresenterCallback != null) {
                    loginPresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void requestCompleted() {
                // Forwarded after each service call, whatever the outcome.
                if (loginPresenterCallback != null) {
                    loginPresenterCallback.requestCompleted();
                }
            }
        });
    }
}
