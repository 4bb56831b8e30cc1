/*
 * Wraps the view_payment_type layout, whose LinearLayout root also serves as lineItemsContainer,
 * so that field and getRoot return the same view.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollavel.android.R;

public final class ViewPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineItemsContainer;

  private ViewPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineItemsContainer) {
    this.rootView = rootView;
    this.lineItemsContainer = lineItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the explicit addView afterwards attaches
    // the view, and a null parent with attachToParent set throws there.
    View root = inflater.inflate(R.layout.view_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the cast fails with ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout lineItemsContainer = (LinearLayout) rootView;

    return new ViewPaymentTypeBinding((LinearLayout) rootView, lineItemsContainer);
  }
}
