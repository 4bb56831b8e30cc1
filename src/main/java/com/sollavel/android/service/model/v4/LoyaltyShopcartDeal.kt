/*
 * Holds one deal's id, vendor reward id, optional expiration and optional early-access flag, and
 * passes it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order.
 */
package com.sollavel.android.service.model.v4

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyShopcartDeal(
    val dealId: Long,
    val vendorRewardId: String,
    val expirationDate: String?,
    val earlyAccessMenuFlag: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dealId)
        parcel.writeString(vendorRewardId)
        parcel.writeString(expirationDate)
        // A nullable Boolean is written as a presence marker (0 = null) followed by its value
        parcel.writeInt(earlyAccessMenuFlag?.let {
            // The marker is written inside let, before the outer writeInt stores the value, so a
            // true flag is written as 1 then 1.
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyShopcartDeal> = Creator()
    }

    class Creator : Parcelable.Creator<LoyaltyShopcartDeal> {
        override fun createFromParcel(parcel: Parcel): LoyaltyShopcartDeal {
            // A nonzero marker triggers a second read: for example, 1 then 0 gives false, and a
            // lone 0 gives null.
            return LoyaltyShopcartDeal(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })
        }

        override fun newArray(size: Int): Array<LoyaltyShopcartDeal?> {
            return arrayOfNulls(size)
        }
    }
}
