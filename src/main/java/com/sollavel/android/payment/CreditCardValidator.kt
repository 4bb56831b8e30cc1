/*
 * Checks each card field from CreditCardDetails with CreditCardPropertyValidator, tells the error
 * view about every failing field, and returns whether all fields passed.
 */
package com.sollavel.android.payment

import com.sollavel.android.checkout.CreditCardPropertyValidator
import javax.inject.Inject

class CreditCardValidator @Inject constructor(
        private val validator: CreditCardPropertyValidator) {

    fun validate(view: CreditCardErrorView, creditCardDetails: CreditCardDetails): Boolean {
        // Checks never stop at the first failure, so the view can show every field error at once;
        // a bad number plus a bad postal code give two calls and false.
        var valid = true

        if (!validator.isValidCardHolderName(creditCardDetails.getNameOnCard())) {
            view.showCardHolderNameError()
            valid = false
        }

        if (!validator.isValidCardNumber(creditCardDetails.getCardNumber())) {
            view.showCardNumberError()
            valid = false
        }

        if (!validator.isValidExpiration(creditCardDetails.getExpirationMonth(), creditCardDetails.getExpirationYear())) {
            view.showExpirationError()
            valid = false
        }

        // The security code is checked together with the card number.
        if (!validator.isValidSecurityCode(creditCardDetails.getCardNumber(), creditCardDetails.getSecurityCode())) {
            view.showSecurityCodeError()
            valid = false
        }

        if (!validator.isValidPostalCode(creditCardDetails.getPostalCode())) {
            view.showPostalCodeError()
            valid = false
        }

        return valid
    }
}
