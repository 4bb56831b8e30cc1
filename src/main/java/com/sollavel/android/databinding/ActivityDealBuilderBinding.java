/*
 * Gives typed access to the deal builder layout. The layout holds two groups of views: one for a
 * regular deal, with a card, close icon and step and footer containers in a CoordinatorLayout, and
 * one prefixed mm, with a banner, name, description and step container in a ScrollView. A toolbar
 * and its title complete the set. Both inflate overloads build R.layout.activity_deal_builder and
 * delegate to bind, which resolves sixteen ids in order and wraps the included footer and header
 * in DealFooterBinding and DealHeaderBinding. Every field is required, so the layout must contain
 * both groups at once, and the first absent id aborts with a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;

public final class ActivityDealBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeMixMatchDeal;

  @NonNull
  public final CardView dealCard;

  @NonNull
  public final AppCompatImageView dealClose;

  /**
   * Distinct from footerContainer: this is the LinearLayout under id deal_footer_container, while
   * footerContainer is the nested binding for id footer_container.
   */
  @NonNull
  public final LinearLayout dealFooterContainer;

  @NonNull
  public final CoordinatorLayout dealLayout;

  @NonNull
  public final LinearLayout dealStepContainer;

  @NonNull
  public final DealFooterBinding footerContainer;

  @NonNull
  public final DealHeaderBinding headerContainer;

  @NonNull
  public final LinearLayout linearLayoutSteps;

  @NonNull
  public final ScrollView mixMatchDealLayout;

  @NonNull
  public final AppCompatImageView mmBannerImage;

  @NonNull
  public final CustomFontTextView mmDealDescription;

  @NonNull
  public final CustomFontTextView mmDealName;

  @NonNull
  public final LinearLayout mmDealStepContainer;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  private ActivityDealBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeMixMatchDeal, @NonNull CardView dealCard,
      @NonNull AppCompatImageView dealClose, @NonNull LinearLayout dealFooterContainer,
      @NonNull CoordinatorLayout dealLayout, @NonNull LinearLayout dealStepContainer,
      @NonNull DealFooterBinding footerContainer, @NonNull DealHeaderBinding headerContainer,
      @NonNull LinearLayout linearLayoutSteps, @NonNull ScrollView mixMatchDealLayout,
      @NonNull AppCompatImageView mmBannerImage, @NonNull CustomFontTextView mmDealDescription,
      @NonNull CustomFontTextView mmDealName, @NonNull LinearLayout mmDealStepContainer,
      @NonNull PJToolBar toolBar, @NonNull CustomFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.closeMixMatchDeal = closeMixMatchDeal;
    this.dealCard = dealCard;
    this.dealClose = dealClose;
    this.dealFooterContainer = dealFooterContainer;
    this.dealLayout = dealLayout;
    this.dealStepContainer = dealStepContainer;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.linearLayoutSteps = linearLayoutSteps;
    this.mixMatchDealLayout = mixMatchDealLayout;
    this.mmBannerImage = mmBannerImage;
    this.mmDealDescription = mmDealDescription;
    this.mmDealName = mmDealName;
    this.mmDealStepContainer = mmDealStepContainer;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deal_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealBuilderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in id.
    int id;
    // Sixteen ids are checked in field order. The regular-deal and mm views are all required, so a
    // layout holding only one group fails at that group's first absent id.
    missingId: {
      id = R.id.close_mix_match_deal;
      AppCompatImageView closeMixMatchDeal = ViewBindings.findChildViewById(rootView, id);
      if (closeMixMatchDeal == null) {
        break missingId;
      }

      id = R.id.deal_card;
      CardView dealCard = ViewBindings.findChildViewById(rootView, id);
      if (dealCard == null) {
        break missingId;
      }

      id = R.id.deal_close;
      AppCompatImageView dealClose = ViewBindings.findChildViewById(rootView, id);
      if (dealClose == null) {
        break missingId;
      }

      id = R.id.deal_footer_container;
      LinearLayout dealFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealFooterContainer == null) {
        break missingId;
      }

      id = R.id.deal_layout;
      CoordinatorLayout dealLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealLayout == null) {
        break missingId;
      }

      id = R.id.deal_step_container;
      LinearLayout dealStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealStepContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      // Only the include's presence is checked here; DealFooterBinding.bind on the next step
      // handles the views inside it.
      View footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }
      // Runs before header_container is looked up, so an exception from the footer's bind surfaces
      // first even when the header is missing too.
      DealFooterBinding binding_footerContainer = DealFooterBinding.bind(footerContainer);

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // Follows the footer's pattern: the header include is wrapped in its own binding, and only
      // that binding is stored.
      DealHeaderBinding binding_headerContainer = DealHeaderBinding.bind(headerContainer);

      id = R.id.linearLayoutSteps;
      LinearLayout linearLayoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSteps == null) {
        break missingId;
      }

      id = R.id.mix_match_deal_layout;
      ScrollView mixMatchDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (mixMatchDealLayout == null) {
        break missingId;
      }

      id = R.id.mmBannerImage;
      AppCompatImageView mmBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (mmBannerImage == null) {
        break missingId;
      }

      id = R.id.mm_deal_description;
      CustomFontTextView mmDealDescription = ViewBindings.findChildViewById(rootView, id);
      if (mmDealDescription == null) {
        break missingId;
      }

      id = R.id.mm_deal_name;
      CustomFontTextView mmDealName = ViewBindings.findChildViewById(rootView, id);
      if (mmDealName == null) {
        break missingId;
      }

      id = R.id.mm_deal_step_container;
      LinearLayout mmDealStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (mmDealStepContainer == null) {
        break missingId;
      }

      // tool_bar and toolbar_title are separate required ids, and the first one missing ends the
      // search.
      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all sixteen lookups, so a wrong root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityDealBuilderBinding((ConstraintLayout) rootView, closeMixMatchDeal, dealCard,
          dealClose, dealFooterContainer, dealLayout, dealStepContainer, binding_footerContainer,
          binding_headerContainer, linearLayoutSteps, mixMatchDealLayout, mmBannerImage,
          mmDealDescription, mmDealName, mmDealStepContainer, toolBar, toolbarTitle);
    }
    // For example, a missing mm_deal_name yields Missing required view with ID:
    // com.sollavel.android:id/mm_deal_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
