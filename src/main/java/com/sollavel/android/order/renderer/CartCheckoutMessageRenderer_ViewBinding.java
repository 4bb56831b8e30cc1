/*
 * Binds the message TextView of a CartCheckoutMessageRenderer when constructed and nulls it on
 * unbind, and the class is final, so no subclass extends either step.
 */
package com.sollavel.android.order.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public final class CartCheckoutMessageRenderer_ViewBinding implements Unbinder {
  private CartCheckoutMessageRenderer target;

  @UiThread
  public CartCheckoutMessageRenderer_ViewBinding(CartCheckoutMessageRenderer target,
      View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    CartCheckoutMessageRenderer target = this.target;
    // The target is null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.message = null;
  }
}
