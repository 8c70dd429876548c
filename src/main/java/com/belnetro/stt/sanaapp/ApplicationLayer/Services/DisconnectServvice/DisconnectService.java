/*
 * Sends a GET disconnect request and turns the reply into callback events. The constructor
 * registers the response handler on the connection, so the caller only has to call setCallback
 * before disconnect. Each reply first triggers requestCompleted and then exactly one outcome hook.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice;

import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import java.util.HashMap;

public class DisconnectService {

    IHttpConnection httpConnection;
    /**
     * Null until setCallback is called, and every handler branch dereferences it, so it must be
     * set before any reply arrives.
     */
    IDisconnectServiceCallback callback;

    String url = "user.php?cont=disconnect";

    public DisconnectService(IHttpConnection httpConnection) {
        this.httpConnection = httpConnection;
        setupConnectionCallback();
    }
    public void setupConnectionCallback(){
        httpConnection.setCallback(new HttpConnectionCallback() {
            @Override
            public void errorOnResponseData(boolean isConnectionFailure) {
                callback.requestCompleted();
                if (isConnectionFailure)
                    callback.connectionFailure();
                else
                    callback.serverFailure();
            }

            @Override
            public void successResponse(String response) {
                callback.requestCompleted();
                // A body holding the login-page marker means the session is gone, so it is
                // reported as logout rather than success.
                if(response.contains("login-page"))
                    callback.logout();
                else
                    callback.success();
            }
        });
    }

    public void disconnect() {
        httpConnection.request(url, new HashMap(), HTTPMethod.GET);
    }


    public void setCallback(IDisconnectServiceCallback callback) {
        this.callback = callback;
    }
}
