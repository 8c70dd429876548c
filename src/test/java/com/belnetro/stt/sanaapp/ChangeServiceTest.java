/*
 * Tests changing a subscriber's service. It covers the ChangeServiceFragment inside MainActivity
 * against the portal, including the agreement check, a subscriber who may not change, and a change
 * after the session ended. It also covers GetCurrentServiceFormatter's parsing and
 * ChangeServiceService's confirm-then-submit exchange over a RecordingConnection. logIn, fragment,
 * waitUntil, idle, click, text, string, alertText and assertSentBackToLogin come from
 * PortalTestBase.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.GetServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.ServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetCurrentServiceFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService.ChangeServiceService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.SetServiceService.IChangeServiceCallback;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ChangeServiceFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.MainInfoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ChangeServiceTest extends PortalTestBase {

    @Test
    public void changeServiceListsTheServicesAndChangesAfterTheAgreement() {
        MainActivity main = logIn("ali", "ali123");
        View change = fragment(main, ChangeServiceFragment.class).getView();
        Spinner services = change.findViewById(R.id.services_spinner);
        // The spinner fills asynchronously after login, so the test waits for its three entries
        // before reading them.
        waitUntil(() -> services.getAdapter().getCount() == 3);
        assertEquals("[Home-Plus-25GB, Mazaya Night, Home-Basic-10GB]", names(services.getAdapter()));
        // The selection starts on the last entry, which holds the current service.
        assertEquals(2, services.getSelectedItemPosition());

        // Without the agreement ticked, the change is refused with a toast.
        confirm(change, false);
        assertEquals(string(R.string.cant_change_service), ShadowToast.getTextOfLatestToast());
        // With the agreement ticked but the current service still selected, the screen answers
        // with a toast.
        confirm(change, true);
        assertEquals(string(R.string.already_registered_to_this_service), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the portal's confirm page; both were stopped before any
        // request.
        assertFalse(portal.pages.contains("confirm_change_service"));

        services.setSelection(0);
        // idle lets the selection's callbacks run before the dialog is opened.
        idle();
        confirm(change, true);
        // Success is reported in an alert dialog, which appears after the portal's answer and so
        // is awaited.
        waitUntil(() -> alertText().equals(string(R.string.done_change_service)));
        // The portal now stores service id 2 for the subscriber.
        assertEquals("2", portal.subscribers.get("ali").serviceId);
        View info = fragment(main, MainInfoFragment.class).getView();
        // Both screens refresh after a change: the info fragment shows the new package, and the
        // spinner list is rebuilt with the new current service last.
        waitUntil(() -> text(info, R.id.package_name).equals("Home-Plus-25GB")
                && names(services.getAdapter()).equals("[Home-Basic-10GB, Mazaya Night, Home-Plus-25GB]"));

        // Service 3 is removed from the portal before position 1 is chosen; the portal refuses the
        // change, and the stored id stays 2.
        portal.services.remove("3");
        services.setSelection(1);
        idle();
        confirm(change, true);
        waitUntil(() -> alertText().equals(string(R.string.cant_change_service)));
        assertEquals("2", portal.subscribers.get("ali").serviceId);
    }

    @Test
    public void aSubscriberWhoMayNotChangeSeesTheBlockedPane() {
        MainActivity main = logIn("omar", "omar123");
        View change = fragment(main, ChangeServiceFragment.class).getView();
        // This subscriber's fragment shows the error pane instead of the list.
        waitUntil(() -> change.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.cant_change_service), text(change, R.id.error_message));
        // The retry button is hidden for this message.
        assertEquals(View.GONE, change.findViewById(R.id.retry_btn).getVisibility());
    }

    @Test
    public void aChangeAfterTheSessionEndedSendsTheUserBackToLogin() {
        MainActivity main = logIn("ali", "ali123");
        View change = fragment(main, ChangeServiceFragment.class).getView();
        Spinner services = change.findViewById(R.id.services_spinner);
        // The test waits for both the spinner and the account state to load, so dropping the
        // sessions affects only the change request.
        waitUntil(() -> services.getAdapter().getCount() == 3 && main.accountState.length() > 0);
        // Once the portal forgets sessions, its next answer treats the request as logged out, and
        // the app returns to login.
        portal.forgetSessions();
        services.setSelection(0);
        idle();
        confirm(change, true);
        assertSentBackToLogin(main);
        // The stored service is unchanged at 1.
        assertEquals("1", portal.subscribers.get("ali").serviceId);
    }

    /** Opens the change dialog, ticks the agreement box or not, and presses change. */
    private static void confirm(View change, boolean agree) {
        click(change.findViewById(R.id.change_service_btn));
        // The click above created this dialog, so it is the latest one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.check)).setChecked(agree);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the work posted by the button's click before the caller checks the result.
        idle();
    }

    private static String names(SpinnerAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The adapter holds ServiceModel items, so their names are compared.
            names.add(((ServiceModel) adapter.getItem(i)).getName());
        }
        return names.toString();
    }

    @Test
    public void serviceFormatterAppendsTheCurrentServiceAndFindsItsPosition() {
        // The page names B as current and offers A with value 1 and B with value 2.
        GetServiceModel model = new GetCurrentServiceFormatter().format("<form><table><tr><td>current</td><td><strong>B</strong></td></tr>"
                + "<tr><td><select id=\"newsrvid\"><option value=\"1\">A</option><option value=\"2\">B</option></select></td></tr></table></form>");
        assertEquals("B", model.getActiveService());
        // Position 1 is the index of the option named B, not of the copy appended after the
        // options.
        assertEquals(1, model.getActiveServicePosition());
        assertEquals(3, model.getServices().size());
        assertEquals("2", model.getServices().get(1).getId());
        // The appended current-service entry has an empty id and the current name, which gives
        // three entries from two options.
        assertEquals("", model.getServices().get(2).getId());
        assertEquals("B", model.getServices().get(2).getName());
    }

    @Test
    public void changeServiceServiceConfirmsThenSubmits() {
        RecordingConnection connection = new RecordingConnection();
        ChangeServiceService service = new ChangeServiceService(connection);
        List<String> outcomes = new ArrayList<>();
        service.setCallback(new IChangeServiceCallback() {
            public void doneChangeService() { outcomes.add("done"); }
            public void cantChangeService() { outcomes.add("cant"); }
            public void completeCallServiceGetMessage(String message) { }
            public void connectionFailure() { }
            public void serverFailure() { }
            public void logout() { outcomes.add("logout"); }
            public void requestCompleted() { }
        });
        // Each row lists the replies to one changeService call, in order. Row 1 is the English
        // confirm text then a done page, giving done. Row 3 is an unexpected page at once, giving
        // cant. Row 4 is a login page at once, giving logout. Row 5 is the confirm text then a
        // login page, also giving logout.
        String[][] replies = {{"You are about to change the current service", "تغيرت الخدمة"},
                {"أنت على وشك تغيير الخدمة الحالية", "<p>other</p>"}, {"<p>other</p>"},
                {"<div id=\"login-page\"></div>"}, {"You are about to change the current service", "<div id=\"login-page\"></div>"}};
        for (String[] steps : replies) {
            service.changeService("2");
            for (String reply : steps) {
                // Each reply answers the next pending request. When a row has two replies, the
                // second goes to the submit request that the first one triggered.
                connection.reply(reply);
            }
        }
        assertEquals("[done, cant, cant, logout, logout]", outcomes.toString());
        // Index 1 is the second request of the first row, the submit POST with its encoded Submit
        // field. Index 0 is the confirm request before it.
        assertEquals("POST user.php?cont=submit_change_service {Submit=%D8%AA%D8%A3%D9%83%D9%8A%D8%AF%20%D9%88%D8%A3%D9%86%D9%87%D8%A7%D8%A1}",
                connection.requests.get(1));
    }
}
