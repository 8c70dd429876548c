package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base;

import java.util.HashMap;
import java.util.List;

/**
 *
 * Base of all presenter callbacks, include common points for all presenters
 */
public interface IPresenterCallback {
    // show a list of message
    void showMessage(List<String> messages);

    /**
     * Takes string resource ids rather than text; turning them into strings is left to the
     * implementer.
     */
    void showMessageApp(List<Integer> messages);
    // string resources messages

    void validationErrors(HashMap<String, Integer> errors);

    void logout();

    void requestCompleted();
}
