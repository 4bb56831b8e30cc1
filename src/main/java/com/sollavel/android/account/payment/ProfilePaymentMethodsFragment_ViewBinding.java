/*
 * Binds ProfilePaymentMethodsFragment's empty-state view and saved-methods RecyclerView from the
 * fragment's root view, and nulls both on unbind.
 */
package com.sollavel.android.account.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class ProfilePaymentMethodsFragment_ViewBinding implements Unbinder {
  private ProfilePaymentMethodsFragment target;

  @UiThread
  public ProfilePaymentMethodsFragment_ViewBinding(ProfilePaymentMethodsFragment target,
      View source) {
    this.target = target;

    // The empty-state view is found without a cast, so only its presence in the layout is checked;
    // the recycler must be a RecyclerView or binding fails.
    target.noSavedPaymentsView = Utils.findRequiredView(source, R.id.no_saved_payments, "field 'noSavedPaymentsView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.saved_payment_method_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePaymentMethodsFragment target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noSavedPaymentsView = null;
    target.recyclerView = null;
  }
}
