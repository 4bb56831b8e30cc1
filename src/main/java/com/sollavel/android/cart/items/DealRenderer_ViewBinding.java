/*
 * Copies four views from a source view onto a DealRenderer's fields by id, and nulls them again on
 * unbind. The constructor must run with a view that holds every id. unbind may be called only once
 * per binding.
 */
package com.sollavel.android.cart.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CartItemDealView;
import com.sollavel.android.views.RobotoButton;

public class DealRenderer_ViewBinding implements Unbinder {
  private DealRenderer target;

  @UiThread
  public DealRenderer_ViewBinding(DealRenderer target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class. The
    // quoted field name goes into that error message.
    target.overflowButton = Utils.findRequiredViewAsType(source, R.id.cart_item_overflow, "field 'overflowButton'", ImageButton.class);
    target.cartItemDealView = Utils.findRequiredViewAsType(source, R.id.cart_item_deal_view, "field 'cartItemDealView'", CartItemDealView.class);
    target.addDealArea = Utils.findRequiredViewAsType(source, R.id.addDealButtonContainer, "field 'addDealArea'", RelativeLayout.class);
    target.addDealButton = Utils.findRequiredViewAsType(source, R.id.addDealButton, "field 'addDealButton'", RobotoButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling its fields makes a second unbind hit the exception above
    // instead of repeating silently.
    this.target = null;

    target.overflowButton = null;
    target.cartItemDealView = null;
    target.addDealArea = null;
    target.addDealButton = null;
  }
}
