/*
 * Binds the cart item overflow button inside a parent the caller supplies: inflate adds the
 * layout's views to parent, and bind finds the button by ID under it. The parent, not a new view,
 * becomes the binding's root.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;

public final class CartItemMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton cartItemOverflow;

  private CartItemMenuBinding(@NonNull View rootView, @NonNull ImageButton cartItemOverflow) {
    this.rootView = rootView;
    this.cartItemOverflow = cartItemOverflow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cart_item_menu, parent);
    return bind(parent);
  }

  @NonNull
  public static CartItemMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_item_overflow;
      ImageButton cartItemOverflow = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOverflow == null) {
        break missingId;
      }

      // No cast is made, so any View type with the button beneath it is accepted as root.
      return new CartItemMenuBinding(rootView, cartItemOverflow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
