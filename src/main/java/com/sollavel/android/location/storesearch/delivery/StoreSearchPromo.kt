package com.sollavel.android.location.storesearch.delivery

interface StoreSearchPromo {
    /**
     * A null or blank promo leaves nothing queued when a store is selected.
     */
    val promo: String?
    val promoOrderType: Int?
}
