/*
 * Binds seven views of a product-group list screen onto fields of a ProductGroupListFragment, then
 * clears them again. The constructor looks each view up by id under the given root and assigns it
 * to the fragment. Unbind nulls the same fields. Binding must happen before the fragment reads the
 * fields, and each binding instance can be unbound only once.
 */
package com.sollavel.android.menu.product;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class ProductGroupListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind; once it is null, the binding counts as cleared.
   */
  private ProductGroupListFragment target;

  @UiThread
  public ProductGroupListFragment_ViewBinding(ProductGroupListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with the id, and the quoted field name
    // appears in the message, so the layout must contain all seven ids.
    target.productListTypeSwitcher = Utils.findRequiredViewAsType(source, R.id.productListTypeSwitcher, "field 'productListTypeSwitcher'", BetterViewSwitcher.class);
    target.categoryTabs = Utils.findRequiredViewAsType(source, R.id.categoriesTabLayout, "field 'categoryTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.categoryViewPager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.menu_category_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.reorderYourLastContainer = Utils.findRequiredViewAsType(source, R.id.reorder_last_container, "field 'reorderYourLastContainer'", ViewGroup.class);
    target.reorderParentContainer = Utils.findRequiredViewAsType(source, R.id.reorder_container, "field 'reorderParentContainer'", ViewGroup.class);
    target.reOrderText = Utils.findRequiredViewAsType(source, R.id.reorder_last_text, "field 'reOrderText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGroupListFragment target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListTypeSwitcher = null;
    target.categoryTabs = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.reorderYourLastContainer = null;
    target.reorderParentContainer = null;
    target.reOrderText = null;
  }
}
