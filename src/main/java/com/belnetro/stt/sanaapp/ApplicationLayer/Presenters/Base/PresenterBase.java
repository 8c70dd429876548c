/*
 * Gives presenters two reusable message lists, one of plain text and one of integer resource ids.
 * `clearMessages` creates each list on first use and empties both. Subclasses call it before
 * `addMessage`, then pass the list itself to their view callback.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Base;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class to helper presenters and reduce duplicate code
 */
public class PresenterBase {

    /**
     * Stays null until the first `clearMessages`, so an `addMessage` call before that throws
     * `NullPointerException`.
     */
    protected List<String> mMessages;
    protected List<Integer> mResourcesMessages;

    protected void addMessage(int msg) {
        mResourcesMessages.add(msg);
    }

    protected void addMessage(String msg) {
        mMessages.add(msg);
    }

    /**
     * Views receive these same list objects, so the next clear-and-add also changes any list a
     * view kept from an earlier message.
     */
    protected void clearMessages() {
        if (mMessages == null) {
            mMessages = new ArrayList<>();
        }

        if (mResourcesMessages == null) {
            mResourcesMessages = new ArrayList<>();
        }

        mResourcesMessages.clear();
        mMessages.clear();
    }
}
