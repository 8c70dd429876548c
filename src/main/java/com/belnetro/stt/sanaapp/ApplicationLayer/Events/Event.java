/*
 * Pairs an event name and a listener id with the callback that MainEventQueue invokes; fire
 * matches on name, while delete matches on id.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Events;

public class Event {
    /**
     * Event names available for matching in MainEventQueue.fire.
     */
    public static final String MAIN_INFO_UPDATED = "MAIN_INFO_UPDATED";
    public static final String MAIN_INFO_UPDATE_DONE = "MAIN_INFO_UPDATE_DONE";
    String name, id;
    EventCallback eventCallback;
    public Event(String name, String id, EventCallback eventCallback){
        this.name = name;
        this.id = id;
        this.eventCallback = eventCallback;

    }
}
