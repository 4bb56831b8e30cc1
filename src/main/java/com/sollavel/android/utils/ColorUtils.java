package com.sollavel.android.utils;

import android.graphics.Color;

public class ColorUtils {
    private ColorUtils(){}

    /**
     * Changes each color channel by a multiplier before checking it does not go above max value.
     *
     * @param color int representing the color value
     * @param multiplier multiplier to apply to each color channel
     * @param max maximum value each color channel is allowed to be
     * @return changed color
     */
    public static int changedBy(int color, float multiplier, int max) {
        // Alpha is kept as-is. Each colour channel is scaled, rounded and capped at max. For
        // example, red 200 × 1.5 = 300, which is capped to 255 when max is 255.
        return Color.argb(
                Color.alpha(color),
                Math.min(Math.round(Color.red(color) * multiplier), max),
                Math.min(Math.round(Color.green(color) * multiplier), max),
                Math.min(Math.round(Color.blue(color) * multiplier), max)
        );
    }

}
