/*
 * Wraps the inflated product_image_label layout: a LinearLayout root, ten typed child views and a
 * nested ribbon binding. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already have. bind looks up each child by id in a fixed order
 * and builds the object only after every lookup succeeds, so a constructed instance never holds a
 * null field. If a child is absent, bind throws an exception that names the first missing id.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.CustomInfoView;
import com.sollavel.android.views.ExpandableTextView;

public final class ProductImageLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomInfoView customInfoView;

  @NonNull
  public final CustomFontTextView customLabel;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final CustomFontTextView displayPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableTextView productDescription;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final LinearLayout promoRibbonContainer;

  @NonNull
  public final CustomFontTextView resetCustomization;

  @NonNull
  public final CustomFontTextView servingLabel;

  @NonNull
  public final LayoutNewRibbonBinding tagView;

  /**
   * Private, so instances come only from bind, which passes arguments only after checking every
   * one of them for null.
   */
  private ProductImageLabelBinding(@NonNull LinearLayout rootView,
      @NonNull CustomInfoView customInfoView, @NonNull CustomFontTextView customLabel,
      @NonNull LinearLayout customLayout, @NonNull CustomFontTextView displayPrice,
      @NonNull View divider, @NonNull ExpandableTextView productDescription,
      @NonNull AppCompatImageView productImage, @NonNull LinearLayout promoRibbonContainer,
      @NonNull CustomFontTextView resetCustomization, @NonNull CustomFontTextView servingLabel,
      @NonNull LayoutNewRibbonBinding tagView) {
    this.rootView = rootView;
    this.customInfoView = customInfoView;
    this.customLabel = customLabel;
    this.customLayout = customLayout;
    this.displayPrice = displayPrice;
    this.divider = divider;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.promoRibbonContainer = promoRibbonContainer;
    this.resetCustomization = resetCustomization;
    this.servingLabel = servingLabel;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it; addView below attaches it. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.product_image_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ProductImageLabelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The block ends either at the return or at a break. Falling out of it means id still holds
    // the id of the lookup that failed. Lookups run in this order, so if both custom_label and
    // divider are missing, the error names custom_label.
    missingId: {
      id = R.id.custom_info_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no child has the id.
      CustomInfoView customInfoView = ViewBindings.findChildViewById(rootView, id);
      if (customInfoView == null) {
        break missingId;
      }

      id = R.id.custom_label;
      CustomFontTextView customLabel = ViewBindings.findChildViewById(rootView, id);
      if (customLabel == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.display_price;
      CustomFontTextView displayPrice = ViewBindings.findChildViewById(rootView, id);
      if (displayPrice == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.product_description;
      ExpandableTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.promo_ribbon_container;
      LinearLayout promoRibbonContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoRibbonContainer == null) {
        break missingId;
      }

      id = R.id.reset_customization;
      CustomFontTextView resetCustomization = ViewBindings.findChildViewById(rootView, id);
      if (resetCustomization == null) {
        break missingId;
      }

      id = R.id.serving_label;
      CustomFontTextView servingLabel = ViewBindings.findChildViewById(rootView, id);
      if (servingLabel == null) {
        break missingId;
      }

      id = R.id.tagView;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }
      // Reached only after tagView was found. The nested binding's bind resolves the children
      // inside that view.
      LayoutNewRibbonBinding binding_tagView = LayoutNewRibbonBinding.bind(tagView);

      return new ProductImageLabelBinding((LinearLayout) rootView, customInfoView, customLabel,
          customLayout, displayPrice, divider, productDescription, productImage, promoRibbonContainer,
          resetCustomization, servingLabel, binding_tagView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
