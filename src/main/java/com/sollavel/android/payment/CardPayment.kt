/*
 * Base for card-like payment methods: tips are allowed, card fields need validation, and guest
 * checkout depends on the stored policy. Equality and hashing extend the parent's with that
 * policy.
 */
package com.sollavel.android.payment

import java.util.Objects

abstract class CardPayment(
    paymentType: PaymentType,
    categoryName: String,
    private val guestOrderCheckout: GuestOrderCheckout,
    displayOrder: Int
) : PaymentMethod(paymentType, categoryName, displayOrder) {

    override val isTipAllowed: Boolean get() = true
    override fun requiresNoValidation(): Boolean = false

    override val isGuestAllowed: Boolean get() {
        // Guests may pay by card under either the general allow policy or the card-only one.
        return guestOrderCheckout == GuestOrderCheckout.ALLOW ||
                guestOrderCheckout == GuestOrderCheckout.ALLOW_ONLY_FOR_CREDIT_OR_GIFT_CARDS
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        if (other !is CardPayment) {
            return false
        }
        // Parent fields must match too, and hashCode mixes the same fields so equal objects hash
        // alike.
        if (!super.equals(other)) {
            return false
        }
        return guestOrderCheckout == other.guestOrderCheckout
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), this.guestOrderCheckout)
    }
}
