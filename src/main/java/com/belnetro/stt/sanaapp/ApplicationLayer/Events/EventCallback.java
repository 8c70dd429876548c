/*
 * Listener called by MainEventQueue.fire with whatever data the firer passes.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Events;

public interface EventCallback {
    void fire(Object data);
}
