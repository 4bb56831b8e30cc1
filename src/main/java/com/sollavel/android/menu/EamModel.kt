/*
 * Holds one menu entry's text fields, an optional deal id and an optional group title, and
 * flattens them into an Android Parcel so the entry can travel in intents or saved state.
 * writeToParcel and Creator.createFromParcel must handle the same seven values in the same order.
 */
package com.sollavel.android.menu

import android.os.Parcel
import android.os.Parcelable

data class EamModel(
    val name: String,
    val description: String,
    val price: String,
    val image: String,
    val tag: String,
    val dealId: Long? = null,
    val productGroupIdTitle: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EamModel> = Creator()
    }

    class Creator : Parcelable.Creator<EamModel> {
        override fun createFromParcel(parcel: Parcel): EamModel {
            // Reads the values in the exact order writeToParcel wrote them. The first five strings
            // must be non-null, or the !! throws.
            return EamModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<EamModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(price)
        parcel.writeString(image)
        parcel.writeString(tag)
        // A flag int goes before dealId so the reader knows whether a long follows. For example,
        // null is written as 0 alone, and 42 is written as 1 followed by 42.
        if (dealId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(dealId!!)
        }
        parcel.writeString(productGroupIdTitle)
    }

    override fun describeContents(): Int {
        return 0
    }
}
