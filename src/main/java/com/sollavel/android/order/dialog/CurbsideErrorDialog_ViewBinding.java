/*
 * Binds CurbsideErrorDialog's message view and its three buttons from a given root view, and
 * clears them again on unbind.
 */
package com.sollavel.android.order.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class CurbsideErrorDialog_ViewBinding implements Unbinder {
  private CurbsideErrorDialog target;

  /**
   * The caller supplies the root view. If any of the four ids is missing, or a button id resolves
   * to something that is not a Button, the constructor throws before the later fields are set.
   */
  @UiThread
  public CurbsideErrorDialog_ViewBinding(CurbsideErrorDialog target, View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.placeCarryoutOrderBtn = Utils.findRequiredViewAsType(source, R.id.place_carryout_order_btn, "field 'placeCarryoutOrderBtn'", Button.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Button.class);
    target.backToOrderBtn = Utils.findRequiredViewAsType(source, R.id.back_to_order_btn, "field 'backToOrderBtn'", Button.class);
  }

  @Override
  public void unbind() {
    CurbsideErrorDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's fields are null, and code that runs after unbind must not use them.
    target.messageView = null;
    target.placeCarryoutOrderBtn = null;
    target.switchBtn = null;
    target.backToOrderBtn = null;
  }
}
