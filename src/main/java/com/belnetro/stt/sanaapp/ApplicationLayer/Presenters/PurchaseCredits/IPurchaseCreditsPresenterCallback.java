/*
 * Receives purchase screen outcomes: loaded package data, an insufficient balance and a completed
 * purchase, beside the inherited presenter callback methods.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.PackageModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.IPresenterCallback;

public interface IPurchaseCreditsPresenterCallback extends IPresenterCallback {
    void doneGetPackageData(PackageModel packageModel);

    void notEnoughBalance();

    void successPurchase();
}
