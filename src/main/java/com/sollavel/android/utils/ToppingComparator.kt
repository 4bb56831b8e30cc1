package com.sollavel.android.utils

import com.sollavel.android.menu.product.ToppingItem

// Toppings in defaultList come first, then by rank; unranked toppings go last
class ToppingComparator(private val defaultList: List<Long>) : Comparator<ToppingItem> {
    /**
     * A null rank on itemOne sorts it after a ranked itemTwo, even when both are in defaultList.
     */
    override fun compare(itemOne: ToppingItem, itemTwo: ToppingItem): Int {
        if (defaultList.contains(itemOne.toppingId) && !defaultList.contains(itemTwo.toppingId)) {
            return -1
        } else if (defaultList.contains(itemOne.toppingId) == defaultList.contains(itemTwo.toppingId) &&
                itemOne.toppingRank == null && itemTwo.toppingRank == null) {
            return 0
        } else if (
                !defaultList.contains(itemOne.toppingId) && defaultList.contains(itemTwo.toppingId) ||
                itemOne.toppingRank == null) {
            return 1
        } else if (itemTwo.toppingRank != null) {
            // Both are in defaultList or both are outside it, and both are ranked. The lower rank
            // comes first.
            return (itemOne.toppingRank ?: 0) - (itemTwo.toppingRank ?: 0)
        }
        return -1
    }
}
