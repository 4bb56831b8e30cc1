/*
 * Fills six view fields of AddPaymentMethodActivity from the decor view or a supplied root,
 * failing at once if any id is missing or mistyped. unbind nulls the same fields and may be called
 * only once.
 */
package com.sollavel.android.account.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.views.BetterViewSwitcher;

public class AddPaymentMethodActivity_ViewBinding implements Unbinder {
  private AddPaymentMethodActivity target;

  @UiThread
  public AddPaymentMethodActivity_ViewBinding(AddPaymentMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPaymentMethodActivity_ViewBinding(AddPaymentMethodActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.newCreditCardView = Utils.findRequiredViewAsType(source, R.id.new_credit_card_view, "field 'newCreditCardView'", NewCreditCardView.class);
    target.saveCardButton = Utils.findRequiredViewAsType(source, R.id.save_card, "field 'saveCardButton'", Button.class);
    target.saveCardViewSwitcher = Utils.findRequiredViewAsType(source, R.id.save_card_view_switcher, "field 'saveCardViewSwitcher'", BetterViewSwitcher.class);
    // deleteButton is taken as a plain View, so the layout may use any widget for it, while the
    // other five fields are cast to the class named in each call.
    target.deleteButton = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPaymentMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the guard above instead of nulling the
    // fields twice.
    this.target = null;

    target.toolbar = null;
    target.newCreditCardView = null;
    target.saveCardButton = null;
    target.saveCardViewSwitcher = null;
    target.deleteButton = null;
    target.scrollView = null;
  }
}
