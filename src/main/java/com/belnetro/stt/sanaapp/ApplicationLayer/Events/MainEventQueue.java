/*
 * Lazily created singleton holding a list of registered events; fire runs every callback whose
 * name matches, and delete removes a listener by id.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Events;

import java.util.ArrayList;
import java.util.List;

public class MainEventQueue {
    private static MainEventQueue main;

    public static MainEventQueue instance() {
        if (main == null) main = new MainEventQueue();
        return main;
    }

    private MainEventQueue() {

    }

    List<Event> eventList = new ArrayList<>();

    public void addEventListenerByName(Event event) {
        eventList.add(event);
    }

    /**
     * Only the first event with a matching id is removed; later duplicates stay registered.
     */
    public void delete(String id) {
        for (int i = 0; i < eventList.size(); i++) {
            if (eventList.get(i).id.equals(id)) {
                eventList.remove(eventList.get(i));
                break;
            }
        }
    }

    /**
     * Callbacks run in registration order on the calling thread, and several listeners may share
     * one name.
     */
    public void fire(String name, Object data) {
        for (int i = 0; i < eventList.size(); i++) {
            if (eventList.get(i).name.equals(name)) {
                eventList.get(i).eventCallback.fire(data);
            }
        }
    }
}
