/*
 * Buys credit by walking the server through four requests over one connection: select pay mode,
 * make payment, internal payment, then disconnect. Each step has its own handler. A handler checks
 * the reply for a fixed marker text, switches the connection's callback to the next handler, and
 * only then sends the next request, so each reply reaches the handler that expects it. A login
 * page at any step reports logout, and a missing marker reports serverFailure. The marker in the
 * fourth reply reports success.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService;

import com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO.PurchaseCreditsRequestDTO;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import java.util.HashMap;

public class PurchaseCreditsService {

    boolean haveToDisconnect = false;

    IPurchaseCreditsServiceCallback callback;

    String url = "user.php?cont=select_paymode";
    String url2 = "user.php?cont=make_payment";
    String url3 = "user.php?cont=do_internal_payment";
    String url4 = "user.php?cont=disconnect";


    IHttpConnection httpConnection;


    /**
     * Handles the first reply, and calls requestCompleted only when the sequence stops here, not
     * before moving on to the second step.
     */
    HttpConnectionCallback firstCallback = new HttpConnectionCallback() {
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

            if (response.contains("login-page")) {
                callback.logout();
                callback.requestCompleted();
            } else
                handleResponse(response);


        }

        public void handleResponse(String response) {
            // Only a reply containing this marker text continues the sequence; any other page ends
            // it with serverFailure.
            if (response.contains("أنت على وشك شراء الخدمة الاتيه")) {
                PurchaseCreditsRequestDTO requestDTO = new PurchaseCreditsRequestDTO();
                requestDTO.setPayMode("2");
                // Pay mode 2 and the already percent-encoded submit value are sent as the form
                // fields for the make_payment step.
                requestDTO.setSubmit("%D8%A7%D9%84%D8%AA%D8%A7%D9%84%D9%8A%3E");

                // The callback is switched before the request, so the reply to url2 reaches
                // secondCallback rather than this handler.
                httpConnection.setCallback(secondCallback);
                httpConnection.request(url2, requestDTO.getMap(), HTTPMethod.POST);

            } else {
                callback.requestCompleted();
                callback.serverFailure();
            }
        }
    };

    HttpConnectionCallback secondCallback = new HttpConnectionCallback() {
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
            // requestCompleted fires here even when the sequence goes on to the third step, so the
            // caller may receive it again from later handlers.
            callback.requestCompleted();
            if (response.contains("login-page")) {
                callback.logout();
            } else
                handleResponse(response);


        }

        public void handleResponse(String response) {
            // The first marker text moves on to the internal payment, the second stops with
            // noEnoughBalance, and any other page is reported as serverFailure.
            if (response.contains("سيتم خصم المبلغ التالى من رصيدك الحالى"))
                //send third request
            {
                httpConnection.setCallback(thirdConnectionCallback);
                // The internal payment is a POST with no form fields.
                httpConnection.request(url3, new HashMap<String, String>(), HTTPMethod.POST);
            } else if (response.contains("لا يوجد رصيد كافى لاتمام هذه الخدمة برجاء شحن رصيد بستخدام الكروت"))
                callback.noEnoughBalance();

            else
                callback.serverFailure();


        }
    };


    HttpConnectionCallback thirdConnectionCallback = new HttpConnectionCallback() {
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
            if (response.contains("login-page")) {
                callback.logout();
            } else
                handleResponse(response);

        }

        public void handleResponse(String response) {
            // Only this marker text leads on to the disconnect step; success is not reported until
            // that fourth reply arrives.
            if (response.contains("تم اضافه الخدمه بنجاح"))
            //send fourth
            {
                httpConnection.setCallback(forthConnectionCallback);
                httpConnection.request(url4, new HashMap<String, String>(), HTTPMethod.GET);

            } else
                callback.serverFailure();


        }

    };

    HttpConnectionCallback forthConnectionCallback = new HttpConnectionCallback() {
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
            if (response.contains("login-page")) {
                callback.logout();
            } else
                handleResponse(response);

        }

        public void handleResponse(String response) {
            // Success depends on this marker in the reply to the disconnect request; every other
            // page is reported as serverFailure.
            if (response.contains("معلومات حسابك الشخصى"))
                callback.success();
            else
                callback.serverFailure();
        }
    };


    public PurchaseCreditsService(IHttpConnection httpConnection) {
        this.httpConnection = httpConnection;
    }

    /**
     * Sends the first step with the amount. firstCallback is installed first, because the handler
     * from a previous purchase's last step may still be set on the connection.
     */
    public void purchaseCredit(String amount, boolean haveToDisconnect) {

        this.haveToDisconnect = haveToDisconnect;
        PurchaseCreditsRequestDTO requestDTO = new PurchaseCreditsRequestDTO();
        requestDTO.setAmount(amount);
        httpConnection.setCallback(firstCallback);
        httpConnection.request(url, requestDTO.getMap(), HTTPMethod.POST);

    }


    /**
     * Must be set before purchaseCredit, since every handler dereferences callback.
     */
    public void setCallback(IPurchaseCreditsServiceCallback callback) {
        this.callback = callback;
    }
}
