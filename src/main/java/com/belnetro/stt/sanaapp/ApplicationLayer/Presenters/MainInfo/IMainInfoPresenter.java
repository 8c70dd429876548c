/*
 * Contract for requesting main info and registering the view callback.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo;

public interface IMainInfoPresenter {
    void getInfo();
    void setCallback(IMainInfoPresenterCallback callback);
}
