/*
 * ButterKnife binding that sets AlertRenderer's alert text view from a source view and clears it
 * again on unbind.
 */
package com.sollavel.android.cart.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class AlertRenderer_ViewBinding implements Unbinder {
  private AlertRenderer target;

  @UiThread
  public AlertRenderer_ViewBinding(AlertRenderer target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted field name appears in
    // that error message.
    target.alert = Utils.findRequiredViewAsType(source, R.id.cart_item_alert, "field 'alert'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    AlertRenderer target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alert = null;
  }
}
