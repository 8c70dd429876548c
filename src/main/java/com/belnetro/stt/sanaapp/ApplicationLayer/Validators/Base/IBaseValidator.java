/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators.Base;

public interface IBaseValidator {
}
