/*
 * Submits a card number to the server as a POST request and turns the text reply into one callback
 * event by searching it for known phrases. The constructor registers one response handler on the
 * connection, so redeem only sends. Every reply, success or error, first triggers requestCompleted
 * and then exactly one outcome. setCallback must be called before any reply arrives, because the
 * handler reads the callback field without a null check.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem;

import com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO.RedeemRequestDTO;
import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.MainInfoFormatter;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

public class RedeemService {
    IHttpConnection httpConnection;
    IRedeemServiceCallback callback;

    MainInfoFormatter mainInfoFormatter;

    String url = "user.php?cont=store_cardnum";

    public RedeemService(IHttpConnection httpConnection) {
        this.httpConnection = httpConnection;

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

                // A reply containing the login-page marker means the session has ended, so the
                // user is logged out and the text is not parsed.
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
                // Order matters: the locked check runs before the invalid-card check. Anything
                // that matches neither, including an unexpected page, is reported as a successful
                // redeem.
                if(response.contains("Your account has been locked!") ||
                        response.contains("تم غلق الخدمة لادخال اكتر من رقم غير صالح راجع مدير الشبكة")){
                    callback.accountLocked();
                } else if(response.contains("Invalid card number!") ||
                        response.contains("الرجاء التأكد من صحة الكرت")){
                    callback.invalidCardNumber();
                } else{
                    callback.successRedeem();
                }
            }
        });
    }

    public void redeem(String cardNumber)
    {
        // The DTO supplies the form fields, and the reply comes back through the handler
        // registered in the constructor.
        RedeemRequestDTO redeemRequestDTO = RedeemRequestDTO.create(cardNumber);
        httpConnection.request(url, redeemRequestDTO.getMap(), HTTPMethod.POST);

    }

    public void setCallback(IRedeemServiceCallback callback) {
        this.callback = callback;
    }


}
