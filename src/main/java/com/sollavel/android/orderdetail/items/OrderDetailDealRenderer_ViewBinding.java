/*
 * Binds the deal view and add-deal button of an OrderDetailDealRenderer from a source view and
 * nulls both in unbind, and the class is final.
 */
package com.sollavel.android.orderdetail.items;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.OrderDetailDealView;

public final class OrderDetailDealRenderer_ViewBinding implements Unbinder {
  private OrderDetailDealRenderer target;

  @UiThread
  public OrderDetailDealRenderer_ViewBinding(OrderDetailDealRenderer target, View source) {
    this.target = target;

    target.detailDealView = Utils.findRequiredViewAsType(source, R.id.past_order_deal_view, "field 'detailDealView'", OrderDetailDealView.class);
    // The add button is looked up as a CustomFontTextView, so the layout must use that class under
    // this id or binding throws.
    target.addDealButton = Utils.findRequiredViewAsType(source, R.id.addDealButton, "field 'addDealButton'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailDealRenderer target = this.target;
    // A repeat call throws, since the first unbind set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailDealView = null;
    target.addDealButton = null;
  }
}
