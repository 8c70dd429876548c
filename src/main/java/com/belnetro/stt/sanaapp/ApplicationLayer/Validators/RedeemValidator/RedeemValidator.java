/*
 * Checks a card number for emptiness and calls exactly one callback method: success, or
 * validationErrors with a map from field key to string resource.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator;

import com.belnetro.stt.sanaapp.R;

import java.util.HashMap;

public class RedeemValidator implements IRedeemValidator {
    @Override
    public void validate(String cardNum, IRedeemValidatorCallback callback) {
        HashMap<String, Integer> errors = new HashMap<>();
        // Only emptiness is tested, so a blank string such as " " passes.
        if (cardNum.isEmpty())
            errors.put("cardNum", R.string.empty_field);
        if (errors.isEmpty())
            callback.success();
        else
            callback.validationErrors(errors);
    }
}
