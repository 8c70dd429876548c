/*
 * Starts a usage lookup for a date through the usage service and relays its results to the view
 * callback. The service callback is registered once in the constructor, and each relayed event
 * checks the view callback for null. getUsage, however, calls requestStarted on it directly, so
 * setCallback must run before getUsage. Day, month and year lists pass through unchanged; failures
 * become the connection_error resource message, and a service logout clears the logged-in flag in
 * app settings when it is set.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Usage;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.UsageServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.PresenterBase;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage.GetUsageService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage.IGetUsageServiceCallback;
import com.belnetro.stt.sanaapp.R;

import java.util.List;

public class UsagePresenter extends PresenterBase implements IUsagePresenter {
    private GetUsageService getUsageService;
    private IUsagePresenterCallback presenterCallback;
    private IAppSetting appSetting;

    public UsagePresenter(GetUsageService getUsageService, IAppSetting appSetting) {
        this.getUsageService = getUsageService;
        this.appSetting = appSetting;
        setupCallback();
    }

    private void setupCallback() {
        this.getUsageService.setCallback(new IGetUsageServiceCallback() {
            @Override
            public void successGetDays(List<UsageServiceModel> usageServiceModels) {
                if(presenterCallback != null){
                    presenterCallback.successGetDays(usageServiceModels);
                }
            }

            @Override
            public void successGetMonths(List<UsageServiceModel> usageServiceModels) {
                if(presenterCallback != null){
                    presenterCallback.successGetMonths(usageServiceModels);
                }
            }

            @Override
            public void successGetYears(List<UsageServiceModel> usageServiceModels) {
                if(presenterCallback != null){
                    presenterCallback.successGetYears(usageServiceModels);
                }
            }


            // Clears messages, adds the service's text and shows the base class's string message
            // list.
            @Override
            public void completeCallServiceGetMessage(String message) {
                clearMessages();
                addMessage(message);
                if(presenterCallback != null){
                    presenterCallback.showMessage(mMessages);
                }
            }

            @Override
            public void logout() {
                // Only the first logout signal while logged in clears the flag and notifies the
                // view.
                if (appSetting.isLoggedIn()) {
                    appSetting.logout();
                    if(presenterCallback != null){
                        presenterCallback.logout();
                    }
                }
            }

            @Override
            public void connectionFailure() {
                clearMessages();

                addMessage(R.string.connection_error);

                if(presenterCallback != null){
                    presenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            // Shown with the same text as connectionFailure.
            @Override
            public void serverFailure() {
                clearMessages();

                addMessage(R.string.connection_error);

                if(presenterCallback != null){
                    presenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            // Forwarded for each finished request so the view can leave the state it entered on
            // requestStarted.
            @Override
            public void requestCompleted() {
                if(presenterCallback != null){
                    presenterCallback.requestCompleted();
                }
            }
        });
    }

    @Override
    public void setCallback(IUsagePresenterCallback presenterCallback) {
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void getUsage(String date) {
        // requestStarted goes out before the service call so the view is in its pending state
        // before any result callback can arrive.
        this.presenterCallback.requestStarted();
        this.getUsageService.getUsage(date);
    }
}
