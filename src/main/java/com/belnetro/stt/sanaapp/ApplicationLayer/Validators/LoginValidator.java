/*
 * Checks a login form and reports through the callback before returning: success when both fields
 * are non-empty, otherwise a map with one entry per empty field.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators;

import com.belnetro.stt.sanaapp.R;

import java.util.HashMap;

public class LoginValidator{

    public LoginValidator() {
    }

    public void validate(String userName, String password, ILoginValidatorCallback callback)
    {
        HashMap<String, Integer> errors = new HashMap<>();

        // isEmpty rejects only zero-length text, so a value of spaces passes, and null input
        // throws.
        if(userName.isEmpty())
            errors.put("username" ,R.string.empty_field );

        if(password.isEmpty())
            errors.put("password" ,R.string.empty_field);

        if(errors.isEmpty() == true)
            callback.success();
        else
            callback.validationErrors(errors);
    }
}
