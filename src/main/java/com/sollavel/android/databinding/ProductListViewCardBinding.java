/*
 * Binds the product_list_view_card layout: a ConstraintLayout root, which is also exposed as
 * productListCardView, plus typed fields for the arrow container, calories and title text,
 * fixed-ratio image, text column and a nested smaller ribbon binding. inflate builds the tree and
 * passes it to bind. bind resolves each child in order and constructs the object only when all are
 * present; otherwise it throws with the first missing id.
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

public final class ProductListViewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout productArrowIcon;

  @NonNull
  public final CustomFontTextView productCalories;

  @NonNull
  public final FixedRatioImageView productImage;

  /**
   * The same object as rootView, because bind assigns both from the one view it receives.
   */
  @NonNull
  public final ConstraintLayout productListCardView;

  @NonNull
  public final LinearLayout productTextLayout;

  @NonNull
  public final CustomFontTextView productTitle;

  /**
   * The nested binding for the ribbon view, so callers reach that view's children through it.
   */
  @NonNull
  public final LayoutNewRibbonSmallerBinding ribbon;

  private ProductListViewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout productArrowIcon, @NonNull CustomFontTextView productCalories,
      @NonNull FixedRatioImageView productImage, @NonNull ConstraintLayout productListCardView,
      @NonNull LinearLayout productTextLayout, @NonNull CustomFontTextView productTitle,
      @NonNull LayoutNewRibbonSmallerBinding ribbon) {
    this.rootView = rootView;
    this.productArrowIcon = productArrowIcon;
    this.productCalories = productCalories;
    this.productImage = productImage;
    this.productListCardView = productListCardView;
    this.productTextLayout = productTextLayout;
    this.productTitle = productTitle;
    this.ribbon = ribbon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.product_list_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListViewCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run top to bottom and the first null breaks out. For example, if productCalories and
    // productTitle are both missing, the message names productCalories.
    missingId: {
      id = R.id.productArrowIcon;
      LinearLayout productArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (productArrowIcon == null) {
        break missingId;
      }

      id = R.id.productCalories;
      CustomFontTextView productCalories = ViewBindings.findChildViewById(rootView, id);
      if (productCalories == null) {
        break missingId;
      }

      id = R.id.productImage;
      FixedRatioImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast with no lookup, because findChildViewById
      // searches only below rootView. It therefore can never be reported as missing.
      ConstraintLayout productListCardView = (ConstraintLayout) rootView;

      id = R.id.product_text_layout;
      LinearLayout productTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTextLayout == null) {
        break missingId;
      }

      id = R.id.productTitle;
      CustomFontTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.ribbon;
      View ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }
      // Runs only after the ribbon view was found; the nested binding resolves that view's
      // children.
      LayoutNewRibbonSmallerBinding binding_ribbon = LayoutNewRibbonSmallerBinding.bind(ribbon);

      return new ProductListViewCardBinding((ConstraintLayout) rootView, productArrowIcon,
          productCalories, productImage, productListCardView, productTextLayout, productTitle,
          binding_ribbon);
    }
    // Reached only by a break, when id holds the failed lookup; getResourceName gives its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
