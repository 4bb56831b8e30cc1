/*
 * Carries a PayPal nonce, billing address and device correlation ID between activities as a
 * hand-written Parcelable. writeToParcel and the private Parcel constructor must handle the three
 * fields in the same order, and the billing address travels as a Serializable.
 */
package com.sollavel.android.checkout.payment.payfast

import android.os.Parcel
import android.os.Parcelable

import com.sollavel.android.service.model.v2.BillingAddressForm

/**
 * This class is used to transfer the PayPal payment information between Activities
 */
data class PayFastPayPalTransactionDetails(

    val tokenNonce : String,

    val billingAddress : BillingAddressForm,

    val deviceCorrelationId : String

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tokenNonce)
        out.writeSerializable(billingAddress)
        out.writeString(deviceCorrelationId)
    }

    /**
     * Both readString results are asserted non-null, so a parcel that lacks either string throws a
     * NullPointerException here.
     */
    private constructor(parcel: Parcel) : this(
            tokenNonce = parcel.readString()!!,
            billingAddress = parcel.readSerializable() as BillingAddressForm,
            deviceCorrelationId = parcel.readString()!!
    )

    @Suppress("MemberVisibilityCanBePrivate")
    companion object CREATOR : Parcelable.Creator<PayFastPayPalTransactionDetails> {
        override fun createFromParcel(parcel: Parcel) =
                PayFastPayPalTransactionDetails(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PayFastPayPalTransactionDetails>(size)
    }
}
