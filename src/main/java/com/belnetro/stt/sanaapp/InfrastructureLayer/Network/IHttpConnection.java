/*
 * Contract for the usage service's network access: set one callback, then start requests whose
 * path is joined to the base URL unless isAbsoluteURL is true.
 */
package com.belnetro.stt.sanaapp.InfrastructureLayer.Network;

import java.util.Map;

public interface IHttpConnection {
    void request(String urlPointer, Map<String, String> params, HTTPMethod method);
    void request(String urlPointer, Map<String, String> params, HTTPMethod method, boolean isAbsoluteURL);
    void setCallback(HttpConnectionCallback httpConnectionCallback);
}
