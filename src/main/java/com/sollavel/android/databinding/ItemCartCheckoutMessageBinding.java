/*
 * Binds the icon and message text of the cart checkout message layout, whose root is a CardView.
 * inflate creates the layout and calls bind, which finds both children and throws with the
 * resource name of the first one missing.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemCartCheckoutMessageBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CustomFontTextView messageText;
    @NonNull
    private final CardView rootView;

    private ItemCartCheckoutMessageBinding(@NonNull CardView rootView, @NonNull ImageView icon, @NonNull CustomFontTextView messageText) {
        this.rootView = rootView;
        this.icon = icon;
        this.messageText = messageText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCartCheckoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartCheckoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the CardView root itself; attaching is left to
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cart_checkout_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartCheckoutMessageBinding bind(@NonNull View rootView) {
        // id starts at R.id.icon and moves to R.id.message_text only after the icon is found, so
        // the exception reports whichever lookup failed.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon != null) {
            id = R.id.message_text;
            CustomFontTextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
            if (messageText != null) {
                // The cast throws ClassCastException if the root is not a CardView.
                return new ItemCartCheckoutMessageBinding((CardView) rootView, icon, messageText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
