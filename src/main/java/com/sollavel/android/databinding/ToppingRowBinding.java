/*
 * Binds the topping_row layout: a ConstraintLayout root holding a checkbox title, calorie and
 * quantity texts, a disclaimer icon, minus and plus images, a quantity ConstraintLayout, a
 * RelativeLayout, and a RadioGroup with left, whole and right radio buttons. inflate builds the
 * tree, and bind resolves twelve children by id plus the root itself, returning one holder whose
 * thirteen public fields are all non-null. Lookups follow the field order, and the first absent id
 * aborts binding with a NullPointerException naming it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontCheckBox;
import com.sollavel.android.views.CustomFontTextView;

public final class ToppingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView quantityTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomFontTextView toppingCalories;

  @NonNull
  public final ImageView toppingDisclaimerIcon;

  @NonNull
  public final AppCompatRadioButton toppingLeft;

  @NonNull
  public final ImageView toppingMinus;

  @NonNull
  public final RadioGroup toppingPlacementGroup;

  @NonNull
  public final ImageView toppingPlus;

  @NonNull
  public final ConstraintLayout toppingQuantity;

  @NonNull
  public final AppCompatRadioButton toppingRight;

  /**
   * Not a child view: bind fills it by casting the root, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout toppingRow;

  @NonNull
  public final CustomFontCheckBox toppingTitle;

  @NonNull
  public final AppCompatRadioButton toppingWhole;

  private ToppingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView quantityTitle, @NonNull RelativeLayout relativeLayout,
      @NonNull CustomFontTextView toppingCalories, @NonNull ImageView toppingDisclaimerIcon,
      @NonNull AppCompatRadioButton toppingLeft, @NonNull ImageView toppingMinus,
      @NonNull RadioGroup toppingPlacementGroup, @NonNull ImageView toppingPlus,
      @NonNull ConstraintLayout toppingQuantity, @NonNull AppCompatRadioButton toppingRight,
      @NonNull ConstraintLayout toppingRow, @NonNull CustomFontCheckBox toppingTitle,
      @NonNull AppCompatRadioButton toppingWhole) {
    this.rootView = rootView;
    this.quantityTitle = quantityTitle;
    this.relativeLayout = relativeLayout;
    this.toppingCalories = toppingCalories;
    this.toppingDisclaimerIcon = toppingDisclaimerIcon;
    this.toppingLeft = toppingLeft;
    this.toppingMinus = toppingMinus;
    this.toppingPlacementGroup = toppingPlacementGroup;
    this.toppingPlus = toppingPlus;
    this.toppingQuantity = toppingQuantity;
    this.toppingRight = toppingRight;
    this.toppingRow = toppingRow;
    this.toppingTitle = toppingTitle;
    this.toppingWhole = toppingWhole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToppingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToppingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the explicit addView below performs
    // attachment, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.topping_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToppingRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id holds the first id whose view
    // was missing. For example, with quantity_title found but relativeLayout absent, the message
    // ends with id/relativeLayout. Later ids are not searched once one fails.
    missingId: {
      id = R.id.quantity_title;
      CustomFontTextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.topping_calories;
      CustomFontTextView toppingCalories = ViewBindings.findChildViewById(rootView, id);
      if (toppingCalories == null) {
        break missingId;
      }

      id = R.id.topping_disclaimer_icon;
      // findChildViewById is generic, so its result is cast to the declared type; a view of a
      // different class under this id throws ClassCastException rather than yielding null.
      ImageView toppingDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (toppingDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.topping_left;
      AppCompatRadioButton toppingLeft = ViewBindings.findChildViewById(rootView, id);
      if (toppingLeft == null) {
        break missingId;
      }

      id = R.id.topping_minus;
      ImageView toppingMinus = ViewBindings.findChildViewById(rootView, id);
      if (toppingMinus == null) {
        break missingId;
      }

      id = R.id.topping_placement_group;
      RadioGroup toppingPlacementGroup = ViewBindings.findChildViewById(rootView, id);
      if (toppingPlacementGroup == null) {
        break missingId;
      }

      id = R.id.topping_plus;
      ImageView toppingPlus = ViewBindings.findChildViewById(rootView, id);
      if (toppingPlus == null) {
        break missingId;
      }

      id = R.id.topping_quantity;
      ConstraintLayout toppingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (toppingQuantity == null) {
        break missingId;
      }

      id = R.id.topping_right;
      AppCompatRadioButton toppingRight = ViewBindings.findChildViewById(rootView, id);
      if (toppingRight == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the row itself is taken by
      // casting. Placed after ten lookups, this cast throws ClassCastException only when those ten
      // ids were all found.
      ConstraintLayout toppingRow = (ConstraintLayout) rootView;

      id = R.id.topping_title;
      CustomFontCheckBox toppingTitle = ViewBindings.findChildViewById(rootView, id);
      if (toppingTitle == null) {
        break missingId;
      }

      id = R.id.topping_whole;
      AppCompatRadioButton toppingWhole = ViewBindings.findChildViewById(rootView, id);
      if (toppingWhole == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with rootView and toppingRow passing
      // the same ConstraintLayout.
      return new ToppingRowBinding((ConstraintLayout) rootView, quantityTitle, relativeLayout, toppingCalories, toppingDisclaimerIcon, toppingLeft, toppingMinus, toppingPlacementGroup, toppingPlus, toppingQuantity, toppingRight, toppingRow, toppingTitle, toppingWhole);
    }
    // getResourceName returns the full package:type/name form of the id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
