package com.belnetro.stt.sanaapp.ApplicationLayer.Services.LoginToAntenna;

/**
 * Outcomes of an antenna login: accepted, or credentials rejected.
 */
public interface ILoginToAntennaServiceCallback {

    void success();

    void userOrPassWrong();

}
