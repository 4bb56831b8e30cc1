/*
 * Holds the gift-card payments applied at checkout and the order total still due after them.
 * setGiftCards derives both the due amount and a recorded order id from the first line item in the
 * list.
 */
package com.sollavel.android.order.model;

import androidx.annotation.NonNull;

import com.sollavel.android.cart.PaymentLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CheckoutGiftCardsInformation {
    private List<PaymentLineItem> giftCardLineItems = Collections.emptyList();

    /**
     * Grows by one entry on every setGiftCards call with a non-empty list and is never cleared, so
     * the same order id can appear more than once.
     */
    private List<Long> orderPaymentIds = new ArrayList<>();

    private BigDecimal remainingAmount = BigDecimal.ZERO;

    @NonNull
    public List<PaymentLineItem> getGiftCards() {
        return giftCardLineItems;
    }

    public List<PaymentLineItem> getNegatedGiftCards() {
        List<PaymentLineItem> negatedGiftCardLineItems = new ArrayList<>(giftCardLineItems.size());
        for (PaymentLineItem giftCardLineItem : giftCardLineItems) {
            negatedGiftCardLineItems.add(giftCardLineItem.negated());
        }

        return negatedGiftCardLineItems;
    }

    @NonNull
    public List<Long> getOrderPaymentIds() {
        return orderPaymentIds;
    }

    /**
     * Falls back to the caller's amount while no card is applied. For example, with one card
     * leaving 5.00 due, an original 20.00 returns 5.00.
     */
    public BigDecimal getRemainingOrderAmount(BigDecimal originalOrderAmount) {
        return isPaymentApplied() ? remainingAmount : originalOrderAmount;
    }

    public boolean isPaymentApplied() {
        return !giftCardLineItems.isEmpty();
    }

    public void setGiftCards(List<PaymentLineItem> giftCardLineItems) {
        this.giftCardLineItems = giftCardLineItems;
        remainingAmount = !giftCardLineItems.isEmpty() ? giftCardLineItems.get(0).getRemainingOrderAmount() : BigDecimal.ZERO;
        if (!giftCardLineItems.isEmpty()) {
            orderPaymentIds.add(giftCardLineItems.get(0).getOrderId());
        }
    }

}
