package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage;

public interface IUsagePresenter {
    void setCallback(IUsagePresenterCallback iUsagePresenterCallback);
    /**
     * Requests usage for d; results arrive through the callback given to setCallback.
     */
    void getUsage(String d);
}
