/*
 * Gives typed references to the checkout header's views: the cart icon, the cart total and type,
 * four address lines, the item count and the store id. inflate builds the tree from
 * R.layout.checkout_header and hands the root to bind. bind looks up each required child in a
 * fixed order and constructs the binding only once all of them are found. A missing child stops
 * the search and raises a NullPointerException that names its resource ID.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CheckoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartAddressContainer;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final CustomFontTextView cartTotal;

  @NonNull
  public final CustomFontTextView cartType;

  @NonNull
  public final CustomFontTextView checkoutAddressLine1;

  @NonNull
  public final CustomFontTextView checkoutAddressLine2;

  @NonNull
  public final CustomFontTextView checkoutAddressLine3;

  @NonNull
  public final CustomFontTextView checkoutAddressLine4;

  @NonNull
  public final CustomFontTextView itemCount;

  /**
   * Despite its name, this field holds the root ConstraintLayout itself, the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final CustomFontTextView storeId;

  private CheckoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartAddressContainer, @NonNull AppCompatImageView cartIcon,
      @NonNull CustomFontTextView cartTotal, @NonNull CustomFontTextView cartType,
      @NonNull CustomFontTextView checkoutAddressLine1,
      @NonNull CustomFontTextView checkoutAddressLine2,
      @NonNull CustomFontTextView checkoutAddressLine3,
      @NonNull CustomFontTextView checkoutAddressLine4, @NonNull CustomFontTextView itemCount,
      @NonNull ConstraintLayout linearLayout, @NonNull CustomFontTextView storeId) {
    this.rootView = rootView;
    this.cartAddressContainer = cartAddressContainer;
    this.cartIcon = cartIcon;
    this.cartTotal = cartTotal;
    this.cartType = cartType;
    this.checkoutAddressLine1 = checkoutAddressLine1;
    this.checkoutAddressLine2 = checkoutAddressLine2;
    this.checkoutAddressLine3 = checkoutAddressLine3;
    this.checkoutAddressLine4 = checkoutAddressLine4;
    this.itemCount = itemCount;
    this.linearLayout = linearLayout;
    this.storeId = storeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually afterwards keeps the returned view the layout root rather than the
    // parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.checkout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so only the first missing child is reported. For example,
    // if both checkout_address_line_3 and store_id are absent, the message names
    // checkout_address_line_3, because the break skips every later lookup.
    int id;
    missingId: {
      // cart_address_container is a child ConstraintLayout found by lookup, unlike linearLayout,
      // which is the root.
      id = R.id.cart_address_container;
      ConstraintLayout cartAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartAddressContainer == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cart_total;
      CustomFontTextView cartTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartTotal == null) {
        break missingId;
      }

      id = R.id.cart_type;
      CustomFontTextView cartType = ViewBindings.findChildViewById(rootView, id);
      if (cartType == null) {
        break missingId;
      }

      // The four address lines are looked up separately and all four are required; a layout that
      // drops one fails here rather than leaving that field null.
      id = R.id.checkout_address_line_1;
      CustomFontTextView checkoutAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressLine1 == null) {
        break missingId;
      }

      id = R.id.checkout_address_line_2;
      CustomFontTextView checkoutAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressLine2 == null) {
        break missingId;
      }

      id = R.id.checkout_address_line_3;
      CustomFontTextView checkoutAddressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressLine3 == null) {
        break missingId;
      }

      id = R.id.checkout_address_line_4;
      CustomFontTextView checkoutAddressLine4 = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddressLine4 == null) {
        break missingId;
      }

      id = R.id.item_count;
      CustomFontTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.store_id;
      CustomFontTextView storeId = ViewBindings.findChildViewById(rootView, id);
      if (storeId == null) {
        break missingId;
      }

      return new CheckoutHeaderBinding((ConstraintLayout) rootView, cartAddressContainer, cartIcon,
          cartTotal, cartType, checkoutAddressLine1, checkoutAddressLine2, checkoutAddressLine3,
          checkoutAddressLine4, itemCount, linearLayout, storeId);
    }
    // This line is reached only through break missingId; the resource name makes the failing ID
    // readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
