/*
 * Supplies CartProductFormFactory instances to Dagger: create() returns one shared factory kept in
 * a holder class, while get() and newInstance() build a new factory on every call.
 */
package com.sollavel.android.cart;

import dagger.internal.Factory;

public final class CartProductFormFactory_Factory implements Factory<CartProductFormFactory> {
    @Override
    public CartProductFormFactory get() {
        return newInstance();
    }

    public static CartProductFormFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CartProductFormFactory newInstance() {
        return new CartProductFormFactory();
    }

    public static final class InstanceHolder {
        private static final CartProductFormFactory_Factory INSTANCE = new CartProductFormFactory_Factory();

        private InstanceHolder() {}
    }
}
