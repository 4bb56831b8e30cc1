/*
 * Wraps a collection of legal warning strings as a renderable item and joins them into one text
 * for cart or product display. Equality, hashing and toString depend only on that collection.
 */
package com.sollavel.android.cart.items;

import androidx.annotation.NonNull;

import com.sollavel.android.utils.Joiner;
import com.sollavel.android.views.renderer.Renderable;

import java.util.Collection;
import java.util.Objects;

public class CombinedLegalWarnings implements Renderable {
    private final Collection<String> legalWarnings;

    public CombinedLegalWarnings(@NonNull Collection<String> legalWarningsNonNull) {
        legalWarnings = legalWarningsNonNull;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CombinedLegalWarnings)) return false;
        CombinedLegalWarnings that = (CombinedLegalWarnings) o;
        return Objects.equals(legalWarnings, that.legalWarnings);
    }

    /**
     * Separates entries with a blank line and sets no skip options, unlike the product variant
     * below.
     */
    public String getCombinedWarningForCart() {
        return Joiner.on("\n\n")
                .join(legalWarnings);
    }

    /**
     * Joins with single line breaks and asks the joiner to skip blank and null entries.
     */
    public String getCombinedWarningForProduct() {
        return Joiner.on("\n")
                .skipBlanks()
                .skipNulls()
                .join(legalWarnings);
    }

    /**
     * Checks only the collection's size, so a collection holding one blank string still counts as
     * having warnings.
     */
    public boolean hasWarnings() {
        return !legalWarnings.isEmpty();
    }

    @Override
    public int hashCode() {
        return Objects.hash(legalWarnings);
    }

    @Override
    public String toString() {
        return "CombinedLegalWarnings{" +
                "legalWarnings=" + legalWarnings +
                '}';
    }
}
