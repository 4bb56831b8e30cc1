/*
 * Carries a deal plus its display name, description and image, parcelled field by field in
 * declaration order. Creator reads the fields back in exactly that order, so any added or
 * reordered field must change both methods together.
 */
package com.sollavel.android.service.model.v4

import android.os.Parcel
import android.os.Parcelable

data class Offer(
    val dealId: Long,
    val vendorRewardId: String,
    val expirationDate: String?,
    val isEAMDeal: Boolean,
    var name: String = "",
    var description: String = "",
    var image: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dealId)
        parcel.writeString(vendorRewardId)
        parcel.writeString(expirationDate)
        // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isEAMDeal) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }

    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // The !! on name, description and image holds because those fields are non-null and
            // default to empty strings.
            return Offer(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
