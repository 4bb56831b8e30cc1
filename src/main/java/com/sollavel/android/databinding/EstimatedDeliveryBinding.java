/*
 * Binds the estimated_delivery layout, a ConstraintLayout holding three custom-font texts: the
 * estimate range, a fulfillment label and a view with id text. Either inflate overload builds the
 * layout and routes its root through bind, which finds the three children by id and throws a
 * NullPointerException naming the first absent one. The resulting binding holds only final
 * references and changes no view.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class EstimatedDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView estimateRange;

  @NonNull
  public final CustomFontTextView estimatedFulfillmentLabel;

  @NonNull
  public final CustomFontTextView text;

  private EstimatedDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView estimateRange,
      @NonNull CustomFontTextView estimatedFulfillmentLabel, @NonNull CustomFontTextView text) {
    this.rootView = rootView;
    this.estimateRange = estimateRange;
    this.estimatedFulfillmentLabel = estimatedFulfillmentLabel;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimatedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params, and attachment is left to the explicit
   * addView, so attachToParent true with a null parent fails there.
   */
  @NonNull
  public static EstimatedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.estimated_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimatedDeliveryBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with estimate_range present but
      // both later views missing, the error names estimated_fulfillment_label.
      id = R.id.estimate_range;
      CustomFontTextView estimateRange = ViewBindings.findChildViewById(rootView, id);
      if (estimateRange == null) {
        break missingId;
      }

      id = R.id.estimated_fulfillment_label;
      CustomFontTextView estimatedFulfillmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFulfillmentLabel == null) {
        break missingId;
      }

      id = R.id.text;
      CustomFontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new EstimatedDeliveryBinding((ConstraintLayout) rootView, estimateRange,
          estimatedFulfillmentLabel, text);
    }
    // Runs only after a break; getResourceName turns the stored int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
