/*
 * Gives Dagger a shared factory for TextCardRenderer, creating a new renderer on each get or
 * newInstance call.
 */
package com.sollavel.android.views.renderer;

import dagger.internal.Factory;

public final class TextCardRenderer_Factory implements Factory<TextCardRenderer> {
    public static TextCardRenderer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TextCardRenderer newInstance() {
        return new TextCardRenderer();
    }

    @Override
    public TextCardRenderer get() {
        return newInstance();
    }

    /**
     * Created on first access of this holder, not when the factory class loads.
     */
    private static final class InstanceHolder {
        private static final TextCardRenderer_Factory INSTANCE = new TextCardRenderer_Factory();
    }
}
