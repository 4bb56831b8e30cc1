/*
 * Groups BaseRenderers so they can be registered with a RendererBuilder in one call and have their
 * shared flags switched on together. The setters only turn flags on, and none of them turns a flag
 * back off.
 */
package com.sollavel.android.views.renderer;

import java.util.Collection;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

public class CompositeRenderer<T> {


    private final Collection<BaseRenderer<? extends T>> renderers;
    private boolean readOnly = false;

    public CompositeRenderer(Collection<BaseRenderer<? extends T>> renderers) {
        this.renderers = renderers;
    }

    public void bindAll(final RendererBuilder<T> rendererRegistry) {
        for (BaseRenderer<? extends T> renderer : renderers) {
            // Raw casts bridge the wildcard element type to the builder's bind signature, so each
            // renderer's bound model class maps to that renderer.
            rendererRegistry.bind((Class) renderer.getBoundClass(), (Renderer) renderer);
        }
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setFlatElevation() {
        for (BaseRenderer<? extends T> renderer : renderers) {
            renderer.setFlatElevation(true);
        }
    }

    public void setItemsAddable() {
        for (BaseRenderer<? extends T> renderer : renderers) {
            renderer.setItemsAddable(true);
        }
    }

    /**
     * Read-only is also recorded here, so callers can query the group without asking each
     * renderer.
     */
    public void setReadOnly() {
        readOnly = true;
        for (BaseRenderer<? extends T> renderer : renderers) {
            renderer.setReadOnly(true);
        }
    }
}
