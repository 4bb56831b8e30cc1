/*
 * Binds the checkout confirmation layout's views to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build R.layout.activity_checkout_confirmation
 * and pass its root to bind. bind can also be called on its own for a root inflated elsewhere. It
 * looks up ten children by resource id in a fixed order and calls the private constructor only
 * once each one has been found. The first missing child ends the search with a
 * NullPointerException naming its id, so a returned binding never holds a null field.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;

public final class ActivityCheckoutConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentScreen;

  @NonNull
  public final TabLayout orderDetailsTabLayout;

  @NonNull
  public final PJToolBar orderDetailsToolbar;

  @NonNull
  public final ViewPager orderDetailsViewPager;

  @NonNull
  public final BetterViewSwitcher papaTrackViewSwitcher;

  @NonNull
  public final ImageView pizzaByTheSlice;

  @NonNull
  public final LinearLayout progressIndicator;

  @NonNull
  public final View shadowView;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  private ActivityCheckoutConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout contentScreen,
      @NonNull TabLayout orderDetailsTabLayout, @NonNull PJToolBar orderDetailsToolbar,
      @NonNull ViewPager orderDetailsViewPager, @NonNull BetterViewSwitcher papaTrackViewSwitcher,
      @NonNull ImageView pizzaByTheSlice, @NonNull LinearLayout progressIndicator,
      @NonNull View shadowView, @NonNull CustomFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentScreen = contentScreen;
    this.orderDetailsTabLayout = orderDetailsTabLayout;
    this.orderDetailsToolbar = orderDetailsToolbar;
    this.orderDetailsViewPager = orderDetailsViewPager;
    this.papaTrackViewSwitcher = papaTrackViewSwitcher;
    this.pizzaByTheSlice = pizzaByTheSlice;
    this.progressIndicator = progressIndicator;
    this.shadowView = shadowView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached, so the caller
    // must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params from parent
    // without attaching. addView then does the attaching, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_checkout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutConfirmationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in id.
    int id;
    // Lookups run in field order and only the first absent id is reported: if app_bar and
    // toolbar_title are both missing, the message names app_bar.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below the root, never the root itself. Its generic result is
      // cast at this assignment, so a view of another type under app_bar throws
      // ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_screen;
      LinearLayout contentScreen = ViewBindings.findChildViewById(rootView, id);
      if (contentScreen == null) {
        break missingId;
      }

      id = R.id.order_details_tab_layout;
      TabLayout orderDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.order_details_toolbar;
      PJToolBar orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.order_details_view_pager;
      ViewPager orderDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.papa_track_view_switcher;
      BetterViewSwitcher papaTrackViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (papaTrackViewSwitcher == null) {
        break missingId;
      }

      id = R.id.pizza_by_the_slice;
      ImageView pizzaByTheSlice = ViewBindings.findChildViewById(rootView, id);
      if (pizzaByTheSlice == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityCheckoutConfirmationBinding((ConstraintLayout) rootView, appBar,
          contentScreen, orderDetailsTabLayout, orderDetailsToolbar, orderDetailsViewPager,
          papaTrackViewSwitcher, pizzaByTheSlice, progressIndicator, shadowView, toolbarTitle);
    }
    // getResourceName gives the id in package:type/entry form, such as
    // com.sollavel.android:id/app_bar, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
