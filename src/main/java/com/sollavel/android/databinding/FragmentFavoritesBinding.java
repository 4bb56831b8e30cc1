/*
 * Binds the fragment_favorites layout, which has a toolbar area, a tab strip with a ViewPager2, a
 * progress container and two included layouts for error and guest states. The root
 * ConstraintLayout is also exposed as constraintLayout. bind walks eight IDs in a fixed order and
 * wraps each included view in its own binding as soon as it is found. It throws with the first ID
 * that is missing. The two inflate overloads differ only in whether a parent is given, and both
 * end in bind.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as a FrameLayout, so the view under progress_indicator in this layout must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout progressIndicator;

  @NonNull
  public final TabLayout tabFav;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Typed as a plain View. bind checks only that a view with the view3 ID exists.
   */
  @NonNull
  public final View view3;

  /**
   * A nested binding built from the view under view_fav_error, not the view itself.
   */
  @NonNull
  public final LayoutFavErrorBinding viewFavError;

  /**
   * A nested binding built from the view under view_fav_guest.
   */
  @NonNull
  public final LayoutFavGuestBinding viewFavGuest;

  @NonNull
  public final ViewPager2 vpFav;

  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout progressIndicator,
      @NonNull TabLayout tabFav, @NonNull PJToolBar toolBar, @NonNull AppBarLayout toolBarLayout,
      @NonNull CustomFontTextView toolbarTitle, @NonNull View view3,
      @NonNull LayoutFavErrorBinding viewFavError, @NonNull LayoutFavGuestBinding viewFavGuest,
      @NonNull ViewPager2 vpFav) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.progressIndicator = progressIndicator;
    this.tabFav = tabFav;
    this.toolBar = toolBar;
    this.toolBarLayout = toolBarLayout;
    this.toolbarTitle = toolbarTitle;
    this.view3 = view3;
    this.viewFavError = viewFavError;
    this.viewFavGuest = viewFavGuest;
    this.vpFav = vpFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. Attaching is done below so that bind gets this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first. A root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.progress_indicator;
      FrameLayout progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tab_fav;
      TabLayout tabFav = ViewBindings.findChildViewById(rootView, id);
      if (tabFav == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_fav_error;
      View viewFavError = ViewBindings.findChildViewById(rootView, id);
      if (viewFavError == null) {
        break missingId;
      }
      // Built before the remaining lookups. If vp_fav is then missing, the nested bindings already
      // created are discarded and the exception is thrown.
      LayoutFavErrorBinding binding_viewFavError = LayoutFavErrorBinding.bind(viewFavError);

      id = R.id.view_fav_guest;
      View viewFavGuest = ViewBindings.findChildViewById(rootView, id);
      if (viewFavGuest == null) {
        break missingId;
      }
      LayoutFavGuestBinding binding_viewFavGuest = LayoutFavGuestBinding.bind(viewFavGuest);

      id = R.id.vp_fav;
      ViewPager2 vpFav = ViewBindings.findChildViewById(rootView, id);
      if (vpFav == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as constraintLayout.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, constraintLayout,
          progressIndicator, tabFav, toolBar, toolBarLayout, toolbarTitle, view3, binding_viewFavError,
          binding_viewFavGuest, vpFav);
    }
    // Example: with view_fav_guest absent, id holds R.id.view_fav_guest, and the message names
    // that resource. vp_fav is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
