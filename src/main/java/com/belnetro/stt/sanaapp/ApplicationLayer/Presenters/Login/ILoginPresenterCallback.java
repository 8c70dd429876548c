/*
 * Login view callback. It adds rejected credentials, successful login, the saved accounts list,
 * the saved account to prefill and a URL to the shared presenter callbacks.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.AccountModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.IPresenterCallback;

import java.util.List;

/**
 *
 *
 * ILoginPresenterCallback include all callbacks that login presenter will use
 */
public interface ILoginPresenterCallback extends IPresenterCallback {
    /**
     * `LoginPresenter` calls this only after it has already cleared the logged-in setting.
     */
    public void wrongUserOrPass();
    public void successLogin();
    public void accountsListUpdated(List<AccountModel> accounts);
    public void setSavedAccount(AccountModel savedAccount);
    public void setUrl(String url);

}
