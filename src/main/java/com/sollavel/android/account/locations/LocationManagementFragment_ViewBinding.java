/*
 * Binds LocationManagementFragment's locations RecyclerView from a given root view and clears it
 * on unbind. unbind throws if called twice, because target is nulled on the first call.
 */
package com.sollavel.android.account.locations;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class LocationManagementFragment_ViewBinding implements Unbinder {
  private LocationManagementFragment target;

  @UiThread
  public LocationManagementFragment_ViewBinding(LocationManagementFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the layout lacks this id or the view there is not a
    // RecyclerView.
    target.locationsRecycler = Utils.findRequiredViewAsType(source, R.id.locations_recycler_view, "field 'locationsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationsRecycler = null;
  }
}
