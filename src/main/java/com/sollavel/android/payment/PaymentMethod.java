/*
 * Holds the data that payment options share: a PaymentType, a category name, a limit on plan-ahead
 * days and a changeable flag for NCD support. Category id, icon and sort order are read from the
 * PaymentType, and payments are ordered by that sort value.
 */
package com.sollavel.android.payment;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * A payment for the order.
 */
public abstract class PaymentMethod implements Payment {
  private final PaymentType paymentType;
  private final String categoryName;
  private final int maxPlanAheadOrderDays;
  /**
   * The field is boxed, but the constructor sets it to TRUE and the setter only takes a primitive,
   * so unboxing in getSupportedInNcd never meets null.
   */
  private Boolean supportedInNcd;

  public PaymentMethod(final PaymentType paymentType, final String categoryName,
                       final int maxPlanAheadOrderDays) {
    this.paymentType = paymentType;
    this.categoryName = categoryName;
    this.maxPlanAheadOrderDays = maxPlanAheadOrderDays;
    supportedInNcd = Boolean.TRUE;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof PaymentMethod)) return false;
    final PaymentMethod that = (PaymentMethod) o;
    // supportedInNcd is left out, as it is in hashCode, so two payments that differ only in that
    // flag are equal.
    return maxPlanAheadOrderDays == that.maxPlanAheadOrderDays &&
        Objects.equals(categoryName, that.categoryName) &&
        paymentType == that.paymentType;
  }

  @Override
  public int getCategoryId() {
    return paymentType.getCategoryId();
  }

  @Override
  public String getCategoryName() {
    return categoryName;
  }

  @Override
  @DrawableRes
  public int getIcon() {
    return paymentType.getIcon();
  }

  @Override
  public int getMaxPlanAheadDays() {
    return maxPlanAheadOrderDays;
  }

  @Override
  public int getSortOrder() {
    return paymentType.getSort();
  }

  @Override
  public boolean getSupportedInNcd() {
    return supportedInNcd;
  }

  @Override
  public PaymentType getType() {
    return paymentType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(categoryName, maxPlanAheadOrderDays, paymentType);
  }

  @Override
  public boolean isType(final PaymentType paymentType) {
    return paymentType == getType();
  }

  @Override
  public void setSupportedInNcd(final boolean supportedInNcd) {
    this.supportedInNcd = supportedInNcd;
  }

  @Override
  public int compareTo(@NonNull final Payment o) {
    // Subtracts the sort values: CREDIT (50) against CASH (300) gives -250, so credit sorts first.
    return getSortOrder() - o.getSortOrder();
  }
}
