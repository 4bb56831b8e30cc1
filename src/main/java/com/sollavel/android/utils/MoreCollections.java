package com.sollavel.android.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Static utility methods for collections, helpful as additions to {@link java.util.Arrays}
 * and {@link java.util.Collections}.
 */
public class MoreCollections {

    /**
     * Shared messages for the fail-fast null checks below.
     */
    private static final String COLLECTION_MUST_NOT_BE_NULL = "Collection must not be null!";
    private static final String PREDICATE_MUST_NOT_BE_NULL = "Predicate must not be null!";
    private static final String ACTION_MUST_NOT_BE_NULL = "Callback Action must not be null!";

    private MoreCollections() {
    }

    /**
     * Returns the number of items in the given collection matching the given predicate.
     *
     * @param input     collection to be count
     * @param predicate predicate to match against each item
     *
     * @param <T>       collection type
     *
     * @return number of collection items matching the predicate
     */
    public static <T> int countMatches(Collection<T> input, Predicate<T> predicate) {
        // Both arguments are checked before iterating, so null fails even when no items would be
        // visited. An empty collection returns 0.
        Objects.requireNonNull(input, COLLECTION_MUST_NOT_BE_NULL);
        Objects.requireNonNull(predicate, PREDICATE_MUST_NOT_BE_NULL);

        int result = 0;
        for (T t : input) {
            if (predicate.test(t)) {
                result = result + 1;
            }
        }
        return result;
    }


    /**
     * Returns whether the given collection contains an item that matches the given predicate.
     *
     * @param input     collection to contains be tested against predicate
     * @param predicate predicate to find collection item that matches
     *
     * @param <T>       collection type
     *
     * @return true if collection contains an item matching the predicate
     */
    public static <T> boolean exists(Collection<T> input, Predicate<T> predicate) {
        // Stops at the first match and returns false for an empty collection. Null arguments throw
        // through findFirst.
        return findFirst(input, predicate).isPresent();
    }

    /**
     * Returns the entire collection and executes callbacks for the collection items
     * depending on the test result ({@link Action#testPass} or {@link Action#testFailed(Object)} will
     * be called).
     *
     * @param input     input collection to be test against predicate
     * @param predicate predicate to test each collection item against
     * @param callback  callback to test whether object pass or failed
     *
     * @param <T>       collection type
     *
     * @return the input collection
     */
    public static <T> List<T> filter(@NonNull List<T> input, 
                                @NonNull Predicate<T> predicate, 
                                @NonNull Action<T> callback) {
        Objects.requireNonNull(input, COLLECTION_MUST_NOT_BE_NULL);
        Objects.requireNonNull(predicate, PREDICATE_MUST_NOT_BE_NULL);
        Objects.requireNonNull(callback, ACTION_MUST_NOT_BE_NULL);
        
        // Visits items in list order. A callback that structurally modifies input can cause a
        // fail-fast list to throw ConcurrentModificationException.
        for (T item : input) {
            if (predicate.test(item)) {
                callback.testPass(item);
            } else {
                callback.testFailed(item);
            }
        }
        // Returns the same list instance, not a copy.
        return input;
    }

    /**
     * Returns the first item in the collection matching the given predicate, if such an item
     * exists.
     *
     * @param input     collection to be searched
     * @param predicate predicate to find collection item that matches
     *
     * @param <T>       collection type
     *
     * @return first item in the collection matching the predicate or an empty Optional
     */
    public static <T> Optional<T> findFirst(Collection<T> input, Predicate<T> predicate) {
        Objects.requireNonNull(input, COLLECTION_MUST_NOT_BE_NULL);
        Objects.requireNonNull(predicate, PREDICATE_MUST_NOT_BE_NULL);

        for (T t : input) {
            if (predicate.test(t)) {
                // Optional.of rejects null. If the predicate accepts a null element, this throws
                // NullPointerException instead of returning.
                return Optional.of(t);
            }
        }
        return Optional.empty();
    }

    /**
     * Returns whether the given collection is {@code NOT} {@code null} and is not empty.
     *
     * @param collection collection to check
     *
     * @return true if collection is not null and not empty
     */
    public static boolean isNotNullOrEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }

    /**
     * Returns whether the given collection is {@code null} or is empty.
     *
     * @param collection collection to check
     *
     * @return true if collection is null or empty
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        // The null check runs first so isEmpty is never called on null.
        return collection == null || collection.isEmpty();
    }

    /**
     * Returns a copy of the list without the elements that match the given predicate.
     *
     * @param input collection to be filtered
     * @param predicate    predicate to match against each item
     *
     * @param <T>          collection type
     *
     * @return collection a copy of the collection with every element matched by the predicate
     * removed
     */
    public static <T> List<T> removeIf(List<T> input, Predicate<T> predicate) {

        Objects.requireNonNull(input, COLLECTION_MUST_NOT_BE_NULL);
        Objects.requireNonNull(predicate, PREDICATE_MUST_NOT_BE_NULL);

        // Always a new mutable ArrayList, and input is left untouched. Empty input gives a new
        // empty list.
        ArrayList<T> result = new ArrayList<>(input.size());
        for (T t : input) {
            if (!predicate.test(t)) {
                result.add(t);
            }
        }
        return result;
    }
}
