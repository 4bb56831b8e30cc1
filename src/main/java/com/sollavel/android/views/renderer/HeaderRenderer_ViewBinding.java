/*
 * Binds HeaderRenderer.header to the view with id cart_item_header, the same id HeaderRendererCart
 * uses, and releases it on unbind. unbind may run only once per binding.
 */
package com.sollavel.android.views.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class HeaderRenderer_ViewBinding implements Unbinder {
    private HeaderRenderer target;

    @UiThread
    public HeaderRenderer_ViewBinding(HeaderRenderer heading, View view) {
        this.target = heading;
        // Throws if the root view has no cart_item_header or it is not a TextView.
        heading.header = Utils.findRequiredViewAsType(view, R.id.cart_item_header, "field 'header'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderRenderer heading = this.target;
        // Repeated unbind is an error rather than a no-op.
        if (heading == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        heading.header = null;
    }
}
