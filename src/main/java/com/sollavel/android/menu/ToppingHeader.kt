/*
 * Acts as a title-only ToppingItem that returns itself as toppingHeader, null for rank,
 * instruction and topping, and -1 as toppingId, so it carries no actual topping.
 */
package com.sollavel.android.menu

import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ToppingItem

class ToppingHeader(val title: String) : ToppingItem {

    override val toppingRank: Int?
        get() = null

    override val instruction: Instruction?
        get() = null

    override val toppingHeader: ToppingHeader
        get() = this

    override val topping: Topping?
        get() = null
    override val toppingId: Long
        get() = -1
}
