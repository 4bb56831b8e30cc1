/*
 * Provides HeaderRenderer instances to Dagger. A single lazily created factory object builds a new
 * renderer per get.
 */
package com.sollavel.android.views.renderer;

import dagger.internal.Factory;

public final class HeaderRenderer_Factory implements Factory<HeaderRenderer> {
    public static HeaderRenderer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HeaderRenderer newInstance() {
        return new HeaderRenderer();
    }

    @Override
    public HeaderRenderer get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final HeaderRenderer_Factory INSTANCE = new HeaderRenderer_Factory();
    }
}
