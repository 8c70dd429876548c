/*
 * There is one success hook per report level. GetUsageService picks which one to call from the
 * length of the date passed to getUsage, and each hook receives the formatter's list.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.UsageServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

import java.util.List;

public interface IGetUsageServiceCallback extends IServiceCallback {
    void successGetMonths(List<UsageServiceModel> usageServiceModels);
    void successGetYears(List<UsageServiceModel> usageServiceModels);
    void successGetDays(List<UsageServiceModel> usageServiceModels);
}
