/*
 * Binds the layout_item_cart_upsell layout, whose root LinearLayout is the only view exposed, both
 * through getRoot() and as upSellLayout. bind does no child lookups, so it can fail only on a null
 * or non-LinearLayout root.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;

public final class LayoutItemCartUpsellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; no child of the layout is bound.
   */
  @NonNull
  public final LinearLayout upSellLayout;

  private LayoutItemCartUpsellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout upSellLayout) {
    this.rootView = rootView;
    this.upSellLayout = upSellLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCartUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCartUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes root the LinearLayout itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_item_cart_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCartUpsellBinding bind(@NonNull View rootView) {
    // Explicit guard because no lookup runs that would otherwise fail; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout upSellLayout = (LinearLayout) rootView;

    return new LayoutItemCartUpsellBinding((LinearLayout) rootView, upSellLayout);
  }
}
