/*
 * Wraps the item_order_detail_product layout, whose only element is a CartItemProductView. bind
 * needs no child lookups: the root view serves as both the root and the cartItemProductView field,
 * so both fields refer to the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;
import com.sollavel.android.views.CartItemProductView;

public final class ItemOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final CartItemProductView rootView;

  @NonNull
  public final CartItemProductView cartItemProductView;

  private ItemOrderDetailProductBinding(@NonNull CartItemProductView rootView,
      @NonNull CartItemProductView cartItemProductView) {
    this.rootView = rootView;
    this.cartItemProductView = cartItemProductView;
  }

  @Override
  @NonNull
  public CartItemProductView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailProductBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path; a null root is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CartItemProductView.
    CartItemProductView cartItemProductView = (CartItemProductView) rootView;

    return new ItemOrderDetailProductBinding((CartItemProductView) rootView, cartItemProductView);
  }
}
