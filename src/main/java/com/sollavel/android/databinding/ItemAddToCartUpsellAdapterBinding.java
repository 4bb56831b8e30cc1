/*
 * Wraps the item_add_to_cart_upsell_adapter layout, whose root is itself an AddToCartUpsellView,
 * so the binding exposes no children and getRoot returns that view. bind checks for null and
 * casts; it makes no child lookups.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;
import com.sollavel.android.upsell.AddToCartUpsellView;

public final class ItemAddToCartUpsellAdapterBinding implements ViewBinding {
  @NonNull
  private final AddToCartUpsellView rootView;

  private ItemAddToCartUpsellAdapterBinding(@NonNull AddToCartUpsellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AddToCartUpsellView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToCartUpsellAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddToCartUpsellAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_to_cart_upsell_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToCartUpsellAdapterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this null check is the only one and
    // its exception names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemAddToCartUpsellAdapterBinding((AddToCartUpsellView) rootView);
  }
}
