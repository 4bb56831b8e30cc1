/*
 * Supplies an optional promo code and its order type as an integer.
 */
package com.sollavel.android.location.storesearch.delivery

interface StoreSearchPromo {
    fun getPromo(): String?
    fun getPromoOrderType(): Int?
}
