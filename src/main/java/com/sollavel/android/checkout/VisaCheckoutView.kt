/*
 * Implemented by screens that start checkout for the remaining amount and report results to the
 * listener.
 */
package com.sollavel.android.checkout

import com.sollavel.android.configuration.ConfigurationModel

import java.math.BigDecimal

interface VisaCheckoutView {
    fun launchVisaCheckout(remainingOrderAmount: BigDecimal, listener: VisaCheckout.Listener, configurationModel: ConfigurationModel)
}
