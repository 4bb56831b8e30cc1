/*
 * Dagger factory for CustomerLocationFactory, which takes no dependencies. create() returns one
 * shared factory from the lazily loaded InstanceHolder. Each get() or newInstance() call builds a
 * new CustomerLocationFactory.
 */
package com.sollavel.android.checkout;

import dagger.internal.Factory;

public final class CustomerLocationFactory_Factory implements Factory<CustomerLocationFactory> {
    public static CustomerLocationFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CustomerLocationFactory newInstance() {
        return new CustomerLocationFactory();
    }

    @Override
    public CustomerLocationFactory get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final CustomerLocationFactory_Factory INSTANCE = new CustomerLocationFactory_Factory();

        private InstanceHolder() {
        }
    }
}
