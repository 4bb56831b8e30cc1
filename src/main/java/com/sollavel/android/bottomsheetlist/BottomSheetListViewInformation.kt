/*
 * Carries the settings of a bottom-sheet list (layout, title, items, selected positions and two
 * labels) through an Android Parcel. writeToParcel writes the fields in a fixed order, with the
 * item count just before the items, and Creator.createFromParcel reads them back in that same
 * order. The static CREATOR field is what Android looks up to rebuild an instance.
 */
package com.sollavel.android.bottomsheetlist

import android.os.Parcel
import android.os.Parcelable

import com.sollavel.android.views.models.SpinnerItem

data class BottomSheetListViewInformation(
    val layoutId: Int,
    val title: String?,
    val selectedItemPos: Int,
    val bottomSheetList: List<SpinnerItem>,
    val selectedPos: Int,
    val plusLabel: String?,
    val calorieLabel: String?
) :
    Parcelable {

    override fun describeContents() = 0

    /**
     * Any change to the field order here must be made in createFromParcel too, or every later
     * field will be read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(layoutId)
        out.writeString(title)
        out.writeInt(selectedItemPos)
        out.writeInt(bottomSheetList.size)
        bottomSheetList.forEach { out.writeSerializable(it) }
        out.writeInt(selectedPos)
        out.writeString(plusLabel)
        out.writeString(calorieLabel)
    }

    class Creator : Parcelable.Creator<BottomSheetListViewInformation> {
        override fun createFromParcel(parcel: Parcel): BottomSheetListViewInformation {
            val layoutId = parcel.readInt()
            val title = parcel.readString()
            val selectedItemPos = parcel.readInt()
            // The count tells how many readSerializable calls follow; a count of 3 means three
            // items are read before selectedPos.
            val size = parcel.readInt()
            // Items are read back as they were written, without a type check
            val toppingsList = ArrayList<Any?>(size)
            for (i in 0 until size) {
                toppingsList.add(parcel.readSerializable())
            }
            val selectedPos = parcel.readInt()
            val plusLabel = parcel.readString()
            val calorieLabel = parcel.readString()

            @Suppress("UNCHECKED_CAST")
            return BottomSheetListViewInformation(
                layoutId,
                title,
                selectedItemPos,
                toppingsList as List<SpinnerItem>,
                selectedPos,
                plusLabel,
                calorieLabel
            )
        }

        override fun newArray(size: Int): Array<BottomSheetListViewInformation?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetListViewInformation> = Creator()
    }
}
