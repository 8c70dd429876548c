/*
 * Contract for redeeming a card number; outcomes arrive through the stored callback.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem;

public interface IRedeemPresenter {
    void setCallback(IRedeemPresenterCallback callback);
    void redeem(String cardNumber);
}
