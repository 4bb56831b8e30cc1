/*
 * Binds the header text view and overflow button of a HeaderWithOverflowRenderer by id, and clears
 * them on unbind.
 */
package com.sollavel.android.cart.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class HeaderWithOverflowRenderer_ViewBinding implements Unbinder {
  private HeaderWithOverflowRenderer target;

  @UiThread
  public HeaderWithOverflowRenderer_ViewBinding(HeaderWithOverflowRenderer target, View source) {
    this.target = target;

    // Throws if either id is missing from the source or has an unexpected class.
    target.header = Utils.findRequiredViewAsType(source, R.id.cart_item_header, "field 'header'", TextView.class);
    target.overflowButton = Utils.findRequiredViewAsType(source, R.id.header_overflow, "field 'overflowButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderWithOverflowRenderer target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.overflowButton = null;
  }
}
