/*
 * Binds the views of one deal step row: a RelativeLayout root, a LinearLayout container and three
 * text views for the step number, title and description. bind looks up four children by ID and
 * takes the fifth field from the root itself, and the inflate overloads reach it after inflating
 * the row layout. A missing child makes bind throw with the name of that ID.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class DealStepRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dealItemContainer;

  /**
   * The same object as rootView, kept under its own name.
   */
  @NonNull
  public final RelativeLayout dealRowStep;

  @NonNull
  public final CustomFontTextView stepDescription;

  @NonNull
  public final CustomFontTextView stepNumber;

  @NonNull
  public final CustomFontTextView stepTitle;

  private DealStepRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dealItemContainer, @NonNull RelativeLayout dealRowStep,
      @NonNull CustomFontTextView stepDescription, @NonNull CustomFontTextView stepNumber,
      @NonNull CustomFontTextView stepTitle) {
    this.rootView = rootView;
    this.dealItemContainer = dealItemContainer;
    this.dealRowStep = dealRowStep;
    this.stepDescription = stepDescription;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealStepRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealStepRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.deal_step_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealStepRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.deal_item_container;
      LinearLayout dealItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealItemContainer == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than looked up, so it cannot be missing and
      // needs no id assignment. If a later lookup fails, id holds that later ID.
      RelativeLayout dealRowStep = (RelativeLayout) rootView;

      id = R.id.step_description;
      CustomFontTextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      id = R.id.step_number;
      CustomFontTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.step_title;
      CustomFontTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice, once for the row field and once for the root, so
      // both fields refer to one view.
      return new DealStepRowBinding((RelativeLayout) rootView, dealItemContainer, dealRowStep,
          stepDescription, stepNumber, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
