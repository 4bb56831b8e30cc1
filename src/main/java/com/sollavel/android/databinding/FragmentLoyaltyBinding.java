/*
 * Gives typed access to every required view of the fragment_loyalty layout. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each child in field order and wraps the
 * two badge includes and the history include in their own binding objects. It then builds the
 * instance through the private constructor. A missing child ends binding with a
 * NullPointerException naming that id, and the root must be a LinearLayout because bind casts it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.menu.loyalty.RewardsSummaryCardView;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.RobotoButton;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was bound
 * from; inflating the layout again yields a separate binding with separate references.
 */
public final class FragmentLoyaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView eamArrow;

  /**
   * A nested binding for an included badge layout rather than a raw view; its count text is
   * reached through this object.
   */
  @NonNull
  public final LoyaltyOffersBadgeLayoutBinding eamBadge;

  @NonNull
  public final CustomFontTextView eamTitle;

  @NonNull
  public final ConstraintLayout earlyOffersContainer;

  @NonNull
  public final ConstraintLayout guestUserCardView;

  /**
   * Built by CardRedeemableHistoryBinding.bind from the view carrying the historyCardView id.
   */
  @NonNull
  public final CardRedeemableHistoryBinding historyCardView;

  /**
   * A second binding of the same badge layout as eamBadge; its lookup ran only inside the
   * loyaltyBadge subtree, so its views are distinct from those under eamBadge.
   */
  @NonNull
  public final LoyaltyOffersBadgeLayoutBinding loyaltyBadge;

  @NonNull
  public final NestedScrollView loyaltyScrollView;

  @NonNull
  public final AppCompatImageView offersArrow;

  @NonNull
  public final ConstraintLayout offersContainer;

  @NonNull
  public final CustomFontTextView offersTitle;

  @NonNull
  public final LinearLayout redeemCodeButton;

  @NonNull
  public final CardView redeemCodeButtonView;

  @NonNull
  public final RewardsSummaryCardView rewardsSummaryCardView;

  @NonNull
  public final RobotoButton signInButton;

  @NonNull
  public final CustomFontTextView signUpButton;

  @NonNull
  public final PJToolBar toolBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private FragmentLoyaltyBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView eamArrow, @NonNull LoyaltyOffersBadgeLayoutBinding eamBadge,
      @NonNull CustomFontTextView eamTitle, @NonNull ConstraintLayout earlyOffersContainer,
      @NonNull ConstraintLayout guestUserCardView,
      @NonNull CardRedeemableHistoryBinding historyCardView,
      @NonNull LoyaltyOffersBadgeLayoutBinding loyaltyBadge,
      @NonNull NestedScrollView loyaltyScrollView, @NonNull AppCompatImageView offersArrow,
      @NonNull ConstraintLayout offersContainer, @NonNull CustomFontTextView offersTitle,
      @NonNull LinearLayout redeemCodeButton, @NonNull CardView redeemCodeButtonView,
      @NonNull RewardsSummaryCardView rewardsSummaryCardView,
      @NonNull RobotoButton signInButton, @NonNull CustomFontTextView signUpButton,
      @NonNull PJToolBar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.eamArrow = eamArrow;
    this.eamBadge = eamBadge;
    this.eamTitle = eamTitle;
    this.earlyOffersContainer = earlyOffersContainer;
    this.guestUserCardView = guestUserCardView;
    this.historyCardView = historyCardView;
    this.loyaltyBadge = loyaltyBadge;
    this.loyaltyScrollView = loyaltyScrollView;
    this.offersArrow = offersArrow;
    this.offersContainer = offersContainer;
    this.offersTitle = offersTitle;
    this.redeemCodeButton = redeemCodeButton;
    this.redeemCodeButtonView = redeemCodeButtonView;
    this.rewardsSummaryCardView = rewardsSummaryCardView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.toolBar = toolBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lets the inflater build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_loyalty, parent, false);
    // parent must be non-null when attachToParent is true, or addView runs on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A failed check breaks out of this labeled block while id still holds the id just tried, and
    // the return inside is reached only when all 18 lookups succeed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.eamArrow;
      AppCompatImageView eamArrow = ViewBindings.findChildViewById(rootView, id);
      if (eamArrow == null) {
        break missingId;
      }

      id = R.id.eamBadge;
      // Looked up as a plain View, because LoyaltyOffersBadgeLayoutBinding.bind casts it to
      // FrameLayout and checks for cartItemCount inside it. A failure there throws from that
      // nested bind with the nested id, before any later id here is tried.
      View eamBadge = ViewBindings.findChildViewById(rootView, id);
      if (eamBadge == null) {
        break missingId;
      }
      LoyaltyOffersBadgeLayoutBinding binding_eamBadge = LoyaltyOffersBadgeLayoutBinding.bind(eamBadge);

      id = R.id.eam_title;
      CustomFontTextView eamTitle = ViewBindings.findChildViewById(rootView, id);
      if (eamTitle == null) {
        break missingId;
      }

      id = R.id.earlyOffersContainer;
      ConstraintLayout earlyOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (earlyOffersContainer == null) {
        break missingId;
      }

      id = R.id.guestUserCardView;
      ConstraintLayout guestUserCardView = ViewBindings.findChildViewById(rootView, id);
      if (guestUserCardView == null) {
        break missingId;
      }

      id = R.id.historyCardView;
      View historyCardView = ViewBindings.findChildViewById(rootView, id);
      if (historyCardView == null) {
        break missingId;
      }
      // Any exception thrown by CardRedeemableHistoryBinding.bind propagates straight out of this
      // bind, skipping the missingId handling below.
      CardRedeemableHistoryBinding binding_historyCardView = CardRedeemableHistoryBinding.bind(historyCardView);

      id = R.id.loyaltyBadge;
      View loyaltyBadge = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBadge == null) {
        break missingId;
      }
      // Same badge binding class as eamBadge, applied to the loyaltyBadge subtree.
      LoyaltyOffersBadgeLayoutBinding binding_loyaltyBadge = LoyaltyOffersBadgeLayoutBinding.bind(loyaltyBadge);

      id = R.id.loyaltyScrollView;
      NestedScrollView loyaltyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScrollView == null) {
        break missingId;
      }

      id = R.id.offersArrow;
      AppCompatImageView offersArrow = ViewBindings.findChildViewById(rootView, id);
      if (offersArrow == null) {
        break missingId;
      }

      id = R.id.offersContainer;
      ConstraintLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offers_title;
      CustomFontTextView offersTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersTitle == null) {
        break missingId;
      }

      id = R.id.redeemCodeButton;
      LinearLayout redeemCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeButton == null) {
        break missingId;
      }

      id = R.id.redeemCodeButtonView;
      CardView redeemCodeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeButtonView == null) {
        break missingId;
      }

      id = R.id.rewardsSummaryCardView;
      RewardsSummaryCardView rewardsSummaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsSummaryCardView == null) {
        break missingId;
      }

      id = R.id.signInButton;
      RobotoButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      CustomFontTextView signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another type, even when every child was
      // found.
      return new FragmentLoyaltyBinding((LinearLayout) rootView, appBar, eamArrow,
          binding_eamBadge, eamTitle, earlyOffersContainer, guestUserCardView,
          binding_historyCardView, binding_loyaltyBadge, loyaltyScrollView, offersArrow,
          offersContainer, offersTitle, redeemCodeButton, redeemCodeButtonView,
          rewardsSummaryCardView, signInButton, signUpButton, toolBar);
    }
    // Reached only through a break. For example, if only tool_bar is absent, the 17 earlier checks
    // pass and id is R.id.tool_bar here; getResourceName turns that id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through inflate to the caller without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
