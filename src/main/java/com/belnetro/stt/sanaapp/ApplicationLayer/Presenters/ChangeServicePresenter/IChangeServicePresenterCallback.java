/*
 * View callback for changing a service. It adds change success, refusal, the fetched services and
 * a blocking refusal to the shared presenter callbacks.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.GetServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.IPresenterCallback;

public interface IChangeServicePresenterCallback extends IPresenterCallback {
    void doneChangeService();
    void cantChangeService();

    void successGetServices(GetServiceModel serviceModel);
    void cantChangeServiceAndBlock();
}
