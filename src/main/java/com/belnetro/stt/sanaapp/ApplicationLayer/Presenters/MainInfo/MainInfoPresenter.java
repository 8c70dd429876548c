/*
 * Bridges MainInfoService and a view callback: getInfo starts the service request, and the outcome
 * comes back through a listener the constructor registers on the service. That listener turns each
 * service event into a view call: the model on success, a server message or a connection error for
 * display, a logout, or a completion signal. The view callback is set separately after
 * construction; events arriving while it is null are not forwarded, though messages are still
 * stored in the inherited lists.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.MainInfo;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.PresenterBase;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.MainInfo.IMainInfoServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.MainInfo.MainInfoService;
import com.belnetro.stt.sanaapp.R;

public class MainInfoPresenter extends PresenterBase implements IMainInfoPresenter {
    private MainInfoService mainInfoService;
    /**
     * Null until setCallback is called; each forwarding method checks it first.
     */
    private IMainInfoPresenterCallback mainInfoPresenterCallback;
    private IAppSetting appSetting;

    public MainInfoPresenter(MainInfoService mainInfoService, IAppSetting appSetting) {
        this.mainInfoService = mainInfoService;
        this.appSetting = appSetting;
        // Registered in the constructor so the service already has a listener before getInfo can
        // be called.
        setupCallback();
    }

    private void setupCallback() {
        this.mainInfoService.setCallback(new IMainInfoServiceCallback() {
            @Override
            public void successGetMainInfo(MainInfoModel mainInfoModel) {
                if (mainInfoPresenterCallback != null) {
                    mainInfoPresenterCallback.successGetInfo(mainInfoModel);
                }
            }

            @Override
            public void completeCallServiceGetMessage(String message) {
                // Clearing first means the view receives only this message, not ones left from an
                // earlier request.
                clearMessages();
                addMessage(message);
                if (mainInfoPresenterCallback != null) {
                    mainInfoPresenterCallback.showMessage(mMessages);
                }
            }

            @Override
            public void logout() {
                // The local logout runs, and the view is told, only while the settings report a
                // logged-in user.
                if (appSetting.isLoggedIn()) {
                    appSetting.logout();
                    if (mainInfoPresenterCallback != null) {
                        mainInfoPresenterCallback.logout();
                    }
                }
            }

            @Override
            public void connectionFailure() {
                clearMessages();
                // A string resource id rather than text is added here, which is why showMessageApp
                // gets mResourcesMessages instead of mMessages.
                addMessage(R.string.connection_error);
                if (mainInfoPresenterCallback != null) {
                    mainInfoPresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void serverFailure() {
                clearMessages();
                // A server failure shows the same connection_error resource as a connection
                // failure.
                addMessage(R.string.connection_error);
                if (mainInfoPresenterCallback != null) {
                    mainInfoPresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void requestCompleted() {
                if (mainInfoPresenterCallback != null) {
                    mainInfoPresenterCallback.requestCompleted();
                }
            }
        });
    }

    @Override
    public void getInfo() {
        // The result is not returned here; it arrives through the listener set in setupCallback.
        this.mainInfoService.get();
    }

    @Override
    public void setCallback(IMainInfoPresenterCallback callback) {
        this.mainInfoPresenterCallback = callback;
    }
}
