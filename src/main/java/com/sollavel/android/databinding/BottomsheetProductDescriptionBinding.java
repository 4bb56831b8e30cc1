/*
 * Binds the bottomsheet_product_description layout, a ConstraintLayout holding an app bar, an
 * action bar container, dividers, a guideline and text views for a product description and its
 * nutrition details. inflate builds the tree and hands it to bind. Bind walks seventeen ids in a
 * fixed order and returns a binding only when every one is found; otherwise it throws naming the
 * first missing one. The action bar container is found as a plain View and wrapped in its own
 * PapaActionBarContainerBinding, so this binding holds a nested binding for that part.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class BottomsheetProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id actionBarContainer, not that view itself.
   */
  @NonNull
  public final PapaActionBarContainerBinding actionBarContainer;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The fields divider through divider4 are typed as plain View, so only View methods are
   * available without a cast. Each maps to its own id: divider, divider_2, divider_3 and
   * divider_4.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomFontTextView productDescription;

  @NonNull
  public final CustomFontTextView productDescriptionNutrientsGuide;

  /**
   * A ConstraintLayout found by id under the root. It is a separate object from the root
   * ConstraintLayout returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout productDescriptionNutrition;

  @NonNull
  public final CustomFontTextView productDescriptionServingSize;

  @NonNull
  public final CustomFontTextView productDescriptionSliceTitle;

  @NonNull
  public final CustomFontTextView productDescriptionTotalCalories;

  @NonNull
  public final CustomFontTextView productNutritionGuideLink;

  @NonNull
  public final CustomFontTextView productNutritionSeeAll;

  @NonNull
  public final CustomFontTextView productNutritionSubtitle;

  @NonNull
  public final CustomFontTextView productNutritionTitle;

  /**
   * Private, so bind is the only way to get an instance, and it supplies every argument only after
   * all lookups succeed. The argument order must match the call in bind: many parameters share a
   * type, so a swap would still compile.
   */
  private BottomsheetProductDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PapaActionBarContainerBinding actionBarContainer, @NonNull AppBarLayout appBar,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull Guideline guideline, @NonNull CustomFontTextView productDescription,
      @NonNull CustomFontTextView productDescriptionNutrientsGuide,
      @NonNull ConstraintLayout productDescriptionNutrition,
      @NonNull CustomFontTextView productDescriptionServingSize,
      @NonNull CustomFontTextView productDescriptionSliceTitle,
      @NonNull CustomFontTextView productDescriptionTotalCalories,
      @NonNull CustomFontTextView productNutritionGuideLink,
      @NonNull CustomFontTextView productNutritionSeeAll,
      @NonNull CustomFontTextView productNutritionSubtitle,
      @NonNull CustomFontTextView productNutritionTitle) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.appBar = appBar;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.guideline = guideline;
    this.productDescription = productDescription;
    this.productDescriptionNutrientsGuide = productDescriptionNutrientsGuide;
    this.productDescriptionNutrition = productDescriptionNutrition;
    this.productDescriptionServingSize = productDescriptionServingSize;
    this.productDescriptionSliceTitle = productDescriptionSliceTitle;
    this.productDescriptionTotalCalories = productDescriptionTotalCalories;
    this.productNutritionGuideLink = productNutritionGuideLink;
    this.productNutritionSeeAll = productNutritionSeeAll;
    this.productNutritionSubtitle = productNutritionSubtitle;
    this.productNutritionTitle = productNutritionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout parameters during inflation. The root is attached only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static BottomsheetProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root instead of parent, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.bottomsheet_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetProductDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.actionBarContainer;
      // Looked up as a plain View because only the nested binding is stored. The null check must
      // precede the nested bind call, which receives this view.
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }
      // Runs before app_bar and every later id are checked. If the nested bind fails, that failure
      // surfaces instead of a missing-view error for any later id in this layout.
      PapaActionBarContainerBinding binding_actionBarContainer = PapaActionBarContainerBinding.bind(actionBarContainer);

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.product_description;
      CustomFontTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_description_nutrients_guide;
      CustomFontTextView productDescriptionNutrientsGuide = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionNutrientsGuide == null) {
        break missingId;
      }

      id = R.id.product_description_nutrition;
      ConstraintLayout productDescriptionNutrition = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionNutrition == null) {
        break missingId;
      }

      id = R.id.product_description_serving_size;
      CustomFontTextView productDescriptionServingSize = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionServingSize == null) {
        break missingId;
      }

      id = R.id.product_description_slice_title;
      CustomFontTextView productDescriptionSliceTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionSliceTitle == null) {
        break missingId;
      }

      id = R.id.product_description_total_calories;
      CustomFontTextView productDescriptionTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTotalCalories == null) {
        break missingId;
      }

      id = R.id.product_nutrition_guide_link;
      CustomFontTextView productNutritionGuideLink = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionGuideLink == null) {
        break missingId;
      }

      id = R.id.product_nutrition_see_all;
      CustomFontTextView productNutritionSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionSeeAll == null) {
        break missingId;
      }

      id = R.id.product_nutrition_subtitle;
      CustomFontTextView productNutritionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionSubtitle == null) {
        break missingId;
      }

      id = R.id.product_nutrition_title;
      CustomFontTextView productNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type passes every id check
      // before failing with ClassCastException.
      return new BottomsheetProductDescriptionBinding((ConstraintLayout) rootView,
          binding_actionBarContainer, appBar, divider, divider2, divider3, divider4, guideline,
          productDescription, productDescriptionNutrientsGuide, productDescriptionNutrition,
          productDescriptionServingSize, productDescriptionSliceTitle,
          productDescriptionTotalCalories, productNutritionGuideLink, productNutritionSeeAll,
          productNutritionSubtitle, productNutritionTitle);
    }
    // Example: with every view present except product_nutrition_see_all, the walk passes fourteen
    // ids and stops at the fifteenth. The message names product_nutrition_see_all, and
    // product_nutrition_subtitle and product_nutrition_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
