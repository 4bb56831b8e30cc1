/*
 * Binds the product_number_picker layout: a LinearLayout root holding decrement and increment
 * image buttons and a text view for the value. inflate creates the tree and hands it to bind,
 * which finds the three children in order and builds the binding only when all exist. The binding
 * holds view references only and sets no listeners or text itself.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ProductNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton numberPickerDecrement;

  @NonNull
  public final ImageButton numberPickerIncrement;

  @NonNull
  public final CustomFontTextView numberPickerValue;

  private ProductNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton numberPickerDecrement, @NonNull ImageButton numberPickerIncrement,
      @NonNull CustomFontTextView numberPickerValue) {
    this.rootView = rootView;
    this.numberPickerDecrement = numberPickerDecrement;
    this.numberPickerIncrement = numberPickerIncrement;
    this.numberPickerValue = numberPickerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. When attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.product_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNumberPickerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Checked in the order decrement, increment, value, so if both buttons are missing the error
    // names number_picker_decrement.
    missingId: {
      id = R.id.number_picker_decrement;
      ImageButton numberPickerDecrement = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDecrement == null) {
        break missingId;
      }

      id = R.id.number_picker_increment;
      ImageButton numberPickerIncrement = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerIncrement == null) {
        break missingId;
      }

      id = R.id.number_picker_value;
      CustomFontTextView numberPickerValue = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerValue == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, or it throws ClassCastException
      // here.
      return new ProductNumberPickerBinding((LinearLayout) rootView, numberPickerDecrement,
          numberPickerIncrement, numberPickerValue);
    }
    // Only reached through a break, with id set to the lookup that failed; the readable name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
