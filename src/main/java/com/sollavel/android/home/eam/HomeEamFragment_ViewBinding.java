/*
 * Fills the tab strip and pager fields of a home fragment from an inflated view, throwing if
 * either id is absent or holds another view type. Unbind nulls both so the fragment keeps no
 * views, and may run only once per binding.
 */
package com.sollavel.android.home.eam;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

/**
 * Home EAM Fragment view binding
 */
public final class HomeEamFragment_ViewBinding implements Unbinder {
  private HomeEamFragment target;

  @UiThread
  public HomeEamFragment_ViewBinding(HomeEamFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.homeEamTabIndicator, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.homeEamViewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    HomeEamFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing the stored target first is what makes a second unbind call throw.
      this.target = null;
    }

    target.tabLayout = null;
    target.viewPager = null;
  }
}
