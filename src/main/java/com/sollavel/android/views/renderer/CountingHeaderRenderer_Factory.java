/*
 * Gives Dagger a way to build CountingHeaderRenderer. create always returns the same factory
 * object, while get and newInstance make a fresh renderer per call.
 */
package com.sollavel.android.views.renderer;

import dagger.internal.Factory;

public final class CountingHeaderRenderer_Factory implements Factory<CountingHeaderRenderer> {
    public static CountingHeaderRenderer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CountingHeaderRenderer newInstance() {
        return new CountingHeaderRenderer();
    }

    @Override
    public CountingHeaderRenderer get() {
        return newInstance();
    }

    /**
     * Lazy holder: the factory is built when create first touches this class.
     */
    private static final class InstanceHolder {
        private static final CountingHeaderRenderer_Factory INSTANCE = new CountingHeaderRenderer_Factory();
    }
}
