/*
 * Maps a 1-based month number onto the month_names array, so 1 reads index 0; 0 or a number past
 * the end throws.
 */
package com.sollavel.android.utils;

import android.content.Context;

import com.sollavel.android.R;

public class DateUtil {

    public static String getMonthName(Context c, int monthNumber) {
        return c.getResources().getStringArray(R.array.month_names)[monthNumber - 1];
    }

}
