/*
 * Connects a CartMessageRenderer to its inflated row. The constructor finds message_text in the
 * root view and stores it in the renderer's message field. unbind later clears both the target and
 * that field, and it may run only once.
 */
package com.sollavel.android.views.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class CartMessageRenderer_ViewBinding implements Unbinder {
    private CartMessageRenderer target;

    @UiThread
    public CartMessageRenderer_ViewBinding(CartMessageRenderer cartMessageRenderer, View view) {
        this.target = cartMessageRenderer;
        // Throws if no view has that id or it is not a TextView. The quoted field name appears in
        // that error.
        cartMessageRenderer.message = Utils.findRequiredViewAsType(view, R.id.message_text, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        CartMessageRenderer cartMessageRenderer = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (cartMessageRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first means any later unbind hits the check above.
        this.target = null;
        cartMessageRenderer.message = null;
    }
}
