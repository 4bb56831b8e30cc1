/*
 * A VISA_CHECKOUT card payment with a caller-supplied category name that needs no validation.
 */
package com.sollavel.android.payment

class VisaCheckoutPayment(categoryName: String, guestOrderCheckout: GuestOrderCheckout, maxPlanAheadDays: Int) : CardPayment(PaymentType.VISA_CHECKOUT, categoryName, guestOrderCheckout, maxPlanAheadDays) {

    override fun requiresNoValidation() = true
}
