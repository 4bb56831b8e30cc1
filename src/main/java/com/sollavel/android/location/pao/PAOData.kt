/*
 * PAOData holds everything the presenter needs about one store for this screen: the order type,
 * the store id and location, the day limits per payment type, the weekly hours, the ready time,
 * the open flag, the zone and the accepted payments. It is Serializable, so it can be passed as a
 * single value. newInstance copies these fields from a StoreViewModel.
 */
package com.sollavel.android.location.pao

import com.sollavel.android.app.DayOfWeek
import com.sollavel.android.cart.OrderType
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.payment.Payment
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.service.model.v2.GeoLocationForm
import com.sollavel.android.store.StoreDayHours
import java.io.Serializable
import org.joda.time.DateTime

data class PAOData @JvmOverloads constructor(
    var orderType: OrderType = OrderType.CARRYOUT,
    var storeId: Int,
    var geoLocationForm: GeoLocationForm,
    var maxPaoData: HashMap<PaymentType, Int>,
    var storeDayHoursList: Map<DayOfWeek, StoreDayHours>,
    var orderReadyTime: DateTime? = null,
    val buttonText: String? = null,
    val isOpen: Boolean = false,
    val storeZone: String,
    val payments: List<Payment>
) : Serializable {
    companion object {
        @JvmStatic
        fun newInstance(
            orderType: OrderType = OrderType.CARRYOUT,
            storeViewModel: StoreViewModel,
            buttonText: String
        ): PAOData {
            return PAOData(
                orderType = orderType,
                storeId = storeViewModel.storeId.toInt(),
                geoLocationForm = storeViewModel.storeLocation,
                maxPaoData = storeViewModel.maxPAOData,
                storeDayHoursList = storeViewModel.storeDayHoursList,
                orderReadyTime = storeViewModel.orderReadyTime,
                buttonText = buttonText,
                isOpen = if (orderType == OrderType.CARRYOUT) storeViewModel.isCarryoutAvailable
                else storeViewModel.deliveryOpen,
                storeZone = storeViewModel.storeZone,
                payments = storeViewModel.payments
            )
        }
    }
}
