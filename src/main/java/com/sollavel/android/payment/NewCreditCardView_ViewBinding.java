/*
 * Copies the widgets of the card-entry form into the fields of a NewCreditCardView, and clears
 * those fields again later. The constructor looks up each field by id in a source hierarchy and
 * fails at the first required id that is absent. unbind then nulls every field it set. One
 * instance covers one bind/unbind cycle: the constructor runs first, and unbind may run only once.
 */
package com.sollavel.android.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;

public class NewCreditCardView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on this to reject a second
   * call.
   */
  private NewCreditCardView target;

  @UiThread
  public NewCreditCardView_ViewBinding(NewCreditCardView target) {
    // The view both receives the fields and is the root searched for ids, so all the ids below
    // must sit in its own hierarchy.
    this(target, target);
  }

  @UiThread
  public NewCreditCardView_ViewBinding(NewCreditCardView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view is of another
    // class, and the quoted text names the field in that message. Fields assigned before the
    // failing lookup stay set.
    target.nameOnCardEditTextLayout = Utils.findRequiredViewAsType(source, R.id.name_on_card_layout, "field 'nameOnCardEditTextLayout'", TextInputLayout.class);
    target.nameOnCardEditText = Utils.findRequiredViewAsType(source, R.id.name_on_card_edit, "field 'nameOnCardEditText'", EditText.class);
    target.cardNumberEditTextLayout = Utils.findRequiredViewAsType(source, R.id.card_number_layout, "field 'cardNumberEditTextLayout'", TextInputLayout.class);
    target.cardNumberEditText = Utils.findRequiredViewAsType(source, R.id.card_number_edit, "field 'cardNumberEditText'", EditText.class);
    target.cardNumberHelp = Utils.findRequiredViewAsType(source, R.id.card_number_help, "field 'cardNumberHelp'", ImageView.class);
    target.expirationMonthEditTextLayout = Utils.findRequiredViewAsType(source, R.id.expiration_month_layout, "field 'expirationMonthEditTextLayout'", TextInputLayout.class);
    target.expirationMonthEditText = Utils.findRequiredViewAsType(source, R.id.expiration_month_edit, "field 'expirationMonthEditText'", EditText.class);
    target.expirationSlash = Utils.findRequiredViewAsType(source, R.id.expiration_slash, "field 'expirationSlash'", TextView.class);
    target.expirationYearEditTextLayout = Utils.findRequiredViewAsType(source, R.id.expiration_year_layout, "field 'expirationYearEditTextLayout'", TextInputLayout.class);
    target.expirationYearEditText = Utils.findRequiredViewAsType(source, R.id.expiration_year_edit, "field 'expirationYearEditText'", EditText.class);
    target.postalCodeEditTextLayout = Utils.findRequiredViewAsType(source, R.id.zip_code_layout, "field 'postalCodeEditTextLayout'", TextInputLayout.class);
    target.postalCodeLabel = Utils.findRequiredViewAsType(source, R.id.postal_code_label, "field 'postalCodeLabel'", TextView.class);
    target.postalCodeEditText = Utils.findRequiredViewAsType(source, R.id.zip_code_edit, "field 'postalCodeEditText'", EditText.class);
    target.securityCodeEditText = Utils.findRequiredViewAsType(source, R.id.security_code_edit, "field 'securityCodeEditText'", EditText.class);
    target.securityCodeEditTextLayout = Utils.findRequiredViewAsType(source, R.id.security_code_layout, "field 'securityCodeEditTextLayout'", TextInputLayout.class);
    // These four are fetched only as View, so only their presence at the id is checked, not their
    // widget class.
    target.securityCodeHelp = Utils.findRequiredView(source, R.id.security_code_help, "field 'securityCodeHelp'");
    target.postalCodeHelp = Utils.findRequiredView(source, R.id.postal_code_help, "field 'postalCodeHelp'");
    target.postalCodeContainer = Utils.findRequiredView(source, R.id.billing_postal_code_container, "field 'postalCodeContainer'");
    target.securityCodeContainer = Utils.findRequiredView(source, R.id.security_code_container, "field 'securityCodeContainer'");
    // Holds the same six layouts bound singly above, in form order from name to security code.
    // Every lookup is required, so no element is null and the null filter keeps all six.
    target.textInputLayouts = Utils.arrayFilteringNull(new TextInputLayout[]{Utils.findRequiredViewAsType(source, R.id.name_on_card_layout, "field 'textInputLayouts'", TextInputLayout.class), Utils.findRequiredViewAsType(source, R.id.card_number_layout, "field 'textInputLayouts'", TextInputLayout.class), Utils.findRequiredViewAsType(source, R.id.expiration_month_layout, "field 'textInputLayouts'", TextInputLayout.class), Utils.findRequiredViewAsType(source, R.id.expiration_year_layout, "field 'textInputLayouts'", TextInputLayout.class), Utils.findRequiredViewAsType(source, R.id.zip_code_layout, "field 'textInputLayouts'", TextInputLayout.class), Utils.findRequiredViewAsType(source, R.id.security_code_layout, "field 'textInputLayouts'", TextInputLayout.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCreditCardView target = this.target;
    // The first unbind clears target, so a second call finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 20 fields set by the constructor, including the textInputLayouts array. Any lookup
    // added above needs a matching line here.
    target.nameOnCardEditTextLayout = null;
    target.nameOnCardEditText = null;
    target.cardNumberEditTextLayout = null;
    target.cardNumberEditText = null;
    target.cardNumberHelp = null;
    target.expirationMonthEditTextLayout = null;
    target.expirationMonthEditText = null;
    target.expirationSlash = null;
    target.expirationYearEditTextLayout = null;
    target.expirationYearEditText = null;
    target.postalCodeEditTextLayout = null;
    target.postalCodeLabel = null;
    target.postalCodeEditText = null;
    target.securityCodeEditText = null;
    target.securityCodeEditTextLayout = null;
    target.securityCodeHelp = null;
    target.postalCodeHelp = null;
    target.postalCodeContainer = null;
    target.securityCodeContainer = null;
    target.textInputLayouts = null;
  }
}
