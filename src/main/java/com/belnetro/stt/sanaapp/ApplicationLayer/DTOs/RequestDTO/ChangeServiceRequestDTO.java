/*
 * Holds a service id and a fixed percent-encoded submit value, and getMap turns them into the
 * newsrvid and Submit pairs; create is the usual way to build one.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO;

import java.util.HashMap;
import java.util.Map;

public class ChangeServiceRequestDTO extends BaseRequestDTO {

    private String serviceId;
    /**
     * Stored already percent-encoded; getMap passes it through unchanged.
     */
    private String submit = "%D8%A7%D9%84%D8%AA%D8%A7%D9%84%D9%8A%3E";

    public static ChangeServiceRequestDTO create(String serviceId) {

        ChangeServiceRequestDTO changeServiceRequestDTO = new ChangeServiceRequestDTO();
        changeServiceRequestDTO.setServiceId(serviceId);

        return changeServiceRequestDTO;
    }

    @Override
    public Map<String, String> getMap() {

        Map<String, String> map = new HashMap<>();

        // newsrvid is left out entirely when no service id is set, while Submit is always present.
        if (getServiceId() != null) {
            map.put("newsrvid", getServiceId());
        }
        map.put("Submit", getSubmit());

        return map;
    }

    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
