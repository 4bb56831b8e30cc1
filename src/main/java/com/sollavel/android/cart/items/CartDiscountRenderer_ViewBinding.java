/*
 * ButterKnife binding for CartDiscountRenderer. ButterKnife.bind(renderer, view) in the renderer's
 * inflate creates it, and it assigns the description, message and overflow button by id from the
 * row view. unbind sets all three back to null, so the renderer no longer holds the view tree.
 */
package com.sollavel.android.cart.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class CartDiscountRenderer_ViewBinding implements Unbinder {
  private CartDiscountRenderer target;

  @UiThread
  public CartDiscountRenderer_ViewBinding(CartDiscountRenderer target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the row layout must
    // contain all three views.
    target.description = Utils.findRequiredViewAsType(source, R.id.cart_item_discount_description, "field 'description'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.cart_item_discount_message, "field 'message'", TextView.class);
    target.overflowButton = Utils.findRequiredViewAsType(source, R.id.cart_item_overflow, "field 'overflowButton'", ImageButton.class);
  }

  @Override
  @CallSuper public void unbind() {
    CartDiscountRenderer target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.message = null;
    target.overflowButton = null;
  }
}
