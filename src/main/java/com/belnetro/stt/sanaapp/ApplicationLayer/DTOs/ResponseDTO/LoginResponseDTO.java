/*
 * Reports only whether the login succeeded. loggedIn stays false until setLoggedIn(true) is
 * called.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.ResponseDTO;

public class LoginResponseDTO extends BaseReponseDTO {

    private boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
