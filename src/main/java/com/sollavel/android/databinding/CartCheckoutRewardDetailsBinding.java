/*
 * Binds the checkout reward-details card to typed fields: inflate creates the card's view tree,
 * bind looks up six required children by ID, and the returned object exposes the heading, title,
 * points text, progress bar and two icons. If any child is absent, bind throws naming that ID, so
 * the layout and this class must agree on IDs and view types.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class CartCheckoutRewardDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView headingView;

  @NonNull
  public final AppCompatImageView icCheckmark;

  @NonNull
  public final AppCompatImageView icReward;

  @NonNull
  public final CustomFontTextView points;

  @NonNull
  public final ProgressBar pointsProgress;

  @NonNull
  public final CustomFontTextView rewardTitle;

  private CartCheckoutRewardDetailsBinding(@NonNull CardView rootView,
      @NonNull CustomFontTextView headingView, @NonNull AppCompatImageView icCheckmark,
      @NonNull AppCompatImageView icReward, @NonNull CustomFontTextView points,
      @NonNull ProgressBar pointsProgress, @NonNull CustomFontTextView rewardTitle) {
    this.rootView = rootView;
    this.headingView = headingView;
    this.icCheckmark = icCheckmark;
    this.icReward = icReward;
    this.points = points;
    this.pointsProgress = pointsProgress;
    this.rewardTitle = rewardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent;
    // attachToParent true then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.cart_checkout_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCheckoutRewardDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headingView;
      // Only descendants of rootView are searched; a rootView that is not a ViewGroup makes this
      // null, so headingView is reported as missing.
      CustomFontTextView headingView = ViewBindings.findChildViewById(rootView, id);
      if (headingView == null) {
        break missingId;
      }

      id = R.id.ic_checkmark;
      AppCompatImageView icCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (icCheckmark == null) {
        break missingId;
      }

      id = R.id.ic_reward;
      AppCompatImageView icReward = ViewBindings.findChildViewById(rootView, id);
      if (icReward == null) {
        break missingId;
      }

      id = R.id.points;
      CustomFontTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsProgress;
      ProgressBar pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      CustomFontTextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      // Requires a CardView root; a different root type fails this cast with ClassCastException.
      return new CartCheckoutRewardDetailsBinding((CardView) rootView, headingView, icCheckmark,
          icReward, points, pointsProgress, rewardTitle);
    }
    // For example, when headingView through points are found but pointsProgress is not, id holds
    // R.id.pointsProgress and the message ends with id/pointsProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
