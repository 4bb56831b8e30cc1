/*
 * Holds typed references to the views of the cart_checkout_bottom_sheet_reward layout, so callers
 * can reach them without doing their own lookups. Both inflate overloads end in bind, which checks
 * each required id under the root in a fixed order. If all are present, bind builds the object;
 * otherwise it throws a NullPointerException naming the first missing id. The
 * order_reward_guest_view section is handed to OrderRewardGuestViewBinding.bind and kept as that
 * binding. Every public field is final and set once by the private constructor, so none is null
 * once bind returns.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class CartCheckoutBottomSheetRewardBinding implements ViewBinding {
  /**
   * This is the same object as bottomSheetContent, because bind casts the root itself instead of
   * looking that one up; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContent;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FrameLayout guestLayout;

  @NonNull
  public final CustomFontTextView headingView;

  /**
   * The view found at order_reward_guest_view is wrapped by OrderRewardGuestViewBinding rather
   * than stored as a plain View, so its inner views are reached through this object.
   */
  @NonNull
  public final OrderRewardGuestViewBinding orderRewardGuestView;

  @NonNull
  public final CustomFontTextView points;

  @NonNull
  public final CustomFontTextView pointsAwayError;

  @NonNull
  public final BetterViewSwitcher pointsAwaySwitcher;

  @NonNull
  public final ProgressBar pointsProgress;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final CustomFontTextView rewardTitle;

  @NonNull
  public final CustomFontTextView subHeadingView;

  /**
   * Private, so bind is the only caller and its null checks always run before an instance exists.
   */
  private CartCheckoutBottomSheetRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContent, @NonNull ImageView closeImg,
      @NonNull ImageView errorIcon, @NonNull LinearLayout errorLayout,
      @NonNull FrameLayout guestLayout, @NonNull CustomFontTextView headingView,
      @NonNull OrderRewardGuestViewBinding orderRewardGuestView,
      @NonNull CustomFontTextView points, @NonNull CustomFontTextView pointsAwayError,
      @NonNull BetterViewSwitcher pointsAwaySwitcher, @NonNull ProgressBar pointsProgress,
      @NonNull LinearLayout progressBarLayout, @NonNull CustomFontTextView rewardTitle,
      @NonNull CustomFontTextView subHeadingView) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.closeImg = closeImg;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.guestLayout = guestLayout;
    this.headingView = headingView;
    this.orderRewardGuestView = orderRewardGuestView;
    this.points = points;
    this.pointsAwayError = pointsAwayError;
    this.pointsAwaySwitcher = pointsAwaySwitcher;
    this.pointsProgress = pointsProgress;
    this.progressBarLayout = progressBarLayout;
    this.rewardTitle = rewardTitle;
    this.subHeadingView = subHeadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCheckoutBottomSheetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartCheckoutBottomSheetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout params can be made for the root, but attachToRoot is false so the
    // returned view is the layout root that bind needs. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_checkout_bottom_sheet_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartCheckoutBottomSheetRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      // No lookup here: the root cast to ConstraintLayout serves as the content view, so a root of
      // another type throws ClassCastException before any id is checked.
      ConstraintLayout bottomSheetContent = (ConstraintLayout) rootView;

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.guestLayout;
      FrameLayout guestLayout = ViewBindings.findChildViewById(rootView, id);
      if (guestLayout == null) {
        break missingId;
      }

      id = R.id.headingView;
      CustomFontTextView headingView = ViewBindings.findChildViewById(rootView, id);
      if (headingView == null) {
        break missingId;
      }

      id = R.id.order_reward_guest_view;
      View orderRewardGuestView = ViewBindings.findChildViewById(rootView, id);
      if (orderRewardGuestView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null, and it runs
      // before the remaining ids below are checked.
      OrderRewardGuestViewBinding binding_orderRewardGuestView = OrderRewardGuestViewBinding.bind(orderRewardGuestView);

      id = R.id.points;
      CustomFontTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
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

      id = R.id.progressBarLayout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      CustomFontTextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.subHeadingView;
      CustomFontTextView subHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Several arguments share
      // CustomFontTextView, so a swapped argument would still compile but wire the wrong view.
      return new CartCheckoutBottomSheetRewardBinding((ConstraintLayout) rootView,
          bottomSheetContent, closeImg, errorIcon, errorLayout, guestLayout, headingView,
          binding_orderRewardGuestView, points, pointsAwayError, pointsAwaySwitcher, pointsProgress,
          progressBarLayout, rewardTitle, subHeadingView);
    }
    // id still holds the last id tried, which is the missing one. For example, if errorIcon and
    // points are both absent, the message names errorIcon because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
