/*
 * Dagger factory for SmallSpacerRenderer: create hands out one shared factory, while get builds a
 * new renderer on every call.
 */
package com.sollavel.android.location.storesearch.delivery;

import dagger.internal.Factory;

public final class SmallSpacerRenderer_Factory implements Factory<SmallSpacerRenderer> {

    @Override
    public SmallSpacerRenderer get() {
        return newInstance();
    }

    public static SmallSpacerRenderer_Factory create() {
        // The holder class is loaded only on first access, which creates the single factory lazily
        // without locking.
        return InstanceHolder.INSTANCE;
    }

    public static SmallSpacerRenderer newInstance() {
        return new SmallSpacerRenderer();
    }

    private static final class InstanceHolder {
        private static final SmallSpacerRenderer_Factory INSTANCE = new SmallSpacerRenderer_Factory();
    }
}
