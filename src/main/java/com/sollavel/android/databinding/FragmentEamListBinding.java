/*
 * Binds R.layout.fragment_eam_list: a TabLayout and a ViewPager2 found by id inside a LinearLayout
 * root. inflate builds the tree and delegates to bind, which also exposes the root a second time
 * as homeEamFragment.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class FragmentEamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout instance as rootView, assigned by a cast in bind rather than a lookup.
   */
  @NonNull
  public final LinearLayout homeEamFragment;

  @NonNull
  public final TabLayout homeEamTabIndicator;

  @NonNull
  public final ViewPager2 homeEamViewPager;

  private FragmentEamListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeEamFragment,
      @NonNull TabLayout homeEamTabIndicator, @NonNull ViewPager2 homeEamViewPager) {
    this.rootView = rootView;
    this.homeEamFragment = homeEamFragment;
    this.homeEamTabIndicator = homeEamTabIndicator;
    this.homeEamViewPager = homeEamViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; when attachToParent is true it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_eam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEamListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the home fragment container.
      LinearLayout homeEamFragment = (LinearLayout) rootView;

      // The cast above runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup. id is first assigned here, and every break comes after an assignment,
      // so it is always set when the message is built.
      id = R.id.homeEamTabIndicator;
      TabLayout homeEamTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeEamTabIndicator == null) {
        break missingId;
      }

      id = R.id.homeEamViewPager;
      ViewPager2 homeEamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeEamViewPager == null) {
        break missingId;
      }

      return new FragmentEamListBinding((LinearLayout) rootView, homeEamFragment, homeEamTabIndicator,
          homeEamViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
