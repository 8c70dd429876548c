/*
 * Receives a validation result: success, or errors keyed by field name with integer codes.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators.Base;

import java.util.HashMap;

public interface IBaseValidatorCallback {
    public void success();
    public void validationErrors(HashMap<String, Integer> errors);

}
