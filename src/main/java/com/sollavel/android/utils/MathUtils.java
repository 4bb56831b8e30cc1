/*
 * Converts meters to miles by dividing by meters per mile, so 3218.688 gives about 2.
 */
package com.sollavel.android.utils;

public class MathUtils {

    public static double metersToMiles(double meters) {
        return meters / 1609.3440057765;
    }

}
