/*
 * Binds the label, icon and subtext views of a payment-type row to a renderer's fields, searching
 * the root view passed in, and nulls them again on unbind.
 */
package com.sollavel.android.checkout.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class PaymentCardRenderer_ViewBinding implements Unbinder {
  private PaymentCardRenderer target;

  @UiThread
  public PaymentCardRenderer_ViewBinding(PaymentCardRenderer target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'label'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.payment_type_icon, "field 'icon'", AppCompatImageView.class);
    target.subtext = Utils.findRequiredViewAsType(source, R.id.payment_type_subtext, "field 'subtext'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    PaymentCardRenderer target = this.target;
    // Throws if the renderer was already unbound, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.icon = null;
    target.subtext = null;
  }
}
