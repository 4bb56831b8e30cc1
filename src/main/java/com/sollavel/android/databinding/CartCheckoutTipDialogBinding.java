/*
 * Binds the checkout tip dialog card to its two required children, the place-order button and the
 * top image: inflate builds the card, and bind finds both by ID beneath it, throwing with the name
 * of the first one that is absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.SollaVelButton;

public final class CartCheckoutTipDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SollaVelButton placeOrderBtn;

  @NonNull
  public final ImageView topImg;

  private CartCheckoutTipDialogBinding(@NonNull CardView rootView,
      @NonNull SollaVelButton placeOrderBtn, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.placeOrderBtn = placeOrderBtn;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_checkout_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCheckoutTipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeOrderBtn;
      SollaVelButton placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new CartCheckoutTipDialogBinding((CardView) rootView, placeOrderBtn, topImg);
    }
    // If placeOrderBtn is found but topImg is not, id still holds R.id.topImg, so the message ends
    // with id/topImg; a root that is not a ViewGroup fails on placeOrderBtn first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
