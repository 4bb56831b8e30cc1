/*
 * Cash payment method with no tips and no validation; guests are allowed only under the general
 * allow policy. Equality and hashing add that policy to the parent's fields.
 */
package com.sollavel.android.payment

import java.util.Objects

class CashPayment(
    categoryName: String,
    private val guestOrderCheckout: GuestOrderCheckout,
    displayOrder: Int
) : PaymentMethod(PaymentType.CASH, categoryName, displayOrder) {

    override val isTipAllowed: Boolean get() = false
    override fun requiresNoValidation(): Boolean = true

    override val isGuestAllowed: Boolean get() {
        // The card-only policy gives false here, unlike CardPayment.
        return guestOrderCheckout == GuestOrderCheckout.ALLOW
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        // Any other payment type is rejected before the parent fields are compared.
        if (other !is CashPayment) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return guestOrderCheckout == other.guestOrderCheckout
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), this.guestOrderCheckout)
    }
}
