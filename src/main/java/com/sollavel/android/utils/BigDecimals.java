package com.sollavel.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Convenience methods for {@link java.math.BigDecimal}.
 *
 */
public class BigDecimals {

    /**
     * Holds only static helpers and cannot be instantiated.
     */
    private BigDecimals() {
    }

    /**
     * Returns whether the given value compares equal to {@link BigDecimal#ZERO}.
     *
     * @param source the value to be checked
     */
    public static boolean isZero(BigDecimal source) {
        // compareTo ignores scale, so 0.00 and 0 both count as zero, where equals would reject
        // 0.00. A null source throws NullPointerException.
        return BigDecimal.ZERO.compareTo(source) == 0;
    }

    /**
     * Parses a string into a {@link BigDecimal}, returning the given default if it cannot be
     * parsed.
     *
     * @param string  the string to be parsed
     * @param defaultValue the default, if unable to parse string
     *
     * @return the parsed BigDecimal, or the default if the string could not be parsed
     */
    public static BigDecimal tryParse(String string, BigDecimal defaultValue) {
        if (string != null) {
            try {
                // Accepts forms such as "1.5E3". Surrounding whitespace or a "$" sign makes
                // parsing fail, which returns the default.
                return new BigDecimal(string);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        return defaultValue;
    }

    /**
     * Returns a {@code BigDecimal} instance representing {@code value}. It will use {@link BigDecimal#valueOf} internally,
     * but will return {@code defaultValue} if {@code value} is null.
     */
    @NonNull
    public static BigDecimal valueOf(@Nullable Double value, @NonNull BigDecimal defaultValue) {
        Objects.requireNonNull(defaultValue, "Default value cannot be null.");

        if (value == null) {
            return defaultValue;
        }

        // valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its binary
        // expansion. NaN or infinity throws NumberFormatException.
        return BigDecimal.valueOf(value);

    }
}
