/*
 * Supplies CartDiscountModelManager instances to Dagger: create() returns one shared factory kept
 * in a holder class, while get() and newInstance() build a new manager on every call.
 */
package com.sollavel.android.cart;

import dagger.internal.Factory;

public final class CartDiscountModelManager_Factory implements Factory<CartDiscountModelManager> {
    @Override
    public CartDiscountModelManager get() {
        return newInstance();
    }

    public static CartDiscountModelManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CartDiscountModelManager newInstance() {
        return new CartDiscountModelManager();
    }

    public static final class InstanceHolder {
        private static final CartDiscountModelManager_Factory INSTANCE = new CartDiscountModelManager_Factory();

        private InstanceHolder() {}
    }
}
