/*
 * Displays a CartMessage's text in a single TextView row. inflate builds the row from
 * cartitem_message, setUpView binds message_text into the message field, and render copies
 * getContent().getMessage() into it. setUpView must therefore run before render or getMessage,
 * since both throw while the field is still null.
 */
package com.sollavel.android.views.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;

import javax.inject.Inject;

public final class CartMessageRenderer extends BaseRenderer<CartMessage> {
    /**
     * Public because the binding class assigns it directly. It stays null until setUpView binds
     * it.
     */
    @BindView(R.id.message_text) public TextView message;

    @Inject
    public CartMessageRenderer() {
        super(CartMessage.class);
    }

    public final TextView getMessage() {
        TextView textView = this.message;
        // Reading the view before binding fails with an uninitialized-property exception rather
        // than returning null.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
        }
        return textView;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Passing false builds the row with the parent's layout params but leaves attaching it to
        // the caller.
        View inflate = layoutInflater.inflate(R.layout.cartitem_message, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026m_message, parent, false)");
        return inflate;
    }

    @Override
    public void render() {
        TextView textView = this.message;
        // Same guard as getMessage: render called before setUpView throws here.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message");
        }
        textView.setText(getContent().getMessage());
    }

    public final void setMessage(TextView textView) {
        // Null is rejected, so the only way back to null is through the binding's unbind.
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.message = textView;
    }

    @Override
    public void setUpView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "rootView");
        // Looks up the matching binding class, which fills message from rootView.
        ButterKnife.bind(this, view);
    }
}
