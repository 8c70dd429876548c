/*
 * Login outcomes. wrongUserOrPassword also covers a reply that lands back on the login page.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface ILoginServiceCallback extends IServiceCallback {
    void successLogin();
    void wrongUserOrPassword();
}
