/*
 * Changes the user's service with two chained POST requests. The first sends a service id, and the
 * second submits the change only if the reply shows the confirmation page. Each step has its own
 * handler, and before each request the code registers the matching one on the connection.
 * requestCompleted fires once per run, when the chain ends: on an error, logout or refusal, or
 * after step two answers. setCallback must be called first, because the handlers use the callback
 * field unguarded.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService;

import com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO.ChangeServiceRequestDTO;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

public class ChangeServiceService {

    IHttpConnection httpConnection;

    String url = "user.php?cont=confirm_change_service";
    String url2 = "user.php?cont=submit_change_service";
    String url3 = "http://portal.example/radiusmanager/user.php?cont=do_internal_payment";

    IChangeServiceCallback callback;

    public ChangeServiceService(IHttpConnection httpConnection) {
        this.httpConnection = httpConnection;
    }

    /**
     * Handles the reply to the first step. On the expected confirmation page it does not end the
     * run but starts step two.
     */
    HttpConnectionCallback firstStepHttpCallback = new HttpConnectionCallback() {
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

            if(response.contains("login-page")){

                callback.requestCompleted();
                callback.logout();
            }
            else if(response.contains("أنت على وشك تغيير الخدمة الحالية") ||
                    response.contains("You are about to change the current service"))
            {
                // Confirmation page reached: submit the change as the second step
                ChangeServiceRequestDTO changeServiceRequestDTO = new ChangeServiceRequestDTO();
                // The submit value is a fixed string that is already percent-encoded.
                changeServiceRequestDTO.setSubmit("%D8%AA%D8%A3%D9%83%D9%8A%D8%AF%20%D9%88%D8%A3%D9%86%D9%87%D8%A7%D8%A1");
                // Register the second-step handler before sending, or the reply to url2 would be
                // parsed again as a confirmation page.
                httpConnection.setCallback(secondStepHttpCallback);
                httpConnection.request(url2, changeServiceRequestDTO.getMap(), HTTPMethod.POST);
            }
            else
            {
                callback.requestCompleted();
                callback.cantChangeService();
            }
        }


    };

    HttpConnectionCallback secondStepHttpCallback = new HttpConnectionCallback() {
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

            if(response.contains("login-page")){
                callback.logout();
            }
            else if(response.contains("تغيرت الخدمة"))
            {
                // Success is recognised only by the Arabic phrase checked above, and any other
                // reply that is not the login page reports cantChangeService.
                callback.doneChangeService();
            }
            else
            {
                callback.cantChangeService();
            }
        }
    };

    public void setupConnectionCallback()
    {

    }

    public void changeService(String id)
    {
        ChangeServiceRequestDTO changeServiceRequestDTO = new ChangeServiceRequestDTO();
        changeServiceRequestDTO.setServiceId(id);
        // Reset to the first-step handler on each run, since a finished run leaves the second-step
        // handler registered.
        httpConnection.setCallback(firstStepHttpCallback);
        httpConnection.request(url, changeServiceRequestDTO.getMap(), HTTPMethod.POST);
    }

    public void setCallback(IChangeServiceCallback callback) {
        this.callback = callback;
    }
}
