/*
 * Chooses how HttpConnectionImpl builds a request: a query string for GET, a form body for POST.
 */
package com.belnetro.stt.sanaapp.InfrastructureLayer.Network;

public enum HTTPMethod {POST, GET}
