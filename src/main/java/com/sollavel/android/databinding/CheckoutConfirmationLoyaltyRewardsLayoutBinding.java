/*
 * Binds the checkout confirmation loyalty rewards layout, rooted at a ConstraintLayout, to a typed
 * object. It holds a view switcher, two text views, a progress bar, a detail LinearLayout, two
 * buttons, and the root itself as rewardLayout. Both inflate overloads route the inflated view
 * into bind, which finds seven children by ID in declaration order and throws a
 * NullPointerException naming the first one absent.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class CheckoutConfirmationLoyaltyRewardsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetterViewSwitcher loyaltyRewardSwitcher;

  @NonNull
  public final CustomFontTextView loyaltyWillEarnDescription;

  @NonNull
  public final ProgressBar redeemRewardButtonProgressIndicator;

  @NonNull
  public final LinearLayout rewardDetailLayout;

  /**
   * Same object as rootView. Bind fills it by casting the root instead of searching for an ID, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final CustomFontTextView rewardsEstimated;

  @NonNull
  public final SollaVelButton signUpBtn;

  @NonNull
  public final SollaVelButton viewMyRewardButton;

  private CheckoutConfirmationLoyaltyRewardsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterViewSwitcher loyaltyRewardSwitcher,
      @NonNull CustomFontTextView loyaltyWillEarnDescription,
      @NonNull ProgressBar redeemRewardButtonProgressIndicator,
      @NonNull LinearLayout rewardDetailLayout, @NonNull ConstraintLayout rewardLayout,
      @NonNull CustomFontTextView rewardsEstimated, @NonNull SollaVelButton signUpBtn,
      @NonNull SollaVelButton viewMyRewardButton) {
    this.rootView = rootView;
    this.loyaltyRewardSwitcher = loyaltyRewardSwitcher;
    this.loyaltyWillEarnDescription = loyaltyWillEarnDescription;
    this.redeemRewardButtonProgressIndicator = redeemRewardButtonProgressIndicator;
    this.rewardDetailLayout = rewardDetailLayout;
    this.rewardLayout = rewardLayout;
    this.rewardsEstimated = rewardsEstimated;
    this.signUpBtn = signUpBtn;
    this.viewMyRewardButton = viewMyRewardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutConfirmationLoyaltyRewardsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutConfirmationLoyaltyRewardsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. attachToParent is honoured below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_confirmation_loyalty_rewards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutConfirmationLoyaltyRewardsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks to the end of this block on null. After a break, id
    // holds exactly the ID that failed, and later lookups are skipped.
    missingId: {
      id = R.id.loyaltyRewardSwitcher;
      BetterViewSwitcher loyaltyRewardSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardSwitcher == null) {
        break missingId;
      }

      id = R.id.loyaltyWillEarnDescription;
      CustomFontTextView loyaltyWillEarnDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWillEarnDescription == null) {
        break missingId;
      }

      id = R.id.redeem_reward_button_progress_indicator;
      ProgressBar redeemRewardButtonProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (redeemRewardButtonProgressIndicator == null) {
        break missingId;
      }

      id = R.id.reward_detail_layout;
      LinearLayout rewardDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailLayout == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException if the root is not a
      // ConstraintLayout, but only after the first four children were found.
      ConstraintLayout rewardLayout = (ConstraintLayout) rootView;

      id = R.id.rewardsEstimated;
      CustomFontTextView rewardsEstimated = ViewBindings.findChildViewById(rootView, id);
      if (rewardsEstimated == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      SollaVelButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.viewMyRewardButton;
      SollaVelButton viewMyRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMyRewardButton == null) {
        break missingId;
      }

      // Worked order: with the switcher, description, progress bar and detail layout present but
      // rewardsEstimated missing, control breaks at that check. signUpBtn and viewMyRewardButton
      // are never searched, and no binding is built.
      return new CheckoutConfirmationLoyaltyRewardsLayoutBinding((ConstraintLayout) rootView,
          loyaltyRewardSwitcher, loyaltyWillEarnDescription, redeemRewardButtonProgressIndicator,
          rewardDetailLayout, rewardLayout, rewardsEstimated, signUpBtn, viewMyRewardButton);
    }
    // The readable resource name, of the form package:type/entry, lets the exception message
    // identify the layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
