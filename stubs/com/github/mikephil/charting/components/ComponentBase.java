/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }
}
