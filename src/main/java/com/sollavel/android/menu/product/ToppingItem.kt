/*
 * Read-only shape of a topping: its id plus optional instruction, topping, rank and header.
 */
package com.sollavel.android.menu.product

import com.sollavel.android.menu.Topping
import com.sollavel.android.menu.ToppingHeader

interface ToppingItem {
    val toppingId: Long
    val instruction: Instruction?
    val topping: Topping?
    val toppingRank: Int?
    val toppingHeader: ToppingHeader?
}
