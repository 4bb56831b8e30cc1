/*
 * Sorts product groups by ascending sortOrder, putting NO_SORT_ORDER groups after all others and
 * treating them as equal; e.g. orders 3 and 1 give 2, so 1 sorts first.
 */
package com.sollavel.android.utils

import com.sollavel.android.menu.product.ProductGroup

import java.util.Comparator

class ProductGroupSortOrderComparator : Comparator<ProductGroup> {

    override fun compare(itemOne: ProductGroup, itemTwo: ProductGroup): Int {

        return when {

            itemOne.sortOrder == ProductGroup.NO_SORT_ORDER -> if (itemTwo.sortOrder == ProductGroup.NO_SORT_ORDER) 0 else 1

            itemTwo.sortOrder == ProductGroup.NO_SORT_ORDER -> -1

            else -> itemOne.sortOrder.minus(itemTwo.sortOrder)
        }
    }
}
