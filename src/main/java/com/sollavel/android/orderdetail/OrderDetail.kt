/*
 * Holds the read-only data shown for an order, from totals and line items to delivery, tip and
 * pickup details. The items getter merges deals and product view models into one renderable list.
 */
package com.sollavel.android.orderdetail

import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.items.Alert
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.PapaTrackItem
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.views.renderer.Renderable

class OrderDetail(
    val orderNumber: Long,
    val itemCount: Int,
    val grandTotal: Double?,
    val date: String?,
    val productViewModels: List<ProductViewModel>,
    val deals: List<Deal>,
    val alerts: List<Alert>,
    val papaTrackItem: List<PapaTrackItem>?,
    val orderType: OrderType?,
    val destinationModel: DestinationModel?,
    val isShouldShowTip: Boolean,
    val postTipUrl: String?,
    val isCurbside: Boolean,
    val noContactDelivery: Boolean?,
    val pickUpTime: String?
) {

    /**
     * The list is built anew on every read, with deals first and products after, so 2 deals and 3
     * products give 5 entries with the deals at indexes 0 and 1.
     */
    val items: List<Renderable>
        get() {
            val list = ArrayList<Renderable>()
            list.addAll(deals)
            list.addAll(productViewModels)
            return list
        }
}
