/*
 * Google Pay card method that keeps CardPayment's tip and guest rules but skips card field
 * validation.
 */
package com.sollavel.android.payment

class GooglePayment(
    categoryName: String,
    guestOrderCheckout: GuestOrderCheckout,
    displayOrder: Int
) : CardPayment(PaymentType.PAY_WITH_GOOGLE, categoryName, guestOrderCheckout, displayOrder) {

    override fun requiresNoValidation(): Boolean = true
}
