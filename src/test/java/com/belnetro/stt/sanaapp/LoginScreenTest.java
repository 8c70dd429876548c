/*
 * Drives LoginActivity under Robolectric against the portal. It checks the initial form, the order
 * of checks when logging in, remembered credentials, the shortcut to MainActivity when already
 * logged in, the saved-accounts list, and connection errors. start, type, click, string,
 * waitUntil, alertText, clickForAlert and port come from PortalTestBase.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.AccountModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AppSetting;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

public class LoginScreenTest extends PortalTestBase {

    @Test
    public void startShowsTheLoginForm() {
        LoginActivity activity = start(LoginActivity.class);
        // The url field starts with the current Urls.BASE_URL.
        assertEquals(Urls.BASE_URL, text(activity, R.id.url));
        assertEquals("", text(activity, R.id.username));
        assertFalse(((CheckBox) activity.findViewById(R.id.remember_me)).isChecked());
    }

    @Test
    public void loginChecksTheFieldsThenThePasswordThenOpensTheMainScreen() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.url, portal.baseUrl());
        click(login.findViewById(R.id.login_btn));
        assertEquals(string(R.string.empty_field), ((EditText) login.findViewById(R.id.username)).getError().toString());
        assertEquals(string(R.string.empty_field), ((EditText) login.findViewById(R.id.password)).getError().toString());
        // Empty fields stop the login before any request reaches the portal.
        assertTrue(portal.pages.isEmpty());
        // The latest dialog is not showing after the refused attempt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        type(login, R.id.username, "ali");
        type(login, R.id.password, "wrong");
        click(login.findViewById(R.id.login_btn));
        waitUntil(() -> alertText().equals(string(R.string.wrong_user_or_pass)));
        // A wrong password leaves the screen open and the app not logged in.
        assertFalse(login.isFinishing());
        assertFalse(new AppSetting(login).isLoggedIn());

        type(login, R.id.password, "ali123");
        click(login.findViewById(R.id.login_btn));
        // A correct login finishes LoginActivity, starts MainActivity, and sets Urls.BASE_URL to
        // the url that was typed.
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(portal.baseUrl(), Urls.BASE_URL);
    }

    @Test
    public void rememberedLoginFillsTheFormAndALoggedInStartSkipsIt() {
        AppSetting appSetting = new AppSetting(RuntimeEnvironment.getApplication());
        logInWithRememberMe(true);
        // Logging out ends the session but keeps the remembered credentials, so the next start
        // fills the form.
        appSetting.logout();
        LoginActivity remembered = start(LoginActivity.class);
        assertEquals("ali", text(remembered, R.id.username));
        assertEquals("ali123", text(remembered, R.id.password));
        assertTrue(((CheckBox) remembered.findViewById(R.id.remember_me)).isChecked());

        logInWithRememberMe(false);
        LoginActivity loggedIn = start(LoginActivity.class);
        // When already logged in, LoginActivity finishes at once and opens MainActivity without
        // showing the form.
        assertTrue(loggedIn.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());

        appSetting.logout();
        // The second login had remember off, so after logout the form no longer holds the earlier
        // credentials.
        assertEquals("", text(start(LoginActivity.class), R.id.username));
    }

    private void logInWithRememberMe(boolean remember) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.url, portal.baseUrl());
        type(login, R.id.username, "ali");
        type(login, R.id.password, "ali123");
        ((CheckBox) login.findViewById(R.id.remember_me)).setChecked(remember);
        click(login.findViewById(R.id.login_btn));
        waitUntil(login::isFinishing);
    }

    @Test
    public void savedAccountsAreSavedPickedAndDeleted() {
        LoginActivity login = start(LoginActivity.class);
        ListView list = login.findViewById(R.id.accounts_list);
        type(login, R.id.url, portal.baseUrl());
        type(login, R.id.username, "ali");
        type(login, R.id.password, "ali123");
        click(login.findViewById(R.id.save_account_btn));
        type(login, R.id.url, "http://other.example/");
        type(login, R.id.username, "omar");
        type(login, R.id.password, "omar123");
        click(login.findViewById(R.id.save_account_btn));
        assertEquals(2, list.getAdapter().getCount());
        // The list shows usernames in the order the accounts were saved.
        assertEquals("omar", list.getAdapter().getItem(1));

        // Clicking an entry copies its url, username and password into the form.
        list.performItemClick(null, 0, 0);
        assertEquals(portal.baseUrl(), text(login, R.id.url));
        assertEquals("ali", text(login, R.id.username));
        assertEquals("ali123", text(login, R.id.password));

        // A long click deletes that entry from both the list and Realm.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("omar", list.getAdapter().getItem(0));
        assertEquals(1, Realm.getDefaultInstance().where(AccountModel.class).findAll().size());

        // delete_all empties both the list and the Realm table.
        click(login.findViewById(R.id.delete_all_btn));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, Realm.getDefaultInstance().where(AccountModel.class).findAll().size());
    }

    @Test
    public void aFailedLanguageStepShowsTheConnectionError() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.url, portal.baseUrl());
        type(login, R.id.username, "ali");
        type(login, R.id.password, "ali123");
        // During maintenance the language step fails, and the screen reports it as a connection
        // error.
        portal.maintenance = true;
        click(login.findViewById(R.id.login_btn));
        waitUntil(() -> alertText().equals(string(R.string.connection_error)));

        portal.stop();
        // A stopped portal also shows connection_error; the screen stays open and the app is not
        // logged in.
        clickForAlert(login.findViewById(R.id.login_btn), R.string.connection_error);
        assertFalse(login.isFinishing());
        assertFalse(new AppSetting(login).isLoggedIn());
        // The portal is restarted on the same port so later tests can use it.
        portal.start(port);
    }

    private static String text(LoginActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
