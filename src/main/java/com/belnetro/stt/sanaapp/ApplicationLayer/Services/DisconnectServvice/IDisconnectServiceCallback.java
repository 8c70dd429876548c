/*
 * Adds the outcome DisconnectService reports when the reply is not a login page.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice;

import com.belnetro.stt.sanaapp.ApplicationLayer.Services.IServiceCallback;

public interface IDisconnectServiceCallback extends IServiceCallback {
    void success();
}
