/*
 * Looks up the eleven child views of a store row inside the given root view and assigns them to
 * the holder's fields, then clears them on unbind. Every lookup is required, so a layout missing
 * any of the ids fails as soon as the binding is built. The error names the missing field using
 * the description string.
 */
package com.sollavel.android.location.carryout.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class StoreListAdapterViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapterViewHolder target;

  @UiThread
  public StoreListAdapterViewHolder_ViewBinding(StoreListAdapterViewHolder target, View source) {
    this.target = target;

    target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'addressLine1'", TextView.class);
    target.cityStateZip = Utils.findRequiredViewAsType(source, R.id.city_state_zip, "field 'cityStateZip'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.storeIdField = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'storeIdField'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.mapPin = Utils.findRequiredViewAsType(source, R.id.map_pin, "field 'mapPin'", TextView.class);
    // mapPinClick is a plain View, so no type check is made. It is the touch target that receives
    // the holder's map pin listener.
    target.mapPinClick = Utils.findRequiredView(source, R.id.map_pin_clicker_view, "field 'mapPinClick'");
    target.openingHours = Utils.findRequiredViewAsType(source, R.id.opening_hours, "field 'openingHours'", TextView.class);
    target.closed = Utils.findRequiredViewAsType(source, R.id.closed, "field 'closed'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", ImageView.class);
    target.phoneButton = Utils.findRequiredViewAsType(source, R.id.phone_button, "field 'phoneButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapterViewHolder target = this.target;
    // unbind may run only once: it drops the target reference, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.addressLine1 = null;
    target.cityStateZip = null;
    target.distance = null;
    target.storeIdField = null;
    target.message = null;
    target.mapPin = null;
    target.mapPinClick = null;
    target.openingHours = null;
    target.closed = null;
    target.orderType = null;
    target.phoneButton = null;
  }
}
