/*
 * Supplies HeaderRendererCart to Dagger through a single shared factory that creates a new
 * renderer on each get.
 */
package com.sollavel.android.views.renderer;

import dagger.internal.Factory;

public final class HeaderRendererCart_Factory implements Factory<HeaderRendererCart> {
    public static HeaderRendererCart_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Uses the injected no-argument constructor, so renderers built here always get lines = 1.
     */
    public static HeaderRendererCart newInstance() {
        return new HeaderRendererCart();
    }

    @Override
    public HeaderRendererCart get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final HeaderRendererCart_Factory INSTANCE = new HeaderRendererCart_Factory();
    }
}
