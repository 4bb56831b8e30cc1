/*
 * Binds the specials_empty_cart layout, rooted at a CardView, to fields for its title, price,
 * image, an order-type text view and an included ribbon layout. inflate builds the view tree and
 * optionally attaches it to a parent, then bind resolves each view by id in field order. It throws
 * a NullPointerException naming the first missing id. The ribbon is exposed not as a raw view but
 * as its own LayoutNewRibbonSmallerBinding, built from the view that was found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class SpecialsEmptyCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView mismatchedOrderType;

  @NonNull
  public final LayoutNewRibbonSmallerBinding ribbonLayout;

  @NonNull
  public final AppCompatImageView specialCardImage;

  @NonNull
  public final CustomFontTextView specialCardPrice;

  @NonNull
  public final CustomFontTextView specialCardTitle;

  private SpecialsEmptyCartBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView mismatchedOrderType,
      @NonNull LayoutNewRibbonSmallerBinding ribbonLayout,
      @NonNull AppCompatImageView specialCardImage,
      @NonNull CustomFontTextView specialCardPrice, @NonNull CustomFontTextView specialCardTitle) {
    this.rootView = rootView;
    this.mismatchedOrderType = mismatchedOrderType;
    this.ribbonLayout = ribbonLayout;
    this.specialCardImage = specialCardImage;
    this.specialCardPrice = specialCardPrice;
    this.specialCardTitle = specialCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialsEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialsEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.specials_empty_cart, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialsEmptyCartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mismatched_order_type;
      CustomFontTextView mismatchedOrderType = ViewBindings.findChildViewById(rootView, id);
      if (mismatchedOrderType == null) {
        break missingId;
      }

      id = R.id.ribbon_layout;
      // Found as a plain View because it is passed on to LayoutNewRibbonSmallerBinding.bind rather
      // than stored directly.
      View ribbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ribbonLayout == null) {
        break missingId;
      }
      // This nested bind runs before special_card_image and the later ids are checked, so any
      // exception it raises comes ahead of a missing-id exception for those views.
      LayoutNewRibbonSmallerBinding binding_ribbonLayout = LayoutNewRibbonSmallerBinding.bind(ribbonLayout);

      id = R.id.special_card_image;
      AppCompatImageView specialCardImage = ViewBindings.findChildViewById(rootView, id);
      if (specialCardImage == null) {
        break missingId;
      }

      id = R.id.special_card_price;
      CustomFontTextView specialCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (specialCardPrice == null) {
        break missingId;
      }

      id = R.id.special_card_title;
      CustomFontTextView specialCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialCardTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; otherwise ClassCastException is thrown after
      // all lookups have passed.
      return new SpecialsEmptyCartBinding((CardView) rootView, mismatchedOrderType,
          binding_ribbonLayout, specialCardImage, specialCardPrice, specialCardTitle);
    }
    // If mismatched_order_type is absent, id still holds R.id.mismatched_order_type here, giving a
    // message that ends in id/mismatched_order_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
