/*
 * Callback carrying the amount string of a clicked tip bubble.
 */
package com.sollavel.android.order.tip

interface TipBubbleClickListener {
    fun onTipBubbleClicked(tipAmount: String)
}
