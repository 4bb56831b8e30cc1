/*
 * Binds one saved-card row for CreditCardRenderer from the row view and clears the four references
 * on unbind, which throws on a second call.
 */
package com.sollavel.android.account.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class CreditCardRenderer_ViewBinding implements Unbinder {
  private CreditCardRenderer target;

  @UiThread
  public CreditCardRenderer_ViewBinding(CreditCardRenderer target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.payment_method_icon, "field 'icon'", ImageView.class);
    target.maskedCardNumber = Utils.findRequiredViewAsType(source, R.id.payment_method_text, "field 'maskedCardNumber'", TextView.class);
    // cardView only needs to exist and is not cast, unlike icon and overflowButton, which must be
    // ImageViews, and maskedCardNumber, which must be a TextView.
    target.cardView = Utils.findRequiredView(source, R.id.credit_card_card_view, "field 'cardView'");
    target.overflowButton = Utils.findRequiredViewAsType(source, R.id.card_overflow, "field 'overflowButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardRenderer target = this.target;
    // The guard makes a double unbind fail loudly rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.maskedCardNumber = null;
    target.cardView = null;
    target.overflowButton = null;
  }
}
