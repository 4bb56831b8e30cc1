/*
 * Creates the "Purchase" event, a ValuedLeanplumEvent that carries the order total. The double is
 * passed through unchanged, so any rounding is left to the caller.
 */
package com.sollavel.android.leanplum.events.purchase;

import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.ValuedLeanplumEvent;

public class PurchaseEventFactory {

    public LeanplumEvent newPurchaseEvent(double totalOrderPriceWithTaxAndTip) {
        return new ValuedLeanplumEvent("Purchase", totalOrderPriceWithTaxAndTip);
    }

}
