/*
 * Receives an antenna login's outcome: accepted, or refused credentials, besides the inherited
 * failure signals.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.LoginToAntenna;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface ILoginToAntennaServiceCallback extends IServiceCallback {

    void success();

    void userOrPassWrong();

}
