/*
 * Checks two things. First, each tab sends the user back to login once the portal forgets the
 * session. Second, each loading tab shows the connection error while the portal is down or returns
 * its server error page, and a retry loads it again once the portal works.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ChangeServiceFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ConsumptionFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.MainInfoFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.PurchaseCreditsFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.RechargeFragment;

import org.junit.Test;

public class SessionAndFailureTest extends PortalTestBase {

    @Test
    public void anEndedSessionSendsTheUserBackToLoginFromEveryTab() {
        // The main screen opened on an ended session: its tabs load, and the first answer ends it.
        logInOnTheLoginScreen("ali", "ali123");
        // The session ends between the login and the main screen opening.
        portal.forgetSessions();
        assertSentBackToLogin(start(MainActivity.class));

        MainActivity main = logIn("ali", "ali123");
        Spinner years = fragment(main, ConsumptionFragment.class).getView().findViewById(R.id.year_spinner);
        // Waits for the year list and all loading to finish, so only the new year selection asks
        // the portal on the ended session.
        waitUntil(() -> years.getAdapter().getCount() == 3);
        settle();
        portal.forgetSessions();
        years.setSelection(1);
        assertSentBackToLogin(main);

        main = logIn("ali", "ali123");
        View purchase = fragment(main, PurchaseCreditsFragment.class).getView();
        waitUntil(() -> text(purchase, R.id.price).length() > 0);
        portal.forgetSessions();
        ((EditText) purchase.findViewById(R.id.amount)).setText("1");
        click(purchase.findViewById(R.id.purchase_credit));
        assertSentBackToLogin(main);

        main = logIn("ali", "ali123");
        View recharge = fragment(main, RechargeFragment.class).getView();
        portal.forgetSessions();
        ((EditText) recharge.findViewById(R.id.card_num)).setText("1111222233334444");
        click(recharge.findViewById(R.id.redeem_btn));
        assertSentBackToLogin(main);
        // The balance is still 100, so no card was redeemed.
        assertEquals(100.0, portal.subscribers.get("ali").balance, 1e-9);
    }

    @Test
    public void anUnreachableOrFailingPortalShowsTheConnectionErrorOnEveryTabAndRetryLoadsAgain() throws Exception {
        logInOnTheLoginScreen("ali", "ali123");
        // Stopping the portal before the main screen opens makes every first request fail to
        // connect.
        portal.stop();
        MainActivity main = start(MainActivity.class);
        Class<?>[] loading = {MainInfoFragment.class, ConsumptionFragment.class, PurchaseCreditsFragment.class, ChangeServiceFragment.class};
        // Pairs with loading by index; the consumption tab's retry view has its own id.
        int[] retries = {R.id.retry_btn, R.id.retry_button, R.id.retry_btn, R.id.retry_btn};
        for (Class<?> tab : loading) {
            View view = ((android.support.v4.app.Fragment) fragment(main, tab)).getView();
            waitUntil(() -> view.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
            assertEquals(string(R.string.connection_error), text(view, R.id.error_message));
        }
        View recharge = fragment(main, RechargeFragment.class).getView();
        ((EditText) recharge.findViewById(R.id.card_num)).setText("1111222233334444");
        // Redeeming shows the error as an alert, not in an error layout.
        clickForAlert(recharge.findViewById(R.id.redeem_btn), R.string.connection_error);

        // The portal answers again, but with its server error page: each tab reports it the same way.
        portal.serverError = true;
        // Restarts on the same port so the address typed at login still reaches the portal.
        portal.start(port);
        for (int i = 0; i < loading.length; i++) {
            View view = ((android.support.v4.app.Fragment) fragment(main, loading[i])).getView();
            // The error layout is already visible, so the wait also needs a new page request to
            // prove the retry was sent.
            int asked = portal.pages.size();
            click(view.findViewById(retries[i]));
            waitUntil(() -> portal.pages.size() > asked && view.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
            assertEquals(string(R.string.connection_error), text(view, R.id.error_message));
        }
        clickForAlert(recharge.findViewById(R.id.redeem_btn), R.string.connection_error);
        assertEquals(100.0, portal.subscribers.get("ali").balance, 1e-9);

        portal.serverError = false;
        for (int i = 0; i < loading.length; i++) {
            View view = ((android.support.v4.app.Fragment) fragment(main, loading[i])).getView();
            click(view.findViewById(retries[i]));
            // The content layout showing means the tab loaded.
            waitUntil(() -> view.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        }
        assertEquals("Home-Basic-10GB", text(fragment(main, PurchaseCreditsFragment.class).getView(), R.id.current_package));
    }
}
