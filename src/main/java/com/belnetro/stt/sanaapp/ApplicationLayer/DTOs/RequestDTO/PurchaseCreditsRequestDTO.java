package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO;

import java.util.HashMap;
import java.util.Map;

public class PurchaseCreditsRequestDTO extends BaseRequestDTO {

    private String amount;
    private String payMode;
    /**
     * Pre-encoded value that is sent unchanged under Submit.
     */
    private String submit;

    @Override
    public Map<String, String> getMap() {

        Map<String, String> map = new HashMap<>();

        // Each step of the purchase sets only its own fields; the others are left out.
        if (getAmount() != null) {
            map.put("amount", getAmount());
        }
        if (getPayMode() != null) {
            map.put("paymode", getPayMode());
        }
        if (getSubmit() != null) {
            map.put("Submit", getSubmit());
        }

        return map;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }
}
