package com.sollavel.android.checkout;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared instance, created on the first create() call through
 * InstanceHolder, serves all callers. get still returns a new CustomerFormFactory each time.
 */
public final class CustomerFormFactory_Factory implements Factory<CustomerFormFactory> {
    public static CustomerFormFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CustomerFormFactory newInstance() {
        return new CustomerFormFactory();
    }

    @Override
    public CustomerFormFactory get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final CustomerFormFactory_Factory INSTANCE = new CustomerFormFactory_Factory();

        private InstanceHolder() {
        }
    }
}
