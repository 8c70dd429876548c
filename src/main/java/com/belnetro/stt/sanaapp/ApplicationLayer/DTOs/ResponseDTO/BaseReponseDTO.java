/*
 * Empty common supertype for response objects; it declares no members.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.ResponseDTO;

public class BaseReponseDTO {
}
