/*
 * Gets each request's result: the error method with true for an exception, false for a non-2xx
 * status, otherwise the body.
 */
package com.belnetro.stt.sanaapp.InfrastructureLayer.Network;

public interface HttpConnectionCallback {
    void errorOnResponseData(boolean isConnectionFailure);

    void successResponse(String response);
}
