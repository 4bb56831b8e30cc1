/*
 * Checks a value against a predicate and runs an error callback when the check fails.
 */
package com.sollavel.android.views;

import androidx.annotation.NonNull;

import com.sollavel.android.utils.Predicate;

/**
 * Static helper for validating a value against a predicate.
 */

public class InputValidator {

    private InputValidator() {
    }

    public static <T> boolean check(T value, @NonNull Predicate<T> predicate, @NonNull Runnable onError) {
        boolean passed = predicate.test(value);
        if (!passed) {
            // The callback runs only on failure, and the predicate's result is returned either
            // way.
            onError.run();
        }
        return passed;
    }
}
