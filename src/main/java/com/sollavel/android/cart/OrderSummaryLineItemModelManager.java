/*
 * Turns the price section of a cart response into the ordered rows of an order summary. The rows
 * are subtotal, then papa dough and promos only when nonzero, then tax, then each fee in the
 * response, and finally tip. A missing numeric field counts as zero. The checkout flag set at
 * construction decides whether a zero tip still gets a row, and the optional order type chooses
 * the tip label.
 */
package com.sollavel.android.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.service.model.v2.CartFeeForm;
import com.sollavel.android.service.model.v2.CartPriceForm;
import com.sollavel.android.service.model.v2.CartResponseForm;
import com.sollavel.android.utils.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * This ModelManager class builds the Order Summary.
 */
class OrderSummaryLineItemModelManager implements ModelManager<PaymentLineItem> {
  private final boolean mDuringCheckout;
  /**
   * Stays null when the one-argument constructor is used, and the tip label then falls back to
   * R.string.tip.
   */
  private OrderType mOrderType;

  public OrderSummaryLineItemModelManager(boolean duringCheckout) {
    mDuringCheckout = duringCheckout;
  }

  public OrderSummaryLineItemModelManager(boolean duringCheckout, OrderType orderType){
    mDuringCheckout = duringCheckout;
    mOrderType = orderType;
  }

  @NonNull
  @Override public List<PaymentLineItem> generateUpdatedViewModel(@Nullable CartResponseForm cartResponseForm, Menu menu) {
    List<PaymentLineItem> orderItems = new ArrayList<>();

    // A null cart or null price gives an empty mutable list, not null, so callers can iterate
    // without checks.
    if (cartResponseForm == null || cartResponseForm.price == null) {
      return orderItems;
    }

    CartPriceForm priceForm = cartResponseForm.price;

    orderItems.add(
      new PaymentLineItem(new BigDecimal(MoreObjects.firstNonNull(priceForm.productTotal, 0d)), R.string.subtotal));

    BigDecimal papaDough = new BigDecimal(MoreObjects.firstNonNull(priceForm.bankedRewardsUsed, 0d));
    // Promos is the discount total minus the banked rewards already shown in their own row, so the
    // two rows don't count the same money twice; e.g. discountTotal 5.0 and bankedRewardsUsed 2.0
    // give a papa dough row of 2 and a promos row of 3.
    BigDecimal promos = new BigDecimal(MoreObjects.firstNonNull(priceForm.discountTotal, 0d)).subtract(papaDough);

    // compareTo is used instead of equals so that a zero with any scale, such as 0 or 0.00, counts
    // as zero.
    if (BigDecimal.ZERO.compareTo(papaDough) != 0) {
      orderItems.add(new PaymentLineItem(papaDough, R.string.papa_dough));
    }

    if (BigDecimal.ZERO.compareTo(promos) != 0) {
      orderItems.add(new PaymentLineItem(promos, R.string.promos));
    }

    orderItems.add(
        new PaymentLineItem(new BigDecimal(MoreObjects.firstNonNull(priceForm.taxTotal, 0d)), R.string.tax));

    if (priceForm.feeList != null) {
      for (CartFeeForm feeForm : priceForm.feeList) {
        // Each fee keeps its text description from the response rather than a string resource.
        orderItems.add(new PaymentLineItem(new BigDecimal(feeForm.amount), feeForm.description));
      }
    }

    BigDecimal tip = new BigDecimal(MoreObjects.firstNonNull(priceForm.tip, 0d));
    // Outside checkout the tip row always appears, even at zero; during checkout it appears only
    // for a nonzero tip.
    if (!mDuringCheckout || BigDecimal.ZERO.compareTo(tip) != 0) {
      int descriptionId;

      if (mOrderType != null) {
        descriptionId = mOrderType.equals(OrderType.DELIVERY) ? R.string.driver_tip : R.string.tip;
      } else {
        // TODO: Clean this up so that mOrderType is set every single time
        descriptionId = R.string.tip;
      }

      orderItems.add(new PaymentLineItem(tip, descriptionId));
    }

    return orderItems;
  }
}
