/*
 * Tests card redeeming: on the recharge tab against the local portal, through the locked notice
 * for disabled or suspended accounts, and through RedeemPresenter sending nothing for empty input.
 * RecordingConnection shows how RedeemService classifies the reply pages it receives.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.Redeem.RedeemPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.IRedeemServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.Redeem.RedeemService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.RedeemValidator.RedeemValidator;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.RechargeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class RechargeTest extends PortalTestBase {

    @Test
    public void rechargeShowsTheBalanceAndRedeemsCards() {
        MainActivity main = logIn("ali", "ali123");
        View recharge = fragment(main, RechargeFragment.class).getView();
        EditText cardNum = recharge.findViewById(R.id.card_num);
        View redeem = recharge.findViewById(R.id.redeem_btn);
        waitUntil(() -> text(recharge, R.id.balance).equals("100.00"));
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.scroll_view).getVisibility());
        assertEquals(View.GONE, recharge.findViewById(R.id.account_locked_tv).getVisibility());

        // An empty card number gets a field error, sends no store_cardnum request and leaves no
        // dialog showing.
        click(redeem);
        assertEquals(string(R.string.empty_field), cardNum.getError().toString());
        assertFalse(portal.pages.contains("store_cardnum"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        cardNum.setText("1111222233334444");
        clickForAlert(redeem, R.string.success_redeem);
        // The redeemed card raises the balance from 100 to 120.
        assertEquals(120.0, portal.subscribers.get("ali").balance, 1e-9);
        // The used card and then "1234" fail three times in a row; the fourth failed try gets the
        // locked alert.
        clickForAlert(redeem, R.string.invalid_card_number);
        cardNum.setText("1234");
        clickForAlert(redeem, R.string.invalid_card_number);
        clickForAlert(redeem, R.string.invalid_card_number);
        clickForAlert(redeem, R.string.account_locked);
    }

    @Test
    public void aDisabledOrSuspendedAccountSeesTheLockedNotice() {
        // Each pair is a login and the account state text expected on the main screen. The second
        // expected state is an Arabic status.
        String[][] accounts = {{"omar", "omar123", "disabled"}, {"huda", "huda123", "موقوف"}};
        for (String[] account : accounts) {
            MainActivity main = logIn(account[0], account[1]);
            View recharge = fragment(main, RechargeFragment.class).getView();
            waitUntil(() -> recharge.findViewById(R.id.account_locked_tv).getVisibility() == View.VISIBLE);
            // Waits for all loading to end, so no late answer changes the views after they are
            // checked.
            settle();
            assertEquals(View.GONE, recharge.findViewById(R.id.scroll_view).getVisibility());
            assertEquals(account[2], main.accountState.getText().toString());
        }
    }

    @Test
    public void aCardThatFailsValidationSendsNothingEvenWithNoScreenSet() {
        RecordingConnection connection = new RecordingConnection();
        // No screen is attached, and the connection never replies. Empty input must stop at
        // validation.
        new RedeemPresenter(new RedeemService(connection), new RedeemValidator(),
                new AppSetting(RuntimeEnvironment.getApplication())).redeem("");
        assertTrue(connection.requests.isEmpty());
    }

    @Test
    public void redeemServiceReadsLockedBeforeInvalidAndAnythingElseAsSuccess() {
        RecordingConnection connection = new RecordingConnection();
        RedeemService service = new RedeemService(connection);
        List<String> outcomes = new ArrayList<>();
        service.setCallback(new IRedeemServiceCallback() {
            public void successRedeem() { outcomes.add("success"); }
            public void invalidCardNumber() { outcomes.add("invalid"); }
            public void accountLocked() { outcomes.add("locked"); }
            public void completeCallServiceGetMessage(String message) { }
            public void connectionFailure() { }
            public void serverFailure() { }
            public void logout() { outcomes.add("logout"); }
            public void requestCompleted() { }
        });
        service.redeem("42");
        // Params print sorted by key; the entercard value is sent already percent-encoded.
        assertEquals("[POST user.php?cont=store_cardnum {cardnum=42, entercard=%D8%A7%D8%AA%D9%85%D8%A7%D9%85%20%D8%A7%D9%84%D8%AE%D8%AF%D9%85%D8%A9%20}]",
                connection.requests.toString());
        // The English lock text also contains the invalid text, so the lock check must come first
        // to give "locked". A page with the login-page div gives logout even though it holds the
        // invalid text. Any other page counts as success.
        String[] pages = {"Invalid card number! Your account has been locked!", "تم غلق الخدمة لادخال اكتر من رقم غير صالح راجع مدير الشبكة",
                "Invalid card number!", "الرجاء التأكد من صحة الكرت", "<p>anything</p>", "<div id=\"login-page\">Invalid card number!</div>"};
        for (String page : pages) {
            connection.reply(page);
        }
        assertEquals("[locked, locked, invalid, invalid, success, logout]", outcomes.toString());
    }
}
