/*
 * Binds the store search screen's layout to its tab strip and view pager. inflate builds the tree
 * from the layout resource and hands the root to bind. bind finds both views by id and returns
 * them, with the root, in one object whose fields are all final. This class does not connect the
 * tabs to the pager; it only holds them.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class ActivityStoreSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout storeSearchTabLayout;

  @NonNull
  public final ViewPager storeSearchViewPager;

  private ActivityStoreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout storeSearchTabLayout, @NonNull ViewPager storeSearchViewPager) {
    this.rootView = rootView;
    this.storeSearchTabLayout = storeSearchTabLayout;
    this.storeSearchViewPager = storeSearchViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only lends layout parameters, and the view
    // returned is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_store_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    // id is set before each lookup. If the tab layout is missing, the pager is never searched for
    // and the exception names the tab layout's id.
    missingId: {
      id = R.id.storeSearchTabLayout;
      TabLayout storeSearchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchTabLayout == null) {
        break missingId;
      }

      id = R.id.storeSearchViewPager;
      ViewPager storeSearchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchViewPager == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityStoreSearchBinding((ConstraintLayout) rootView, storeSearchTabLayout,
          storeSearchViewPager);
    }
    // Turns the failed id into its resource name; when only the pager is absent, the name ends in
    // id/storeSearchViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
