/*
 * Validates a card number and, when it passes, hands it to the redeem service, then relays every
 * service outcome to whichever view callback setCallback last stored. The service callback is
 * registered once in the constructor, so setCallback may come later; each relay checks the view
 * callback for null and drops events that arrive before one is set. Connection and server failures
 * both surface as the same connection_error resource message, while text supplied by the service
 * goes through showMessage. A logout signal from the service clears the logged-in flag in app
 * settings and tells the view.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base.PresenterBase;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.IAppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.IRedeemServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.RedeemService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator.IRedeemValidator;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator.IRedeemValidatorCallback;
import com.belnetro.stt.sanaapp.R;

import java.util.HashMap;

public class RedeemPresenter extends PresenterBase implements IRedeemPresenter {
    private IRedeemValidator redeemValidator;
    private RedeemService redeemService;
    private IRedeemPresenterCallback redeemPresenterCallback;
    private IAppSetting appSetting;

    /**
     * Registers the service callback at construction, so the service reports here for the
     * presenter's whole life.
     */
    public RedeemPresenter(RedeemService redeemService, IRedeemValidator redeemValidator, IAppSetting appSetting) {
        this.redeemValidator = redeemValidator;
        this.redeemService = redeemService;
        this.appSetting = appSetting;
        setupCallback();
    }

    private void setupCallback() {
        this.redeemService.setCallback(new IRedeemServiceCallback() {
            @Override
            public void successRedeem() {
                if(redeemPresenterCallback != null){
                    redeemPresenterCallback.successRedeem();
                }
            }

            @Override
            public void invalidCardNumber() {
                if(redeemPresenterCallback != null){
                    redeemPresenterCallback.invalidCardNumber();
                }
            }

            @Override
            public void accountLocked() {
                if(redeemPresenterCallback != null){
                    redeemPresenterCallback.accountLocked();
                }
            }

            // Clears messages, adds the service's text and hands the base class's string message
            // list to the view.
            @Override
            public void completeCallServiceGetMessage(String message) {
                clearMessages();
                addMessage(message);
                if(redeemPresenterCallback != null){
                    redeemPresenterCallback.showMessage(mMessages);
                }
            }

            @Override
            public void logout() {
                // Only the first logout signal while logged in clears the flag and notifies the
                // view; later ones find the flag already false and do nothing.
                if (appSetting.isLoggedIn()) {
                    appSetting.logout();
                    if(redeemPresenterCallback != null){
                        redeemPresenterCallback.logout();
                    }
                }
            }

            @Override
            public void connectionFailure() {
                clearMessages();

                addMessage(R.string.connection_error);

                if(redeemPresenterCallback != null){
                    redeemPresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            // Reported exactly like connectionFailure, so the view cannot tell the two apart.
            @Override
            public void serverFailure() {
                clearMessages();

                addMessage(R.string.connection_error);

                if(redeemPresenterCallback != null){
                    redeemPresenterCallback.showMessageApp(mResourcesMessages);
                }
            }

            @Override
            public void requestCompleted() {
                if(redeemPresenterCallback != null){
                    redeemPresenterCallback.requestCompleted();
                }
            }
        });
    }

    @Override
    public void redeem(final String cardNumber) {
        // The service is called only when validation succeeds; on failure the view receives the
        // error map instead.
        redeemValidator.validate(cardNumber, new IRedeemValidatorCallback() {
            @Override
            public void success() {
                redeemService.redeem(cardNumber);
            }

            @Override
            public void validationErrors(HashMap<String, Integer> validationErrorsMap) {
                // requestCompleted follows the errors because no service call was made that would
                // send it, letting the view leave its pending state.
                if(redeemPresenterCallback != null){
                    redeemPresenterCallback.validationErrors(validationErrorsMap);
                    redeemPresenterCallback.requestCompleted();
                }
            }
        });
    }

    @Override
    public void setCallback(IRedeemPresenterCallback redeemPresenterCallback) {
        this.redeemPresenterCallback = redeemPresenterCallback;
    }
}
