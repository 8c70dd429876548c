/*
 * Carries a list mode and a start date for a usage query and renders them as the listmode and
 * fromdate pairs; create sets both in one call.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO;

import java.util.HashMap;
import java.util.Map;

public class GetUsageRequestDTO extends BaseRequestDTO {

    /**
     * Expected values for listMode, but setListMode does not check against them, so any string is
     * sent as given.
     */
    public static final String DAY_LIST_MODE = "day";
    public static final String MONTH_LIST_MODE = "month";
    private String listMode;
    private String fromDate;

    public static GetUsageRequestDTO create(String listMode, String fromDate) {

        GetUsageRequestDTO usageRequestDTO = new GetUsageRequestDTO();
        usageRequestDTO.setFromDate(fromDate);
        usageRequestDTO.setListMode(listMode);

        return usageRequestDTO;
    }

    @Override
    public Map<String, String> getMap() {

        Map<String, String> map = new HashMap<>();

        // Each key is added only when its value is non-null, so a DTO made with two nulls yields
        // an empty map.
        if (getListMode() != null) {
            map.put("listmode", getListMode());
        }
        if (getFromDate() != null) {
            map.put("fromdate", getFromDate());
        }

        return map;
    }

    public String getListMode() {
        return listMode;
    }

    public void setListMode(String listMode) {
        this.listMode = listMode;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }
}
