/*
 * Shared hooks that every service callback extends; each service here calls requestCompleted
 * before it reports an outcome.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services;

public interface IServiceCallback {
    int SUCCESS_SERVICE_RESULT_STATE = 1;
    int INVALID_SESSION_CODE_STATE = 2;

    void completeCallServiceGetMessage(String message);
    void connectionFailure();
    void serverFailure();
    void logout();
    void requestCompleted();
}
