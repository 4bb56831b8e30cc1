/*
 * Credit card method; its tip, guest and equality rules all come from CardPayment.
 */
package com.sollavel.android.payment

class CreditCardPayment(
    categoryName: String,
    guestOrderCheckout: GuestOrderCheckout,
    displayOrder: Int
) : CardPayment(PaymentType.CREDIT, categoryName, guestOrderCheckout, displayOrder)
