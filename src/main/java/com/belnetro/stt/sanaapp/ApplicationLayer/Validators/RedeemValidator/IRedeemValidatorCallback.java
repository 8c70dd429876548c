/*
 * Callback for card-number validation results; it declares nothing beyond the base validator
 * callback.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator;

import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.Base.IBaseValidatorCallback;

public interface IRedeemValidatorCallback extends IBaseValidatorCallback {
}
