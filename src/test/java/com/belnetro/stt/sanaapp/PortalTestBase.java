/*
 * Provides a Robolectric base for screen and service tests against a local SubscriberPortal.
 * Before each test it starts the portal on a system-chosen port and clears process-wide state:
 * cookies, stored AccountModel rows and Urls.BASE_URL. After each test it tears down every
 * activity opened through start(), then stops the portal. Helpers turn the main looper while
 * polling for a condition, click and read views, and log in either through LoginService directly
 * or by typing portal.baseUrl() on the login screen. Activities must be opened with start() so
 * that teardown reaches them.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.AccountModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login.ILoginServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Login.LoginService;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionImpl;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import portal.SubscriberPortal;

/**
 * Starts the portal stand-in on a free port of 127.0.0.1 for each test, and drives the app's
 * screens against it under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTestBase {
    protected SubscriberPortal portal;
    protected int port;
    /**
     * Holds every activity opened by start(), in order, so stopPortal can destroy them all.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startPortal() throws Exception {
        portal = new SubscriberPortal();
        // Port 0 lets the system choose a free port. It is kept so a test can restart the portal
        // on the same port after stopping it.
        port = portal.start(0);
        // Process-wide state that outlives one test in Robolectric's sandbox.
        HttpConnectionImpl.cookies.clear();
        // Drops any account saved by an earlier test, so each test starts logged out.
        Realm.getDefaultInstance().delete(AccountModel.class);
        // Resets to an address that is not the portal's. Requests reach the portal only after a
        // test types portal.baseUrl() on the login screen or assigns it here itself.
        Urls.BASE_URL = "http://server-a.example/radiusmanager/";
    }

    @After
    public void stopPortal() {
        for (ActivityController<?> controller : controllers) {
            // Runs the lifecycle in order: pause, then stop, then destroy.
            controller.pause().stop().destroy();
        }
        portal.stop();
    }

    protected <T extends android.app.Activity> T start(Class<T> activityClass) {
        // setup() takes the activity through create, start and resume, so its views exist once
        // this returns.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The condition is checked first, so a condition that already holds returns without
        // turning the looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails with "timed out" only once 10 000 ms of wall time have passed with the
            // condition still false.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each round runs 10 ms of main-looper work and also sleeps 10 ms of real time, so
            // AsyncTask threads can finish and post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no request is in flight: none running and none new for 300 ms. */
    protected void settle() {
        // The cast exposes getActiveCount, which shows whether any AsyncTask is still running.
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Starting from -1 makes the first check always differ from pages.size(), so the stable
        // clock begins then rather than at 0. Any running task or new page restarts the clock, and
        // the wait ends once 300 ms pass with neither.
        int[] seen = {-1};
        long[] stableSince = {0};
        waitUntil(() -> {
            if (requests.getActiveCount() > 0 || portal.pages.size() != seen[0]) {
                seen[0] = portal.pages.size();
                stableSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - stableSince[0] > 300;
        });
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        // The idle before the click runs pending posted work; the idle after runs what the click
        // posted. performClick returns true only when a click listener is attached.
        idle();
        assertTrue(view.performClick());
        idle();
    }

    protected static String text(View root, int id) {
        // An unknown id makes findViewById return null, and getText then throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static <T> T fragment(MainActivity main, Class<T> type) {
        // Returns the first added fragment of the given type.
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /** Waits for the session end: back to the login screen with the toast, and logged out. */
    protected static void assertSentBackToLogin(MainActivity main) {
        // Waits for the main screen to finish, then checks that the next activity started was the
        // login screen.
        waitUntil(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(string(R.string.session_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(new AppSetting(main).isLoggedIn());
    }

    /** The message of the alert shown last. */
    protected static String alertText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Clicks the view and waits for a new alert with the message. */
    protected static void clickForAlert(View view, int messageId) {
        // The previous dialog is captured so that an earlier alert with the same text cannot
        // satisfy the wait.
        Dialog previous = ShadowDialog.getLatestDialog();
        click(view);
        waitUntil(() -> ShadowDialog.getLatestDialog() != previous && alertText().equals(string(messageId)));
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs LoginService against the stand-in and returns what it reported; a success keeps the session cookie. */
    protected static String login(String username, String password) {
        // Records each callback in order and returns after exactly two have arrived.
        List<String> events = new ArrayList<>();
        // The connection uses the current Urls.BASE_URL, so callers must first point it at
        // portal.baseUrl().
        LoginService loginService = new LoginService(new HttpConnectionImpl(Urls.BASE_URL));
        loginService.setCallback(new ILoginServiceCallback() {
            public void successLogin() { events.add("successLogin"); }
            public void wrongUserOrPassword() { events.add("wrongUserOrPassword"); }
            public void completeCallServiceGetMessage(String message) { events.add(message); }
            public void connectionFailure() { events.add("connectionFailure"); }
            public void serverFailure() { events.add("serverFailure"); }
            public void logout() { events.add("logout"); }
            public void requestCompleted() { events.add("requestCompleted"); }
        });
        loginService.login(username, password, "Arabic");
        waitUntil(() -> events.size() == 2);
        return events.toString();
    }

    /** Logs in on the login screen with the stand-in's address typed in, and opens the main screen. */
    protected MainActivity logIn(String username, String password) {
        logInOnTheLoginScreen(username, password);
        return start(MainActivity.class);
    }

    protected void logInOnTheLoginScreen(String username, String password) {
        LoginActivity login = start(LoginActivity.class);
        // Points the app at the local portal before logging in.
        type(login, R.id.url, portal.baseUrl());
        type(login, R.id.username, username);
        type(login, R.id.password, password);
        click(login.findViewById(R.id.login_btn));
        // The login screen finishing, and its next intent naming MainActivity, show that the login
        // succeeded.
        waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
