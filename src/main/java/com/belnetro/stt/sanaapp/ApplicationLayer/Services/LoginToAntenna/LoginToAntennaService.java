/*
 * Posts a username and password to the antenna's login endpoint and turns the reply into a
 * callback result. The constructor installs one response handler on the connection, and redeem
 * sends the form. When the reply arrives, the handler calls requestCompleted first, then exactly
 * one of connectionFailure, serverFailure, userOrPassWrong or success. setCallback must run before
 * any reply arrives, since every handler path dereferences callback.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.LoginToAntenna;

import com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO.LoginToAntennaRequestDTO;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

public class LoginToAntennaService {


    ILoginToAntennaServiceCallback callback;

    String url = "https://203.0.113.10/login.cgi?uri=/";
    String   loginUrl  = "https://203.0.113.10/login.cgi";

    IHttpConnection httpConnection;

    public LoginToAntennaService(IHttpConnection httpConnection) {
        this.httpConnection = httpConnection;
        setupConnectionCallback();
    }

    public void setupConnectionCallback() {
        httpConnection.setCallback(new HttpConnectionCallback(){
            @Override
            public void errorOnResponseData(boolean isConnectionFailure) {
                // requestCompleted is reported before the specific outcome on both the error and
                // the success path.
                callback.requestCompleted();
                if (isConnectionFailure)
                    callback.connectionFailure();
                else
                    callback.serverFailure();
            }

            @Override
            public void successResponse(String response) {
                callback.requestCompleted();
                // The antenna answers with its login page again when it refuses the credentials.
                if (response.contains("login-page"))
                    callback.userOrPassWrong();
                else
                    handleResponse(response);
            }

            public void handleResponse(String response) {
                // Any other page is the antenna's own page: the login was accepted.
                callback.success();

            }

        });

    }


    public void redeem(String username,String  password) {

        // redeem does not check the credentials for null or empty before building the form.
        LoginToAntennaRequestDTO loginToAntennaRequestDTO = LoginToAntennaRequestDTO.create(username, password);
        // The reply arrives later through the handler installed in the constructor, not as a
        // return value.
        httpConnection.request(loginUrl, loginToAntennaRequestDTO.getMap(), HTTPMethod.POST,true);
    }


    public void setCallback(ILoginToAntennaServiceCallback callback) {
        this.callback = callback;
    }

}
