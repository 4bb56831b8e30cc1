/*
 * Binds the cart_item_header TextView into HeaderRendererCart.header on construction and nulls it
 * on unbind. A second unbind throws.
 */
package com.sollavel.android.views.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class HeaderRendererCart_ViewBinding implements Unbinder {
    private HeaderRendererCart target;

    @UiThread
    public HeaderRendererCart_ViewBinding(HeaderRendererCart heading, View view) {
        this.target = heading;
        // Fails immediately if the layout lacks that id or the view is not a TextView.
        heading.header = Utils.findRequiredViewAsType(view, R.id.cart_item_header, "field 'header'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderRendererCart heading = this.target;
        // Target is null only after a previous unbind.
        if (heading == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        heading.header = null;
    }
}
