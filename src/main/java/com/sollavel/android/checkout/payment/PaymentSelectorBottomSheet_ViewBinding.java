/*
 * Binds a bottom sheet's payment-method list and its view switcher to the sheet's fields from a
 * root view the caller supplies, and clears both on unbind.
 */
package com.sollavel.android.checkout.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class PaymentSelectorBottomSheet_ViewBinding implements Unbinder {
  private PaymentSelectorBottomSheet target;

  @UiThread
  public PaymentSelectorBottomSheet_ViewBinding(PaymentSelectorBottomSheet target, View source) {
    this.target = target;

    // Both lookups are required: the constructor throws IllegalStateException if either id is
    // missing or the view found there has another class.
    target.paymentMethodRecycler = Utils.findRequiredViewAsType(source, R.id.payment_method_recycler, "field 'paymentMethodRecycler'", RecyclerView.class);
    target.paymentMethodViewSwitcher = Utils.findRequiredViewAsType(source, R.id.payment_method_view_switcher, "field 'paymentMethodViewSwitcher'", BetterViewSwitcher.class);
  }

  /**
   * A subclass that overrides this must call it through super, since only this method nulls these
   * two fields and blocks a second unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentSelectorBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethodRecycler = null;
    target.paymentMethodViewSwitcher = null;
  }
}
