/*
 * Finds the product row's three child views by id in the inflated layout and stores them in the
 * renderer's fields. Unbind clears those fields again. Binding must happen before render uses the
 * views.
 */
package com.sollavel.android.cart.items;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CartItemProductView;

public class ProductRenderer_ViewBinding implements Unbinder {
  private ProductRenderer target;

  @UiThread
  public ProductRenderer_ViewBinding(ProductRenderer target, View source) {
    this.target = target;

    // A required lookup fails when the layout lacks the id. The quoted field name identifies the
    // missing field in that error.
    target.cartItemProductView = Utils.findRequiredViewAsType(source, R.id.cart_item_product_view, "field 'cartItemProductView'", CartItemProductView.class);
    target.overflowButton = Utils.findRequiredView(source, R.id.cart_item_overflow, "field 'overflowButton'");
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRenderer target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.cartItemProductView = null;
    target.overflowButton = null;
    target.priceLayout = null;
  }
}
