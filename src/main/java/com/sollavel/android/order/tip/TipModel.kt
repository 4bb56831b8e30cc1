/*
 * One tip bubble: its formatted amount, its "15%"-style label and a mutable selection flag.
 */
package com.sollavel.android.order.tip

data class TipModel(
    val tipAmount: String,
    val percent: String,
    var isSelected: Boolean)
