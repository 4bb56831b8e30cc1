/*
 * Binds the carryout store-location search fragment's tab layout and the view pager beneath it,
 * found by id in the supplied root view, and unbinds them by nulling both fields.
 */
package com.sollavel.android.location.storesearch.carryout;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class CarryoutStoreLocationSearchFragment_ViewBinding implements Unbinder {
  private CarryoutStoreLocationSearchFragment target;

  @UiThread
  public CarryoutStoreLocationSearchFragment_ViewBinding(CarryoutStoreLocationSearchFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another class raises IllegalStateException here, before the pager
    // field is assigned.
    target.carryoutListTabs = Utils.findRequiredViewAsType(source, R.id.carryoutListTabLayout, "field 'carryoutListTabs'", TabLayout.class);
    target.carryoutListViewPager = Utils.findRequiredViewAsType(source, R.id.carryoutListViewPager, "field 'carryoutListViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarryoutStoreLocationSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated call is caught by the check above.
    this.target = null;

    target.carryoutListTabs = null;
    target.carryoutListViewPager = null;
  }
}
