/*
 * Binds the cart item alert card, a CardView root with one required text view: inflate builds it,
 * and bind finds cart_item_alert beneath the root, throwing with that ID if it is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CartitemAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView cartItemAlert;

  private CartitemAlertBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView cartItemAlert) {
    this.rootView = rootView;
    this.cartItemAlert = cartItemAlert;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartitemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartitemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.cartitem_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartitemAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_item_alert;
      // Only children of the root are searched, so a root that itself carries cart_item_alert does
      // not count.
      CustomFontTextView cartItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (cartItemAlert == null) {
        break missingId;
      }

      // Requires a CardView root; another root type throws ClassCastException after the alert text
      // is found.
      return new CartitemAlertBinding((CardView) rootView, cartItemAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
