/*
 * Connects a view with two services, one that fetches the current services and one that changes
 * the service. The constructor registers an anonymous callback with each service. These callbacks
 * turn each service outcome into a call on the view callback given to `setCallback`. Every forward
 * checks that callback for null, so outcomes that arrive before `setCallback` reach no view. Text
 * and resource messages go through the inherited lists from `PresenterBase`. A logout event clears
 * the app's logged-in setting and tells the view, but only while the app is still logged in.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.ChangeServicePresenter;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.GetServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.PresenterBase;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetCurrentServicesService.GetCurrentServicesService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetCurrentServicesService.IGetCurrentServicesServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService.ChangeServiceService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService.IChangeServiceCallback;
import com.belnetro.stt.sanaapp.R;

public class ChangeServicePresenter extends PresenterBase implements IChangeServicePresenter {

    /**
     * Answers its `get` call through the callback registered in
     * `setupGetCurrentServiceServiceCallback`.
     */
    private GetCurrentServicesService getCurrentServicesService;
    private ChangeServiceService changeServiceService;
    /**
     * Holds the logged-in flag that both logout handlers check and clear.
     */
    private IAppSetting appSetting;

    /**
     * May stay null; every use below is guarded, so the presenter works before or without a view.
     */
    private IChangeServicePresenterCallback changeServicePresenterCallback;

    public ChangeServicePresenter(GetCurrentServicesService getCurrentServicesService,
                                  ChangeServiceService changeServiceService,
                                  IAppSetting appSetting) {

        this.getCurrentServicesService = getCurrentServicesService;
        this.changeServiceService = changeServiceService;
        this.appSetting = appSetting;

        // Both service callbacks are registered here, so service results always come back to this
        // presenter whether or not a view is attached yet.
        setupGetCurrentServiceServiceCallback();
        setupChangeServiceCallback();
    }

    @Override
    public void setCallback(IChangeServicePresenterCallback changeServicePresenterCallback) {
        this.changeServicePresenterCallback = changeServicePresenterCallback;
    }

    public void setupChangeServiceCallback() {
        changeServiceService.setCallback(new IChangeServiceCallback() {
            @Override
            public void doneChangeService() {
                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.doneChangeService();
                }
            }

            @Override
            public void cantChangeService() {

                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.cantChangeService();
                }
            }

            @Override
            public void completeCallServiceGetMessage(String message) {
                // Clears the shared list first, so the view gets a one-item list with only this
                // server message.
                clearMessages();
                addMessage(message);

                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.showMessage(mMessages);
                }
            }

            @Override
            public void logout() {
                // With the logged-in check, a repeated logout event logs out and notifies the view
                // only once; later events do nothing.
                if (appSetting.isLoggedIn()) {
                    appSetting.logout();

                    if (changeServicePresenterCallback != null) {
                        changeServicePresenterCallback.logout();
                    }
                }
            }

            @Override
            public void connectionFailure() {
                clearMessages();
                // Connection failures and server failures show the same `connection_error`
                // resource, so the view cannot tell them apart.
                addMessage(R.string.connection_error);

                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void serverFailure() {
                clearMessages();
                addMessage(R.string.connection_error);

                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void requestCompleted() {
                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.requestCompleted();
                }
            }
        });
    }

    public void setupGetCurrentServiceServiceCallback() {
        getCurrentServicesService.setCallback(new IGetCurrentServicesServiceCallback() {
            @Override
            public void success(GetServiceModel serviceModel) {
                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.successGetServices(serviceModel);
                }
            }

            @Override
            public void cantChangeService() {

                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.cantChangeServiceAndBlock();
                }

            }

            @Override
            public void completeCallServiceGetMessage(String message) {
                clearMessages();
                addMessage(message);

                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.showMessage(mMessages);
                }
            }

            @Override
            public void logout() {
                // Same guarded logout as the change-service callback; both services share one
                // `appSetting`, so whichever reports first does the logout.
                if (appSetting.isLoggedIn()) {
                    appSetting.logout();

                    if (changeServicePresenterCallback != null) {
                        changeServicePresenterCallback.logout();
                    }
                }
            }

            @Override
            public void connectionFailure() {
                clearMessages();
                addMessage(R.string.connection_error);

                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void serverFailure() {
                // Same `connection_error` resource as a connection failure.
                clearMessages();
                addMessage(R.string.connection_error);

                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void requestCompleted() {
                if (changeServicePresenterCallback != null) {
                    changeServicePresenterCallback.requestCompleted();
                }
            }
        });
    }


    @Override
    public void getCurrentServices() {
        // Returns nothing; the outcome reaches the view later through `successGetServices`,
        // `cantChangeServiceAndBlock`, a message, logout or a failure, plus `requestCompleted`.
        getCurrentServicesService.get();
    }

    @Override
    public void changeService(String service) {
        // Passes the service string on unchanged; the result arrives through the callbacks set in
        // `setupChangeServiceCallback`.
        changeServiceService.changeService(service);
    }
}
