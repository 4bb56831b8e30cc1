/*
 * Binds the collapsed checkout payment method layout, a CardView, to a typed object holding the
 * payment type icon and three text views. The inflate overloads inflate the layout unattached and
 * pass it to bind. Bind searches for the four children in order and either returns a binding or
 * throws a NullPointerException naming the first absent ID.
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
import com.sollavel.android.views.CustomFontTextView;

public final class CheckoutPaymentMethodCollapsedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView paymentTypeIcon;

  @NonNull
  public final CustomFontTextView paymentTypeText;

  @NonNull
  public final CustomFontTextView pleaseRewardDriver;

  @NonNull
  public final CustomFontTextView tipNotIncludedInTotal;

  private CheckoutPaymentMethodCollapsedBinding(@NonNull CardView rootView,
      @NonNull ImageView paymentTypeIcon, @NonNull CustomFontTextView paymentTypeText,
      @NonNull CustomFontTextView pleaseRewardDriver,
      @NonNull CustomFontTextView tipNotIncludedInTotal) {
    this.rootView = rootView;
    this.paymentTypeIcon = paymentTypeIcon;
    this.paymentTypeText = paymentTypeText;
    this.pleaseRewardDriver = pleaseRewardDriver;
    this.tipNotIncludedInTotal = tipNotIncludedInTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentMethodCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentMethodCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is the card itself.
    // Attaching, when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_payment_method_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPaymentMethodCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so whichever check breaks out leaves id naming the
    // missing view. For example, a layout lacking please_reward_driver ends with id equal to
    // R.id.please_reward_driver, and tipNotIncludedInTotal is never searched.
    missingId: {
      id = R.id.payment_type_icon;
      ImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.payment_type_text;
      CustomFontTextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      id = R.id.please_reward_driver;
      CustomFontTextView pleaseRewardDriver = ViewBindings.findChildViewById(rootView, id);
      if (pleaseRewardDriver == null) {
        break missingId;
      }

      id = R.id.tip_not_included_in_total;
      CustomFontTextView tipNotIncludedInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tipNotIncludedInTotal == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all four children were found. A root of
      // another type therefore fails with ClassCastException rather than the missing-view
      // exception.
      return new CheckoutPaymentMethodCollapsedBinding((CardView) rootView, paymentTypeIcon,
          paymentTypeText, pleaseRewardDriver, tipNotIncludedInTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
