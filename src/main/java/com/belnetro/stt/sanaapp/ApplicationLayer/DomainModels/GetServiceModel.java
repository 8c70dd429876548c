/*
 * Holds the change-service page's data through plain getters and setters, with no checks between
 * its fields.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels;

import java.util.List;

/**
 * The change-service page: the current service's name, its position among the options, and the
 * services to show.
 */
public class GetServiceModel {
    private String activeService;
    /**
     * Defaults to 0 until set. It is stored as given, so a caller that uses it as a list or
     * spinner position must keep it within the item count.
     */
    private int activeServicePosition;
    /**
     * Stored by reference: setServices keeps the caller's list, so later changes to that list show
     * through getServices.
     */
    private List<ServiceModel> services;

    public String getActiveService() {
        return activeService;
    }

    public void setActiveService(String activeService) {
        this.activeService = activeService;
    }

    public int getActiveServicePosition() {
        return activeServicePosition;
    }

    public void setActiveServicePosition(int activeServicePosition) {
        this.activeServicePosition = activeServicePosition;
    }

    public List<ServiceModel> getServices() {
        return services;
    }

    public void setServices(List<ServiceModel> services) {
        this.services = services;
    }
}
