/*
 * Fills CountingHeaderRenderer's two TextView fields from its inflated layout and clears them
 * again on unbind. Construction must precede render, because render dereferences both fields.
 * Calling unbind twice throws, because the first call nulls the target.
 */
package com.sollavel.android.views.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class CountingHeaderRenderer_ViewBinding implements Unbinder {
    private CountingHeaderRenderer target;

    @UiThread
    public CountingHeaderRenderer_ViewBinding(CountingHeaderRenderer countingHeaderRenderer, View view) {
        this.target = countingHeaderRenderer;
        // Each lookup throws if the id is absent or the view is not a TextView, so a layout
        // missing either view fails here rather than in render.
        countingHeaderRenderer.header = Utils.findRequiredViewAsType(view, R.id.counting_header_text, "field 'header'", TextView.class);
        countingHeaderRenderer.count = Utils.findRequiredViewAsType(view, R.id.counting_header_count, "field 'count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountingHeaderRenderer countingHeaderRenderer = this.target;
        // Guards against a repeated unbind.
        if (countingHeaderRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are nulled, so the binding no longer
        // holds the renderer.
        this.target = null;
        countingHeaderRenderer.header = null;
        countingHeaderRenderer.count = null;
    }
}
