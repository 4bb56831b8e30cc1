/*
 * Binds the upsell row's RecyclerView and header TextView by id into the renderer's fields. Unbind
 * sets both back to null and works only once.
 */
package com.sollavel.android.cart.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class UpsellsRenderer_ViewBinding implements Unbinder {
  private UpsellsRenderer target;

  @UiThread
  public UpsellsRenderer_ViewBinding(UpsellsRenderer target, View source) {
    this.target = target;

    target.upsellsRecycler = Utils.findRequiredViewAsType(source, R.id.upsells_recycler, "field 'upsellsRecycler'", RecyclerView.class);
    target.headerUpsellTextView = Utils.findRequiredViewAsType(source, R.id.headerUpsellTextView, "field 'headerUpsellTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpsellsRenderer target = this.target;
    // Once target is cleared, a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upsellsRecycler = null;
    target.headerUpsellTextView = null;
  }
}
