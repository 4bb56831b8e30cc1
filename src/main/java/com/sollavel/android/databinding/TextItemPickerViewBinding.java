/*
 * Binds a picker layout: a ConstraintLayout root with decrement and increment RelativeLayout
 * buttons, a minus and a plus AppCompatImageView, and a CustomFontTextView for the value. inflate
 * creates the tree and bind resolves the five children in a fixed order. Callers get either a
 * complete holder with every field non-null or a NullPointerException naming the first absent id.
 * No state exists beyond the final fields set once in the constructor.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class TextItemPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout decrementButton;

  @NonNull
  public final RelativeLayout incrementButton;

  @NonNull
  public final AppCompatImageView minusImage;

  @NonNull
  public final AppCompatImageView plusImage;

  @NonNull
  public final CustomFontTextView valueText;

  private TextItemPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout decrementButton, @NonNull RelativeLayout incrementButton,
      @NonNull AppCompatImageView minusImage, @NonNull AppCompatImageView plusImage,
      @NonNull CustomFontTextView valueText) {
    this.rootView = rootView;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.minusImage = minusImage;
    this.plusImage = plusImage;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent shape
    // the layout params; attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.text_item_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if decrementButton
    // and incrementButton are found but minusImage is not, id stays R.id.minusImage, and plusImage
    // and valueText are never searched.
    missingId: {
      id = R.id.decrementButton;
      RelativeLayout decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      RelativeLayout incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.minusImage;
      AppCompatImageView minusImage = ViewBindings.findChildViewById(rootView, id);
      if (minusImage == null) {
        break missingId;
      }

      id = R.id.plusImage;
      AppCompatImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.valueText;
      CustomFontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five children are found, so a wrong root
      // type surfaces as ClassCastException rather than a missing-id error.
      return new TextItemPickerViewBinding((ConstraintLayout) rootView, decrementButton, incrementButton, minusImage, plusImage, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
