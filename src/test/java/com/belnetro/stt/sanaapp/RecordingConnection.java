/*
 * Implements IHttpConnection without a network for service tests. Each request is recorded as
 * "METHOD url {params}", with params sorted through TreeMap so the recorded text is stable. reply
 * hands a page straight to the callback set last, on the caller's thread.
 */
package com.belnetro.stt.sanaapp;

import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HTTPMethod;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionCallback;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.IHttpConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Records the requests a service makes and lets a test answer them through the callback that the
 * service has set last.
 */
class RecordingConnection implements IHttpConnection {
    final List<String> requests = new ArrayList<>();
    HttpConnectionCallback callback;

    @Override
    public void request(String urlPointer, Map<String, String> params, HTTPMethod method) {
        // A null params map would make the TreeMap constructor throw.
        requests.add(method + " " + urlPointer + " " + new TreeMap<>(params));
    }

    @Override
    public void request(String urlPointer, Map<String, String> params, HTTPMethod method, boolean isAbsoluteURL) {
        // The absolute-URL flag is not recorded, so both overloads give the same text.
        request(urlPointer, params, method);
    }

    @Override
    public void setCallback(HttpConnectionCallback httpConnectionCallback) {
        callback = httpConnectionCallback;
    }

    void reply(String page) {
        // Throws if no callback has been set yet.
        callback.successResponse(page);
    }
}
