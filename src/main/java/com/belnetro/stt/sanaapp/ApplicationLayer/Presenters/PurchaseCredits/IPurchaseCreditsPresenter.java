/*
 * Contract for loading credit package data, registering the view callback and buying credits.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits;

public interface IPurchaseCreditsPresenter {
    void getPackageData();

    void setPresenterCallback(IPurchaseCreditsPresenterCallback presenterCallback);

    void purchaseCredit(String amount, boolean autoBuy);
}
