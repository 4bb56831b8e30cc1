/*
 * Binds PastOrderFragment's order-list RecyclerView from the fragment's root view and nulls it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.sollavel.android.account.pastorders;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class PastOrderFragment_ViewBinding implements Unbinder {
  private PastOrderFragment target;

  @UiThread
  public PastOrderFragment_ViewBinding(PastOrderFragment target, View source) {
    this.target = target;

    // This id is camelCase, unlike the snake_case ids used by the other bindings, so the layout
    // must keep exactly pastOrdersFragmentRecyclerView.
    target.pastOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.pastOrdersFragmentRecyclerView, "field 'pastOrderRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PastOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastOrderRecyclerView = null;
  }
}
