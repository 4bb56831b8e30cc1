/*
 * Holds the correlation ID that Gson reads from the device data JSON string.
 */
package com.sollavel.android.checkout.payment.payfast

import com.google.gson.annotations.SerializedName

internal data class PayFastDeviceData(@SerializedName("correlation_id") val correlationID: String)
