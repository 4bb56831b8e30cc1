package com.sollavel.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import rx.Observable;

/**
 * Joins the elements of a collection, using their {@link Object#toString} methods, into a single
 * string separated by a delimiter.
 */
public class Joiner {
    private final String delimiter;
    private boolean skipBlanks;
    private boolean skipNulls;
    private boolean trimElements;
    private String useForNull = "null";

    private Joiner(String delimiter) {
        this.delimiter = delimiter;
    }

    public static Joiner on(@NonNull String separator) {
        return new Joiner(Objects.requireNonNull(separator));
    }

    /**
     * Returns a joiner whose toString is called on non-null element and substitutes the specified
     * string for null elements
     * <p>
     * <pre>
     * e.g. joining List of {"a","b","c"} returns String "a.b.c".
     * </pre>
     * <p>
     * By default, the string {@code "null"} is substituted.
     */
    public Joiner useForNull(@NonNull String nullText) {
        // Like the other options, this mutates this instance and returns it rather than a copy, so
        // a shared Joiner sees the change.
        this.useForNull = Objects.requireNonNull(nullText);
        return this;
    }

    /**
     * Returns a joiner that skips element is null
     * <p>
     * <pre>
     * e.g. joining List of {"a", null, "b"} returns String "a.b".
     * </pre>
     * <p>
     * By default, the string {@code "null"} is substituted.
     */
    public Joiner skipNulls() {
        skipNulls = true;
        return this;
    }

    /**
     * Returns a joiner that skips element is blank
     * <p>
     * <pre>
     * e.g. joining List of {"a", "", "b"} returns String "a.b".
     * </pre>
     */
    public Joiner skipBlanks() {
        skipBlanks = true;
        return this;
    }

    /**
     * Returns a joiner that trim element
     * <p>
     * <pre>
     * e.g. joining List of {"a", " b ", "c"} returns String "a.b.c".
     * Trim " b " to "b" , return "b" instead
     * </pre>
     */
    public Joiner trimElements() {
        trimElements = true;

        return this;
    }

    /**
     * Joining given iterable element
     */
    public String join(@Nullable Collection<?> elements) {

        // A null collection is treated as empty.
        final Collection<?> nonNullElements = MoreObjects.firstNonNull(elements, Collections.emptyList());
        // Each element emits itself and then the delimiter, and skipLast(1) drops the final
        // delimiter. For example, {"a","b"} with "." gives a . b . and then "a.b". A null or empty
        // input yields "", because collect always emits exactly one builder.
        StringBuilder result = Observable.from(nonNullElements)
                .filter(this::isKeptElement)
                .map(this::toString)
                .filter(this::isKeptString)
                .map(this::trimIfEnabled)
                .flatMap(this::delimitedPair)
                .skipLast(1)
                .collect(StringBuilder::new, StringBuilder::append)
                .toBlocking().single();

        return result.toString();
    }

    /**
     * With skipNulls on, this also drops elements whose toString() returns null. Without
     * skipNulls, such elements reach toString() and get useForNull.
     */
    private Boolean isKeptElement(Object element) {
        return !skipNulls || (element != null && element.toString() != null);
    }

    private String trimIfEnabled(String text) {
        return trimElements ? text.trim() : text;
    }

    /**
     * Runs before trimming. With trimElements on and skipBlanks off, " " is trimmed to "" and
     * still joined between delimiters.
     */
    private Boolean isKeptString(String text) {
        return !skipBlanks || !StringsUtil.isNullOrBlank(text);
    }

    private Observable<String> delimitedPair(String text) {
        return Observable.just(text, delimiter);
    }

    /**
     * The outer firstNonNull covers a non-null element whose toString() returns null, which falls
     * back to useForNull.
     */
    private String toString(@Nullable Object element) {
        return MoreObjects.firstNonNull(element != null ? element.toString() : useForNull, useForNull);
    }
}
