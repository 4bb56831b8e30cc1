package com.sollavel.android.utils;

/**
 * Callback pair for MoreCollections.filter. Exactly one of the two methods runs for each item.
 */
public interface Action<T> {

    /**
     * Called if predicate was true.
     */
    void testPass(T object);

    /**
     * Called if predicate was false.
     */
    void testFailed(T object);
}
