/*
 * ButterKnife binding that sets CombinedLegalWarningsRenderer's messageView from the row view and
 * sets it back to null on unbind.
 */
package com.sollavel.android.cart.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class CombinedLegalWarningsRenderer_ViewBinding implements Unbinder {
  private CombinedLegalWarningsRenderer target;

  @UiThread
  public CombinedLegalWarningsRenderer_ViewBinding(CombinedLegalWarningsRenderer target,
      View source) {
    this.target = target;

    // The layout must contain a TextView with the id message, or this lookup throws.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    CombinedLegalWarningsRenderer target = this.target;
    // Clearing the same binding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
  }
}
