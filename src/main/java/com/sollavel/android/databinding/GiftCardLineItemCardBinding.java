/*
 * Binds the gift card line item card, a CardView that must contain an amount-paid text and a gift
 * card number text. inflate builds the tree unattached, adds it to the parent only on request, and
 * delegates to bind. bind checks both ids in order, throws a NullPointerException naming the first
 * one that is missing, and otherwise stores both views with the root.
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

public final class GiftCardLineItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView amountPaid;

  @NonNull
  public final CustomFontTextView giftCardNumber;

  private GiftCardLineItemCardBinding(@NonNull CardView rootView,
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
  public static GiftCardLineItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardLineItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; this matters when the parent is a list
    // container that attaches rows later.
    View root = inflater.inflate(R.layout.gift_card_line_item_card, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardLineItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // amount_paid is checked first, so when both views are absent, the message names
      // amount_paid.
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

      // The cast to CardView happens after both lookups, so a wrong root type fails with
      // ClassCastException instead of the missing-view message.
      return new GiftCardLineItemCardBinding((CardView) rootView, amountPaid, giftCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
