/*
 * Fetches the account home page with a GET and hands back its parsed content. The constructor
 * installs a single handler on the connection, and get sends the request with no parameters. The
 * handler reports requestCompleted, then one of three results: a failure, a logout when the server
 * replies with its login page, or the model built by the formatter.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.MainInfo;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.MainInfoFormatter;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import java.util.HashMap;

public class MainInfoService {


    IMainInfoServiceCallback callback;

     String   url              = "user.php?cont=home";

    IHttpConnection httpConnection;
    MainInfoFormatter mainInfoFormatter;


    public MainInfoService(IHttpConnection httpConnection,MainInfoFormatter mainInfoFormatter) {
        this.httpConnection = httpConnection;
        this.mainInfoFormatter=mainInfoFormatter;
        setupConnectionCallback();
    }

    public void setupConnectionCallback() {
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

                // A login page in place of the home page is reported as logout, so the formatter
                // is never given it.
                if (response.contains("login-page")) {
                    callback.logout();
                }
                else {
                    MainInfoModel mainInfoModel=mainInfoFormatter.format(response);
                    callback.successGetMainInfo(mainInfoModel);
                }
            }
        });

    }


    public void get(){

        httpConnection.request(url, new HashMap<String, String>(), HTTPMethod.GET);
    }



    /**
     * Set this before calling get: both handler paths call into callback, so a reply that arrives
     * with none set throws a NullPointerException.
     */
    public void setCallback(IMainInfoServiceCallback callback) {
        this.callback = callback;
    }
}
