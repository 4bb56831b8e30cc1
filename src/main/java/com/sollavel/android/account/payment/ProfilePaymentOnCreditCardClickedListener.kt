/*
 * Receives the card of a tapped row from its renderer.
 */
package com.sollavel.android.account.payment

import com.sollavel.android.customer.CreditCard

interface ProfilePaymentOnCreditCardClickedListener {
    fun onCreditCardSelected(
        creditCard: CreditCard
    )
}
