/*
 * Supplies MarqueeDataTransformer instances for Dagger injection: create hands out one shared
 * factory kept in a holder class, loaded on first use, while get and newInstance build a fresh
 * transformer on every call.
 */
package com.sollavel.android.store;

import dagger.internal.Factory;

public final class MarqueeDataTransformer_Factory implements Factory<MarqueeDataTransformer> {

    public static final class InstanceHolder {
        private static final MarqueeDataTransformer_Factory INSTANCE = new MarqueeDataTransformer_Factory();

        private InstanceHolder() {}
    }

    public static MarqueeDataTransformer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MarqueeDataTransformer newInstance() {
        return new MarqueeDataTransformer();
    }

    @Override
    public MarqueeDataTransformer get() {
        return newInstance();
    }
}
