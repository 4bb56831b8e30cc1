/*
 * Casts both arguments to Pair and returns
 * NonBuildableProductGroupFactory.compareSideChoicesByPriority for them, so its ordering is
 * entirely that method's ordering.
 */
package com.sollavel.android.menu;

import androidx.core.util.Pair;

import java.util.Comparator;

public final class NonBuildableProductGroupPairComparatorV2 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return NonBuildableProductGroupFactory.compareSideChoicesByPriority((Pair) first, (Pair) second);
    }
}
