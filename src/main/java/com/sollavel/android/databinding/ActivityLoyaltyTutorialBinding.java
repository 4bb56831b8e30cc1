/*
 * Wraps the inflated loyalty-tutorial layout in an object holding its pager, tab indicator,
 * progress bar and skip button as final fields. Both inflate overloads end in bind, which checks
 * the four children in a fixed order and either builds the instance or throws naming the first
 * absent id. The constraintLayout field is not a looked-up child but the root itself, so it and
 * getRoot return the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityLoyaltyTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewPager loyaltyTutorialViewPager;

  @NonNull
  public final TabLayout pagerIndicatorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SollaVelButton skipButton;

  private ActivityLoyaltyTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ViewPager loyaltyTutorialViewPager,
      @NonNull TabLayout pagerIndicatorView, @NonNull ProgressBar progressBar,
      @NonNull SollaVelButton skipButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.loyaltyTutorialViewPager = loyaltyTutorialViewPager;
    this.pagerIndicatorView = pagerIndicatorView;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so it can supply the root's layout params. Attaching
    // happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loyalty_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyTutorialBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view error. The cast is also why this field has
      // no id check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.loyaltyTutorialViewPager;
      ViewPager loyaltyTutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTutorialViewPager == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorView;
      TabLayout pagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skipButton;
      SollaVelButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as constraintLayout.
      return new ActivityLoyaltyTutorialBinding((ConstraintLayout) rootView, constraintLayout,
          loyaltyTutorialViewPager, pagerIndicatorView, progressBar, skipButton);
    }
    // Example: with the pager and indicator present but no progress bar, id is R.id.progressBar
    // here and skipButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
