/*
 * A RepositoryStatus carrying store id, location, integer values per PaymentType, weekday hours,
 * time zone and payments; only storeDayHoursList can be reassigned.
 */
package com.sollavel.android.store

import com.sollavel.android.app.DayOfWeek
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.payment.Payment
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.service.model.v2.GeoLocationForm

class PAOWarningStatus(
    val storeId: Int,
    val geoLocationForm: GeoLocationForm,
    val maxPaoData: HashMap<PaymentType, Int>,
    var storeDayHoursList: Map<DayOfWeek, StoreDayHours>,
    val timeZone: String,
    val payments: List<Payment>
) : RepositoryStatus()
