/*
 * Checks the usage rules without the screen: which request GetUsageService sends for a date and
 * which callback its reply reaches, how GetUsageServiceFormatter turns report rows into gigabytes,
 * and how the three chart axis formatters label a value. The page helper builds the report pages
 * that both service and formatter are fed. The first test answers each getUsage call through
 * RecordingConnection's reply before making the next call, so every reply belongs to the request
 * just sent.
 */
package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.UsageServiceModel;
import com.belnetro.stt.sanaapp.ApplicationLayer.Formatters.GetUsageServiceFormatter;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage.GetUsageService;
import com.belnetro.stt.sanaapp.ApplicationLayer.Services.GetUsage.IGetUsageServiceCallback;
import com.belnetro.stt.sanaapp.PresentationLayer.ChartFormatter.DateValueFormatter;
import com.belnetro.stt.sanaapp.PresentationLayer.ChartFormatter.DayValueFormatter;
import com.belnetro.stt.sanaapp.PresentationLayer.ChartFormatter.QuotaChartFormatter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class UsageRulesTest {

    /**
     * Builds two empty tables and then a third one with a header row and one row per
     * "date|time|usage" string: the date sits in a link in the first cell, the active time in the
     * third and the usage in the sixth. For example "2026|00:10:00|1 GB" gives a single row
     * holding those three values.
     */
    private static String page(String... rows) {
        StringBuilder page = new StringBuilder("<table></table><table></table><table><tr><th>date</th></tr>");
        for (String row : rows) {
            String[] cells = row.split("\\|");
            page.append("<tr><td><a>").append(cells[0]).append("</a></td><td></td><td><font>").append(cells[1])
                    .append("</font></td><td></td><td></td><td><font>").append(cells[2]).append("</font></td></tr>");
        }
        return page.append("</table>").toString();
    }

    @Test
    public void usageServiceChoosesTheListModeAndTheResultFromTheDatesLength() {
        RecordingConnection connection = new RecordingConnection();
        GetUsageService service = new GetUsageService(connection, new GetUsageServiceFormatter());
        List<String> results = new ArrayList<>();
        service.setCallback(new IGetUsageServiceCallback() {
            public void successGetMonths(List<UsageServiceModel> models) { results.add("months " + models.size()); }
            public void successGetYears(List<UsageServiceModel> models) { results.add("years " + models.size()); }
            public void successGetDays(List<UsageServiceModel> models) { results.add("days " + models.size()); }
            public void completeCallServiceGetMessage(String message) { }
            public void connectionFailure() { results.add("connectionFailure"); }
            public void serverFailure() { }
            public void logout() { results.add("logout"); }
            public void requestCompleted() { }
        });
        // The expected mapping from each date: "" sends no listmode and ends in successGetYears,
        // "2026" asks by month, "2026-01" asks by day, and "2026-1" asks by month while its reply
        // is still expected at successGetDays.
        for (String date : new String[]{"", "2026", "2026-01", "2026-1"}) {
            service.getUsage(date);
            connection.reply(page("2026|00:10:00|1 GB"));
        }
        service.getUsage("2026");
        // A page carrying the login-page div is expected to end in logout instead of a parsed
        // list.
        connection.reply("<div id=\"login-page\"></div>");
        service.getUsage("2026");
        // An error reported on the recorded callback is expected to come out as connectionFailure.
        connection.callback.errorOnResponseData(true);
        // Only the first four requests are compared; the two sent for the logout and failure cases
        // are left out.
        assertEquals("[GET user.php?cont=traffic_report& {fromdate=}, GET user.php?cont=traffic_report& {fromdate=2026, listmode=month}, "
                + "GET user.php?cont=traffic_report& {fromdate=2026-01, listmode=day}, GET user.php?cont=traffic_report& {fromdate=2026-1, listmode=month}]",
                connection.requests.subList(0, 4).toString());
        assertEquals("[years 1, months 1, days 1, days 1, logout, connectionFailure]", results.toString());
    }

    @Test
    public void usageFormatterConvertsToGBAndReadsTheNoResultsPage() {
        // Units are scaled by 1024 to GB: 1073741824 B and 1048576 KB both give 1, 512 MB gives
        // 0.5, 2 GB stays 2, and a TB value is expected to give 0.
        List<UsageServiceModel> rows = new GetUsageServiceFormatter().format(page(
                "2026-01-05|01:00:00|1073741824 B", "2026-01-06|00:30:00|1048576 KB", "2026-01-07|00:00:10|512 MB",
                "2026-01-08|00:00:00|2 GB", "2026-01-09|00:00:00|3 TB"));
        assertEquals(5, rows.size());
        double[] gb = {1, 1, 0.5, 2, 0};
        for (int i = 0; i < 5; i++) {
            assertEquals(gb[i], rows.get(i).usageDouble, 1e-9);
        }
        // The date keeps only the day, 07, while fullDate keeps the whole text.
        assertEquals("07", rows.get(2).date);
        assertEquals("2026-01-07", rows.get(2).fullDate);
        assertEquals("00:00:10", rows.get(2).activeTime);
        // The no-results line ahead of the table is expected to win, so no rows come back even
        // though a report row follows it.
        assertEquals(0, new GetUsageServiceFormatter().format("<p>نتيجه البحث: 0</p>" + page("2026|x|1 GB")).size());
    }

    @Test
    public void chartAxisFormattersLabelTheirValues() {
        // DateValueFormatter drops the fraction, so 3.7 labels as 3, and puts its text and a slash
        // ahead unless the text is empty; DayValueFormatter keeps one decimal with grouping, so
        // 1234.56 gives 1,234.6.
        assertEquals("7/3", new DateValueFormatter("7").getFormattedValue(3.7f, null));
        assertEquals("3", new DateValueFormatter("").getFormattedValue(3.7f, null));
        assertEquals("5/12.0", new DayValueFormatter("5").getFormattedValue(12f, null));
        assertEquals("5/1,234.6", new DayValueFormatter("5").getFormattedValue(1234.56f, null));
        // QuotaChartFormatter shows 0.5 as 512.0 MB (0.5 × 1024) and 1.5 as 1.5 GB.
        assertEquals("512.0 MB", new QuotaChartFormatter().getFormattedValue(0.5f, null));
        assertEquals("1.5 GB", new QuotaChartFormatter().getFormattedValue(1.5f, null));
    }
}
