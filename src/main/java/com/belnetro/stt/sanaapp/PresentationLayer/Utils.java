package com.belnetro.stt.sanaapp.PresentationLayer;

import android.content.Context;
import android.util.TypedValue;

public class Utils {

    /**
     * Converts a size in dp to pixels for the context's screen density.
     */
    public static float dipToPixels(Context context, float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }
}
