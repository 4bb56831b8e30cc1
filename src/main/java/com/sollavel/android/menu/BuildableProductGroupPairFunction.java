/*
 * Raw Function that casts its argument to Pair and returns whatever
 * BuildableProductGroupFactory.getSortOrderKey yields for it.
 */
package com.sollavel.android.menu;

import androidx.core.util.Pair;

import java.util.function.Function;

public final class BuildableProductGroupPairFunction implements Function {
    @Override
    public final Object apply(Object pair) {
        return BuildableProductGroupFactory.getSortOrderKey((Pair) pair);
    }
}
