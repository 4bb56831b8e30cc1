/*
 * Creates cart analytics events as parameterized events that callers may extend before tracking.
 */
package com.sollavel.android.leanplum.events.cart;

import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;

import java.math.BigDecimal;

public class CartEventFactory {
    public ParameterizedLeanplumEvent newInitiatedCheckoutEvent() {
        // Returned with no parameters, so callers must add at least one through withParam before
        // track(), which otherwise throws IllegalStateException.
        return new ParameterizedLeanplumEvent("Initiated Checkout");
    }

    public ParameterizedLeanplumEvent upsellDialogItemsEvent(BigDecimal amount, long quantity) {
        // quantity is boxed to Long, while amount is stored as given.
        return new ParameterizedLeanplumEvent("Sauce Cup Modal Contribution").withParam("amount", amount).withParam("quantity", Long.valueOf(quantity));
    }
}
