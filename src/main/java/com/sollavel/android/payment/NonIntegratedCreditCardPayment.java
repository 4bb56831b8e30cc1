/*
 * Models a credit card payment of type NICC that adds a guest checkout policy to the shared
 * PaymentMethod fields. It allows guests under either ALLOW policy, never allows tips, and reports
 * that it needs no validation.
 */
package com.sollavel.android.payment;

import java.util.Objects;

public class NonIntegratedCreditCardPayment extends PaymentMethod {
  private final GuestOrderCheckout guestOrderCheckout;

  public NonIntegratedCreditCardPayment(final String categoryName,
                                        final GuestOrderCheckout guestOrderCheckout,
                                        final int maxPlanAheadOrderDays) {
    super(PaymentType.NICC, categoryName, maxPlanAheadOrderDays);
    this.guestOrderCheckout = guestOrderCheckout;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof NonIntegratedCreditCardPayment)) return false;
    // The superclass compares type, category name and plan-ahead days, and only after that is the
    // guest policy compared.
    if (!super.equals(o)) return false;
    final NonIntegratedCreditCardPayment that = (NonIntegratedCreditCardPayment) o;
    return guestOrderCheckout == that.guestOrderCheckout;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), guestOrderCheckout);
  }

  @Override
  public boolean isGuestAllowed() {
    // DENY and a null policy both give false.
    return guestOrderCheckout == GuestOrderCheckout.ALLOW
        || guestOrderCheckout == GuestOrderCheckout.ALLOW_ONLY_FOR_CREDIT_OR_GIFT_CARDS;
  }

  @Override
  public boolean isTipAllowed() {
    return false;
  }

  @Override
  public boolean requiresNoValidation() {
    return true;
  }
}
