/*
 * Fetches the purchase page with a GET request and turns it into a PackageModel through the
 * formatter. The constructor registers one response handler on the connection, so get only sends.
 * Each reply triggers requestCompleted, followed by exactly one of logout, success or a failure.
 * setCallback must be called before a reply arrives, since the handler uses the callback field
 * without checking it.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.PackageModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.ShowPurchaseFormatter;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import java.util.HashMap;

public class ShowPurchaseService {
    IHttpConnection httpConnection;
    ShowPurchaseFormatter showPurchaseMainFormatter;

    String url = "user.php?cont=show_buy_service";
    IShowPurchaseServiceCallback callback;

    public ShowPurchaseService(IHttpConnection httpConnection, ShowPurchaseFormatter showPurchaseFormatter) {
        this.httpConnection = httpConnection;
        this.showPurchaseMainFormatter = showPurchaseFormatter;

        setupConnectionCallback();
    }

    public void setupConnectionCallback()
    {
        httpConnection.setCallback(new HttpConnectionCallback() {
            @Override
            public void errorOnResponseData(boolean isConnectionError) {
                callback.requestCompleted();

                if(isConnectionError == true)
                {
                    callback.connectionFailure();
                }
                else
                {
                    callback.serverFailure();
                }
            }

            @Override
            public void successResponse(String response) {
                callback.requestCompleted();

                if(response.contains("login-page"))
                {
                    callback.logout();
                }
                else
                {
                    handleResponse(response);
                }
            }

            public void handleResponse(String response){
                // The reply must contain the given Arabic marker before it is parsed. A reply
                // without it is reported as serverFailure and never reaches the formatter, so the
                // formatter only sees pages of the expected kind.
                if(response.contains("الخدمة الحالية")){
                    PackageModel packageModel = showPurchaseMainFormatter.format(response);
                    callback.success(packageModel);
                }
                else {
                    callback.serverFailure();
                }
            }
        });
    }

    public void get()
    {
        // The empty map means the request carries no parameters.
        httpConnection.request(url, new HashMap<String, String>(), HTTPMethod.GET);
    }

    public void setCallback(IShowPurchaseServiceCallback callback) {
        this.callback = callback;
    }
}
