/*
 * Parcelable success result holding the PayPal payer id and token.
 */
package com.sollavel.android.checkout.payment.paypal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayPalPaymentInformation(val payerId: String, val token: String) : Parcelable
