/*
 * Holds typed references to the views of the payment_card layout: a ConstraintLayout root with an
 * icon and two text views. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order. It builds the instance only when all of them are found; otherwise it throws, naming
 * the first missing id. The root doubles as paymentTypeCard, so that field and getRoot return one
 * object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class PaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout paymentTypeCard;

  @NonNull
  public final AppCompatImageView paymentTypeIcon;

  @NonNull
  public final CustomFontTextView paymentTypeSubtext;

  @NonNull
  public final CustomFontTextView paymentTypeText;

  private PaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paymentTypeCard, @NonNull AppCompatImageView paymentTypeIcon,
      @NonNull CustomFontTextView paymentTypeSubtext, @NonNull CustomFontTextView paymentTypeText) {
    this.rootView = rootView;
    this.paymentTypeCard = paymentTypeCard;
    this.paymentTypeIcon = paymentTypeIcon;
    this.paymentTypeSubtext = paymentTypeSubtext;
    this.paymentTypeText = paymentTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    ConstraintLayout paymentTypeCard = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.payment_type_icon;
      AppCompatImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.payment_type_subtext;
      CustomFontTextView paymentTypeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeSubtext == null) {
        break missingId;
      }

      id = R.id.payment_type_text;
      CustomFontTextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      return new PaymentCardBinding((ConstraintLayout) rootView, paymentTypeCard, paymentTypeIcon,
          paymentTypeSubtext, paymentTypeText);
    }
    // getResourceName gives the full package:type/entry name. For example, when only the last
    // lookup fails, the message ends in <package>:id/payment_type_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
