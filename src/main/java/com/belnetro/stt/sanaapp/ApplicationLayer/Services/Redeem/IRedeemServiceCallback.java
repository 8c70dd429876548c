/*
 * Outcomes a card-redeem request reports, besides the shared service-callback events.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface IRedeemServiceCallback extends IServiceCallback {
    void successRedeem();
    void invalidCardNumber();
    void accountLocked();
}
