/*
 * Orders topping items by a list of string ids, then appends the unlisted items, and sorts
 * instructions by sortOrder.
 */
package com.sollavel.android.utils

import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ToppingItem

object SortUtil {
    @Throws(NumberFormatException::class)
    fun sort(toppingList: List<ToppingItem>, sortIds: List<String>): List<ToppingItem> {
        // Non-numeric ids throw NumberFormatException, and toSet keeps only first occurrences in
        // their order, so ["3","1","3"] over toppings 1, 2 and 3 yields 3, 1, then 2.
        val toppingIdList = sortIds.map { it.toLong() }.toSet().toList()

        // When two items share a toppingId, only the later one is kept.
        val toppingIdMap = toppingList.associateBy { it.toppingId }
        val extraToppings = toppingIdMap.filter { key -> !toppingIdList.contains(key.key) }

        val sortedToppingList = mutableListOf<ToppingItem>()
        for (id in toppingIdList) {
            toppingIdMap[id]?.let { sortedToppingList.add(it) }
        }
        sortedToppingList.addAll(extraToppings.values)

        return sortedToppingList
    }

    fun sortInstructions(instructions: List<Instruction>): List<Instruction> {
        // sortedWith is stable, so items with equal sortOrder keep their input order.
        return instructions.sortedWith(compareBy { it.sortOrder })
    }
}
