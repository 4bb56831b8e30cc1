/*
 * Connects the views of the activity_pizza_builder layout to typed, final fields so callers can
 * reach each one without doing their own lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up each required child by resource id in a fixed order and wraps four
 * included sub-layouts in their own binding objects. It then hands everything to the private
 * constructor, or throws instead of returning a partly filled object. Once built, an instance only
 * holds these references and keeps no other state.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.sollavel.android.utils.HintView;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.CustomInfoView;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityPizzaBuilderBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, returned by getRoot. bind casts whatever view it receives to
   * CoordinatorLayout, so a layout whose top element is another type fails with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SollaVelButton addExtraCheese;

  @NonNull
  public final RelativeLayout addExtraCheeseLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout complimentaryContainer;

  @NonNull
  public final View complimentaryDivider;

  @NonNull
  public final LinearLayout complimentaryInfoContainer;

  @NonNull
  public final CustomFontTextView complimentarySidesInformation;

  @NonNull
  public final CustomFontTextView complimentarySidesLabel;

  /**
   * Refers to the same object as rootView. bind fills it from the cast root rather than from an id
   * lookup, so the two fields are always identical.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout crustContainer;

  @NonNull
  public final View crustDivider;

  @NonNull
  public final CustomFontTextView crustInformation;

  @NonNull
  public final CustomFontTextView crustLabel;

  @NonNull
  public final LinearLayout crustModificationContainer;

  @NonNull
  public final View customizationDivider;

  @NonNull
  public final AppCompatImageView customizationDropdownImage;

  @NonNull
  public final CustomInfoView customizationInfoView;

  @NonNull
  public final CustomFontTextView customizationInformation;

  @NonNull
  public final CustomFontTextView customizationLabel;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final CustomFontTextView displayPrice;

  /**
   * Holds a binding for an included sub-layout rather than a view. bind builds it by calling that
   * binding's own bind on the view found under favorite_action_container.
   */
  @NonNull
  public final ProductFavoriteContainerBinding favoriteActionContainer;

  @NonNull
  public final CustomFontTextView moreInfoButton;

  /**
   * Also a nested binding, built the same way as favoriteActionContainer but from the view with id
   * pizzaFooterContainer.
   */
  @NonNull
  public final ProductBuilderFooterBinding pizzaFooterContainer;

  @NonNull
  public final ProgressBar priceCalProgressIndicator;

  @NonNull
  public final BetterViewSwitcher priceSwitcher;

  @NonNull
  public final CustomFontTextView productDescription;

  @NonNull
  public final LinearLayout productDescriptionMoreInfoButton;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final ScrollView productNestedScrollView;

  /**
   * Nested binding built from the view with id product_nutritional_info.
   */
  @NonNull
  public final ProductNutritionalInfoBinding productNutritionalInfo;

  @NonNull
  public final CustomFontTextView productTitleExpanded;

  @NonNull
  public final LinearLayout promoRibbonContainer;

  @NonNull
  public final CustomFontTextView servingLabel;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final View sizeDivider;

  @NonNull
  public final CustomFontTextView sizeInformation;

  @NonNull
  public final CustomFontTextView sizeLabel;

  /**
   * Nested binding built from the view with id tag_ribbon_container.
   */
  @NonNull
  public final LayoutNewRibbonBinding tagRibbonContainer;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final HintView tooltipHintview;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout toppingCustomizationRow;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which has
   * already checked every argument for null. The constructor just stores each reference without
   * checks of its own.
   */
  private ActivityPizzaBuilderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SollaVelButton addExtraCheese, @NonNull RelativeLayout addExtraCheeseLayout,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout complimentaryContainer,
      @NonNull View complimentaryDivider, @NonNull LinearLayout complimentaryInfoContainer,
      @NonNull CustomFontTextView complimentarySidesInformation,
      @NonNull CustomFontTextView complimentarySidesLabel,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout crustContainer,
      @NonNull View crustDivider, @NonNull CustomFontTextView crustInformation,
      @NonNull CustomFontTextView crustLabel,
      @NonNull LinearLayout crustModificationContainer, @NonNull View customizationDivider,
      @NonNull AppCompatImageView customizationDropdownImage,
      @NonNull CustomInfoView customizationInfoView,
      @NonNull CustomFontTextView customizationInformation,
      @NonNull CustomFontTextView customizationLabel, @NonNull View descriptionDivider,
      @NonNull CustomFontTextView displayPrice,
      @NonNull ProductFavoriteContainerBinding favoriteActionContainer,
      @NonNull CustomFontTextView moreInfoButton,
      @NonNull ProductBuilderFooterBinding pizzaFooterContainer,
      @NonNull ProgressBar priceCalProgressIndicator, @NonNull BetterViewSwitcher priceSwitcher,
      @NonNull CustomFontTextView productDescription,
      @NonNull LinearLayout productDescriptionMoreInfoButton,
      @NonNull AppCompatImageView productImage, @NonNull ScrollView productNestedScrollView,
      @NonNull ProductNutritionalInfoBinding productNutritionalInfo,
      @NonNull CustomFontTextView productTitleExpanded,
      @NonNull LinearLayout promoRibbonContainer, @NonNull CustomFontTextView servingLabel,
      @NonNull LinearLayout sizeContainer, @NonNull View sizeDivider,
      @NonNull CustomFontTextView sizeInformation, @NonNull CustomFontTextView sizeLabel,
      @NonNull LayoutNewRibbonBinding tagRibbonContainer, @NonNull AppCompatTextView titleView,
      @NonNull HintView tooltipHintview, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout toppingCustomizationRow) {
    this.rootView = rootView;
    this.addExtraCheese = addExtraCheese;
    this.addExtraCheeseLayout = addExtraCheeseLayout;
    this.backButton = backButton;
    this.complimentaryContainer = complimentaryContainer;
    this.complimentaryDivider = complimentaryDivider;
    this.complimentaryInfoContainer = complimentaryInfoContainer;
    this.complimentarySidesInformation = complimentarySidesInformation;
    this.complimentarySidesLabel = complimentarySidesLabel;
    this.coordinatorLayout = coordinatorLayout;
    this.crustContainer = crustContainer;
    this.crustDivider = crustDivider;
    this.crustInformation = crustInformation;
    this.crustLabel = crustLabel;
    this.crustModificationContainer = crustModificationContainer;
    this.customizationDivider = customizationDivider;
    this.customizationDropdownImage = customizationDropdownImage;
    this.customizationInfoView = customizationInfoView;
    this.customizationInformation = customizationInformation;
    this.customizationLabel = customizationLabel;
    this.descriptionDivider = descriptionDivider;
    this.displayPrice = displayPrice;
    this.favoriteActionContainer = favoriteActionContainer;
    this.moreInfoButton = moreInfoButton;
    this.pizzaFooterContainer = pizzaFooterContainer;
    this.priceCalProgressIndicator = priceCalProgressIndicator;
    this.priceSwitcher = priceSwitcher;
    this.productDescription = productDescription;
    this.productDescriptionMoreInfoButton = productDescriptionMoreInfoButton;
    this.productImage = productImage;
    this.productNestedScrollView = productNestedScrollView;
    this.productNutritionalInfo = productNutritionalInfo;
    this.productTitleExpanded = productTitleExpanded;
    this.promoRibbonContainer = promoRibbonContainer;
    this.servingLabel = servingLabel;
    this.sizeContainer = sizeContainer;
    this.sizeDivider = sizeDivider;
    this.sizeInformation = sizeInformation;
    this.sizeLabel = sizeLabel;
    this.tagRibbonContainer = tagRibbonContainer;
    this.titleView = titleView;
    this.tooltipHintview = tooltipHintview;
    this.topLayout = topLayout;
    this.toppingCustomizationRow = toppingCustomizationRow;
  }

  /**
   * Returns the object that bind received, already typed as CoordinatorLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. The returned root
   * therefore gets no layout params from a parent and sits in no hierarchy until the caller places
   * it.
   */
  @NonNull
  public static ActivityPizzaBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_pizza_builder and binds it. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView without a null check.
   */
  @NonNull
  public static ActivityPizzaBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new layout's root rather than the parent. A
    // non-null parent is still supplied so the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_pizza_builder, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new layout for bind. When
    // attachToParent is false, the caller must add getRoot() somewhere itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing hierarchy whose top view must be a CoordinatorLayout. Each
   * required child is fetched by id and checked in the order written. The first one not found ends
   * the search, and the method throws NullPointerException naming that id. Each lookup result
   * takes the type of the variable it is assigned to, so a view whose id matches but whose class
   * is incompatible fails with ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityPizzaBuilderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed. For the same reason, each step writes id before searching.
    int id;
    // A labelled block that gives all failures a single exit. Success returns from inside it, so
    // reaching the code after the block means a required view was absent.
    missingId: {
      id = R.id.addExtraCheese;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id, which is what every following null check relies on.
      SollaVelButton addExtraCheese = ViewBindings.findChildViewById(rootView, id);
      // Failure path example: if the layout had no addExtraCheese view, the break happens here
      // with id still equal to R.id.addExtraCheese, and the exception message names that resource.
      if (addExtraCheese == null) {
        break missingId;
      }

      id = R.id.addExtraCheeseLayout;
      RelativeLayout addExtraCheeseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addExtraCheeseLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.complimentary_container;
      LinearLayout complimentaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (complimentaryContainer == null) {
        break missingId;
      }

      id = R.id.complimentary_divider;
      View complimentaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (complimentaryDivider == null) {
        break missingId;
      }

      id = R.id.complimentary_info_container;
      LinearLayout complimentaryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (complimentaryInfoContainer == null) {
        break missingId;
      }

      id = R.id.complimentary_sides_information;
      CustomFontTextView complimentarySidesInformation = ViewBindings.findChildViewById(rootView, id);
      if (complimentarySidesInformation == null) {
        break missingId;
      }

      id = R.id.complimentary_sides_label;
      CustomFontTextView complimentarySidesLabel = ViewBindings.findChildViewById(rootView, id);
      if (complimentarySidesLabel == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the argument itself. If the top view
      // is another type, this cast throws ClassCastException instead of reaching the missing-id
      // path.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.crust_container;
      LinearLayout crustContainer = ViewBindings.findChildViewById(rootView, id);
      if (crustContainer == null) {
        break missingId;
      }

      id = R.id.crust_divider;
      View crustDivider = ViewBindings.findChildViewById(rootView, id);
      if (crustDivider == null) {
        break missingId;
      }

      id = R.id.crust_information;
      CustomFontTextView crustInformation = ViewBindings.findChildViewById(rootView, id);
      if (crustInformation == null) {
        break missingId;
      }

      id = R.id.crust_label;
      CustomFontTextView crustLabel = ViewBindings.findChildViewById(rootView, id);
      if (crustLabel == null) {
        break missingId;
      }

      id = R.id.crustModificationContainer;
      LinearLayout crustModificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (crustModificationContainer == null) {
        break missingId;
      }

      id = R.id.customization_divider;
      View customizationDivider = ViewBindings.findChildViewById(rootView, id);
      if (customizationDivider == null) {
        break missingId;
      }

      id = R.id.customization_dropdown_image;
      AppCompatImageView customizationDropdownImage = ViewBindings.findChildViewById(rootView, id);
      if (customizationDropdownImage == null) {
        break missingId;
      }

      id = R.id.customization_info_view;
      CustomInfoView customizationInfoView = ViewBindings.findChildViewById(rootView, id);
      if (customizationInfoView == null) {
        break missingId;
      }

      id = R.id.customization_information;
      CustomFontTextView customizationInformation = ViewBindings.findChildViewById(rootView, id);
      if (customizationInformation == null) {
        break missingId;
      }

      id = R.id.customization_label;
      CustomFontTextView customizationLabel = ViewBindings.findChildViewById(rootView, id);
      if (customizationLabel == null) {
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

      id = R.id.favorite_action_container;
      View favoriteActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteActionContainer == null) {
        break missingId;
      }
      // The included view is found first, then wrapped by the nested binding's bind. Nothing here
      // catches exceptions from that call, so any failure inside it goes straight to the caller
      // and skips the missingId path.
      ProductFavoriteContainerBinding binding_favoriteActionContainer = ProductFavoriteContainerBinding.bind(favoriteActionContainer);

      id = R.id.more_info_button;
      CustomFontTextView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.pizzaFooterContainer;
      View pizzaFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (pizzaFooterContainer == null) {
        break missingId;
      }
      // Same two-step pattern as favoriteActionContainer: locate the included root by id, then let
      // its own binding resolve the views inside it.
      ProductBuilderFooterBinding binding_pizzaFooterContainer = ProductBuilderFooterBinding.bind(pizzaFooterContainer);

      id = R.id.price_cal_progress_indicator;
      ProgressBar priceCalProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (priceCalProgressIndicator == null) {
        break missingId;
      }

      id = R.id.price_switcher;
      BetterViewSwitcher priceSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (priceSwitcher == null) {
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

      id = R.id.product_nutritional_info;
      View productNutritionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionalInfo == null) {
        break missingId;
      }
      // Nested binding for the nutritional info include, created as soon as its root is found.
      ProductNutritionalInfoBinding binding_productNutritionalInfo = ProductNutritionalInfoBinding.bind(productNutritionalInfo);

      id = R.id.product_title_expanded;
      CustomFontTextView productTitleExpanded = ViewBindings.findChildViewById(rootView, id);
      if (productTitleExpanded == null) {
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

      id = R.id.size_information;
      CustomFontTextView sizeInformation = ViewBindings.findChildViewById(rootView, id);
      if (sizeInformation == null) {
        break missingId;
      }

      id = R.id.size_label;
      CustomFontTextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.tag_ribbon_container;
      View tagRibbonContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagRibbonContainer == null) {
        break missingId;
      }
      // Last nested binding; the lookups after it are plain views again.
      LayoutNewRibbonBinding binding_tagRibbonContainer = LayoutNewRibbonBinding.bind(tagRibbonContainer);

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tooltip_hintview;
      HintView tooltipHintview = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHintview == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topping_customization_row;
      LinearLayout toppingCustomizationRow = ViewBindings.findChildViewById(rootView, id);
      if (toppingCustomizationRow == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed twice, as rootView and
      // as coordinatorLayout. Arguments must follow the constructor's parameter order exactly,
      // because many neighbouring parameters share a type, so a swap would still compile.
      return new ActivityPizzaBuilderBinding((CoordinatorLayout) rootView, addExtraCheese,
          addExtraCheeseLayout, backButton, complimentaryContainer, complimentaryDivider,
          complimentaryInfoContainer, complimentarySidesInformation, complimentarySidesLabel,
          coordinatorLayout, crustContainer, crustDivider, crustInformation, crustLabel,
          crustModificationContainer, customizationDivider, customizationDropdownImage,
          customizationInfoView, customizationInformation, customizationLabel, descriptionDivider,
          displayPrice, binding_favoriteActionContainer, moreInfoButton,
          binding_pizzaFooterContainer, priceCalProgressIndicator, priceSwitcher, productDescription,
          productDescriptionMoreInfoButton, productImage, productNestedScrollView,
          binding_productNutritionalInfo, productTitleExpanded, promoRibbonContainer, servingLabel,
          sizeContainer, sizeDivider, sizeInformation, sizeLabel, binding_tagRibbonContainer,
          titleView, tooltipHintview, topLayout, toppingCustomizationRow);
    }
    // Turns the numeric id left by the failed step into its resource name, in package:type/entry
    // form, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because later views are never looked up. Adding one
    // absent id may therefore reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
