/*
 * Holds a customer's delivery choices (driver notes, a no-contact flag and a cash/check payment
 * flag) and carries them between Android components through a Parcel.
 */
package com.sollavel.android.order.time.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryOptionsModel(
        var driverNotes : String? = null,
        var isNoContactDelivery : Boolean,
        var isPaymentCashCheck: Boolean = false
): Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: the notes string, then one
     * byte per flag, where any nonzero byte means true. If one side's order changes without the
     * other, the flags get mixed up.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverNotes)
        parcel.writeByte(if (isNoContactDelivery) 1 else 0)
        parcel.writeByte(if (isPaymentCashCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryOptionsModel> {
        override fun createFromParcel(parcel: Parcel): DeliveryOptionsModel {
            return DeliveryOptionsModel(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryOptionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
