/*
 * Parcelable data carrying the content of the bottom sheet dialog across a Bundle. Only hint may
 * be null.
 */
package com.sollavel.android.utils

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

public data class PJBottomSheetDialogInformation(
    @DrawableRes val drawableId: Int,
    val titleString: String,
    val description: String,
    val hint: String?,
    val buttonName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, since a Parcel
     * is read sequentially.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(drawableId)
        out.writeString(titleString)
        out.writeString(description)
        out.writeString(hint)
        out.writeString(buttonName)
    }

    class Creator : Parcelable.Creator<PJBottomSheetDialogInformation> {
        /**
         * Non-null fields are asserted with !!, so a null string where one is expected throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) =
            PJBottomSheetDialogInformation(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<PJBottomSheetDialogInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PJBottomSheetDialogInformation> = Creator()
    }

}
