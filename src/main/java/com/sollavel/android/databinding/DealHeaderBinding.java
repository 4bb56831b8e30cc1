/*
 * Binds five views of the deal header layout, whose root is a ConstraintLayout: three text views
 * and two plain views. inflate produces the root and delegates to bind, which checks the IDs in
 * declaration order and either builds the instance or throws naming the first missing one.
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

public final class DealHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView dealDescription;

  @NonNull
  public final CustomFontTextView progressLabel;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topLine2;

  private DealHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView dealDescription, @NonNull CustomFontTextView progressLabel,
      @NonNull CustomFontTextView titleText, @NonNull View topLine, @NonNull View topLine2) {
    this.rootView = rootView;
    this.dealDescription = dealDescription;
    this.progressLabel = progressLabel;
    this.titleText = titleText;
    this.topLine = topLine;
    this.topLine2 = topLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static DealHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams; adding happens on the next lines.
    View root = inflater.inflate(R.layout.deal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.deal_description;
      CustomFontTextView dealDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealDescription == null) {
        break missingId;
      }

      // This layout uses the ID progressLabel, a separate resource from progress_label in the
      // footer layouts, so changing one does not affect the other.
      id = R.id.progressLabel;
      CustomFontTextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_line2;
      View topLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topLine2 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast needs a ConstraintLayout root;
      // otherwise ClassCastException is thrown.
      return new DealHeaderBinding((ConstraintLayout) rootView, dealDescription, progressLabel,
          titleText, topLine, topLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking top_line2 gets past four lookups, and the message ends with
    // id/top_line2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
