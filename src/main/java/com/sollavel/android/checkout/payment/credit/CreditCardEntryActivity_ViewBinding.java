/*
 * Binds the card entry view, the complete button, the save-card checkbox and the scroll view of
 * the credit card entry activity to its fields, and nulls them again on unbind. The one-argument
 * constructor searches the activity's window, while the two-argument one searches a given root
 * view.
 */
package com.sollavel.android.checkout.payment.credit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.payment.NewCreditCardView;

public class CreditCardEntryActivity_ViewBinding implements Unbinder {
  private CreditCardEntryActivity target;

  @UiThread
  public CreditCardEntryActivity_ViewBinding(CreditCardEntryActivity target) {
    // The content layout must be set before this runs, because every lookup below is required and
    // searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardEntryActivity_ViewBinding(CreditCardEntryActivity target, View source) {
    this.target = target;

    target.newCreditCardView = Utils.findRequiredViewAsType(source, R.id.new_credit_card_view, "field 'newCreditCardView'", NewCreditCardView.class);
    // The complete button is looked up by the id complete_section and must be a Button, or
    // construction throws.
    target.completeButton = Utils.findRequiredViewAsType(source, R.id.complete_section, "field 'completeButton'", Button.class);
    target.saveCard = Utils.findRequiredViewAsType(source, R.id.save_card_checkbox, "field 'saveCard'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardEntryActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCreditCardView = null;
    target.completeButton = null;
    target.saveCard = null;
    target.scrollView = null;
  }
}
