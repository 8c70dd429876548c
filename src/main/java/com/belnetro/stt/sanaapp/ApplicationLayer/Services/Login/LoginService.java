/*
 * Logs in through a two-step exchange on one connection. login first installs a temporary handler
 * and requests the Arabic language switch. Only if that reply contains the expected Arabic marker
 * does it swap in connectionCallback and POST the credentials from LoginRequestDTO.
 * connectionCallback then maps the reply text to successLogin or wrongUserOrPassword.
 * requestCompleted fires once per flow, because the language step's success path skips it before
 * sending the second request.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login;

import com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO.LoginRequestDTO;
import com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.ResponseDTO.LoginResponseDTO;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import java.util.HashMap;

public class LoginService {

    IHttpConnection httpConnection;
    /**
     * Read only when a reply arrives, so setCallback must be called before login.
     */
    ILoginServiceCallback callback;

    String url = "user.php?cont=login";
    String langurl = "user.php?cont=change_lang&lang=Arabic";

    public LoginService(IHttpConnection httpConnection) {
        this.httpConnection = httpConnection;
    }

    /**
     * Handles the reply to the credential POST. The texts are tested in order: first the
     * wrong-password message, then a redirect notice in English or Arabic, then login-page. A
     * reply that matches none of them triggers only requestCompleted.
     */
    HttpConnectionCallback connectionCallback = new HttpConnectionCallback() {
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
            if (response.contains("Wrong user name or password")){
                LoginResponseDTO loginResponseDTO = new LoginResponseDTO();
                loginResponseDTO.setLoggedIn(false);
                handleResponse(loginResponseDTO);
            }else if(response.contains("Redirecting to requested page...") || response.contains("إعادة توجيه")){
                LoginResponseDTO loginResponseDTO = new LoginResponseDTO();
                loginResponseDTO.setLoggedIn(true);
                handleResponse(loginResponseDTO);
            }else if(response.contains("login-page")){
                LoginResponseDTO loginResponseDTO = new LoginResponseDTO();
                loginResponseDTO.setLoggedIn(false);
                handleResponse(loginResponseDTO);
            }
        }
        private void handleResponse(LoginResponseDTO loginResponseDTO){
            if (loginResponseDTO.isLoggedIn())
                callback.successLogin();
            else
                callback.wrongUserOrPassword();
        }
    };

    /**
     * Installs the login handler directly, so the language step that login performs is skipped.
     */
    public void setupConnectionCallback() {
        httpConnection.setCallback(connectionCallback);
    }

    public void login(String userName, String password, String lang) {
        // Built before the exchange and captured by the temporary handler for the later POST.
        LoginRequestDTO loginRequestDTO = LoginRequestDTO.create(userName, password, lang);
        // The language is switched first; the login request is sent only once the panel page is confirmed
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
                if(response.contains("لوحة تحكم")){
                    // The handler is swapped before the POST so that its reply reaches
                    // connectionCallback and not this one-shot handler.
                    httpConnection.setCallback(connectionCallback);
                    httpConnection.request(url, loginRequestDTO.getMap(), HTTPMethod.POST);
                }else {
                    // Any other page counts as a server failure, and the credentials are never
                    // sent.
                    callback.requestCompleted();
                    callback.serverFailure();
                }
            }
        });

        httpConnection.request(langurl, new HashMap<>(), HTTPMethod.GET);

    }

    public void setCallback(ILoginServiceCallback callback) {
        this.callback = callback;
    }
}
