/*
 * Applies a promo code and integer order type when a store is chosen.
 */
package com.sollavel.android.location.storesearch.delivery

interface StoreSearchPromoProcessor {
    fun applyPromoOnStoreSelection(promo: String?, orderType: Int?)
}
