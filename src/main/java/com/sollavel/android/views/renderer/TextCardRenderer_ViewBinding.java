/*
 * Binds TextCardRenderer.content to the text_card_content TextView when constructed and nulls it
 * on unbind. The binding cannot be unbound twice.
 */
package com.sollavel.android.views.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class TextCardRenderer_ViewBinding implements Unbinder {
    private TextCardRenderer target;

    @UiThread
    public TextCardRenderer_ViewBinding(TextCardRenderer textCardRenderer, View view) {
        this.target = textCardRenderer;
        // Throws if the id is missing or the view is not a TextView, so render never sees a wrong
        // view type.
        textCardRenderer.content = Utils.findRequiredViewAsType(view, R.id.text_card_content, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextCardRenderer textCardRenderer = this.target;
        // Only a fresh binding has a target. A second unbind throws here.
        if (textCardRenderer == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        textCardRenderer.content = null;
    }
}
