/*
 * A PAY_FAST_PAY_PAL card payment named by that type's description that needs no validation.
 */
package com.sollavel.android.payment

class PayFastPayPalPayment(guestOrderCheckout: GuestOrderCheckout, maxPlanAheadDays: Int) :
        CardPayment(PaymentType.PAY_FAST_PAY_PAL, PaymentType.PAY_FAST_PAY_PAL.description, guestOrderCheckout, maxPlanAheadDays) {

    override fun requiresNoValidation() = true
}
