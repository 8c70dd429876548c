/*
 * Drives the purchase tab on the main screen. It checks the package details loaded from the
 * portal, rejects invalid amounts with field errors and without any request, buys 2 units, and is
 * refused an amount beyond the balance.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.MainInfoFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.PurchaseCreditsFragment;

import org.junit.Test;

public class PurchaseTest extends PortalTestBase {

    @Test
    public void purchaseShowsThePackageChecksTheAmountAndBuys() {
        MainActivity main = logIn("ali", "ali123");
        View purchase = fragment(main, PurchaseCreditsFragment.class).getView();
        View info = fragment(main, MainInfoFragment.class).getView();
        EditText amount = purchase.findViewById(R.id.amount);
        // The package and the account state load separately, so the test waits for both.
        waitUntil(() -> text(purchase, R.id.current_package).equals("Home-Basic-10GB") && main.accountState.length() > 0);
        assertEquals("10 GB", text(purchase, R.id.quota));
        assertEquals("30 days", text(purchase, R.id.period));
        // The price is shown with two decimals.
        assertEquals("12.50 LYD", text(purchase, R.id.price));

        // "1.5" is not a whole number, and "0" is not above zero. Each click puts its error on the
        // amount field.
        String[][] invalid = {{"", string(R.string.empty_field)}, {"1.5", string(R.string.must_be_number)},
                {"0", string(R.string.must_be_more_than_zero)}};
        for (String[] amountAndError : invalid) {
            amount.setText(amountAndError[0]);
            click(purchase.findViewById(R.id.purchase_credit));
            assertEquals(amountAndError[1], amount.getError().toString());
        }
        // No invalid amount reached the first purchase step.
        assertFalse(portal.pages.contains("select_paymode"));

        amount.setText("2");
        click(purchase.findViewById(R.id.purchase_credit));
        waitUntil(() -> alertText().equals(string(R.string.success_purchase_credit)));
        // 100 − 2 × 12.5 = 75.
        assertEquals(75.0, portal.subscribers.get("ali").balance, 1e-9);
        assertEquals("", amount.getText().toString());
        // After a purchase, the info tab shows the new balance and the purchase tab loads its
        // price again.
        waitUntil(() -> text(info, R.id.balance).equals("75.00") && text(purchase, R.id.price).length() > 0);

        amount.setText("10");
        click(purchase.findViewById(R.id.purchase_credit));
        // 10 × 12.5 = 125 is more than 75, so the purchase is refused and the balance stays at 75.
        waitUntil(() -> alertText().equals(string(R.string.not_enough_balance)));
        assertEquals(75.0, portal.subscribers.get("ali").balance, 1e-9);
    }
}
