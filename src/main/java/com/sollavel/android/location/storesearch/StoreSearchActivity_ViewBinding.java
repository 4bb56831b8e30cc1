/*
 * Binds the store-search screen's tab strip and view pager, found by id under a root view, and
 * clears both fields on unbind.
 */
package com.sollavel.android.location.storesearch;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;

public final class StoreSearchActivity_ViewBinding implements Unbinder {
  private StoreSearchActivity target;

  @UiThread
  public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSearchActivity_ViewBinding(StoreSearchActivity target, View source) {
    this.target = target;

    target.storeSearchTabs = Utils.findRequiredViewAsType(source, R.id.storeSearchTabLayout, "field 'storeSearchTabs'", TabLayout.class);
    target.storeSearchViewPager = Utils.findRequiredViewAsType(source, R.id.storeSearchViewPager, "field 'storeSearchViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoreSearchActivity target = this.target;
    // Throws on a second call because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeSearchTabs = null;
    target.storeSearchViewPager = null;
  }
}
