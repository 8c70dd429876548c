/*
 * Logs in through the login screen against the local portal and checks the account values shown by
 * the main screen, its info tab and its recharge tab.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.MainInfoFragment;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.RechargeFragment;

import org.junit.Test;

public class MainInfoTest extends PortalTestBase {

    @Test
    public void mainScreenShowsTheAccountsMainInfo() {
        MainActivity main = logIn("ali", "ali123");
        // Main info loads asynchronously, so the test waits for the account state text before
        // reading any views.
        waitUntil(() -> main.accountState.getText().length() > 0);
        View info = fragment(main, MainInfoFragment.class).getView();
        assertEquals("active", main.accountState.getText().toString());
        assertEquals("ali", text(info, R.id.username));
        assertEquals("prepaid", text(info, R.id.account_type));
        assertEquals("active", text(info, R.id.account_status));
        assertEquals("100.00", text(info, R.id.balance));
        assertEquals("Home-Basic-10GB", text(info, R.id.package_name));
        assertEquals("7.50 GB", text(info, R.id.quota));
        assertEquals("2027-01-15", text(info, R.id.expiration_date));
        // The balance must reach the recharge tab as well as the info tab.
        assertEquals("100.00", text(fragment(main, RechargeFragment.class).getView(), R.id.balance));
    }
}
