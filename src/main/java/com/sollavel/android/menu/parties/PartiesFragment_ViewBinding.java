/*
 * Binds parties_recycler_view into the fragment when created and nulls it again on unbind; finding
 * the view fails if the layout lacks that id.
 */
package com.sollavel.android.menu.parties;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class PartiesFragment_ViewBinding implements Unbinder {
  private PartiesFragment target;

  @UiThread
  public PartiesFragment_ViewBinding(PartiesFragment target, View source) {
    this.target = target;

    target.partiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.parties_recycler_view, "field 'partiesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartiesFragment target = this.target;
    // Unbinding twice throws, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partiesRecyclerView = null;
  }
}
