/*
 * Declares no methods, so implementing it places no requirement on a class.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Validators;

public interface ILoginValidator {
}
