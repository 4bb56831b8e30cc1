/*
 * Binds the sides_card layout's views to typed fields so callers reach them without repeated
 * lookups. The two inflate overloads build the view tree, optionally add it to a parent, and then
 * pass the root to bind. bind looks up each of the nine required views by id and creates the
 * object only when all of them are present. Every field is final and set once in the private
 * constructor, so each instance is tied to one view tree.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.menu.product.FixedRatioImageView;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public final class SidesCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetterViewSwitcher addButtonViewSwitcher;

  @NonNull
  public final CustomFontTextView addSides;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final AppCompatSpinner qtySpinner;

  @NonNull
  public final FixedRatioImageView sidesCardImage;

  @NonNull
  public final CustomFontTextView sidesCardPrice;

  @NonNull
  public final CustomFontTextView sidesCardTitle;

  @NonNull
  public final AppCompatSpinner sidesSpinner;

  @NonNull
  public final LinearLayout upsellCardText;

  private SidesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterViewSwitcher addButtonViewSwitcher, @NonNull CustomFontTextView addSides,
      @NonNull ProgressBar progressIndicator, @NonNull AppCompatSpinner qtySpinner,
      @NonNull FixedRatioImageView sidesCardImage, @NonNull CustomFontTextView sidesCardPrice,
      @NonNull CustomFontTextView sidesCardTitle, @NonNull AppCompatSpinner sidesSpinner,
      @NonNull LinearLayout upsellCardText) {
    this.rootView = rootView;
    this.addButtonViewSwitcher = addButtonViewSwitcher;
    this.addSides = addSides;
    this.progressIndicator = progressIndicator;
    this.qtySpinner = qtySpinner;
    this.sidesCardImage = sidesCardImage;
    this.sidesCardPrice = sidesCardPrice;
    this.sidesCardTitle = sidesCardTitle;
    this.sidesSpinner = sidesSpinner;
    this.upsellCardText = upsellCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while the
    // return value stays the layout's own root rather than the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.sides_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidesCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order and stop at the first absent view, so if both add_sides and
    // qty_spinner are missing, only add_sides is reported.
    missingId: {
      id = R.id.add_button_view_switcher;
      BetterViewSwitcher addButtonViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (addButtonViewSwitcher == null) {
        break missingId;
      }

      id = R.id.add_sides;
      CustomFontTextView addSides = ViewBindings.findChildViewById(rootView, id);
      if (addSides == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.qty_spinner;
      AppCompatSpinner qtySpinner = ViewBindings.findChildViewById(rootView, id);
      if (qtySpinner == null) {
        break missingId;
      }

      id = R.id.sides_card_image;
      FixedRatioImageView sidesCardImage = ViewBindings.findChildViewById(rootView, id);
      if (sidesCardImage == null) {
        break missingId;
      }

      id = R.id.sides_card_price;
      CustomFontTextView sidesCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (sidesCardPrice == null) {
        break missingId;
      }

      id = R.id.sides_card_title;
      CustomFontTextView sidesCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (sidesCardTitle == null) {
        break missingId;
      }

      id = R.id.sides_spinner;
      AppCompatSpinner sidesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sidesSpinner == null) {
        break missingId;
      }

      id = R.id.upsell_card_text;
      LinearLayout upsellCardText = ViewBindings.findChildViewById(rootView, id);
      if (upsellCardText == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded; the cast still throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new SidesCardBinding((ConstraintLayout) rootView, addButtonViewSwitcher, addSides,
          progressIndicator, qtySpinner, sidesCardImage, sidesCardPrice, sidesCardTitle,
          sidesSpinner, upsellCardText);
    }
    // For example, a tree lacking sides_spinner leaves id equal to R.id.sides_spinner, and
    // getResourceName turns that into a package:id/sides_spinner style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
