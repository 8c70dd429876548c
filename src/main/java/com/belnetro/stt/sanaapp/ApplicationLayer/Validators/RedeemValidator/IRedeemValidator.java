/*
 * Checks a card number and reports the outcome through a callback instead of a return value.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator;

public interface IRedeemValidator {
    void validate(String cardNum,IRedeemValidatorCallback callback);
}
