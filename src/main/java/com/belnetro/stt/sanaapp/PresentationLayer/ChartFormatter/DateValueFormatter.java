package com.belnetro.stt.sanaapp.PresentationLayer.ChartFormatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class DateValueFormatter implements IAxisValueFormatter {

    private String date;

    public DateValueFormatter(
            String date) {
        this.date = date;
    }

    /**
     * The cast truncates toward zero, so value 3.7 with date "7" prints "7/3"; an empty date
     * prints just "3".
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        return (date.isEmpty() ? "" : date + "/") + ((int) value);
    }
}
