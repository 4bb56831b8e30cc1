package com.android.internal.util;

/**
 * Stand-in for the platform interface that Android dropped in API 30: ACRA 4 (the legacy crash
 * reporter) still filters the lines it reads with it, e.g. when ACRA.init looks up the process name.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
