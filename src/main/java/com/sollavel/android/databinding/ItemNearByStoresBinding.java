/*
 * Holds typed references to the views of the item_near_by_stores layout: a ConstraintLayout root
 * with four text views and one image view. Both inflate methods end in bind, and bind can also be
 * given a view that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * builds the instance only when all five are found, so every public field is set once and is never
 * null.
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

public final class ItemNearByStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView addressLine1;

  @NonNull
  public final CustomFontTextView cityState;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CustomFontTextView status;

  @NonNull
  public final CustomFontTextView storeId;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ItemNearByStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView addressLine1, @NonNull CustomFontTextView cityState,
      @NonNull AppCompatImageView icon, @NonNull CustomFontTextView status,
      @NonNull CustomFontTextView storeId) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.cityState = cityState;
    this.icon = icon;
    this.status = status;
    this.storeId = storeId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearByStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view takes no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearByStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout parameters apply, but attaching is left to the check
    // below; when attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.item_near_by_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearByStoresBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up so a missing one can be reported.
    int id;
    // A lookup that returns null leaves this block early with id still holding the failing id; on
    // success the block ends in a return, so control only reaches the throw through a break.
    missingId: {
      id = R.id.addressLine1;
      CustomFontTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.cityState;
      CustomFontTextView cityState = ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      CustomFontTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.store_id;
      CustomFontTextView storeId = ViewBindings.findChildViewById(rootView, id);
      if (storeId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemNearByStoresBinding((ConstraintLayout) rootView, addressLine1, cityState, icon,
          status, storeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
