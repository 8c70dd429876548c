/*
 * Labels chart axis values that are quantities in GB. Values below 1 are shown in MB and all other
 * values in GB, each with one decimal digit.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.ChartFormatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class QuotaChartFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public QuotaChartFormatter() {

        mFormat = new DecimalFormat("###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        if(value < 1)
            return mFormat.format(value*1024) + " MB";
        else
            return mFormat.format(value) + " GB";
    }
}
