/*
 * Checks purchase rules below the screens: PurchaseCreditsValidator's outcomes, the requests and
 * outcomes of PurchaseCreditsService against the local portal, PurchaseCreditsPresenter sending
 * nothing for an invalid amount, and ShowPurchaseFormatter's price cut.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.ShowPurchaseFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Presenters.PurchaseCredits.PurchaseCreditsPresenter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Repository.AppSetting;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.DisconnectServvice.DisconnectService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService.IPurchaseCreditsServiceCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.PurchaseCreditsService.PurchaseCreditsService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.ShowPurchaseService.ShowPurchaseService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.Base.IBaseValidatorCallback;
import com.belnetro.stt.sanaapp.ApplicationLayer.Validators.PurchaseCreditValidator.PurchaseCreditsValidator;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Network.HttpConnectionImpl;
import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseRulesTest extends PortalTestBase {

    @Test
    public void purchaseValidatorNeedsAWholeNumberAboveZero() {
        // Errors map the key "amount" to a string resource id, which HashMap prints as
        // {amount=id}. An empty amount, a sign, or a trailing space each fail, and "000" fails as
        // zero.
        assertEquals("{amount=" + R.string.empty_field + "}", validate(""));
        assertEquals("{amount=" + R.string.must_be_number + "}", validate("-1"));
        assertEquals("{amount=" + R.string.must_be_number + "}", validate("2 "));
        assertEquals("{amount=" + R.string.must_be_more_than_zero + "}", validate("000"));
        assertEquals("success", validate("3"));
        // 12345678901 is larger than Integer.MAX_VALUE yet still passes, so the validator does not
        // reject values outside the int range.
        assertEquals("success", validate("12345678901"));
    }

    /**
     * Returns "success" or the printed error map, whichever callback ran.
     */
    private static String validate(String amount) {
        StringBuilder result = new StringBuilder();
        new PurchaseCreditsValidator().validate(amount, new IBaseValidatorCallback() {
            public void success() { result.append("success"); }
            public void validationErrors(HashMap<String, Integer> errors) { result.append(errors); }
        });
        return result.toString();
    }

    @Test
    public void purchaseServiceRunsItsFourStepsAndStopsAtEachFailure() throws Exception {
        // The session cookie from login stays in HttpConnectionImpl.cookies, so the later service
        // calls run inside that session.
        Urls.BASE_URL = portal.baseUrl();
        login("ali", "ali123");
        assertEquals("success", purchase("4"));
        // The first two recorded pages belong to the login; a purchase then requests its four
        // steps in this order.
        assertEquals("[select_paymode, make_payment, do_internal_payment, disconnect]",
                portal.pages.subList(2, portal.pages.size()).toString());
        // At 12.5 per unit, 4 units take the balance from 100 to 50.
        assertEquals(50.0, portal.subscribers.get("ali").balance, 1e-9);
        // 5 × 12.5 = 62.5 is more than the 50 left, so the purchase is refused and the balance
        // stays unchanged.
        assertEquals("noEnoughBalance", purchase("5"));
        assertEquals(50.0, portal.subscribers.get("ali").balance, 1e-9);
        portal.maintenance = true;
        assertEquals("serverFailure", purchase("1"));
        portal.maintenance = false;
        // With no session left on the portal, the service reports logout.
        portal.forgetSessions();
        assertEquals("logout", purchase("1"));
    }

    /** The outcome, once the service has also ended the request. */
    private static String purchase(String amount) {
        List<String> outcome = new ArrayList<>();
        // The request's end is tracked apart from the outcome. It must already be true once the
        // first outcome shows, so requestCompleted has to come no later than the outcome.
        boolean[] completed = {false};
        PurchaseCreditsService service = new PurchaseCreditsService(new HttpConnectionImpl(Urls.BASE_URL));
        service.setCallback(new IPurchaseCreditsServiceCallback() {
            public void success() { outcome.add("success"); }
            public void noEnoughBalance() { outcome.add("noEnoughBalance"); }
            public void completeCallServiceGetMessage(String message) { outcome.add(message); }
            public void connectionFailure() { outcome.add("connectionFailure"); }
            public void serverFailure() { outcome.add("serverFailure"); }
            public void logout() { outcome.add("logout"); }
            public void requestCompleted() { completed[0] = true; }
        });
        service.purchaseCredit(amount, false);
        waitUntil(() -> !outcome.isEmpty());
        assertTrue("the request did not end", completed[0]);
        return String.join(",", outcome);
    }

    @Test
    public void anAmountThatFailsValidationSendsNothingEvenWithNoScreenSet() {
        RecordingConnection connection = new RecordingConnection();
        // No screen is attached, and the connection records requests but never replies. An empty
        // amount must stop at validation.
        new PurchaseCreditsPresenter(new ShowPurchaseService(connection, new ShowPurchaseFormatter()),
                new PurchaseCreditsService(connection), new DisconnectService(connection), new PurchaseCreditsValidator(),
                new AppSetting(RuntimeEnvironment.getApplication())).purchaseCredit("", false);
        assertTrue(connection.requests.isEmpty());
    }

    @Test
    public void purchaseFormatterCutsThePriceToTwoDecimals() {
        // 12.3456 is cut rather than rounded, giving 12.34 and not 12.35. A price with no unit
        // keeps its trailing space: "7.50 ".
        assertEquals("12.34 LYD", price("12.3456 LYD"));
        assertEquals("7.50 ", price("7.5000"));
    }

    private static String price(String price) {
        // The price is the last of four strong cells after an empty first div inside "form-1".
        return new ShowPurchaseFormatter().format("<div class=\"form-1\"><div></div><div><strong>n</strong></div>"
                + "<div><strong>q</strong></div><div><strong>p</strong></div><div><strong>" + price + "</strong></div></div>").price;
    }
}
