package com.sollavel.android.utils;

/**
 * Convenience methods for {@link java.lang.Integer}.
 *
 */
public class Integers {

    private Integers() {
    }

    /**
     * Parses a string into an {@code int}, returning the given default if it cannot be parsed.
     *
     * @param string  the string to be parsed
     * @param defaultValue the default, if unable to parse string
     *
     * @return the parsed int, or the default if the string could not be parsed
     */
    public static int tryParse(String string, int defaultValue) {
        if (string != null) {
            try {
                // Decimals such as "1.0", surrounding whitespace and values outside the int range
                // throw NumberFormatException, which returns the default.
                return Integer.parseInt(string);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        return defaultValue;
    }
}
