/*
 * Receives the entered tip amount and reports tip load failures.
 */
package com.sollavel.android.order.tip

interface CartCheckoutTipStateListener {
    fun onTipEntered(inputTip: String?)
    fun tipLoadFailed()
}
