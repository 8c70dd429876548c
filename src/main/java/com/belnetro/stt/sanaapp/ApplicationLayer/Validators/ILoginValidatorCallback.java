/*
 * Reports login-form validation: success, or per-field errors given as string resource ids.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators;

import java.util.HashMap;

public interface ILoginValidatorCallback {
    void success();
    void validationErrors(HashMap<String, Integer> errors);
}
