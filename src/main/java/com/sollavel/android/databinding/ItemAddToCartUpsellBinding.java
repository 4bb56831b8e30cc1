/*
 * Binds the item_add_to_cart_upsell layout, a ConstraintLayout root also used as the bottom sheet
 * content. The root holds an add button layout, a view with id disabledView, a ribbon tag
 * container, an image card with its image, and price and title text. bind resolves the children in
 * a fixed order, wrapping two of them in nested bindings, and throws a NullPointerException naming
 * the first absent id. Both inflate overloads end in bind, and only bind calls the private
 * constructor.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemAddToCartUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the addBtnLayout child by ItemUpsellAddBtnBinding.bind, not the
   * raw view.
   */
  @NonNull
  public final ItemUpsellAddBtnBinding addBtnLayout;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout betterPairingBottomSheetContent;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View disabledView;

  /**
   * Nested LayoutNewRibbonSmallerBinding wrapping the tag_container child.
   */
  @NonNull
  public final LayoutNewRibbonSmallerBinding tagContainer;

  @NonNull
  public final CardView upsellImageContainer;

  @NonNull
  public final ImageView upsellImageView;

  @NonNull
  public final CustomFontTextView upsellPriceTextView;

  @NonNull
  public final CustomFontTextView upsellTitleTextView;

  private ItemAddToCartUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemUpsellAddBtnBinding addBtnLayout,
      @NonNull ConstraintLayout betterPairingBottomSheetContent, @NonNull View disabledView,
      @NonNull LayoutNewRibbonSmallerBinding tagContainer, @NonNull CardView upsellImageContainer,
      @NonNull ImageView upsellImageView, @NonNull CustomFontTextView upsellPriceTextView,
      @NonNull CustomFontTextView upsellTitleTextView) {
    this.rootView = rootView;
    this.addBtnLayout = addBtnLayout;
    this.betterPairingBottomSheetContent = betterPairingBottomSheetContent;
    this.disabledView = disabledView;
    this.tagContainer = tagContainer;
    this.upsellImageContainer = upsellImageContainer;
    this.upsellImageView = upsellImageView;
    this.upsellPriceTextView = upsellPriceTextView;
    this.upsellTitleTextView = upsellTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToCartUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddToCartUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is attached by addView below.
    View root = inflater.inflate(R.layout.item_add_to_cart_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToCartUpsellBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup; e.g. when upsellImageView is missing, the break leaves id
    // at R.id.upsellImageView and the error names it.
    missingId: {
      id = R.id.addBtnLayout;
      View addBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBtnLayout == null) {
        break missingId;
      }
      // The nested bind runs before the root is cast and before later children are checked, so it
      // happens even when a later child turns out to be missing.
      ItemUpsellAddBtnBinding binding_addBtnLayout = ItemUpsellAddBtnBinding.bind(addBtnLayout);

      // The root view itself is the bottom sheet content.
      ConstraintLayout betterPairingBottomSheetContent = (ConstraintLayout) rootView;

      // The root cast above sets no id, so lookups resume the set-id-then-search pattern here.
      id = R.id.disabledView;
      View disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }

      id = R.id.tag_container;
      View tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }
      // Nested bind over the tag_container subtree, done right after its null check.
      LayoutNewRibbonSmallerBinding binding_tagContainer = LayoutNewRibbonSmallerBinding.bind(tagContainer);

      id = R.id.upsellImageContainer;
      CardView upsellImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellImageContainer == null) {
        break missingId;
      }

      id = R.id.upsellImageView;
      ImageView upsellImageView = ViewBindings.findChildViewById(rootView, id);
      if (upsellImageView == null) {
        break missingId;
      }

      id = R.id.upsellPriceTextView;
      CustomFontTextView upsellPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (upsellPriceTextView == null) {
        break missingId;
      }

      id = R.id.upsellTitleTextView;
      CustomFontTextView upsellTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upsellTitleTextView == null) {
        break missingId;
      }

      // The root is passed both as rootView and as betterPairingBottomSheetContent.
      return new ItemAddToCartUpsellBinding((ConstraintLayout) rootView, binding_addBtnLayout,
          betterPairingBottomSheetContent, disabledView, binding_tagContainer, upsellImageContainer,
          upsellImageView, upsellPriceTextView, upsellTitleTextView);
    }
    // Reached only by a break; getResourceName gives the readable id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
