/*
 * Specializes Wrapper for a PayPalToken payload, declaring no members of its own.
 */
package com.sollavel.android.service.model.v1.paypal

import com.sollavel.android.service.model.Wrapper
import com.sollavel.android.service.model.v2.PayPalToken

class PayPalTokenWrapper : Wrapper<PayPalToken>()
