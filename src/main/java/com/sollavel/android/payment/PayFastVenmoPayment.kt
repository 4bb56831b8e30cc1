/*
 * A PAY_FAST_VENMO card payment named by that type's description that needs no validation.
 */
package com.sollavel.android.payment

class PayFastVenmoPayment(guestOrderCheckout: GuestOrderCheckout, maxPlanAheadDays: Int) :
        CardPayment(PaymentType.PAY_FAST_VENMO, PaymentType.PAY_FAST_VENMO.description, guestOrderCheckout, maxPlanAheadDays) {

    override fun requiresNoValidation() = true
}
