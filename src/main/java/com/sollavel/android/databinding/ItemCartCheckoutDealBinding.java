/*
 * Wraps the cart checkout deal layout, whose only required child is a CartCheckoutItemDealView
 * under a FrameLayout root. inflate creates the layout and bind finds that child, throwing with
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
import com.sollavel.android.views.CartCheckoutItemDealView;

public final class ItemCartCheckoutDealBinding implements ViewBinding {
    @NonNull
    public final CartCheckoutItemDealView cartItemDealView;
    @NonNull
    private final FrameLayout rootView;

    private ItemCartCheckoutDealBinding(@NonNull FrameLayout rootView, @NonNull CartCheckoutItemDealView cartItemDealView) {
        this.rootView = rootView;
        this.cartItemDealView = cartItemDealView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCartCheckoutDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartCheckoutDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the new root that bind expects; the
        // optional addView afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.item_cart_checkout_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartCheckoutDealBinding bind(@NonNull View rootView) {
        // With a single required view no running id is kept; the failure path below names
        // R.id.cart_item_deal_view directly.
        CartCheckoutItemDealView cartItemDealView = ViewBindings.findChildViewById(rootView, R.id.cart_item_deal_view);
        if (cartItemDealView != null) {
            // Throws ClassCastException if the root is not a FrameLayout.
            return new ItemCartCheckoutDealBinding((FrameLayout) rootView, cartItemDealView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.cart_item_deal_view);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
