/*
 * Receives the loaded main info model; messages, logout and request completion come through the
 * inherited presenter callback methods.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.IPresenterCallback;

public interface IMainInfoPresenterCallback extends IPresenterCallback {
    void successGetInfo(MainInfoModel mainInfoModel);
}
