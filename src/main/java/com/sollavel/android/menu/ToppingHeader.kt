package com.sollavel.android.menu

import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ToppingItem

/**
 * A header entry in a topping list. It has no topping, rank or instruction, and always reports id
 * -1.
 */
class ToppingHeader(val title: String) : ToppingItem {

    override fun getToppingRank(): Int? = null

    override fun getInstruction(): Instruction? = null

    override fun getToppingHeader(): ToppingHeader {
        return this
    }

    override fun getTopping(): Topping? = null
    override fun getToppingId(): Long = -1
}
