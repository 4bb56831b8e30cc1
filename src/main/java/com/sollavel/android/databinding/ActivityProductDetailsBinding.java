/*
 * Gives typed access to the views of the activity_product_details layout: image, title, price,
 * size and bake-instruction sections, description, favorite and nutrition blocks, ribbons and
 * footer. inflate builds the tree from the layout and passes it to bind. bind resolves each
 * required id in a fixed order, wraps included sub-layouts in their own binding objects and throws
 * on the first id it cannot find. The root is a CoordinatorLayout that is also exposed as
 * productDetailsContainer, so two fields refer to one view. After bind returns, every field is
 * final and non-null, and the object keeps no other state.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout bakeInstructionsContainer;

  @NonNull
  public final CustomFontTextView bakeInstructionsLabel;

  @NonNull
  public final LinearLayout complimentaryContainer;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final CustomFontTextView displayPrice;

  /**
   * A binding built from the included footer view, so callers reach the footer's children through
   * this object rather than by searching the root again.
   */
  @NonNull
  public final ProductBuilderFooterBinding footerContainer;

  @NonNull
  public final View instructionsDivider;

  @NonNull
  public final CustomFontTextView instructionsSpinnerText;

  @NonNull
  public final CustomFontTextView moreInfoButton;

  @NonNull
  public final CustomFontTextView productDescription;

  @NonNull
  public final LinearLayout productDescriptionMoreInfoButton;

  /**
   * Holds the same object as rootView. The container is the root itself, so bind assigns the cast
   * root instead of looking it up among the root's descendants.
   */
  @NonNull
  public final CoordinatorLayout productDetailsContainer;

  /**
   * A nested binding for the included favorite section, created in bind from the view found under
   * productFavoriteContainer.
   */
  @NonNull
  public final ProductFavoriteContainerBinding productFavoriteContainer;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ScrollView productNestedScrollView;

  /**
   * A nested binding for the included nutritional-info section; it is created only after that
   * view's null check passes.
   */
  @NonNull
  public final ProductNutritionalInfoBinding productNutritionalInfo;

  @NonNull
  public final CustomFontTextView productTitleExpanded;

  @NonNull
  public final ConstraintLayout productTitleLayout;

  @NonNull
  public final LinearLayout promoRibbonContainer;

  @NonNull
  public final CustomFontTextView servingLabel;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final View sizeDivider;

  @NonNull
  public final CustomFontTextView sizeLabel;

  @NonNull
  public final CustomFontTextView sizeSpinnerText;

  /**
   * Held as a LayoutNewRibbonBinding for an included layout, unlike promoRibbonContainer, which is
   * a plain LinearLayout found directly.
   */
  @NonNull
  public final LayoutNewRibbonBinding tagRibbonContainer;

  /**
   * Typed as AppCompatTextView, while most text views here are CustomFontTextView. The declared
   * type must match the element in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Private, with one parameter per field in field order; only bind calls it, after every required
   * view has been found or cast.
   */
  private ActivityProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout bakeInstructionsContainer,
      @NonNull CustomFontTextView bakeInstructionsLabel,
      @NonNull LinearLayout complimentaryContainer, @NonNull View descriptionDivider,
      @NonNull CustomFontTextView displayPrice, @NonNull ProductBuilderFooterBinding footerContainer,
      @NonNull View instructionsDivider, @NonNull CustomFontTextView instructionsSpinnerText,
      @NonNull CustomFontTextView moreInfoButton, @NonNull CustomFontTextView productDescription,
      @NonNull LinearLayout productDescriptionMoreInfoButton,
      @NonNull CoordinatorLayout productDetailsContainer,
      @NonNull ProductFavoriteContainerBinding productFavoriteContainer,
      @NonNull AppCompatImageView productImage, @NonNull ScrollView productNestedScrollView,
      @NonNull ProductNutritionalInfoBinding productNutritionalInfo,
      @NonNull CustomFontTextView productTitleExpanded,
      @NonNull ConstraintLayout productTitleLayout, @NonNull LinearLayout promoRibbonContainer,
      @NonNull CustomFontTextView servingLabel, @NonNull LinearLayout sizeContainer,
      @NonNull View sizeDivider, @NonNull CustomFontTextView sizeLabel,
      @NonNull CustomFontTextView sizeSpinnerText,
      @NonNull LayoutNewRibbonBinding tagRibbonContainer, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bakeInstructionsContainer = bakeInstructionsContainer;
    this.bakeInstructionsLabel = bakeInstructionsLabel;
    this.complimentaryContainer = complimentaryContainer;
    this.descriptionDivider = descriptionDivider;
    this.displayPrice = displayPrice;
    this.footerContainer = footerContainer;
    this.instructionsDivider = instructionsDivider;
    this.instructionsSpinnerText = instructionsSpinnerText;
    this.moreInfoButton = moreInfoButton;
    this.productDescription = productDescription;
    this.productDescriptionMoreInfoButton = productDescriptionMoreInfoButton;
    this.productDetailsContainer = productDetailsContainer;
    this.productFavoriteContainer = productFavoriteContainer;
    this.productImage = productImage;
    this.productNestedScrollView = productNestedScrollView;
    this.productNutritionalInfo = productNutritionalInfo;
    this.productTitleExpanded = productTitleExpanded;
    this.productTitleLayout = productTitleLayout;
    this.promoRibbonContainer = promoRibbonContainer;
    this.servingLabel = servingLabel;
    this.sizeContainer = sizeContainer;
    this.sizeDivider = sizeDivider;
    this.sizeLabel = sizeLabel;
    this.sizeSpinnerText = sizeSpinnerText;
    this.tagRibbonContainer = tagRibbonContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked, so bind always receives
    // the layout's own root and not the parent. With attachToParent true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the break path reports the view that was being
    // looked for. If a layout lacks both size_label and titleView, only size_label is named,
    // because it is checked first.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so its result is cast unchecked to the variable's type; null
      // means no view with this id exists under the root.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bake_instructions_container;
      LinearLayout bakeInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bakeInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.bake_instructions_label;
      CustomFontTextView bakeInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bakeInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.complimentary_container;
      LinearLayout complimentaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (complimentaryContainer == null) {
        break missingId;
      }

      id = R.id.description_divider;
      View descriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.display_price;
      CustomFontTextView displayPrice = ViewBindings.findChildViewById(rootView, id);
      if (displayPrice == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      View footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }
      // The footer view is wrapped only after its null check. The raw View stays local and only
      // the nested binding reaches the constructor.
      ProductBuilderFooterBinding binding_footerContainer = ProductBuilderFooterBinding.bind(footerContainer);

      id = R.id.instructions_divider;
      View instructionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionsDivider == null) {
        break missingId;
      }

      id = R.id.instructionsSpinnerText;
      CustomFontTextView instructionsSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsSpinnerText == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      CustomFontTextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.product_description;
      CustomFontTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_description_more_info_button;
      LinearLayout productDescriptionMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionMoreInfoButton == null) {
        break missingId;
      }

      // No id is recorded for this step because nothing is searched. The cast runs partway through
      // the lookups, so a root that is not a CoordinatorLayout throws ClassCastException before
      // productFavoriteContainer and the later ids are checked.
      CoordinatorLayout productDetailsContainer = (CoordinatorLayout) rootView;

      id = R.id.productFavoriteContainer;
      View productFavoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (productFavoriteContainer == null) {
        break missingId;
      }
      ProductFavoriteContainerBinding binding_productFavoriteContainer = ProductFavoriteContainerBinding.bind(productFavoriteContainer);

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_nested_scroll_view;
      ScrollView productNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productNestedScrollView == null) {
        break missingId;
      }

      id = R.id.productNutritionalInfo;
      View productNutritionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionalInfo == null) {
        break missingId;
      }
      ProductNutritionalInfoBinding binding_productNutritionalInfo = ProductNutritionalInfoBinding.bind(productNutritionalInfo);

      id = R.id.product_title_expanded;
      CustomFontTextView productTitleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (productTitleExpanded == null) {
        break missingId;
      }

      id = R.id.product_title_layout;
      ConstraintLayout productTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTitleLayout == null) {
        break missingId;
      }

      id = R.id.promo_ribbon_container;
      LinearLayout promoRibbonContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoRibbonContainer == null) {
        break missingId;
      }

      id = R.id.serving_label;
      CustomFontTextView servingLabel = ViewBindings.findChildViewById(rootView, id);
      if (servingLabel == null) {
        break missingId;
      }

      id = R.id.size_container;
      LinearLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeContainer == null) {
        break missingId;
      }

      id = R.id.size_divider;
      View sizeDivider = ViewBindings.findChildViewById(rootView, id);
      if (sizeDivider == null) {
        break missingId;
      }

      id = R.id.size_label;
      CustomFontTextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.sizeSpinnerText;
      CustomFontTextView sizeSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (sizeSpinnerText == null) {
        break missingId;
      }

      id = R.id.tagRibbonContainer;
      View tagRibbonContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagRibbonContainer == null) {
        break missingId;
      }
      LayoutNewRibbonBinding binding_tagRibbonContainer = LayoutNewRibbonBinding.bind(tagRibbonContainer);

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as
      // productDetailsContainer, and this cast cannot fail because the earlier one already
      // succeeded.
      return new ActivityProductDetailsBinding((CoordinatorLayout) rootView, backButton,
          bakeInstructionsContainer, bakeInstructionsLabel, complimentaryContainer,
          descriptionDivider, displayPrice, binding_footerContainer, instructionsDivider,
          instructionsSpinnerText, moreInfoButton, productDescription,
          productDescriptionMoreInfoButton, productDetailsContainer, binding_productFavoriteContainer,
          productImage, productNestedScrollView, binding_productNutritionalInfo,
          productTitleExpanded, productTitleLayout, promoRibbonContainer, servingLabel,
          sizeContainer, sizeDivider, sizeLabel, sizeSpinnerText, binding_tagRibbonContainer,
          titleView);
    }
    // Reached only by a break out of the labelled block. getResourceName yields the full
    // package:id/name form of the last id tried, and the exception is reported as a
    // NullPointerException even though the cause is a layout lacking that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
