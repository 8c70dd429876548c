/*
 * Receives the parsed home-page information when a main-info fetch succeeds, alongside the
 * inherited failure and logout signals.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.MainInfo;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface IMainInfoServiceCallback extends IServiceCallback {
    void successGetMainInfo(MainInfoModel mainInfoModel);
}
