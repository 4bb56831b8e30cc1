/*
 * Collects the views of the home screen layout: a CoordinatorLayout root, a
 * CollapsingToolbarLayout, a Toolbar, a TabLayout, a ViewPager2 and a greeting CustomFontTextView.
 * inflate builds the layout and passes its root to bind. bind treats the root as the
 * coordinatorLayout field and finds the other five views by id in declaration order. A missing
 * view stops the remaining lookups and throws a NullPointerException naming its id, so a returned
 * binding has every field set.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class BottomBarHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView. bind fills both fields from the one root view instead of searching
   * for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout heroBannerContainer;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ViewPager2 menuCategoryViewPager;

  @NonNull
  public final CustomFontTextView timeBasedGreeting;

  private BottomBarHomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CollapsingToolbarLayout heroBannerContainer, @NonNull TabLayout homeTabLayout,
      @NonNull Toolbar homeToolbar, @NonNull ViewPager2 menuCategoryViewPager,
      @NonNull CustomFontTextView timeBasedGreeting) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.heroBannerContainer = heroBannerContainer;
    this.homeTabLayout = homeTabLayout;
    this.homeToolbar = homeToolbar;
    this.menuCategoryViewPager = menuCategoryViewPager;
    this.timeBasedGreeting = timeBasedGreeting;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the layout unattached, with no parent to supply layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. It must be non-null when attachToParent is
    // true, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_bar_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root needs no lookup because it is the coordinatorLayout. The cast throws
      // ClassCastException before any id lookup if a different view type is bound.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.hero_banner_container;
      CollapsingToolbarLayout heroBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroBannerContainer == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.menu_category_view_pager;
      ViewPager2 menuCategoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryViewPager == null) {
        break missingId;
      }

      id = R.id.time_based_greeting;
      CustomFontTextView timeBasedGreeting = ViewBindings.findChildViewById(rootView, id);
      if (timeBasedGreeting == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and
      // coordinatorLayout are the same object.
      return new BottomBarHomeFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout,
          heroBannerContainer, homeTabLayout, homeToolbar, menuCategoryViewPager,
          timeBasedGreeting);
    }
    // id names the first absent view in lookup order. If both the toolbar and the greeting are
    // missing, the toolbar's resource name is reported and the greeting is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
