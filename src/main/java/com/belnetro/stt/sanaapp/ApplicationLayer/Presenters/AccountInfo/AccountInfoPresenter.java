/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.AccountInfo;

public class AccountInfoPresenter {
}
