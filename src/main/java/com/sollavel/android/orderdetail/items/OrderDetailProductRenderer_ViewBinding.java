/*
 * Binds the product view, overflow view, add-product button and price layout of an
 * OrderDetailProductRenderer from a source view, and nulls all four in unbind, which works once
 * per binding.
 */
package com.sollavel.android.orderdetail.items;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CartItemProductView;
import com.sollavel.android.views.CustomFontTextView;

public class OrderDetailProductRenderer_ViewBinding implements Unbinder {
  private OrderDetailProductRenderer target;

  @UiThread
  public OrderDetailProductRenderer_ViewBinding(OrderDetailProductRenderer target, View source) {
    this.target = target;

    target.cartItemProductView = Utils.findRequiredViewAsType(source, R.id.cart_item_product_view, "field 'cartItemProductView'", CartItemProductView.class);
    // This lookup checks only that the id exists, while the other three also check the view's
    // class and throw on a mismatch.
    target.overflowButton = Utils.findRequiredView(source, R.id.cart_item_overflow, "field 'overflowButton'");
    target.addProductButton = Utils.findRequiredViewAsType(source, R.id.addProductButton, "field 'addProductButton'", CustomFontTextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Subclasses overriding unbind must call this version, as @CallSuper requires, or these four
    // fields stay set.
    OrderDetailProductRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartItemProductView = null;
    target.overflowButton = null;
    target.addProductButton = null;
    target.priceLayout = null;
  }
}
