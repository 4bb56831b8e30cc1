/*
 * Casts both arguments to Pair and defers to BuildableProductGroupFactory.compareSortOrderInt; any
 * non-Pair argument throws ClassCastException.
 */
package com.sollavel.android.menu;

import androidx.core.util.Pair;

import java.util.Comparator;

public final class BuildableProductGroupPairComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return BuildableProductGroupFactory.compareSortOrderInt((Pair) first, (Pair) second);
    }
}
