/*
 * Binds four views of a checkout deal row into fields of a CartCheckoutDealRenderer and later
 * releases them. The constructor finds each view by id under the source view, and unbind nulls the
 * same fields and drops the target, so it can run only once.
 */
package com.sollavel.android.order.renderer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CartCheckoutItemDealView;
import com.sollavel.android.views.RobotoButton;

public class CartCheckoutDealRenderer_ViewBinding implements Unbinder {
  private CartCheckoutDealRenderer target;

  @UiThread
  public CartCheckoutDealRenderer_ViewBinding(CartCheckoutDealRenderer target, View source) {
    this.target = target;

    // A lookup throws if the id is missing under source or the view has another class, so binding
    // fails at the first bad view.
    target.overflowButton = Utils.findRequiredViewAsType(source, R.id.cart_item_overflow, "field 'overflowButton'", ImageButton.class);
    target.cartItemDealView = Utils.findRequiredViewAsType(source, R.id.cart_item_deal_view, "field 'cartItemDealView'", CartCheckoutItemDealView.class);
    target.addDealArea = Utils.findRequiredViewAsType(source, R.id.addDealButtonContainer, "field 'addDealArea'", RelativeLayout.class);
    target.addDealButton = Utils.findRequiredViewAsType(source, R.id.addDealButton, "field 'addDealButton'", RobotoButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartCheckoutDealRenderer target = this.target;
    // A second unbind lands here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overflowButton = null;
    target.cartItemDealView = null;
    target.addDealArea = null;
    target.addDealButton = null;
  }
}
