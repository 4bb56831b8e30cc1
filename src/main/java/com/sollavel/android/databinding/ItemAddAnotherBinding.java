/*
 * Binds the item_add_another layout, whose ConstraintLayout root doubles as the deal row step and
 * holds a step number, title and subtitle text. bind reads the root directly for dealRowStep, then
 * looks up the three text views by id. It throws a NullPointerException naming the first one
 * missing. Both inflate overloads feed into bind.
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

public final class ItemAddAnotherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout dealRowStep;

  @NonNull
  public final CustomFontTextView stepNumber;

  @NonNull
  public final CustomFontTextView subTitleTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  private ItemAddAnotherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dealRowStep, @NonNull CustomFontTextView stepNumber,
      @NonNull CustomFontTextView subTitleTextView, @NonNull CustomFontTextView titleTextView) {
    this.rootView = rootView;
    this.dealRowStep = dealRowStep;
    this.stepNumber = stepNumber;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, so attachToParent true
    // needs a parent.
    View root = inflater.inflate(R.layout.item_add_another, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAnotherBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any id is recorded, so a root that is not a ConstraintLayout
    // fails with ClassCastException rather than the missing-view message.
    missingId: {
      // The root view itself is the deal row step.
      ConstraintLayout dealRowStep = (ConstraintLayout) rootView;

      id = R.id.step_number;
      CustomFontTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      CustomFontTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomFontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as dealRowStep.
      return new ItemAddAnotherBinding((ConstraintLayout) rootView, dealRowStep, stepNumber,
          subTitleTextView, titleTextView);
    }
    // id holds whichever of step_number, subTitleTextView or titleTextView was last searched and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
