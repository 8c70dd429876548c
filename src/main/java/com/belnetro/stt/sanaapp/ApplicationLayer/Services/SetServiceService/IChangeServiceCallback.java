/*
 * Final outcomes of the two-step service change, besides the shared service-callback events.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface IChangeServiceCallback extends IServiceCallback {
    void doneChangeService();
    void cantChangeService();

}
