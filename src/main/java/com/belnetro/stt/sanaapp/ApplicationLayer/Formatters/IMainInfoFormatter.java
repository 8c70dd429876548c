/*
 * Contract for turning a main-info response string into a MainInfoModel.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Formatters;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;

public interface IMainInfoFormatter {

    public MainInfoModel format(String response);
}
