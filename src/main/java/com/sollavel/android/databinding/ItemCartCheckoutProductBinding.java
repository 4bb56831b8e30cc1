/*
 * Wraps the cart checkout product layout, a FrameLayout root whose only required child is a
 * CartCheckoutItemProductView. inflate creates the layout and bind finds that child, throwing with
 * its resource name if it is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CartCheckoutItemProductView;

public final class ItemCartCheckoutProductBinding implements ViewBinding {
    @NonNull
    public final CartCheckoutItemProductView cartItemProductView;
    @NonNull
    private final FrameLayout rootView;

    private ItemCartCheckoutProductBinding(@NonNull FrameLayout rootView, @NonNull CartCheckoutItemProductView cartItemProductView) {
        this.rootView = rootView;
        this.cartItemProductView = cartItemProductView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout attributes are not applied until the caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartCheckoutProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the new root and not the parent; attachment
        // happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cart_checkout_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartCheckoutProductBinding bind(@NonNull View rootView) {
        // A single lookup needs no running id variable; on failure the exception names
        // R.id.cart_item_product_view directly.
        CartCheckoutItemProductView cartItemProductView = ViewBindings.findChildViewById(rootView, R.id.cart_item_product_view);
        if (cartItemProductView != null) {
            // Throws ClassCastException if the root is not a FrameLayout.
            return new ItemCartCheckoutProductBinding((FrameLayout) rootView, cartItemProductView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.cart_item_product_view);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
