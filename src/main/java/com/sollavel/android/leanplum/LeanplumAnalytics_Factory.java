/*
 * Dagger factory with no dependencies. create returns one shared factory, built lazily on first
 * use inside InstanceHolder, while get and newInstance build a new LeanplumAnalytics on every
 * call.
 */
package com.sollavel.android.leanplum;

import dagger.internal.Factory;

public final class LeanplumAnalytics_Factory implements Factory<LeanplumAnalytics> {
    public static final class InstanceHolder {
        private static final LeanplumAnalytics_Factory INSTANCE = new LeanplumAnalytics_Factory();

        private InstanceHolder() {
        }
    }

    public static LeanplumAnalytics_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LeanplumAnalytics newInstance() {
        return new LeanplumAnalytics();
    }

    @Override
    public LeanplumAnalytics get() {
        return newInstance();
    }
}
