/*
 * Contract for setting and reading whether the user is logged in.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Repository;

public interface IAppSetting {
    public void login();
    public void logout();
    public boolean isLoggedIn();
}
