/*
 * Holds typed references to the views of the add-to-cart upsell primary layout so callers can
 * reach them without repeated ID lookups. Either inflate overload builds the layout and passes its
 * root to bind, and bind can also be called on a root that already exists. bind resolves each
 * required child in a fixed order and fails with an exception naming the first missing ID, so a
 * returned instance has every field set. Two fields are bindings of included layouts rather than
 * plain views, built by handing the found view to that layout's own bind.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemAddToCartUpsellPrimaryBinding implements ViewBinding {
    /**
     * Nested binding for the included add-button layout; its inner views are reached through this
     * object, not through this class.
     */
    @NonNull
    public final ItemUpsellAddBtnBinding addBtnLayout;
    @NonNull
    public final LinearLayout detailContainer;
    @NonNull
    public final View disabledView;
    @NonNull
    public final View divider1;
    @NonNull
    public final CardView primaryImageContainer;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Also a nested binding, built from the view found under the tag_container ID.
     */
    @NonNull
    public final LayoutNewRibbonBinding tagContainer;
    @NonNull
    public final ImageView upsellImageView;
    @NonNull
    public final CustomFontTextView upsellPriceTextView;
    @NonNull
    public final CustomFontTextView upsellTitleTextView;
    @NonNull
    public final CustomFontTextView warningTextView;

    private ItemAddToCartUpsellPrimaryBinding(@NonNull ConstraintLayout rootView, @NonNull ItemUpsellAddBtnBinding addBtnLayout, @NonNull LinearLayout detailContainer, @NonNull View disabledView, @NonNull View divider1, @NonNull CardView primaryImageContainer, @NonNull LayoutNewRibbonBinding tagContainer, @NonNull ImageView upsellImageView, @NonNull CustomFontTextView upsellPriceTextView, @NonNull CustomFontTextView upsellTitleTextView, @NonNull CustomFontTextView warningTextView) {
        this.rootView = rootView;
        this.addBtnLayout = addBtnLayout;
        this.detailContainer = detailContainer;
        this.disabledView = disabledView;
        this.divider1 = divider1;
        this.primaryImageContainer = primaryImageContainer;
        this.tagContainer = tagContainer;
        this.upsellImageView = upsellImageView;
        this.upsellPriceTextView = upsellPriceTextView;
        this.upsellTitleTextView = upsellTitleTextView;
        this.warningTextView = warningTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAddToCartUpsellPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddToCartUpsellPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false because a true value makes inflate return the parent
        // instead of the new root, and bind needs the root; a given parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_add_to_cart_upsell_primary, parent, false);
        // Requesting attachment requires a non-null parent, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddToCartUpsellPrimaryBinding bind(@NonNull View rootView) {
        // Declared ahead because it is assigned inside the condition that also tests
        // primaryImageContainer.
        View tagContainerView;
        // id is moved to each ID before its lookup, so a null result leaves it naming that view; a
        // missing detailContainer, for example, leaves id equal to R.id.detailContainer at the
        // throw.
        int id = R.id.addBtnLayout;
        View addBtnLayoutView = ViewBindings.findChildViewById(rootView, R.id.addBtnLayout);
        if (addBtnLayoutView != null) {
            // The found view is wrapped in its own binding before the next lookup; any exception
            // that binding raises propagates out of this method.
            ItemUpsellAddBtnBinding addBtnLayout = ItemUpsellAddBtnBinding.bind(addBtnLayoutView);
            id = R.id.detailContainer;
            LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, R.id.detailContainer);
            if (detailContainer != null) {
                id = R.id.disabledView;
                View disabledView = ViewBindings.findChildViewById(rootView, R.id.disabledView);
                if (disabledView != null) {
                    id = R.id.divider1;
                    View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
                    if (divider1 != null) {
                        id = R.id.primaryImageContainer;
                        CardView primaryImageContainer = ViewBindings.findChildViewById(rootView, R.id.primaryImageContainer);
                        // Short-circuit evaluation keeps id at R.id.primaryImageContainer when
                        // that view is null; only once it is found is id set to R.id.tag_container
                        // and that lookup made, so the message still names the right view.
                        if (primaryImageContainer != null && (tagContainerView = ViewBindings.findChildViewById(rootView, (id = R.id.tag_container))) != null) {
                            LayoutNewRibbonBinding tagContainer = LayoutNewRibbonBinding.bind(tagContainerView);
                            id = R.id.upsellImageView;
                            ImageView upsellImageView = ViewBindings.findChildViewById(rootView, R.id.upsellImageView);
                            if (upsellImageView != null) {
                                id = R.id.upsellPriceTextView;
                                CustomFontTextView upsellPriceTextView = ViewBindings.findChildViewById(rootView, R.id.upsellPriceTextView);
                                if (upsellPriceTextView != null) {
                                    id = R.id.upsellTitleTextView;
                                    CustomFontTextView upsellTitleTextView = ViewBindings.findChildViewById(rootView, R.id.upsellTitleTextView);
                                    if (upsellTitleTextView != null) {
                                        id = R.id.warningTextView;
                                        CustomFontTextView warningTextView = ViewBindings.findChildViewById(rootView, R.id.warningTextView);
                                        if (warningTextView != null) {
                                            // The cast assumes the layout root is a
                                            // ConstraintLayout; any other root class throws
                                            // ClassCastException here instead of the missing-view
                                            // exception.
                                            return new ItemAddToCartUpsellPrimaryBinding((ConstraintLayout) rootView, addBtnLayout, detailContainer, disabledView, divider1, primaryImageContainer, tagContainer, upsellImageView, upsellPriceTextView, upsellTitleTextView, warningTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
