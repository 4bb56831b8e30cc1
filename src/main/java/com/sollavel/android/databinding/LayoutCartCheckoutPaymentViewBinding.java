/*
 * Binds layout_cart_checkout_payment_view, whose CardView root holds a payment type icon and three
 * CustomFontTextView lines, and exposes each as a final field. Both inflate overloads create the
 * tree and pass it to bind. bind resolves four ids in a set order and returns a binding only when
 * every one is found; otherwise it throws, naming the first missing id.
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

public final class LayoutCartCheckoutPaymentViewBinding implements ViewBinding {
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

  private LayoutCartCheckoutPaymentViewBinding(@NonNull CardView rootView,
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
  public static LayoutCartCheckoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartCheckoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. When attachToParent is true, addView does
    // the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_cart_checkout_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartCheckoutPaymentViewBinding bind(@NonNull View rootView) {
    // id has no starting value. Java accepts its use after the block because the only way past the
    // block is a break that sets it first.
    int id;
    missingId: {
      // The icon is typed as a plain ImageView, while the text rows are CustomFontTextView. A view
      // of some other class with this id fails the implicit cast with ClassCastException.
      ImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, R.id.payment_type_icon);
      if (paymentTypeIcon == null) {
        id = R.id.payment_type_icon;
        break missingId;
      }

      CustomFontTextView paymentTypeText = ViewBindings.findChildViewById(rootView, R.id.payment_type_text);
      if (paymentTypeText == null) {
        id = R.id.payment_type_text;
        break missingId;
      }

      CustomFontTextView pleaseRewardDriver = ViewBindings.findChildViewById(rootView, R.id.please_reward_driver);
      if (pleaseRewardDriver == null) {
        id = R.id.please_reward_driver;
        break missingId;
      }

      CustomFontTextView tipNotIncludedInTotal = ViewBindings.findChildViewById(rootView, R.id.tip_not_included_in_total);
      if (tipNotIncludedInTotal == null) {
        id = R.id.tip_not_included_in_total;
        break missingId;
      }

      // The CardView cast applies to the root passed in. Binding a view whose root is not a
      // CardView throws ClassCastException even when all four children exist.
      return new LayoutCartCheckoutPaymentViewBinding((CardView) rootView, paymentTypeIcon,
          paymentTypeText, pleaseRewardDriver, tipNotIncludedInTotal);
    }
    // For a missing payment_type_text, the message ends with
    // "com.sollavel.android:id/payment_type_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
