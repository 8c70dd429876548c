package com.belnetro.stt.sanaapp.ApplicationLayer.Services.LoginToAntenna;

import com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO.LoginToAntennaRequestDTO;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.IRedeemServiceCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

/**
 * Posts credentials to the antenna login page and reports the result by matching marker text in
 * the returned page.
 */
public class LoginToAntennaService {


    IRedeemServiceCallback callback;

    String url = "https://203.0.113.10/login.cgi?uri=/";
    String   loginUrl  = "https://203.0.113.10/login.cgi";

    IHttpConnection httpConnection;

    public LoginToAntennaService(IHttpConnection httpConnection) {
        this.httpConnection = httpConnection;
        setupConnectionCallback();
    }

    public void setupConnectionCallback() {
        // Registered once in the constructor. The callback field stays null until setCallback
        // runs, so any response that arrives before then throws a NullPointerException.
        httpConnection.setCallback(new HttpConnectionCallback(){
            @Override
            public void errorOnResponseData(boolean isConnectionFailure) {
                // requestCompleted is always signalled before the specific outcome.
                callback.requestCompleted();
                if (isConnectionFailure)
                    callback.connectionFailure();
                else
                    callback.serverFailure();
            }

            @Override
            public void successResponse(String response) {
                callback.requestCompleted();
                // A page containing login-page means the session is gone, so it is reported as
                // logout and never parsed.
                if (response.contains("login-page"))
                    callback.logout();
                else
                    handleResponse(response);
            }

            public void handleResponse(String response) {
                // Each message is matched in both English and Arabic wording. Locked is tested
                // before invalid card, and any other page counts as a successful redeem.
                if (response.contains("Your account has been locked!")||response.contains("تم غلق الخدمة لادخال اكتر من رقم غير صالح راجع مدير الشبكة"))
                    callback.accountLocked();
                else if (response.contains("Invalid card number!") || response.contains("الرجاء التأكد من صحة الكرت"))
                    callback.invalidCardNumber();
                else
                     callback.successRedeem();

            }

        });

    }


    public void redeem(String username,String  password) {

        LoginToAntennaRequestDTO loginToAntennaRequestDTO = LoginToAntennaRequestDTO.create(username, password);
        httpConnection.request(loginUrl, loginToAntennaRequestDTO.getMap(), HTTPMethod.POST,true);
    }


    public void setCallback(IRedeemServiceCallback callback) {
        this.callback = callback;
    }

}
