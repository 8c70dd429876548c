/*
 * Declares an empty interface with no methods for this presenter.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.AccountInfo;

public interface IAccountInfoPresenter {

}
