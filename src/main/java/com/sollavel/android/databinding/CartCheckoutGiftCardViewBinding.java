/*
 * Binds the cart_checkout_gift_card_view layout, whose root is a CardView, to typed references for
 * its amount_paid and gift_card_number text views. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks both ids in order and throws a NullPointerException naming
 * the first one missing. The private constructor is called only when both views are found.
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

public final class CartCheckoutGiftCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView amountPaid;

  @NonNull
  public final CustomFontTextView giftCardNumber;

  private CartCheckoutGiftCardViewBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView amountPaid, @NonNull CustomFontTextView giftCardNumber) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.giftCardNumber = giftCardNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutGiftCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutGiftCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the card itself. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_checkout_gift_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCheckoutGiftCardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.amount_paid;
      CustomFontTextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.gift_card_number;
      CustomFontTextView giftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, and this happens only
      // after both ids were found.
      return new CartCheckoutGiftCardViewBinding((CardView) rootView, amountPaid, giftCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
