/*
 * Dagger factory for PaymentSummaryRenderer: create() hands out one shared factory held in a
 * lazily loaded holder class, while get() builds a new renderer on every call because the
 * constructor takes no dependencies.
 */
package com.sollavel.android.checkout.confirmation.details;

import dagger.internal.Factory;

public final class PaymentSummaryRenderer_Factory implements Factory<PaymentSummaryRenderer> {

    private static final class InstanceHolder {
        private static final PaymentSummaryRenderer_Factory INSTANCE = new PaymentSummaryRenderer_Factory();
    }

    public static PaymentSummaryRenderer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentSummaryRenderer newInstance() {
        return new PaymentSummaryRenderer();
    }

    @Override
    public PaymentSummaryRenderer get() {
        return newInstance();
    }
}
