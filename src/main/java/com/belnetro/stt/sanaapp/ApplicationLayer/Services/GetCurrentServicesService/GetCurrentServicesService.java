/*
 * Fetches the current service page with a GET and sorts the HTML reply into one outcome. The
 * handler registered in the constructor calls requestCompleted first and then checks markers in
 * order. login-page means logout, the Arabic marker text means cantChangeService, and anything
 * else is passed through GetCurrentServiceFormatter and delivered as a model.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetCurrentServicesService;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetCurrentServiceFormatter;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import java.util.HashMap;

public class GetCurrentServicesService {

    IHttpConnection httpConnection;
    /**
     * Must be set through setCallback before a reply arrives, because every handler branch calls
     * it.
     */
    IGetCurrentServicesServiceCallback callback;
    GetCurrentServiceFormatter getCurrentServiceFormatter;

    String url = "user.php?cont=change_service";

    public GetCurrentServicesService(IHttpConnection httpConnection, GetCurrentServiceFormatter getCurrentServiceFormatter) {
        this.httpConnection = httpConnection;
        this.getCurrentServiceFormatter = getCurrentServiceFormatter;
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
                // The login-page check runs first, so a session-expired page never reaches the
                // formatter.
                if(response.contains("login-page"))
                    callback.logout();
                else if(response.contains("غير مسموح لك بذلك او راجع")) {
                    // Checked before formatting, so a page carrying this marker is reported
                    // without being parsed.
                    callback.cantChangeService();
                }else
                    callback.success(getCurrentServiceFormatter.format(response));
            }
        });
    }

    /**
     * Sends an empty parameter map; the result does not come back as a return value but through
     * the handler registered in the constructor.
     */
    public void get() {
        httpConnection.request(url, new HashMap(), HTTPMethod.GET);
    }

    public void setCallback(IGetCurrentServicesServiceCallback callback) {
        this.callback = callback;
    }
}
