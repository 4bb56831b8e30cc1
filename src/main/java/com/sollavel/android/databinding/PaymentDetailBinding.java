/*
 * Binds the payment_detail layout, a ConstraintLayout holding an icon, a label, a price and a
 * tooltip button, to final fields. Both inflate overloads inflate the layout and hand its root to
 * bind, which can also be called on its own with a view inflated elsewhere. bind checks the four
 * children in field order. It either returns a fully populated instance or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class PaymentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView price;

  @NonNull
  public final ImageView tooltipBtn;

  /**
   * Private, so every instance comes from bind, and all four fields are non-null once it is built.
   */
  private PaymentDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CustomFontTextView label, @NonNull CustomFontTextView price,
      @NonNull ImageView tooltipBtn) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.price = price;
    this.tooltipBtn = tooltipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; the view is not attached here.
    View root = inflater.inflate(R.layout.payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id the error names. With icon and label present but price
      // absent, id holds R.id.price when the break runs.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      CustomFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      CustomFontTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tooltipBtn;
      ImageView tooltipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBtn == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type
      // surfaces as ClassCastException, not as the missing-view error.
      return new PaymentDetailBinding((ConstraintLayout) rootView, icon, label, price, tooltipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
