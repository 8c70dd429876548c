/*
 * Callback contract for purchase-credit validation results; it adds nothing to the base validator
 * callback it extends.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators.PurchaseCreditValidator;

import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.Base.IBaseValidatorCallback;

public interface PurchaseCreditValidatorCallback extends IBaseValidatorCallback {
}
