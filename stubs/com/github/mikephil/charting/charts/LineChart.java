/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), which is not served here.
 * A plain View that keeps its data, axes and value-selected listener and draws nothing; a tap
 * selects the entry nearest to it and reports it with its pixel position.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;
    private OnChartValueSelectedListener listener;
    private boolean highlightPerTapEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /**
     * Ignored in this stub; in MPAndroidChart it lets a drag move the highlight.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * No animation runs in this stub; MPAndroidChart animates the chart along x over the given
     * duration.
     */
    public void animateX(int durationMillis) {
    }

    public void notifyDataSetChanged() {
    }

    /**
     * This stub picks the entry nearest in x through a linear map over the whole view width, with
     * no axis offsets or zoom, and never calls onNothingSelected, unlike MPAndroidChart's own tap
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || !highlightPerTapEnabled || listener == null
                || data == null || data.getDataSet().getEntries().isEmpty()) {
            return true;
        }
        List<Entry> entries = data.getDataSet().getEntries();
        float minX = entries.get(0).getX(), maxX = minX, maxY = 0;
        for (Entry entry : entries) {
            minX = Math.min(minX, entry.getX());
            maxX = Math.max(maxX, entry.getX());
            maxY = Math.max(maxY, entry.getY());
        }
        Entry nearest = null;
        float nearestXPx = 0;
        for (Entry entry : entries) {
            float xPx = maxX == minX ? 0 : (entry.getX() - minX) / (maxX - minX) * getWidth();
            if (nearest == null || Math.abs(xPx - event.getX()) < Math.abs(nearestXPx - event.getX())) {
                nearest = entry;
                nearestXPx = xPx;
            }
        }
        float yPx = maxY == 0 ? getHeight() : getHeight() - nearest.getY() / maxY * getHeight();
        listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestXPx, yPx));
        return true;
    }
}
