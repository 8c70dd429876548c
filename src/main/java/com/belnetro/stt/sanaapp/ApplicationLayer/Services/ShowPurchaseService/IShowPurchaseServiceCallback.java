/*
 * Delivers the package parsed from the purchase page, besides the shared service-callback events.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.PackageModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface IShowPurchaseServiceCallback extends IServiceCallback {
    void success(PackageModel packageModel);
}
