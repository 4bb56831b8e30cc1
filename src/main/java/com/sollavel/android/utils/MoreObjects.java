package com.sollavel.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Object utility methods.
 *
 */
public class MoreObjects {

    private MoreObjects() {
    }

    /**
     * Returns a defaultValue if the object passed is {@code null} in a null-safe manner; otherwise
     * returns the object.
     *
     * @param object the object to test, may be {@code null}
     * @param defaultValue the default value to use if {@code object} is {@code null}
     *
     * @param <T>        type of the object and desired result
     *
     * @return the object if not {@code null}, defaultValue otherwise
     */
    public static <T> T defaultIfNull(@Nullable T object, @Nullable T defaultValue) {
        // defaultValue may itself be null, so the result can still be null.
        return nonNull(object) ? object : defaultValue;
    }

    /**
     * Returns nonNullValue if the object passed is {@code null} in a null-safe manner; otherwise
     * returns the object. Throws a {@link NullPointerException} if both are {@code null}.
     *
     * @param firstTry the object to test for {@code null}, may be {@code null}
     * @param nonNullValue value to use if {@code firstTry} is {@code null}
     *
     * @param <T>        type of the object and desired result
     *
     * @return the object if not {@code null}, nonNullValue otherwise
     */
    @NonNull
    public static <T> T firstNonNull(@Nullable T firstTry, @Nullable T nonNullValue) {
        T defaultIfNull = defaultIfNull(firstTry, nonNullValue);
        // Throws NullPointerException only when both arguments are null. firstTry wins whenever it
        // is non-null.
        return Objects.requireNonNull(defaultIfNull);
    }

    /**
     * Returns {@code true} if the object passed is {@code null} in a null-safe manner; otherwise
     * returns {@code false}.
     *
     * @param object the object to test for {@code null}, may be {@code null}
     *
     * @return {@code true} if the object is {@code null}
     */
    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Returns {@code true} if the object passed is not {@code null} in a null-safe manner; otherwise
     * returns {@code false}.
     *
     * @param object the object to test for {@code null}, may be {@code null}
     *
     * @return {@code true} if the object is not {@code null}
     */
    public static boolean nonNull(Object object) {
        return !isNull(object);
    }
}
