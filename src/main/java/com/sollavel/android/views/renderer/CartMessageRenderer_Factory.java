/*
 * Lets Dagger obtain CartMessageRenderer instances. create hands out one shared factory, while get
 * and newInstance build a new renderer on every call.
 */
package com.sollavel.android.views.renderer;

import dagger.internal.Factory;

public final class CartMessageRenderer_Factory implements Factory<CartMessageRenderer> {
    public static CartMessageRenderer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CartMessageRenderer newInstance() {
        return new CartMessageRenderer();
    }

    @Override
    public CartMessageRenderer get() {
        return newInstance();
    }

    /**
     * The holder class is initialized on first access, so the single factory is created lazily and
     * without locking.
     */
    private static final class InstanceHolder {
        private static final CartMessageRenderer_Factory INSTANCE = new CartMessageRenderer_Factory();
    }
}
