package com.sollavel.android.utils;

/**
 * Two values carried together, read through the public first and second fields.
 */
public class Pair<F, S> extends androidx.core.util.Pair<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }
}
