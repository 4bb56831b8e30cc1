/*
 * Binds the cart item header layout, whose root is a LinearLayout, to a typed object that exposes
 * its single header text view. Both inflate overloads end in bind, which looks the text view up by
 * ID and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CartitemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cartItemHeader;

  private CartitemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView cartItemHeader) {
    this.rootView = rootView;
    this.cartItemHeader = cartItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartitemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartitemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent. Attaching happens
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cartitem_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartitemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_item_header;
      CustomFontTextView cartItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartItemHeader == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new CartitemHeaderBinding((LinearLayout) rootView, cartItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
