package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage;

public interface IUsagePresenter {
    void setCallback(IUsagePresenterCallback iUsagePresenterCallback);
    /**
     * Requests usage for date; results arrive through the callback given to setCallback.
     */
    void getUsage(String date);
}
