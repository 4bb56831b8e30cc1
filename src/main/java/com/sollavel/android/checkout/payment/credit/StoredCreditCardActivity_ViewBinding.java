/*
 * Binds an activity's stored-payments list and its add-payment floating button to the activity's
 * fields, searching either the activity's window or a supplied root view, and clears both on
 * unbind.
 */
package com.sollavel.android.checkout.payment.credit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sollavel.android.R;

public class StoredCreditCardActivity_ViewBinding implements Unbinder {
  private StoredCreditCardActivity target;

  @UiThread
  public StoredCreditCardActivity_ViewBinding(StoredCreditCardActivity target) {
    // Delegates with the window's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoredCreditCardActivity_ViewBinding(StoredCreditCardActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stored_payments, "field 'recyclerView'", RecyclerView.class);
    // The view at this id must be a Material FloatingActionButton, or the cast check throws.
    target.addPaymentButton = Utils.findRequiredViewAsType(source, R.id.add_payment_button, "field 'addPaymentButton'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the target's fields are nulled.
    StoredCreditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.addPaymentButton = null;
  }
}
