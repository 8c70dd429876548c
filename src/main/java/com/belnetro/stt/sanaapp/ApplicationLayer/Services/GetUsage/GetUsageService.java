/*
 * Requests traffic reports for years, months or days and sends the formatted list to the matching
 * callback hook. getUsage records the request kind in reqType and builds the query from the length
 * of the date string. When the reply arrives, the handler registered by the constructor reads
 * reqType to pick successGetYears, successGetMonths or successGetDays. Because reqType is shared,
 * a reply is read according to the most recent getUsage call.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage;

import com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO.GetUsageRequestDTO;
import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetUsageServiceFormatter;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

public class GetUsageService {

    GetUsageServiceFormatter getUsageServiceFormatter;
    IHttpConnection httpConnection;
    IGetUsageServiceCallback callback;

    String url = "user.php?cont=traffic_report&";

    /**
     * Written by getUsage and read by handleResponse: 0 selects years, 1 months and 2 days.
     */
    int reqType = 0;
    boolean isYear = false;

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
                if(response.contains("login-page"))
                    callback.logout();
                else {
                    handleResponse(response);
                }
            }

            public void handleResponse(String response){
                // getUsage only produces 0, 1 or 2, so each reply that reaches here maps to one
                // hook.
                switch (reqType){
                    case 0:
                        callback.successGetYears(getUsageServiceFormatter.format(response));
                        break;
                    case 1:
                        callback.successGetMonths(getUsageServiceFormatter.format(response));
                        break;
                    case 2:
                        callback.successGetDays(getUsageServiceFormatter.format(response));
                        break;

                }
            }
        });
    }

    public GetUsageService(IHttpConnection httpConnection,GetUsageServiceFormatter getUsageServiceFormatter) {
        this.httpConnection = httpConnection;
        this.getUsageServiceFormatter = getUsageServiceFormatter;
        setupConnectionCallback();
    }


    public void getUsage(String date) {
        isYear = date.length() == 0;

        // For example, an empty string gives 0, a four-character string gives 1, and a
        // seven-character string gives 2.
        reqType = (date.length() == 0 ? 0 : (date.length() == 4 ? 1 : 2));

        // The list mode uses its own length test. Empty gives a null mode, more than six
        // characters gives DAY_LIST_MODE, and anything else gives MONTH_LIST_MODE. A
        // four-character date therefore pairs reqType 1 with MONTH_LIST_MODE.
        GetUsageRequestDTO dto = GetUsageRequestDTO.create(
                date.length()  == 0 ? null : (date.length() > 6 ? GetUsageRequestDTO.DAY_LIST_MODE : GetUsageRequestDTO.MONTH_LIST_MODE), date);
        httpConnection.request(url, dto.getMap(), HTTPMethod.GET);
    }

    public void setCallback(IGetUsageServiceCallback callback) {
        this.callback = callback;
    }
}
