/*
 * Outcome hooks for GetCurrentServicesService. It sends a formatted model when the page parses, or
 * cantChangeService when the Arabic marker text appears.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetCurrentServicesService;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.GetServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface IGetCurrentServicesServiceCallback extends IServiceCallback {
    void success(GetServiceModel getServiceModel);
    void cantChangeService();
}
