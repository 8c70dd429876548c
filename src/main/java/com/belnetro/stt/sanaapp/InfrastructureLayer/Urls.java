/*
 * Holds the server base URLs; HttpConnectionImpl puts BASE_URL in front of every request path not
 * marked absolute.
 */
package com.belnetro.stt.sanaapp.InfrastructureLayer;

public class Urls {
    /**
     * Not final, so it can be reassigned, and because each request reads it when it runs, a change
     * applies to requests started afterwards.
     */
    public static String BASE_URL = "http://server-a.example/radiusmanager/";

    public static final String ZLITEN_BASE_URL = "http://server-a.example/radiusmanager/";
    public static final String BANIWALEED_BASE_URL = "http://server-b.example/";
    public static final String GOFRAH_BASE_URL = "http://server-c.example/";
    public static final String MISURATAH_BASE_URL = "http://server-d.example/";

}
