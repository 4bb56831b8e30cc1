/*
 * A PAY_PAL card payment named by the caller's category name that needs no validation.
 */
package com.sollavel.android.payment

class PayPalPayment(categoryName: String, guestOrderCheckout: GuestOrderCheckout, maxPlanAheadDays: Int) :
        CardPayment(PaymentType.PAY_PAL, categoryName, guestOrderCheckout, maxPlanAheadDays) {

    override fun requiresNoValidation(): Boolean {
        return true
    }
}
