/*
 * Holds a list of FrequentItem values as a single Renderable.
 */
package com.sollavel.android.cart.items

import com.sollavel.android.views.renderer.Renderable

data class FrequentItems(
    val itemList: List<FrequentItem>
) : Renderable
