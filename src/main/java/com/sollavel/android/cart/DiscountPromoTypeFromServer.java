package com.sollavel.android.cart;

/**
 * Different "types" of discounts from the server.
 */
public enum DiscountPromoTypeFromServer {
  /**
   * Reordering these constants changes their ordinal() and compareTo() results.
   */
  PERCENTAGE, AMOUNT, DELIVERY_FEE, CUSTOMER_POINTS
}
