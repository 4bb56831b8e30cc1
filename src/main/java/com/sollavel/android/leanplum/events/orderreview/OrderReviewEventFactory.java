/*
 * Builds analytics events for the order review screen. Three events are fixed-name taps. The
 * payment method selection attaches the chosen payment type's description as a parameter.
 */
package com.sollavel.android.leanplum.events.orderreview;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.SimpleLeanplumEvent;
import com.sollavel.android.payment.PaymentType;

public class OrderReviewEventFactory {

  public LeanplumEvent newPlanAheadOrderTappedEvent() {
    return new SimpleLeanplumEvent("Review Order Plan Ahead Order");
  }

  public LeanplumEvent newReviewOrEditOrderItemTappedEvent() {
    return new SimpleLeanplumEvent("Review Order Review or Edit Order Review Item");
  }

  public LeanplumEvent newRemoveOrderItemTappedEvent() {
    return new SimpleLeanplumEvent("Review Order Remove Order Review Item");
  }

  /**
   * paymentType must be non-null because getDescription() is called on it. What gets recorded is
   * the description text, not the enum constant's name.
   */
  public LeanplumEvent newPaymentMethodSelectedEvent(PaymentType paymentType) {
    return new ParameterizedLeanplumEvent("Payment Screen Select Payment Method")
        .withParam("Payment Type", paymentType.getDescription());
  }

}
