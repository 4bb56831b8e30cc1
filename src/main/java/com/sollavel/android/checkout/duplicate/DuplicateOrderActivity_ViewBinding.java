/*
 * Connects eight views of the duplicate-order screen to fields of its activity and clears them on
 * unbind. There are two constructors: one searches the activity's whole window, the other searches
 * any given root view, and both end in the same field assignments. The binding remembers the
 * activity so unbind can null the same fields, and a second unbind throws.
 */
package com.sollavel.android.checkout.duplicate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class DuplicateOrderActivity_ViewBinding implements Unbinder {
  private DuplicateOrderActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups below throw.
   */
  @UiThread
  public DuplicateOrderActivity_ViewBinding(DuplicateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuplicateOrderActivity_ViewBinding(DuplicateOrderActivity target, View source) {
    this.target = target;

    target.pastOrderNumber = Utils.findRequiredViewAsType(source, R.id.past_order_number, "field 'pastOrderNumber'", TextView.class);
    target.pastOrderTime = Utils.findRequiredViewAsType(source, R.id.past_order_time, "field 'pastOrderTime'", TextView.class);
    target.duplicateMessage = Utils.findRequiredViewAsType(source, R.id.duplicate_message, "field 'duplicateMessage'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelButton'", Button.class);
    target.placeOrderButton = Utils.findRequiredViewAsType(source, R.id.complete_action, "field 'placeOrderButton'", Button.class);
    target.pastOrderItemsRecycler = Utils.findRequiredViewAsType(source, R.id.past_order_items_recyclerview, "field 'pastOrderItemsRecycler'", RecyclerView.class);
    // The divider is bound as a plain View, so only its presence is checked, not its class.
    target.viewOrderDivider = Utils.findRequiredView(source, R.id.view_order_divider, "field 'viewOrderDivider'");
    target.viewOrderDetails = Utils.findRequiredViewAsType(source, R.id.view_order_details, "field 'viewOrderDetails'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuplicateOrderActivity target = this.target;
    // A null target means unbind already ran, and the exception makes the repeated call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastOrderNumber = null;
    target.pastOrderTime = null;
    target.duplicateMessage = null;
    target.cancelButton = null;
    target.placeOrderButton = null;
    target.pastOrderItemsRecycler = null;
    target.viewOrderDivider = null;
    target.viewOrderDetails = null;
  }
}
