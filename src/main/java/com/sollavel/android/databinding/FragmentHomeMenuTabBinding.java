/*
 * Binds the fragment_home_menu_tab layout, whose root is a CoordinatorLayout holding a tab strip
 * and a RecyclerView. The inflate overloads create the tree and defer to bind, which fetches both
 * children by id. bind builds the binding only if both exist, and otherwise throws a
 * NullPointerException that names the first id not found.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class FragmentHomeMenuTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout categoryTabLayout;

  /**
   * Same object as rootView; the root is exposed under this public name as well.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView menuCategoryRecyclerView;

  private FragmentHomeMenuTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout categoryTabLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView menuCategoryRecyclerView) {
    this.rootView = rootView;
    this.categoryTabLayout = categoryTabLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.menuCategoryRecyclerView = menuCategoryRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; when attachToParent is
    // true, addView is called on parent, which must then not be null.
    View root = inflater.inflate(R.layout.fragment_home_menu_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMenuTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_tab_layout;
      TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      // The cast happens after the tab lookup, so a missing category_tab_layout is reported before
      // a root of the wrong type would raise ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.menu_category_recycler_view;
      RecyclerView menuCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryRecyclerView == null) {
        break missingId;
      }

      return new FragmentHomeMenuTabBinding((CoordinatorLayout) rootView, categoryTabLayout, coordinatorLayout, menuCategoryRecyclerView);
    }
    // id still holds the lookup that failed: with the tab found and the list missing, it is
    // R.id.menu_category_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
