/*
 * Wraps the OrderResponse of a placed order as a RepositoryStatus. The constructor marks success
 * only when the response succeeded and its first cart status message has no store error code. It
 * then overlays that first message as the warning. The warning code drives the duplicate-order and
 * insufficient-funds checks, and the other getters pass straight through to the response.
 */
package com.sollavel.android.cart;

import androidx.annotation.Nullable;

import com.sollavel.android.checkout.confirmation.CompletedOrderDetails;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.store.error.StoreError;
import com.sollavel.android.utils.StringsUtil;

import java.math.BigDecimal;
import java.util.List;
import com.sollavel.android.utils.MoreCollections;


/**
 * This class wraps a given {@link OrderResponse} and overlays warning information if a warning
 * code exists.  Details of the placed order, such as gift card payments, totals and tip, are also exposed here.
 */
public class PaymentStatus extends RepositoryStatus {

  private static final String DUPLICATE_ORDER_ERROR = "DUPLICATE_ORDER_ERROR";
  private static final String DUPLICATE_PAO_ORDER_ERROR = "DUPLICATE_PAO_ORDER_ERROR";
  private static final String INSUFFICIENT_FUNDS_ERROR = "INSUFFICIENT_FUNDS_ERROR";

  private final OrderResponse orderResponse;

  public PaymentStatus(OrderResponse orderResponse) {
    super(orderResponse.getOrderResponseFormWrapper());
    this.orderResponse = orderResponse;

    List<ResponseMessage> messages = orderResponse.getCartStatusMessages();
    // Success is decided before the warning overlay, and only the first message is checked for a
    // store error.
    setSuccess(orderResponse.isSuccess() && !hasStoreError(messages));

    // The list must be non-null here; hasStoreError by itself would accept null, but isEmpty would
    // throw.
    if (!messages.isEmpty()) {
      ResponseMessage topMessage = messages.get(0);
      overlayWarningInformation(topMessage.code, topMessage.description);
    }
  }

  /**
   * Only the first message counts, and StoreError.Companion.contains decides by its code. A null
   * or empty list means no store error.
   */
  private boolean hasStoreError(List<ResponseMessage> messages) {
    if (!MoreCollections.isNullOrEmpty(messages)) {
      ResponseMessage topMessage = messages.get(0);
      return StoreError.Companion.contains(topMessage.code);
    }
    return false;
  }

  public CompletedOrderDetails getCompleteOrderDetails() {
    return CompletedOrderDetails.fromOrderResponse(orderResponse);
  }

  public List<PaymentLineItem> getGiftCards() {
    return orderResponse.getGiftCardPayments();
  }

  public BigDecimal getGrandTotal() {
    return orderResponse.getGrandTotal();
  }

  public LastOrder getLastOrder() {
    return orderResponse.getLastOrder();
  }

  @Nullable
  public Long getOrderNumber() {
    return orderResponse.getOrderNumber();
  }

  public OrderType getOrderType() {return orderResponse.getOrderType(); }

  public BigDecimal getTip() {
    return orderResponse.getTip();
  }

  /**
   * These checks compare the code overlaid in the constructor from the first message, or any code
   * set later through overlayWarningInformation.
   */
  public boolean isDuplicateOrder() {
    return DUPLICATE_ORDER_ERROR.equals(getWarningCode());
  }

  public boolean isInsufficientFunds() {
    return INSUFFICIENT_FUNDS_ERROR.equals(getWarningCode());
  }

  public boolean isPaoDuplicateOrder() {
    return DUPLICATE_PAO_ORDER_ERROR.equals(getWarningCode());
  }

  @Override
  public void overlayWarningInformation(String warningCode, String warningMessage) {
    // For the two duplicate codes, a null or blank message is replaced with a default prompt. A
    // non-blank message from the server is kept, and every other code passes through unchanged.
    if (DUPLICATE_ORDER_ERROR.equals(warningCode) && StringsUtil.isNullOrBlank(warningMessage)) {
      warningMessage = "Our records indicate you have already placed an order recently. Do you want to proceed with this order?";
    }
    else if (DUPLICATE_PAO_ORDER_ERROR.equals(warningCode) && StringsUtil.isNullOrBlank(warningMessage)) {
      warningMessage = "Our records indicate you have an order already scheduled around this time. Do you want to proceed with this order?";
    }

    super.overlayWarningInformation(warningCode, warningMessage);
  }
}
