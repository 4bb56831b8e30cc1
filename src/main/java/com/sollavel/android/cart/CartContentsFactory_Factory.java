/*
 * Supplies CartContentsFactory instances to Dagger: create() returns one shared factory kept in a
 * holder class, while get() and newInstance() build a new CartContentsFactory on every call.
 */
package com.sollavel.android.cart;

import dagger.internal.Factory;

public final class CartContentsFactory_Factory implements Factory<CartContentsFactory> {
    @Override
    public CartContentsFactory get() {
        return newInstance();
    }

    public static CartContentsFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CartContentsFactory newInstance() {
        return new CartContentsFactory();
    }

    public static final class InstanceHolder {
        private static final CartContentsFactory_Factory INSTANCE = new CartContentsFactory_Factory();

        private InstanceHolder() {}
    }
}
