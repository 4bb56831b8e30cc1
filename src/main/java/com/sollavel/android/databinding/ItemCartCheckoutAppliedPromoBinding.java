/*
 * Gives typed access to the three text views of the applied-promo cart item layout. inflate builds
 * the layout and passes its root to bind, which looks up each child by ID in turn and throws,
 * naming the first missing one, so every returned instance has all fields set.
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

public final class ItemCartCheckoutAppliedPromoBinding implements ViewBinding {
    @NonNull
    public final CustomFontTextView appliedText;
    @NonNull
    public final CustomFontTextView promoCodeTextView;
    @NonNull
    public final CustomFontTextView promoDescriptionTextView;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemCartCheckoutAppliedPromoBinding(@NonNull ConstraintLayout rootView, @NonNull CustomFontTextView appliedText, @NonNull CustomFontTextView promoCodeTextView, @NonNull CustomFontTextView promoDescriptionTextView) {
        this.rootView = rootView;
        this.appliedText = appliedText;
        this.promoCodeTextView = promoCodeTextView;
        this.promoDescriptionTextView = promoDescriptionTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCartCheckoutAppliedPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes have no parent to apply to until the
        // caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartCheckoutAppliedPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root rather than the parent;
        // attachment, when requested, is done by the addView call that follows and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_cart_checkout_applied_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCartCheckoutAppliedPromoBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if promoCodeTextView is missing, for example, it holds
        // R.id.promoCodeTextView when the checks fall through, and that name goes into the
        // exception.
        int id = R.id.appliedText;
        CustomFontTextView appliedText = ViewBindings.findChildViewById(rootView, R.id.appliedText);
        if (appliedText != null) {
            id = R.id.promoCodeTextView;
            CustomFontTextView promoCodeTextView = ViewBindings.findChildViewById(rootView, R.id.promoCodeTextView);
            if (promoCodeTextView != null) {
                id = R.id.promoDescriptionTextView;
                CustomFontTextView promoDescriptionTextView = ViewBindings.findChildViewById(rootView, R.id.promoDescriptionTextView);
                if (promoDescriptionTextView != null) {
                    // The cast requires the layout root to be a ConstraintLayout, otherwise a
                    // ClassCastException is thrown.
                    return new ItemCartCheckoutAppliedPromoBinding((ConstraintLayout) rootView, appliedText, promoCodeTextView, promoDescriptionTextView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
