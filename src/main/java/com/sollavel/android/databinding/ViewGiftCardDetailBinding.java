/*
 * Binds the view_gift_card_detail layout's three text views for applied balance, card number and
 * remaining balance. Unlike the other bindings here, inflate requires a parent, attaches the
 * content to it and then binds against that parent, so getRoot returns the caller's parent view.
 * bind looks up each child in turn and throws naming the first one it cannot find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ViewGiftCardDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomFontTextView appliedBalance;

  @NonNull
  public final CustomFontTextView giftCardNumber;

  @NonNull
  public final CustomFontTextView remainingBalance;

  private ViewGiftCardDetailBinding(@NonNull View rootView,
      @NonNull CustomFontTextView appliedBalance, @NonNull CustomFontTextView giftCardNumber,
      @NonNull CustomFontTextView remainingBalance) {
    this.rootView = rootView;
    this.appliedBalance = appliedBalance;
    this.giftCardNumber = giftCardNumber;
    this.remainingBalance = remainingBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the inflated views to it, so the children
    // are then found by searching parent itself.
    inflater.inflate(R.layout.view_gift_card_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGiftCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; if applied_balance is present but gift_card_number is missing,
    // the search stops there and the message names gift_card_number, even when remaining_balance
    // is also missing.
    missingId: {
      id = R.id.applied_balance;
      CustomFontTextView appliedBalance = ViewBindings.findChildViewById(rootView, id);
      if (appliedBalance == null) {
        break missingId;
      }

      id = R.id.gift_card_number;
      CustomFontTextView giftCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumber == null) {
        break missingId;
      }

      id = R.id.remaining_balance;
      CustomFontTextView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        break missingId;
      }

      return new ViewGiftCardDetailBinding(rootView, appliedBalance, giftCardNumber,
          remainingBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
