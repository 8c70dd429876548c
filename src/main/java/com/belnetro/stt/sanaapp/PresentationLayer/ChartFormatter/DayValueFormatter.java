/*
 * Formats chart axis values as the month string, a slash, then the value with one decimal digit.
 * For example, month "3" and value 5f give "3/5.0".
 */
package com.belnetro.stt.sanaapp.PresentationLayer.ChartFormatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class DayValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;
    private String month;

    public DayValueFormatter(String month) {
        this.month = month;
        // The pattern always prints one decimal digit and groups the integer part in threes. In a
        // comma-grouping locale, 1234.5 prints as "1,234.5".
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return month+"/"+mFormat.format(value);
    }
}
