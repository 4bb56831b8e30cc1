/*
 * Stores the product list fragment's recycler view and title text from its inflated layout,
 * throwing if either is missing or mistyped, and clears both on unbind, which throws if called a
 * second time.
 */
package com.sollavel.android.home.productgroups;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

/**
 * Home Product List Fragment view binding
 */
public final class HomeProductListFragment_ViewBinding implements Unbinder {
  private HomeProductListFragment target;

  @UiThread
  public HomeProductListFragment_ViewBinding(HomeProductListFragment target, View source) {
    this.target = target;

    // Shares the list id with the favorites layout; the lookup stays inside this source view, so
    // each fragment gets its own list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.fragmentTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'fragmentTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeProductListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }

    target.recyclerView = null;
    target.fragmentTitle = null;
  }
}
