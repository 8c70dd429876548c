/*
 * Tests service code that needs no screen. LoginToAntennaService posts to a login.cgi served on
 * the local portal. The session cookie from a portal login is sent only to the portal's host.
 * HMAC's digests are checked against fixed values. The portal, port, login and waitUntil come from
 * PortalTestBase.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.Services.LoginToAntenna;

import static org.junit.Assert.assertEquals;

import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionImpl;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Security.HMAC;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PortalTestBase;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class NoScreenCallsTest extends PortalTestBase {

    @Test
    public void antennaLoginPostsToLoginCgiAndReportsTheAnswer() {
        // Each outcome is expected to follow requestCompleted, so the order of the two callbacks
        // is part of the check.
        assertEquals("[requestCompleted, success]", redeem("ubnt", "ubnt123"));
        assertEquals("[requestCompleted, userOrPassWrong]", redeem("ubnt", "wrong"));
        // The portal records each page it serves, so exactly one login.cgi request per redeem call
        // is expected.
        assertEquals("[/login.cgi, /login.cgi]", portal.pages.toString());
    }

    @Test
    public void thePortalsSessionCookieGoesOnlyToThePortal() {
        // Pointing BASE_URL at the portal makes the inherited login go to it.
        Urls.BASE_URL = portal.baseUrl();
        assertEquals("[requestCompleted, successLogin]", login("ali", "ali123"));
        // This connection is a new instance, yet its jar is expected to hold the cookie set during
        // the login above.
        CookieJar cookieJar = new HttpConnectionImpl("").client.cookieJar();
        assertEquals(1, cookieJar.loadForRequest(HttpUrl.get(portal.baseUrl() + "user.php")).size());
        // A request to any other host must get no cookies.
        assertEquals(0, cookieJar.loadForRequest(HttpUrl.get("http://antenna.example/login.cgi")).size());
    }

    private String redeem(String username, String password) {
        List<String> events = new ArrayList<>();
        LoginToAntennaService service = new LoginToAntennaService(new HttpConnectionImpl(""));
        // The url fields are the service's setting: here they point at the stand-in.
        service.url = "http://127.0.0.1:" + port + "/login.cgi?uri=/";
        service.loginUrl = "http://127.0.0.1:" + port + "/login.cgi";
        service.setCallback(new ILoginToAntennaServiceCallback() {
            public void success() { events.add("success"); }
            public void userOrPassWrong() { events.add("userOrPassWrong"); }
            public void completeCallServiceGetMessage(String message) { events.add(message); }
            public void connectionFailure() { events.add("connectionFailure"); }
            public void serverFailure() { events.add("serverFailure"); }
            public void logout() { events.add("logout"); }
            public void requestCompleted() { events.add("requestCompleted"); }
        });
        service.redeem(username, password);
        // The callbacks come asynchronously, so the result is read only after both expected events
        // have arrived.
        waitUntil(() -> events.size() == 2);
        return events.toString();
    }

    @Test
    public void hmacGivesTheStandardDigests() throws Exception {
        String message = "The quick brown fox jumps over the lazy dog";
        assertEquals("de7c9b85b8b78aa6bc8a7a36f70a90701c9db4d9", HMAC.hmacDigest(message, "key", "HmacSHA1"));
        assertEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8", HMAC.hmacDigest(message, "key", "HmacSHA256"));
        // An unknown algorithm name makes hmacDigest return null rather than throw.
        assertEquals(null, HMAC.hmacDigest(message, "key", "NoSuchAlgorithm"));
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", HMAC.md5(message));
        assertEquals("0075a4e7a2e71083262da135ecdbdd14", HMAC.md5("huda"));
        // The non-ASCII input checks that md5 hashes the same bytes as the expected digest, so the
        // charset used to encode the text matters.
        assertEquals("cdf4d9bdbec99d18bcbb774ded1016f9", HMAC.md5("علي"));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured, then restored in finally even if main throws, so later
        // tests print normally.
        System.setOut(new PrintStream(printed, true));
        try {
            HMAC.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // main is expected to print the same digest as the HmacSHA1 check above, with nothing else
        // besides surrounding whitespace.
        assertEquals("de7c9b85b8b78aa6bc8a7a36f70a90701c9db4d9", printed.toString().trim());
    }
}
