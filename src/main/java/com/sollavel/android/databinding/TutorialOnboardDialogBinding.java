/*
 * Binds a dialog layout whose FrameLayout root holds a TabLayout and a ViewPager, tab_layout and
 * tut_view_pager. The inflate overloads create the tree and hand it to bind. bind finds both
 * children and wraps them with the root, or throws a NullPointerException naming the missing one.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class TutorialOnboardDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tutViewPager;

  private TutorialOnboardDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager tutViewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tutViewPager = tutViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialOnboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialOnboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching; attachToParent
    // true then needs parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.tutorial_onboard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialOnboardDialogBinding bind(@NonNull View rootView) {
    int id;
    // tab_layout is checked first, so if both children are absent the error names tab_layout and
    // tut_view_pager is never searched.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tut_view_pager;
      ViewPager tutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutViewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups
      // succeed.
      return new TutorialOnboardDialogBinding((FrameLayout) rootView, tabLayout, tutViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
