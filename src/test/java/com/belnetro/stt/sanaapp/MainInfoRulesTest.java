/*
 * Checks MainInfoFormatter's parsing rules by building small HTML pages and reading the
 * MainInfoModel it returns, and checks how MainEventQueue fires and deletes listeners. Each page
 * holds two "details" blocks, account values first and service values second. The tests change
 * only the status, package, remaining quota and expiry; every other value is fixed.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.MainInfoModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.Event;
import com.belnetro.stt.sanaapp.ApplicationLayer.Events.MainEventQueue;
import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.MainInfoFormatter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MainInfoRulesTest {

    /**
     * Wraps each value in a "gi" div after a label div, as the formatter's input expects. Account
     * order: username, type, status, balance. Service order: package, price, period, size,
     * remaining quota, expiry.
     */
    private static MainInfoModel format(String status, String mPackage, String quota, String expiry) {
        String[] account = {"ali", "prepaid", status, "100.00"};
        String[] service = {mPackage, "12.5000 LYD", "30 days", "10 GB", quota, expiry};
        StringBuilder page = new StringBuilder("<html><body>");
        for (String[] block : new String[][]{account, service}) {
            page.append("<div class=\"details\">");
            for (String value : block) {
                page.append("<div class=\"gi\"><div>label</div><div>").append(value).append("</div></div>");
            }
            page.append("</div>");
        }
        return new MainInfoFormatter().format(page.append("</body></html>").toString());
    }

    @Test
    public void statusBecomesAFixedLabelWhenExpiredOrSuspended() {
        // The two Arabic status texts each become a fixed Arabic label, while any other status,
        // such as "active", passes through unchanged.
        assertEquals("منتهي", format("انتهت صلاحية الاشتراك", "Home", "1 GB", "2027-01-15").getAccountStatus());
        assertEquals("موقوف", format("اشتراك موقوف", "Home", "1 GB", "2027-01-15").getAccountStatus());
        assertEquals("active", format("active", "Home", "1 GB", "2027-01-15").getAccountStatus());
    }

    @Test
    public void expiryDateIsCutToItsFirstWordOnlyWhenItHasOneSpace() {
        // "2027-01-15 23:59" has one space and keeps only "2027-01-15". "15 Jan 2027" has two
        // spaces and stays whole.
        assertEquals("2027-01-15", format("active", "Home", "1 GB", "2027-01-15 23:59").getExpirationDate());
        assertEquals("15 Jan 2027", format("active", "Home", "1 GB", "15 Jan 2027").getExpirationDate());
    }

    @Test
    public void quotasComeFromTheDashedPackageNameAndTheQuotaInGB() {
        MainInfoModel dashed = format("active", "Home-Basic-10GB", "2048 MB", "x");
        // The full quota comes from the third dashed part of the package name, and the remaining
        // "2048 MB" becomes 2048 / 1024 = 2.0 GB.
        assertEquals(10, dashed.fullQuotaGB);
        assertEquals(2.0, dashed.doubleQuotaGB, 1e-9);
        // With no third dashed part the full quota is 0, while the package named "Mazaya Night"
        // gets 1.
        assertEquals(0, format("active", "Home-Basic", "1 GB", "x").fullQuotaGB);
        assertEquals(1, format("active", "Mazaya Night", "512 KB", "x").fullQuotaGB);
        // 512 KB becomes 512 / 1024 / 1024 = 0.00048828125 GB.
        assertEquals(0.00048828125, format("active", "Home", "512 KB", "x").doubleQuotaGB, 1e-12);
        // An unlimited quota, in English or Arabic, gives 0 for both quota fields.
        MainInfoModel unlimited = format("active", "Home", "no limit", "x");
        assertEquals(0, unlimited.fullQuotaGB);
        assertEquals(0.0, unlimited.doubleQuotaGB, 0);
        assertEquals(0.0, format("active", "Home", "غير محدود", "x").doubleQuotaGB, 0);
    }

    @Test
    public void eventQueueFiresListenersByNameAndDeletesTheFirstWithAnId() {
        List<Object> calls = new ArrayList<>();
        MainEventQueue queue = MainEventQueue.instance();
        queue.addEventListenerByName(new Event("A", "t1", data -> calls.add("first " + data)));
        queue.addEventListenerByName(new Event("A", "t1", data -> calls.add("second " + data)));
        queue.addEventListenerByName(new Event("B", "t2", data -> calls.add("other " + data)));
        queue.fire("A", 1);
        // Removes only the first listener with id "t1", so the second listener still fires for 2.
        // The next delete removes it, and the delete of "t2" removes the B listener, so events 3
        // and 4 reach no one.
        queue.delete("t1");
        queue.fire("A", 2);
        queue.delete("t1");
        queue.delete("t2");
        queue.fire("A", 3);
        queue.fire("B", 4);
        assertEquals("[first 1, second 1, second 2]", calls.toString());
    }
}
