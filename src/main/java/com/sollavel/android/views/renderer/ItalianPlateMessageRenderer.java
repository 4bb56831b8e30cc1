/*
 * Renders a Message into one text view. inflate builds the view binding, stores it and returns its
 * root layout; render later fills that binding's text view with the message text, gravity and
 * all-caps setting. render must come after inflate, because it throws while no binding is stored.
 */
package com.sollavel.android.views.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavel.android.databinding.ItalianplateMessageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ItalianPlateMessageRenderer extends BaseTextRenderer<Message> {
    /**
     * Set only by inflate, so it stays null until inflate runs.
     */
    private ItalianplateMessageBinding binding;

    public ItalianPlateMessageRenderer(int i) {
        super(Message.class, i);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Passing false returns the view to the caller instead of attaching it to viewGroup here.
        ItalianplateMessageBinding inflate = ItalianplateMessageBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, viewGroup, false)");
        this.binding = inflate;
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void render() {
        ItalianplateMessageBinding italianplateMessageBinding = this.binding;
        if (italianplateMessageBinding != null) {
            TextView textView = italianplateMessageBinding.message;
            Message content = getContent();
            // With no content, the text is set to null, which clears the view.
            textView.setText(content != null ? content.getMessage() : null);
            textView.setGravity(gravity());
            textView.setAllCaps(isAllCaps());
            return;
        }
        // Reached only before inflate has run; this call throws, so the throw null after it never
        // executes.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
