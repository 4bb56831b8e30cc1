/*
 * Parcelable holder pairing a Venmo token nonce with a device correlation id.
 */
package com.sollavel.android.checkout.payment.payfast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayFastVenmoTransactionDetails(val tokenNonce: String, val deviceCorrelationId: String) : Parcelable
