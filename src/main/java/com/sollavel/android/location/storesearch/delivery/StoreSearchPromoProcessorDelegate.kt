/*
 * Queues a pending special when a store is selected, but only if the promo is not blank and an
 * order type is given; otherwise nothing happens.
 */
package com.sollavel.android.location.storesearch.delivery

import com.sollavel.android.cart.OrderType
import com.sollavel.android.notifications.PendingSpecial
import com.sollavel.android.notifications.PendingSpecialQueue

class StoreSearchPromoProcessorDelegate(private val pendingSpecialQueue: PendingSpecialQueue) : StoreSearchPromoProcessor {
    override fun applyPromoOnStoreSelection(promo: String?, orderType: Int?) {
        if (!promo.isNullOrBlank() && orderType != null) {
            // Only 0 maps to DELIVERY; any other value, such as 1 or 5, becomes CARRYOUT.
            val orderTypeFromInt = if (orderType == 0) OrderType.DELIVERY else OrderType.CARRYOUT
            pendingSpecialQueue.savePendingSpecial(PendingSpecial(promo, orderTypeFromInt))
        }
    }
}
