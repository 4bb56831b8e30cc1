/*
 * Holds typed references to a small picker layout with a LinearLayout root, two image views for
 * decrement and increment, and a text view for the value. inflate creates the layout detached,
 * attaches it to a parent only on request and passes the root to bind. bind finds the three
 * children by id and throws with the resource name of the first one missing.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView numberPickerDecrement;

  @NonNull
  public final ImageView numberPickerIncrement;

  @NonNull
  public final CustomFontTextView numberPickerValue;

  private NumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView numberPickerDecrement, @NonNull ImageView numberPickerIncrement,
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
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets it produce the root's layout params while leaving
    // attachment to the addView call below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // With both image views missing, the error names number_picker_decrement, since it is looked
    // up first.
    missingId: {
      id = R.id.number_picker_decrement;
      ImageView numberPickerDecrement = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDecrement == null) {
        break missingId;
      }

      id = R.id.number_picker_increment;
      ImageView numberPickerIncrement = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerIncrement == null) {
        break missingId;
      }

      id = R.id.number_picker_value;
      CustomFontTextView numberPickerValue = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerValue == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout. Any other root type throws
      // ClassCastException here, but only after all three lookups have succeeded.
      return new NumberPickerBinding((LinearLayout) rootView, numberPickerDecrement,
          numberPickerIncrement, numberPickerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
