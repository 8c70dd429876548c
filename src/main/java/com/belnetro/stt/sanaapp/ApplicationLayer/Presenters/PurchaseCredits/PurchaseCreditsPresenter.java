/*
 * Drives a credit purchase screen by coordinating three services and a validator. getPackageData
 * asks ShowPurchaseService for package data, while purchaseCredit runs the validator on the amount
 * and asks PurchaseCreditsService to buy only when validation succeeds. A successful purchase
 * calls DisconnectService.disconnect before the view is told. The constructor registers a listener
 * on each service, and all three listeners share the message lists inherited from PresenterBase,
 * so each clears them before adding its own message. The view callback is set separately and may
 * be null, in which case events are not forwarded.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.PackageModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.PresenterBase;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice.DisconnectService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice.IDisconnectServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService.IPurchaseCreditsServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService.PurchaseCreditsService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService.IShowPurchaseServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService.ShowPurchaseService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.Base.IBaseValidatorCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.PurchaseCreditValidator.PurchaseCreditsValidator;
import com.belnetro.stt.sanaapp.R;

import java.util.HashMap;

public class PurchaseCreditsPresenter extends PresenterBase implements IPurchaseCreditsPresenter {
    ShowPurchaseService showPurchaseService;
    /**
     * Set through setPresenterCallback and may be null; every forwarding call below checks it
     * first.
     */
    IPurchaseCreditsPresenterCallback presenterCallback;
    PurchaseCreditsService purchaseCreditsService;
    DisconnectService disconnectService;
    /**
     * Checks only the amount string; autoBuy is never passed to it.
     */
    PurchaseCreditsValidator validator;
    private IAppSetting appSetting;

    public PurchaseCreditsPresenter(ShowPurchaseService showPurchaseService,
                                    PurchaseCreditsService purchaseCreditsService,
                                    DisconnectService disconnectService,
                                    PurchaseCreditsValidator validator,
                                    IAppSetting appSetting) {
        this.showPurchaseService = showPurchaseService;
        this.purchaseCreditsService = purchaseCreditsService;
        this.disconnectService = disconnectService;
        this.validator = validator;
        this.appSetting = appSetting;
        // All three listeners are in place before the constructor returns, so any later request
        // has a listener to report to.
        setServiceCallback();
        setPurchaseCreditServiceCallback();
        setDisconnectCallback();
    }

    private void setDisconnectCallback() {
        // Listener for the disconnect started after a successful purchase. It only stores messages
        // and forwards nothing to the view; success, logout and requestCompleted do nothing.
        disconnectService.setCallback(new IDisconnectServiceCallback() {
            @Override
            public void success() {

            }

            @Override
            public void completeCallServiceGetMessage(String message) {
                // Clearing here also wipes any message another listener stored, since all
                // listeners share the same lists.
                clearMessages();
                addMessage(message);
            }

            @Override
            public void logout() {

            }

            @Override
            public void connectionFailure() {
                // The resource id is stored but not shown from this listener.
                clearMessages();
                addMessage(R.string.connection_error);
            }

            @Override
            public void serverFailure() {
                clearMessages();
                addMessage(R.string.connection_error);
            }

            @Override
            public void requestCompleted() {

            }
        });
    }

    private void setPurchaseCreditServiceCallback() {
        purchaseCreditsService.setCallback(new IPurchaseCreditsServiceCallback() {
            @Override
            public void success() {
                // disconnect is called before successPurchase is forwarded; its own outcome goes
                // to the disconnect listener above, not to the view.
                disconnectService.disconnect();
                if (presenterCallback != null) {
                    presenterCallback.successPurchase();
                }
            }

            @Override
            public void noEnoughBalance() {
                if (presenterCallback != null) {
                    presenterCallback.notEnoughBalance();
                }
            }

            @Override
            public void completeCallServiceGetMessage(String message) {
                // Clearing first means the view receives only this server message.
                clearMessages();
                addMessage(message);
                if (presenterCallback != null) {
                    presenterCallback.showMessage(mMessages);
                }
            }

            @Override
            public void logout() {
                // The local logout runs first, and the view is told only when the settings still
                // reported a logged-in user.
                if (appSetting.isLoggedIn()) {
                    appSetting.logout();
                    if (presenterCallback != null) {
                        presenterCallback.logout();
                    }
                }
            }

            @Override
            public void connectionFailure() {
                clearMessages();
                // A resource id rather than text is stored, so showMessageApp gets
                // mResourcesMessages instead of mMessages.
                addMessage(R.string.connection_error);
                if (presenterCallback != null) {
                    presenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void serverFailure() {
                clearMessages();
                // A server failure reuses the connection_error resource shown for connection
                // failures.
                addMessage(R.string.connection_error);
                if (presenterCallback != null) {
                    presenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void requestCompleted() {
                // Sent for requests that reached the purchase service; the validation failure path
                // in purchaseCredit sends its own requestCompleted.
                if (presenterCallback != null) {
                    presenterCallback.requestCompleted();
                }
            }
        });
    }

    private void setServiceCallback() {
        showPurchaseService.setCallback(new IShowPurchaseServiceCallback() {
            @Override
            public void success(PackageModel packageModel) {
                if (presenterCallback != null) {
                    presenterCallback.doneGetPackageData(packageModel);
                }
            }

            @Override
            public void completeCallServiceGetMessage(String message) {
                // Same handling as the purchase listener, using the same shared lists, so a later
                // event from either service replaces this message.
                clearMessages();
                addMessage(message);
                if (presenterCallback != null) {
                    presenterCallback.showMessage(mMessages);
                }
            }

            @Override
            public void logout() {
                // Same rule as the purchase listener: logout and the view notice happen only while
                // a user is logged in.
                if (appSetting.isLoggedIn()) {
                    appSetting.logout();
                    if (presenterCallback != null) {
                        presenterCallback.logout();
                    }
                }
            }

            @Override
            public void connectionFailure() {
                // A resource id is stored, so the view gets mResourcesMessages through
                // showMessageApp.
                clearMessages();
                addMessage(R.string.connection_error);
                if (presenterCallback != null) {
                    presenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void serverFailure() {
                clearMessages();
                addMessage(R.string.connection_error);
                if (presenterCallback != null) {
                    presenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void requestCompleted() {
                // Marks the end of a package data request for the view.
                if (presenterCallback != null) {
                    presenterCallback.requestCompleted();
                }
            }
        });
    }

    @Override
    public void getPackageData() {
        // The package data is not returned here; it arrives through the listener set in
        // setServiceCallback.
        this.showPurchaseService.get();
    }

    @Override
    public void setPresenterCallback(IPurchaseCreditsPresenterCallback presenterCallback) {
        // Replacing the callback redirects all later service events; passing null stops them
        // reaching any view.
        this.presenterCallback = presenterCallback;
    }

    @Override
    public void purchaseCredit(final String amount, final boolean autoBuy) {
        // amount and autoBuy are final so the anonymous validator callback can capture them. No
        // purchase request is sent unless the validator reports success.
        this.validator.validate(amount, new IBaseValidatorCallback() {
            @Override
            public void success() {
                // Reached only after validation passes; autoBuy is passed through exactly as the
                // caller gave it.
                purchaseCreditsService.purchaseCredit(amount, autoBuy);
            }

            @Override
            public void validationErrors(HashMap<String, Integer> errors) {
                // Validation errors go straight to the view, without passing through the stored
                // message lists. The service is never called on this path, so this presenter ends
                // the request itself with requestCompleted.
                if (presenterCallback != null) {
                    presenterCallback.validationErrors(errors);
                    presenterCallback.requestCompleted();
                }
            }
        });
    }
}
