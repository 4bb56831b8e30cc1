/*
 * Carries a product group id, a suggestion id and a propensity between Android components as a
 * Parcelable. The parcel constructor reads the three strings in the same order that writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.sollavel.android.service.model.v1.personalization

import android.os.Parcel
import android.os.Parcelable

/*
    A suggested product group together with its suggestion id and propensity
 */
class ProductSuggestionModel(val productGroupId: String, val suggestionId: String?, var propensity: String?): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productGroupId)
        parcel.writeString(suggestionId)
        parcel.writeString(propensity)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSuggestionModel> {
        override fun createFromParcel(parcel: Parcel): ProductSuggestionModel {
            return ProductSuggestionModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductSuggestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
