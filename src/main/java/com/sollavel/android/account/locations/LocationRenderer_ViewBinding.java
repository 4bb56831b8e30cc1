/*
 * Binds the views of one location row for LocationRenderer from the row's root view and releases
 * them on unbind. All eight fields are set in the constructor and nulled together in unbind, which
 * throws if the binding was already cleared.
 */
package com.sollavel.android.account.locations;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class LocationRenderer_ViewBinding implements Unbinder {
  private LocationRenderer target;

  @UiThread
  public LocationRenderer_ViewBinding(LocationRenderer target, View source) {
    this.target = target;

    // The primary pill is fetched as a plain View with no cast, so any view type in the layout
    // satisfies it; only its presence is required.
    target.primaryPill = Utils.findRequiredView(source, R.id.primary, "field 'primaryPill'");
    target.orderTypeIcon = Utils.findRequiredViewAsType(source, R.id.order_type_icon, "field 'orderTypeIcon'", ImageView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    // Three text views carry the address, read from the ids address_line_1, address_line_2_3 and
    // address_line_4, and each must be a TextView.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.address_line_1, "field 'line1'", TextView.class);
    target.line23 = Utils.findRequiredViewAsType(source, R.id.address_line_2_3, "field 'line23'", TextView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.address_line_4, "field 'line4'", TextView.class);
    target.overflowButton = Utils.findRequiredViewAsType(source, R.id.location_overflow, "field 'overflowButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields are nulled, a renderer used after unbind sees null views rather than
    // stale ones.
    target.primaryPill = null;
    target.orderTypeIcon = null;
    target.orderType = null;
    target.label = null;
    target.line1 = null;
    target.line23 = null;
    target.line4 = null;
    target.overflowButton = null;
  }
}
