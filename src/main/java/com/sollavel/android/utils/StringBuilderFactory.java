/*
 * Each call returns a new empty StringBuilder, so callers never share one buffer.
 */
package com.sollavel.android.utils;

import rx.functions.Func0;

public final class StringBuilderFactory implements Func0<StringBuilder> {
    @Override
    public StringBuilder call() {
        return new StringBuilder();
    }
}
