/*
 * Supplies PaymentMethodTransformer instances for Dagger: create returns one shared factory kept
 * in a holder class, loaded on first use, and get builds a new stateless transformer on each call.
 */
package com.sollavel.android.store;

import dagger.internal.Factory;

public final class PaymentMethodTransformer_Factory implements Factory<PaymentMethodTransformer> {

    public static final class InstanceHolder {
        private static final PaymentMethodTransformer_Factory INSTANCE = new PaymentMethodTransformer_Factory();

        private InstanceHolder() {}
    }

    public static PaymentMethodTransformer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaymentMethodTransformer newInstance() {
        return new PaymentMethodTransformer();
    }

    @Override
    public PaymentMethodTransformer get() {
        return newInstance();
    }
}
