package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter;

/**
 * Interface for IChangeServicePresenter
 * Include the methods that the presenter will expose to other classes
 */
public interface IChangeServicePresenter {
    void getCurrentServices();

    void changeService(String service);

    /**
     * Must be set before results arrive; without it the presenter silently drops every service
     * response.
     */
    void setCallback(IChangeServicePresenterCallback callback);
}
