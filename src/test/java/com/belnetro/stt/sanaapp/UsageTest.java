package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.ServiceModel;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.MainActivity;
import com.belnetro.stt.sanaapp.PresentationLayer.Fragments.ConsumptionFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;

import java.util.List;

public class UsageTest extends PortalTestBase {

    @Test
    public void usageListsTheYearsThenChartsAYearsMonthsAndAMonthsDays() {
        MainActivity main = logIn("ali", "ali123");
        View usage = fragment(main, ConsumptionFragment.class).getView();
        Spinner years = usage.findViewById(R.id.year_spinner);
        Spinner months = usage.findViewById(R.id.month_spinner);
        LineChart chart = usage.findViewById(R.id.usage_chart);
        RecyclerView list = usage.findViewById(R.id.recycler);
        ImageView viewType = usage.findViewById(R.id.view_type);
        waitUntil(() -> years.getAdapter().getCount() == 3);
        // The tab asks for the years more than once as it opens; a reply that comes after the
        // year is chosen would be read as that year's months.
        settle();
        assertEquals("2025", ((ServiceModel) years.getAdapter().getItem(1)).getName());

        years.setSelection(2);
        waitUntil(() -> months.getAdapter().getCount() == 3 && chart.getData() != null);
        // The months are asked for twice (the year, then the month spinner back on its placeholder);
        // a month chosen before the second reply would have that reply read as its days.
        settle();
        assertEquals("03", ((ServiceModel) months.getAdapter().getItem(2)).getName());
        List<Entry> entries = chart.getData().getDataSet().getEntries();
        assertEquals(12, entries.size());
        assertEquals(2.05, entries.get(0).getY(), 1e-6);
        assertEquals(0, entries.get(1).getY(), 0);
        assertEquals(3.0, entries.get(2).getY(), 1e-6);

        click(viewType);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals("2026-01", text(list.getChildAt(0), R.id.date));
        assertEquals("2.05 GB", text(list.getChildAt(0), R.id.usage));
        assertEquals("02:30:00", text(list.getChildAt(0), R.id.active_time));
        assertEquals(R.drawable.ic_chart_black_24dp, shadowOf(viewType.getDrawable()).getCreatedFromResId());
        click(viewType);
        waitUntil(() -> chart.getVisibility() == View.VISIBLE);

        months.setSelection(1);
        waitUntil(() -> chart.getData().getDataSet().getEntries().size() == 31);
        settle();
        entries = chart.getData().getDataSet().getEntries();
        assertEquals(2.0, entries.get(4).getY(), 1e-6);
        assertEquals(0.048828125, entries.get(5).getY(), 1e-9);
        assertEquals(0, entries.get(30).getY(), 0);

        tap(chart, 4);
        assertEquals("2.00 GB", text(usage, R.id.quota_bubble_text));
        assertEquals("2026-01-5", text(usage, R.id.date_bubble_text));
        tap(chart, 5);
        assertEquals("50.00 MB", text(usage, R.id.quota_bubble_text));

        portal.usage.clear();
        months.setSelection(2);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        settle();
        for (Entry entry : chart.getData().getDataSet().getEntries()) {
            assertEquals(0, entry.getY(), 0);
        }
        assertEquals(View.VISIBLE, usage.findViewById(R.id.layout).getVisibility());

        // Back on no year: the months go with it, and the years are asked for again.
        years.setSelection(0);
        waitUntil(() -> months.getAdapter().getCount() == 1 && years.getAdapter().getCount() == 1);
        settle();
    }

    /** Taps the chart over its point with the given index of 31. */
    private static void tap(LineChart chart, int index) {
        float x = index / 30f * chart.getWidth();
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }
}
