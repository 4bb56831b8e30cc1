/*
 * Callbacks a cart update subscriber uses to report errors, store outages, warnings and progress
 * end.
 */
package com.sollavel.android.cart

import com.sollavel.android.store.error.StoreError

interface CartUpdateViewer {
    fun showCartGenericError()
    fun showStoreUnavailable(error: StoreError?)
    open fun showCartWarningMessage(message: String)
    open fun stopCartUpdateProgress()
}
