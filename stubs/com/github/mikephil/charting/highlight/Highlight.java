/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
 */
package com.github.mikephil.charting.highlight;

/**
 * A selected entry: its values and where it sits on the chart, in pixels.
 */
public class Highlight {
    private final float x, y, xPx, yPx;

    public Highlight(float x, float y, float xPx, float yPx) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }
}
