/*
 * Response type with package, quota, expiry and balance fields; createResponse returns an instance
 * with all four left null.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.ResponseDTO;

public class MainInfoResponseDTO extends BaseReponseDTO {

    String mPackage, quota, expirationDate, balance;

    public static MainInfoResponseDTO createResponse() {
        return new MainInfoResponseDTO();
    }
}
