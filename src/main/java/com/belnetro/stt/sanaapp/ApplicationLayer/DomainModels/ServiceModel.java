package com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels;

/**
 * A service offered by the portal, or a plain row of a spinner: an empty id marks the current
 * service.
 */
public class ServiceModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
