/*
 * Empty response type with no members; it does not extend BaseReponseDTO.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.ResponseDTO;

public class RedeemResponseDTO {
}
