package com.belnetro.stt.sanaapp.ApplicationLayer.Validators.PurchaseCreditValidator;

import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.Base.IBaseValidatorCallback;
import com.belnetro.stt.sanaapp.R;

import java.util.HashMap;

public class PurchaseCreditsValidator {
    /**
     * amount must be non-null, since isEmpty is called on it first. Each call ends in exactly one
     * of success or validationErrors.
     */
    public void validate(String amount, IBaseValidatorCallback callback) {
        HashMap<String, Integer> errors = new HashMap<>();
        if (amount.isEmpty())
            errors.put("amount", R.string.empty_field);
        else {
            // Digits only, so a sign, space or decimal point is rejected here.
            if (!amount.matches("[0-9]+"))
                errors.put("amount", R.string.must_be_number);
            else {
                // After the digit check, only all-zero input such as "0" or "000" reaches this
                // error; a number too long for an int is checked without being parsed.
                if (amount.matches("0+"))
                    errors.put("amount", R.string.must_be_more_than_zero);
            }
        }
        if (errors.isEmpty())
            callback.success();
        else
            callback.validationErrors(errors);
    }

}
