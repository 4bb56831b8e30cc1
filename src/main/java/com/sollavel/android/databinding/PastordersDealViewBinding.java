/*
 * Binds a deal card in the past-orders list: a ConstraintLayout root holding an add-deal text
 * view, a fixed-ratio image, a container for the deal's products, a special text and a deal title.
 * inflate creates the layout and either attaches it to parent or leaves it detached. bind then
 * finds the five children by ID in a fixed order and throws on the first one missing, naming its
 * resource.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.CustomFontTextView;

public final class PastordersDealViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, and getRoot returns this narrower
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView addDealButton;

  @NonNull
  public final FixedRatioImageView cartItemImage;

  @NonNull
  public final LinearLayout dealProductContainer;

  @NonNull
  public final CustomFontTextView specialText;

  @NonNull
  public final CustomFontTextView titleDeal;

  private PastordersDealViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView addDealButton, @NonNull FixedRatioImageView cartItemImage,
      @NonNull LinearLayout dealProductContainer, @NonNull CustomFontTextView specialText,
      @NonNull CustomFontTextView titleDeal) {
    this.rootView = rootView;
    this.addDealButton = addDealButton;
    this.cartItemImage = cartItemImage;
    this.dealProductContainer = dealProductContainer;
    this.specialText = specialText;
    this.titleDeal = titleDeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastordersDealViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastordersDealViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; attachToParent only decides the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pastorders_deal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastordersDealViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw below names the first absent view.
    int id;
    missingId: {
      // If addDealButton is found but cart_item_image is absent, checking stops at the second
      // lookup and the message names cart_item_image; the last three IDs are never searched.
      id = R.id.addDealButton;
      CustomFontTextView addDealButton = ViewBindings.findChildViewById(rootView, id);
      if (addDealButton == null) {
        break missingId;
      }

      id = R.id.cart_item_image;
      FixedRatioImageView cartItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cartItemImage == null) {
        break missingId;
      }

      id = R.id.deal_product_container;
      LinearLayout dealProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealProductContainer == null) {
        break missingId;
      }

      id = R.id.special_text;
      CustomFontTextView specialText = ViewBindings.findChildViewById(rootView, id);
      if (specialText == null) {
        break missingId;
      }

      id = R.id.title_deal;
      CustomFontTextView titleDeal = ViewBindings.findChildViewById(rootView, id);
      if (titleDeal == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children were found, so a root of
      // another type throws ClassCastException here rather than a missing-ID error.
      return new PastordersDealViewBinding((ConstraintLayout) rootView, addDealButton,
          cartItemImage, dealProductContainer, specialText, titleDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
