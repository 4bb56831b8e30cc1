/*
 * Keeps typed references to the header text and reward balance text of the cart checkout overflow
 * layout. inflate builds the layout and hands its root to bind, which finds both views by ID and
 * throws, naming the first missing one, if either is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemCartCheckoutOverflowBinding implements ViewBinding {
    @NonNull
    public final CustomFontTextView cartItemHeader;
    @NonNull
    public final CustomFontTextView rewardBalanceView;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemCartCheckoutOverflowBinding(@NonNull ConstraintLayout rootView, @NonNull CustomFontTextView cartItemHeader, @NonNull CustomFontTextView rewardBalanceView) {
        this.rootView = rootView;
        this.cartItemHeader = cartItemHeader;
        this.rewardBalanceView = rewardBalanceView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCartCheckoutOverflowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartCheckoutOverflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false inflate returns the new root rather than the parent, which bind
        // needs; the optional addView then attaches it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_cart_checkout_overflow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartCheckoutOverflowBinding bind(@NonNull View rootView) {
        // If cartItemHeader is missing, id is still R.id.cartItemHeader at the throw; if only
        // rewardBalanceView is missing, id has been advanced to R.id.rewardBalanceView.
        int id = R.id.cartItemHeader;
        CustomFontTextView cartItemHeader = ViewBindings.findChildViewById(rootView, R.id.cartItemHeader);
        if (cartItemHeader != null) {
            id = R.id.rewardBalanceView;
            CustomFontTextView rewardBalanceView = ViewBindings.findChildViewById(rootView, R.id.rewardBalanceView);
            if (rewardBalanceView != null) {
                // Requires a ConstraintLayout root; any other root class fails the cast with
                // ClassCastException.
                return new ItemCartCheckoutOverflowBinding((ConstraintLayout) rootView, cartItemHeader, rewardBalanceView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
