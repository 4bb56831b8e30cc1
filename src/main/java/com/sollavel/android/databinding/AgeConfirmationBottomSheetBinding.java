/*
 * Gives typed access to the age_confirmation_bottom_sheet layout, whose root is a
 * CoordinatorLayout. bind finds the bottom_sheet_content LinearLayout, the description and
 * over_21_header texts, and the yes and no buttons by ID, in that order. The first ID not found
 * ends the lookups and raises a NullPointerException naming it. Otherwise the root and all five
 * views are stored in final fields.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class AgeConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final SollaVelButton no;

  @NonNull
  public final CustomFontTextView over21Header;

  @NonNull
  public final SollaVelButton yes;

  /**
   * Private, so instances are obtainable only through bind with every view already verified
   * non-null.
   */
  private AgeConfirmationBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull CustomFontTextView description,
      @NonNull SollaVelButton no, @NonNull CustomFontTextView over21Header,
      @NonNull SollaVelButton yes) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.description = description;
    this.no = no;
    this.over21Header = over21Header;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw a NullPointerException; the
   * root is attached before bind runs.
   */
  @NonNull
  public static AgeConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.age_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_content;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.description;
      CustomFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.no;
      SollaVelButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // The resource ID over_21_header fills the field over21Header.
      id = R.id.over_21_header;
      CustomFontTextView over21Header = ViewBindings.findChildViewById(rootView, id);
      if (over21Header == null) {
        break missingId;
      }

      id = R.id.yes;
      SollaVelButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup has succeeded; a root of
      // another type throws ClassCastException here.
      return new AgeConfirmationBottomSheetBinding((CoordinatorLayout) rootView, bottomSheetContent,
          description, no, over21Header, yes);
    }
    // Example: if yes is missing, the four earlier lookups succeed, id is R.id.yes, and the
    // exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
