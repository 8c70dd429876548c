/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Keeps the entries it is given; its styling calls are accepted and not drawn.
 */
public class LineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setFillColor(int color) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setLineWidth(float width) {
    }

    public void setHighlightLineWidth(float width) {
    }

    public void setFormLineWidth(float width) {
    }

    public void setCircleColor(int color) {
    }

    public void setCubicIntensity(float intensity) {
    }

    public void setMode(Mode mode) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
