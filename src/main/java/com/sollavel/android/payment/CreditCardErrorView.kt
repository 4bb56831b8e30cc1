/*
 * Receives one callback for each card field that CreditCardValidator finds invalid.
 */
package com.sollavel.android.payment

interface CreditCardErrorView {
    fun showCardHolderNameError()

    fun showCardNumberError()

    fun showExpirationError()

    fun showSecurityCodeError()

    fun showPostalCodeError()
}
