/*
 * Binds the views of the earning_rewards_card layout to typed fields, so callers reach the card's
 * progress bar, point texts, error icon, group and switcher without repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind, which resolves the nine child
 * views by id and passes them to the private constructor. bind can also be called directly on a
 * view inflated elsewhere. The binding holds only these final references, and bind throws an
 * exception naming the first required id it cannot find.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;

public final class EarningRewardsCardBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; bind sets it to the same object it also stores in
   * earningRewardsCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView earningRewardsCard;

  @NonNull
  public final Group earningsLoadedGroup;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final CustomFontTextView pointsAway;

  @NonNull
  public final CustomFontTextView pointsAwayError;

  @NonNull
  public final BetterViewSwitcher pointsAwaySwitcher;

  @NonNull
  public final ProgressBar pointsProgress;

  @NonNull
  public final CustomFontTextView pointsToEarn;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final ImageView progressIndicatorImage;

  private EarningRewardsCardBinding(@NonNull CardView rootView,
      @NonNull CardView earningRewardsCard, @NonNull Group earningsLoadedGroup,
      @NonNull ImageView errorIcon, @NonNull CustomFontTextView pointsAway,
      @NonNull CustomFontTextView pointsAwayError,
      @NonNull BetterViewSwitcher pointsAwaySwitcher, @NonNull ProgressBar pointsProgress,
      @NonNull CustomFontTextView pointsToEarn, @NonNull LinearLayout progressBarLayout,
      @NonNull ImageView progressIndicatorImage) {
    this.rootView = rootView;
    this.earningRewardsCard = earningRewardsCard;
    this.earningsLoadedGroup = earningsLoadedGroup;
    this.errorIcon = errorIcon;
    this.pointsAway = pointsAway;
    this.pointsAwayError = pointsAwayError;
    this.pointsAwaySwitcher = pointsAwaySwitcher;
    this.pointsProgress = pointsProgress;
    this.pointsToEarn = pointsToEarn;
    this.progressBarLayout = progressBarLayout;
    this.progressIndicatorImage = progressIndicatorImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards by hand, while parent is still
   * passed so the inflater can build layout params for the root from it. A true attachToParent
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static EarningRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.earning_rewards_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningRewardsCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in id.
    int id;
    missingId: {
      // The root is itself the card, so this cast throws ClassCastException before any lookup if
      // the layout's top view is not a CardView.
      CardView earningRewardsCard = (CardView) rootView;

      // Lookups run in this fixed order and id is set before each one, so if both errorIcon and
      // pointsAway are absent the error reports errorIcon, the earlier of the two.
      id = R.id.earningsLoadedGroup;
      Group earningsLoadedGroup = ViewBindings.findChildViewById(rootView, id);
      if (earningsLoadedGroup == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.pointsAway;
      CustomFontTextView pointsAway = ViewBindings.findChildViewById(rootView, id);
      if (pointsAway == null) {
        break missingId;
      }

      id = R.id.pointsAwayError;
      CustomFontTextView pointsAwayError = ViewBindings.findChildViewById(rootView, id);
      if (pointsAwayError == null) {
        break missingId;
      }

      id = R.id.pointsAwaySwitcher;
      BetterViewSwitcher pointsAwaySwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pointsAwaySwitcher == null) {
        break missingId;
      }

      id = R.id.pointsProgress;
      ProgressBar pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.pointsToEarn;
      CustomFontTextView pointsToEarn = ViewBindings.findChildViewById(rootView, id);
      if (pointsToEarn == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progressIndicatorImage;
      ImageView progressIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorImage == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the root cast here repeats the earlier
      // one, so rootView and earningRewardsCard hold the same view.
      return new EarningRewardsCardBinding((CardView) rootView, earningRewardsCard,
          earningsLoadedGroup, errorIcon, pointsAway, pointsAwayError, pointsAwaySwitcher,
          pointsProgress, pointsToEarn, progressBarLayout, progressIndicatorImage);
    }
    // Runs only after a break, so id holds a lookup that returned null; getResourceName turns that
    // int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
