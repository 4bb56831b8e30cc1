/*
 * Binds the gift card number and PIN fields, their TextInputLayout wrappers and the complete
 * button of the gift card entry activity to its fields, and nulls all five on unbind. Lookups
 * start either from the activity's window or from a supplied root view.
 */
package com.sollavel.android.checkout.payment.gift;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;

public class GiftCardEntryActivity_ViewBinding implements Unbinder {
  private GiftCardEntryActivity target;

  @UiThread
  public GiftCardEntryActivity_ViewBinding(GiftCardEntryActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardEntryActivity_ViewBinding(GiftCardEntryActivity target, View source) {
    this.target = target;

    target.completeButton = Utils.findRequiredViewAsType(source, R.id.complete_section, "field 'completeButton'", Button.class);
    // Each edit text and its TextInputLayout are bound separately: each id is looked up on its
    // own, and each view must exist with its own class.
    target.giftCardNumber = Utils.findRequiredViewAsType(source, R.id.gift_card_number_edit, "field 'giftCardNumber'", EditText.class);
    target.giftCardNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.gift_card_number_layout, "field 'giftCardNumberInputLayout'", TextInputLayout.class);
    target.giftCardPin = Utils.findRequiredViewAsType(source, R.id.gift_card_pin_edit, "field 'giftCardPin'", EditText.class);
    target.giftCardPinLayout = Utils.findRequiredViewAsType(source, R.id.gift_card_pin_layout, "field 'giftCardPinLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardEntryActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeButton = null;
    target.giftCardNumber = null;
    target.giftCardNumberInputLayout = null;
    target.giftCardPin = null;
    target.giftCardPinLayout = null;
  }
}
