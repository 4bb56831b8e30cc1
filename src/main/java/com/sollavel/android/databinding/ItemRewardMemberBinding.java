/*
 * Binds the item_reward_member layout, whose ConstraintLayout root holds a header text, a
 * ViewPager2, a TabLayout and a view named view3. inflate creates the tree and calls bind. bind
 * looks up those four children in order and fails with a NullPointerException naming the first
 * absent id. rewardDetailsLaayout is not looked up; it is the root itself, so it and getRoot
 * return the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class ItemRewardMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView headerText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Same instance as rootView, so changing its layout params or visibility changes the whole item.
   */
  @NonNull
  public final ConstraintLayout rewardDetailsLaayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view3;

  private ItemRewardMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView headerText, @NonNull ViewPager2 pager,
      @NonNull ConstraintLayout rewardDetailsLaayout, @NonNull TabLayout tabLayout,
      @NonNull View view3) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.pager = pager;
    this.rewardDetailsLaayout = rewardDetailsLaayout;
    this.tabLayout = tabLayout;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardMemberBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.headerText;
      CustomFontTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here because the root serves as this view. If the
      // root is not a ConstraintLayout, the cast throws ClassCastException before tabLayout and
      // view3 are searched.
      ConstraintLayout rewardDetailsLaayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemRewardMemberBinding((ConstraintLayout) rootView, headerText, pager,
          rewardDetailsLaayout, tabLayout, view3);
    }
    // Runs only after a break. For example, a missing view3 arrives here with id set to R.id.view3
    // after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
