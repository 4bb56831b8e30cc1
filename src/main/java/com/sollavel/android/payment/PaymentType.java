/*
 * Lists the payment categories. Each has a category id, a display description, a sort weight and a
 * drawable icon, and a numeric category id can be mapped back to its constant.
 */
package com.sollavel.android.payment;

import androidx.annotation.DrawableRes;

import com.sollavel.android.R;

public enum PaymentType {
  CREDIT(3, "Credit", 50, R.drawable.ic_credit_debit),
  NICC(6, "NICC", 100, R.drawable.ic_credit_debit),
  PAY_FAST_PAY_PAL(13, "PayPal", 110, R.drawable.ic_paypal),
  PAY_FAST_VENMO(14, "Venmo", 120, R.drawable.ic_venmo),
  PAY_WITH_GOOGLE(11, "Google Pay", 150, R.drawable.ic_gpay),
  PAY_PAL(8, "PayPal", 200, R.drawable.ic_paypal),
  VISA_CHECKOUT(9, "Visa Checkout", 250, R.drawable.ic_visacheckout),
  CASH(1, "Cash", 300, R.drawable.ic_cash),
  CHECK(2, "Check", 350, R.drawable.ic_checkout_check),
  GIFT_CARD(4, "Gift Card", 400, R.drawable.ic_giftcard),
  /**
   * Fallback for unknown ids. Its sort of 0 is lower than every other weight, so it orders first
   * when payments are compared by sort.
   */
  UNSUPPORTED(-1, "Unsupported", 0, R.drawable.ic_cash);

  private final int id;
  private final String description;
  private final int sort;
  @DrawableRes
  private final int icon;

  PaymentType(final int id, @DrawableRes final String description, final int sort,
              final int icon) {
    this.id = id;
    this.description = description;
    this.sort = sort;
    this.icon = icon;
  }

  public static PaymentType fromCategoryId(final int categoryId) {
    // Linear scan in declaration order that returns the first constant whose id matches; the ids
    // are distinct. For example, 11 gives PAY_WITH_GOOGLE, and any unmatched id returns
    // UNSUPPORTED, as -1 does.
    for (final PaymentType paymentType : PaymentType.values()) {
      if (paymentType.getCategoryId() == categoryId) {
        return paymentType;
      }
    }

    return UNSUPPORTED;
  }

  public int getCategoryId() {
    return id;
  }

  public String getDescription() {
    return description;
  }

  @DrawableRes
  public int getIcon() {
    return icon;
  }

  public int getSort() {
    return sort;
  }
}
