/*
 * Outcomes a redeem request can report, on top of the shared presenter callback events.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.IPresenterCallback;

public interface IRedeemPresenterCallback extends IPresenterCallback {
    void successRedeem();
    void invalidCardNumber();
    void accountLocked();
}
