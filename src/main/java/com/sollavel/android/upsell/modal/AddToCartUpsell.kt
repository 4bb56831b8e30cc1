/*
 * Holds the upsell offer for a SKU or deal being added to the cart, and lets Android move it
 * between components as a Parcel. writeToParcel flattens the fields in a fixed order, and the
 * nested Creator, exposed as CREATOR, reads them back in that same order. isAnyUpSellAvailable
 * decides whether there is anything to offer.
 */
package com.sollavel.android.upsell.modal

import android.os.Parcel
import android.os.Parcelable
import com.sollavel.android.utils.StringsUtil

data class AddToCartUpsell(
        val invokingSKUOrDealId: String,
        val swapToSku: String?,
        val headline: String?,
        val modificationUpsell: String?,
        val upsellType: String,
        val suggestionSkus: String?,
        val subHeadline: String?,
        val isForDeal: Boolean,
        val dealTitle: String?) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * True if any one of swapToSku, modificationUpsell or suggestionSkus passes
     * StringsUtil.isNotNullNorBlank; the headline and deal fields play no part.
     */
    fun isAnyUpSellAvailable(): Boolean {
        return StringsUtil.isNotNullNorBlank(swapToSku) ||
                StringsUtil.isNotNullNorBlank(modificationUpsell) ||
                StringsUtil.isNotNullNorBlank(suggestionSkus)
    }


    /**
     * A Parcel stores bare values with no names, so this order must match createFromParcel
     * exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(invokingSKUOrDealId)
        out.writeString(swapToSku)
        out.writeString(headline)
        out.writeString(modificationUpsell)
        out.writeString(upsellType)
        out.writeString(suggestionSkus)
        out.writeString(subHeadline)
        // Stored as 1 or 0 and read back as readInt() != 0.
        out.writeInt(if (isForDeal) 1 else 0)
        out.writeString(dealTitle)
    }

    class Creator : Parcelable.Creator<AddToCartUpsell> {
        override fun createFromParcel(parcel: Parcel): AddToCartUpsell {
            // A null for invokingSKUOrDealId or upsellType throws a NullPointerException at the !!
            // here.
            return AddToCartUpsell(parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AddToCartUpsell?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddToCartUpsell> = Creator()
    }
}
