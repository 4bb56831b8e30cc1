/*
 * Gift card method; its tip, guest and equality rules all come from CardPayment.
 */
package com.sollavel.android.payment

class GiftCardPayment(
    categoryName: String,
    guestOrderCheckout: GuestOrderCheckout,
    displayOrder: Int
) : CardPayment(PaymentType.GIFT_CARD, categoryName, guestOrderCheckout, displayOrder)
