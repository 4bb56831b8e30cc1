/*
 * Binds the cart header layout, a LinearLayout root with one required text view: inflate builds
 * it, and bind finds cart_item_header beneath the root or throws naming that ID.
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

public final class CartHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView cartItemHeader;

  private CartHeaderBinding(@NonNull LinearLayout rootView,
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
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attachToParent true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_item_header;
      CustomFontTextView cartItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartItemHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when the header text
      // is found.
      return new CartHeaderBinding((LinearLayout) rootView, cartItemHeader);
    }
    // Only one lookup exists, so id always names cart_item_header when this is reached, including
    // when the root is not a ViewGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
