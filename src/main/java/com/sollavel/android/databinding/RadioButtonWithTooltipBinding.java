/*
 * Binds the radio button with tooltip layout, a ConstraintLayout holding a custom radio button and
 * a tooltip image, to typed fields. Inflate creates the view tree from the layout resource and
 * hands it to bind, and bind can also be called directly on a view inflated elsewhere. Lookups run
 * in order, radio button first, and the first missing child stops construction with an exception
 * naming it.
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
import com.sollavel.android.views.CustomFontRadioButton;

public final class RadioButtonWithTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontRadioButton itemRadioButton;

  @NonNull
  public final ImageView tooltipBtn;

  private RadioButtonWithTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontRadioButton itemRadioButton, @NonNull ImageView tooltipBtn) {
    this.rootView = rootView;
    this.itemRadioButton = itemRadioButton;
    this.tooltipBtn = tooltipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonWithTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonWithTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.radio_button_with_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonWithTooltipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.itemRadioButton;
      CustomFontRadioButton itemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioButton == null) {
        break missingId;
      }

      id = R.id.tooltipBtn;
      ImageView tooltipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBtn == null) {
        break missingId;
      }

      // Reached only when both children were found; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new RadioButtonWithTooltipBinding((ConstraintLayout) rootView, itemRadioButton,
          tooltipBtn);
    }
    // id still holds the failed lookup, so a missing tooltipBtn is reported by its resource name
    // rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
