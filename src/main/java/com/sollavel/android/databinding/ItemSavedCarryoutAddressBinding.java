/*
 * Binds the item_saved_carryout_address layout into typed fields: address, city, phone and store
 * error texts, two image views, and plain views named divider and selector. Either inflate
 * overload builds the tree and passes its root to bind. bind searches for nine children in a fixed
 * order and builds the holder only when every one is found. The container field is not looked up;
 * it is the ConstraintLayout root itself, shared with getRoot. Any absent child ends bind with a
 * NullPointerException naming its id, so no field is ever null.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemSavedCarryoutAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView addressLine1;

  @NonNull
  public final CustomFontTextView addressLine2;

  @NonNull
  public final CustomFontTextView cityState;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final CustomFontTextView phoneText;

  @NonNull
  public final ImageView primaryImageView;

  /**
   * Typed only as View, so a caller needing a subclass API must cast it.
   */
  @NonNull
  public final View selector;

  @NonNull
  public final CustomFontTextView storeErrorText;

  private ItemSavedCarryoutAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView addressLine1, @NonNull CustomFontTextView addressLine2,
      @NonNull CustomFontTextView cityState, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull ImageView infoImageView, @NonNull CustomFontTextView phoneText,
      @NonNull ImageView primaryImageView, @NonNull View selector,
      @NonNull CustomFontTextView storeErrorText) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.cityState = cityState;
    this.container = container;
    this.divider = divider;
    this.infoImageView = infoImageView;
    this.phoneText = phoneText;
    this.primaryImageView = primaryImageView;
    this.selector = selector;
    this.storeErrorText = storeErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedCarryoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedCarryoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params and the returned view is the
    // layout root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_saved_carryout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCarryoutAddressBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Lookups run top to bottom and stop at the first failure. For example, with addressLine1 and
    // addressLine2 present but cityState absent, id is R.id.cityState and none of the later six
    // lookups run.
    missingId: {
      id = R.id.addressLine1;
      CustomFontTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      CustomFontTextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.cityState;
      CustomFontTextView cityState = ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      // This is not a lookup, so id is left unchanged. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException before divider is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.phoneText;
      CustomFontTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.primaryImageView;
      ImageView primaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (primaryImageView == null) {
        break missingId;
      }

      id = R.id.selector;
      View selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.storeErrorText;
      CustomFontTextView storeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (storeErrorText == null) {
        break missingId;
      }

      return new ItemSavedCarryoutAddressBinding((ConstraintLayout) rootView, addressLine1,
          addressLine2, cityState, container, divider, infoImageView, phoneText, primaryImageView,
          selector, storeErrorText);
    }
    // Reached only through a break, since a full set of views returns inside the block above;
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
