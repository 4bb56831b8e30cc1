/*
 * Binds the upsell RecyclerView and its header TextView of a CartCheckoutUpsellsRenderer from a
 * source view and nulls both in unbind.
 */
package com.sollavel.android.order.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class CartCheckoutUpsellsRenderer_ViewBinding implements Unbinder {
  private CartCheckoutUpsellsRenderer target;

  @UiThread
  public CartCheckoutUpsellsRenderer_ViewBinding(CartCheckoutUpsellsRenderer target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another class, so the layout must
    // hold both views.
    target.upsellsRecycler = Utils.findRequiredViewAsType(source, R.id.upsells_recycler, "field 'upsellsRecycler'", RecyclerView.class);
    target.headerUpsellTextView = Utils.findRequiredViewAsType(source, R.id.headerUpsellTextView, "field 'headerUpsellTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartCheckoutUpsellsRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.upsellsRecycler = null;
    target.headerUpsellTextView = null;
  }
}
