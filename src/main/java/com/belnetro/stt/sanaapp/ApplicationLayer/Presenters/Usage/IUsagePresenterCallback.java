/*
 * Results a usage request can report to the view, split into day, month and year lists, plus a
 * start signal sent before the request reaches the service.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.UsageServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.IPresenterCallback;

import java.util.List;

public interface IUsagePresenterCallback extends IPresenterCallback{
    void successGetDays(List<UsageServiceModel> usageServiceModels);
    void successGetMonths(List<UsageServiceModel> usageServiceModels);
    void successGetYears(List<UsageServiceModel> usageServiceModels);

    void requestStarted();
}
