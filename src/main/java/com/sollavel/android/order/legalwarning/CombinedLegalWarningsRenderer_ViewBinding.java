/*
 * Binds CombinedLegalWarningsRenderer's single message text view from a root view, and sets it
 * back to null on unbind.
 */
package com.sollavel.android.order.legalwarning;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

/**
 * The class is not final and unbind is marked CallSuper. A subclass that binds more fields must
 * call super.unbind so this field is also cleared.
 */
public class CombinedLegalWarningsRenderer_ViewBinding implements Unbinder {
  private CombinedLegalWarningsRenderer target;

  @UiThread
  public CombinedLegalWarningsRenderer_ViewBinding(CombinedLegalWarningsRenderer target,
      View source) {
    this.target = target;

    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CombinedLegalWarningsRenderer target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
  }
}
