/*
 * Binds rewards_layout, a LinearLayout root, to eight child views that show points, progress and
 * balance text. inflate produces the tree and forwards it to bind. bind walks the ids in order and
 * returns a binding only when all eight resolve; otherwise it throws with the resource name of the
 * first absent id. rewardsLayout is the root itself, so it and getRoot refer to the same
 * LinearLayout.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class RewardsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView expiringPapaDough;

  @NonNull
  public final CustomFontTextView papaDough;

  /**
   * A LinearLayout found by lookup under the root; it is a different object from rewardsLayout.
   */
  @NonNull
  public final LinearLayout pointContainer;

  @NonNull
  public final CustomFontTextView points;

  @NonNull
  public final CustomFontTextView pointsAway;

  @NonNull
  public final ProgressBar pointsProgress;

  @NonNull
  public final CustomFontTextView pointsThreshold;

  @NonNull
  public final CustomFontTextView rewardsBalance;

  /**
   * Refers to the same object as rootView; bind sets it by casting the root, not by looking it up.
   */
  @NonNull
  public final LinearLayout rewardsLayout;

  private RewardsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView expiringPapaDough, @NonNull CustomFontTextView papaDough,
      @NonNull LinearLayout pointContainer, @NonNull CustomFontTextView points,
      @NonNull CustomFontTextView pointsAway, @NonNull ProgressBar pointsProgress,
      @NonNull CustomFontTextView pointsThreshold, @NonNull CustomFontTextView rewardsBalance,
      @NonNull LinearLayout rewardsLayout) {
    this.rootView = rootView;
    this.expiringPapaDough = expiringPapaDough;
    this.papaDough = papaDough;
    this.pointContainer = pointContainer;
    this.points = points;
    this.pointsAway = pointsAway;
    this.pointsProgress = pointsProgress;
    this.pointsThreshold = pointsThreshold;
    this.rewardsBalance = rewardsBalance;
    this.rewardsLayout = rewardsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The manual addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.rewards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // There are eight lookups, from expiring_papa_dough to rewardsBalance. If pointsAway is
    // missing, the four earlier lookups succeed, id is left at R.id.pointsAway, and the three
    // later lookups are never tried.
    missingId: {
      id = R.id.expiring_papa_dough;
      CustomFontTextView expiringPapaDough = ViewBindings.findChildViewById(rootView, id);
      if (expiringPapaDough == null) {
        break missingId;
      }

      id = R.id.papaDough;
      CustomFontTextView papaDough = ViewBindings.findChildViewById(rootView, id);
      if (papaDough == null) {
        break missingId;
      }

      id = R.id.point_container;
      LinearLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.points;
      CustomFontTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsAway;
      CustomFontTextView pointsAway = ViewBindings.findChildViewById(rootView, id);
      if (pointsAway == null) {
        break missingId;
      }

      id = R.id.pointsProgress;
      // The target type comes from this assignment, so a view under pointsProgress that is not a
      // ProgressBar throws a ClassCastException rather than breaking out of the block.
      ProgressBar pointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgress == null) {
        break missingId;
      }

      id = R.id.pointsThreshold;
      CustomFontTextView pointsThreshold = ViewBindings.findChildViewById(rootView, id);
      if (pointsThreshold == null) {
        break missingId;
      }

      id = R.id.rewardsBalance;
      CustomFontTextView rewardsBalance = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBalance == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast to LinearLayout, which requires the layout's root
      // to be of that type.
      LinearLayout rewardsLayout = (LinearLayout) rootView;

      return new RewardsLayoutBinding((LinearLayout) rootView, expiringPapaDough, papaDough,
          pointContainer, points, pointsAway, pointsProgress, pointsThreshold, rewardsBalance,
          rewardsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.sollavel.android:id/pointsAway".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
