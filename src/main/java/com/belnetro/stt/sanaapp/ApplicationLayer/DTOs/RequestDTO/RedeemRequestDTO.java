/*
 * Wraps a card number for redemption and renders it, together with a fixed percent-encoded
 * entercard value, as the cardnum and entercard pairs.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO;

import java.util.HashMap;
import java.util.Map;

public class RedeemRequestDTO extends BaseRequestDTO {

    private String cardNum;
    private String enterCard = "%D8%A7%D8%AA%D9%85%D8%A7%D9%85%20%D8%A7%D9%84%D8%AE%D8%AF%D9%85%D8%A9%20";

    public static RedeemRequestDTO create(String cardNum) {

        RedeemRequestDTO redeemRequestDTO = new RedeemRequestDTO();
        redeemRequestDTO.setCardNum(cardNum);

        return redeemRequestDTO;
    }

    @Override
    public Map<String, String> getMap() {

        Map<String, String> map = new HashMap<>();

        // Unlike the other request DTOs, both keys are put unconditionally, so a null card number
        // is stored as a null value, which HashMap accepts.
        map.put("cardnum", getCardNum());
        map.put("entercard", getEnterCard());

        return map;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getEnterCard() {
        return enterCard;
    }

    public void setEnterCard(String enterCard) {
        this.enterCard = enterCard;
    }
}
