/*
 * Binds the product view, overflow view and price layout of a CartCheckoutProductRenderer from a
 * source view, and clears all three in unbind, which may run once per binding.
 */
package com.sollavel.android.order.renderer;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CartCheckoutItemProductView;

public class CartCheckoutProductRenderer_ViewBinding implements Unbinder {
  private CartCheckoutProductRenderer target;

  @UiThread
  public CartCheckoutProductRenderer_ViewBinding(CartCheckoutProductRenderer target, View source) {
    this.target = target;

    target.cartItemProductView = Utils.findRequiredViewAsType(source, R.id.cart_item_product_view, "field 'cartItemProductView'", CartCheckoutItemProductView.class);
    // Unlike the other two lookups, this one checks only that the id exists, not the view's class.
    target.overflowButton = Utils.findRequiredView(source, R.id.cart_item_overflow, "field 'overflowButton'");
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Subclasses that override unbind must call this version, as @CallSuper requires, so these
    // three fields are still released.
    CartCheckoutProductRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartItemProductView = null;
    target.overflowButton = null;
    target.priceLayout = null;
  }
}
