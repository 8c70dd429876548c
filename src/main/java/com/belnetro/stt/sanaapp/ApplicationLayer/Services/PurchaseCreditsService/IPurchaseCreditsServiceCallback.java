/*
 * Receives a credit purchase's outcome: completed, or refused for low balance, besides inherited
 * failures.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface IPurchaseCreditsServiceCallback extends IServiceCallback {

    void success();

    void noEnoughBalance();

}
