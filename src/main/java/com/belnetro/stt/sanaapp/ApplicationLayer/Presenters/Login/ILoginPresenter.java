package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Login;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.AccountModel;

/**
 * Interface for ILoginPresenter
 * Include the methods that the presenter will expose to other classes
 */
public interface ILoginPresenter {
    /**
     * lang is passed only to the login service, and url is only kept with saved login data.
     */
    public void login(String username, String password, String lang, boolean saveLoginData, String url);

    public void onLoad();

    public void saveAccount(AccountModel account);

    public void deleteAccount(AccountModel account);

    public void deleteAllAccount();

    void setCallback(ILoginPresenterCallback callback);
}
