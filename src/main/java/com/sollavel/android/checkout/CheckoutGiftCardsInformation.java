package com.sollavel.android.checkout;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.PaymentLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper for storing/providing access to gift card data and order payment ids.
 */
public class CheckoutGiftCardsInformation {
    /**
     * Starts as an immutable empty list that only setGiftCards replaces, so isPaymentApplied is
     * false until then.
     */
    private List<PaymentLineItem> giftCardLineItems = Collections.emptyList();
    /**
     * Grows on every non-empty setGiftCards and is never cleared, so two calls with the same cards
     * record the first order id twice.
     */
    private List<Long> orderPaymentIds = new ArrayList<>();
    private BigDecimal remainingAmount = BigDecimal.ZERO;

    /**
     * Returns the gift cards that have been applied to an order.
     */
    @NonNull
    public List<PaymentLineItem> getGiftCards() {
        // Returns the stored list itself rather than a copy.
        return giftCardLineItems;
    }

    /**
     * Returns a list of the gift card line items, each negated.
     */
    public List<PaymentLineItem> getNegatedGiftCards() {
        List<PaymentLineItem> negatedLineItems = new ArrayList<>(giftCardLineItems.size());
        for (PaymentLineItem paymentLineItem : giftCardLineItems) {
            negatedLineItems.add(paymentLineItem.negated());
        }
        return negatedLineItems;
    }

    /**
     * Returns the order payment ids for the list of gift cards.
     */
    @NonNull
    public List<Long> getOrderPaymentIds() {
        return orderPaymentIds;
    }

    /**
     * Checks for any applied gift card amount and returns either that amount or the passed in amount.
     */
    public BigDecimal getRemainingOrderAmount(BigDecimal orderAmount) {
        // With no gift card applied, orderAmount comes back unchanged. Otherwise the stored amount
        // is returned whatever orderAmount is.
        return isPaymentApplied() ? remainingAmount : orderAmount;
    }

    /**
     * Returns true if a gift card has been applied.
     */
    public boolean isPaymentApplied() {
        return !giftCardLineItems.isEmpty();
    }

    /**
     * Stores a list of payment line items that have been applied.
     * Store remaining balance from the first payment line item. Also store order payment ids
     */
    public void setGiftCards(List<PaymentLineItem> lineItems) {
        giftCardLineItems = lineItems;
        // Only the first item's remaining amount is kept. An empty list resets it to zero, and a
        // null list throws NullPointerException.
        remainingAmount = !lineItems.isEmpty() ? lineItems.get(0).getRemainingOrderAmount() : BigDecimal.ZERO;

        if (!lineItems.isEmpty()) {
            orderPaymentIds.add(lineItems.get(0).getOrderId());
        }
    }
}
