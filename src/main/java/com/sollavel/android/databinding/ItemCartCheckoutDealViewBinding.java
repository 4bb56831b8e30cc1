/*
 * Provides typed references to the fourteen required child views of the cart checkout deal row
 * layout, among them its add-deal button and switcher, image, overflow button, and price and
 * quantity texts. inflate builds the layout and hands the root to bind, and bind can also be
 * applied to a root that already exists. bind looks the children up one after another in a fixed
 * order and stops at the first null, throwing an exception that names that ID, so an instance is
 * only created with every field set. The root is exposed through getRoot as a ConstraintLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class ItemCartCheckoutDealViewBinding implements ViewBinding {
    @NonNull
    public final SollaVelButton addDealButton;
    @NonNull
    public final RelativeLayout addDealButtonContainer;
    @NonNull
    public final BetterViewSwitcher addDealSwitcher;
    @NonNull
    public final FixedRatioImageView cartItemImage;
    @NonNull
    public final CustomFontTextView cartItemIssueDescription;
    @NonNull
    public final ImageButton dealItemOverflow;
    @NonNull
    public final LinearLayout dealProductContainer;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final CustomFontTextView itemOriginalPrice;
    @NonNull
    public final CustomFontTextView itemPrice;
    @NonNull
    public final CustomFontTextView itemQty;
    @NonNull
    public final CustomFontTextView specialText;
    @NonNull
    public final CustomFontTextView titleDeal;
    /**
     * Private; callers get it through getRoot, typed as ConstraintLayout rather than View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The field name follows its layout ID, R.id.view; it is the last view looked up.
     */
    @NonNull
    public final View view;

    private ItemCartCheckoutDealViewBinding(@NonNull ConstraintLayout rootView, @NonNull SollaVelButton addDealButton, @NonNull RelativeLayout addDealButtonContainer, @NonNull BetterViewSwitcher addDealSwitcher, @NonNull FixedRatioImageView cartItemImage, @NonNull CustomFontTextView cartItemIssueDescription, @NonNull ImageButton dealItemOverflow, @NonNull LinearLayout dealProductContainer, @NonNull View dividerTop, @NonNull CustomFontTextView itemOriginalPrice, @NonNull CustomFontTextView itemPrice, @NonNull CustomFontTextView itemQty, @NonNull CustomFontTextView specialText, @NonNull CustomFontTextView titleDeal, @NonNull View view) {
        this.rootView = rootView;
        this.addDealButton = addDealButton;
        this.addDealButtonContainer = addDealButtonContainer;
        this.addDealSwitcher = addDealSwitcher;
        this.cartItemImage = cartItemImage;
        this.cartItemIssueDescription = cartItemIssueDescription;
        this.dealItemOverflow = dealItemOverflow;
        this.dealProductContainer = dealProductContainer;
        this.dividerTop = dividerTop;
        this.itemOriginalPrice = itemOriginalPrice;
        this.itemPrice = itemPrice;
        this.itemQty = itemQty;
        this.specialText = specialText;
        this.titleDeal = titleDeal;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCartCheckoutDealViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so nothing is attached and parent is
        // never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartCheckoutDealViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false because a true value makes inflate return the parent, and
        // bind must receive the layout's own root; a non-null parent still lends its layout
        // params.
        View root = inflater.inflate(R.layout.item_cart_checkout_deal_view, parent, false);
        if (attachToParent) {
            // Requesting attachment requires a non-null parent, since it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only finds views in the given tree; nothing is created here, so rootView must already
     * contain every required ID.
     */
    @NonNull
    public static ItemCartCheckoutDealViewBinding bind(@NonNull View rootView) {
        // Declared ahead because it is assigned inside the same condition that tests titleDeal.
        View view;
        // id is updated before each lookup so that, when one returns null and control drops out of
        // the nested checks, the exception names that view; for example, a missing
        // deal_item_overflow leaves id equal to R.id.deal_item_overflow.
        int id = R.id.addDealButton;
        SollaVelButton addDealButton = ViewBindings.findChildViewById(rootView, R.id.addDealButton);
        if (addDealButton != null) {
            id = R.id.addDealButtonContainer;
            RelativeLayout addDealButtonContainer = ViewBindings.findChildViewById(rootView, R.id.addDealButtonContainer);
            if (addDealButtonContainer != null) {
                id = R.id.addDealSwitcher;
                BetterViewSwitcher addDealSwitcher = ViewBindings.findChildViewById(rootView, R.id.addDealSwitcher);
                if (addDealSwitcher != null) {
                    // Lookups are by ID only, so a view of another class under this ID throws
                    // ClassCastException at the assignment rather than the missing-view exception.
                    id = R.id.cart_item_image;
                    FixedRatioImageView cartItemImage = ViewBindings.findChildViewById(rootView, R.id.cart_item_image);
                    if (cartItemImage != null) {
                        id = R.id.cart_item_issue_description;
                        CustomFontTextView cartItemIssueDescription = ViewBindings.findChildViewById(rootView, R.id.cart_item_issue_description);
                        if (cartItemIssueDescription != null) {
                            id = R.id.deal_item_overflow;
                            ImageButton dealItemOverflow = ViewBindings.findChildViewById(rootView, R.id.deal_item_overflow);
                            if (dealItemOverflow != null) {
                                id = R.id.deal_product_container;
                                LinearLayout dealProductContainer = ViewBindings.findChildViewById(rootView, R.id.deal_product_container);
                                if (dealProductContainer != null) {
                                    id = R.id.dividerTop;
                                    View dividerTop = ViewBindings.findChildViewById(rootView, R.id.dividerTop);
                                    if (dividerTop != null) {
                                        id = R.id.item_original_price;
                                        CustomFontTextView itemOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.item_original_price);
                                        if (itemOriginalPrice != null) {
                                            id = R.id.item_price;
                                            CustomFontTextView itemPrice = ViewBindings.findChildViewById(rootView, R.id.item_price);
                                            if (itemPrice != null) {
                                                id = R.id.item_qty;
                                                CustomFontTextView itemQty = ViewBindings.findChildViewById(rootView, R.id.item_qty);
                                                if (itemQty != null) {
                                                    id = R.id.special_text;
                                                    CustomFontTextView specialText = ViewBindings.findChildViewById(rootView, R.id.special_text);
                                                    if (specialText != null) {
                                                        id = R.id.title_deal;
                                                        CustomFontTextView titleDeal = ViewBindings.findChildViewById(rootView, R.id.title_deal);
                                                        // Short-circuit evaluation keeps id at
                                                        // R.id.title_deal when titleDeal is null; only after
                                                        // titleDeal is found is id set to R.id.view and that
                                                        // last lookup made.
                                                        if (titleDeal != null && (view = ViewBindings.findChildViewById(rootView, (id = R.id.view))) != null) {
                                                            // All fourteen views were found; the cast requires
                                                            // the root to be a ConstraintLayout and throws
                                                            // ClassCastException otherwise.
                                                            return new ItemCartCheckoutDealViewBinding((ConstraintLayout) rootView, addDealButton, addDealButtonContainer, addDealSwitcher, cartItemImage, cartItemIssueDescription, dealItemOverflow, dealProductContainer, dividerTop, itemOriginalPrice, itemPrice, itemQty, specialText, titleDeal, view);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
