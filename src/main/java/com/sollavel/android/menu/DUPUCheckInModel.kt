/*
 * Parcelable, renderable record of an order's store check-in. Its check-in flag, curbside
 * dismissal and check-in time are mutable.
 */
package com.sollavel.android.menu

import android.os.Parcelable
import com.sollavel.android.views.renderer.Renderable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DUPUCheckInModel(
    val orderNumber: Long,
    val subId: String,
    val storeId: Int,
    var isOrderCheckIn: Boolean,
    var isCurbsideDismissed: Boolean = false,
    val storeLat: Double? = null,
    val storeLong: Double? = null,
    var checkInTime: String? = null
) : Parcelable, Renderable {
    companion object
}
