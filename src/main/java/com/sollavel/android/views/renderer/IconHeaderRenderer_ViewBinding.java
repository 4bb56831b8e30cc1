/*
 * Fills IconHeaderRenderer's header TextView and icon ImageView from the inflated root, and nulls
 * both on unbind. The second unbind throws.
 */
package com.sollavel.android.views.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class IconHeaderRenderer_ViewBinding implements Unbinder {
    private IconHeaderRenderer target;

    @UiThread
    public IconHeaderRenderer_ViewBinding(IconHeaderRenderer iconHeaderRenderer, View view) {
        this.target = iconHeaderRenderer;
        // The text view must exist with id header_text and be a TextView, or construction throws.
        iconHeaderRenderer.header = Utils.findRequiredViewAsType(view, R.id.header_text, "field 'header'", TextView.class);
        // Likewise header_icon must resolve to an ImageView.
        iconHeaderRenderer.icon = Utils.findRequiredViewAsType(view, R.id.header_icon, "field 'icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconHeaderRenderer iconHeaderRenderer = this.target;
        // Target being null means this binding was already cleared.
        if (iconHeaderRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Both fields are cleared so the renderer holds no views after unbinding.
        iconHeaderRenderer.header = null;
        iconHeaderRenderer.icon = null;
    }
}
