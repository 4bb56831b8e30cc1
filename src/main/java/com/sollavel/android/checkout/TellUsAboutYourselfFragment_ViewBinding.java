/*
 * Finds every view the TellUsAboutYourselfFragment uses in an inflated layout and stores each one
 * in a fragment field, then clears those fields again on unbind. The constructor does all the
 * lookups at once, so each listed ID must exist in the layout passed as source. unbind reverses
 * the binding and may run only once per binding object. The target reference doubles as the flag
 * that tells whether the binding is still live.
 */
package com.sollavel.android.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontCheckBox;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PasswordView;
import com.sollavel.android.views.TermsAndConditionsView;

public class TellUsAboutYourselfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private TellUsAboutYourselfFragment target;

  @UiThread
  public TellUsAboutYourselfFragment_ViewBinding(TellUsAboutYourselfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class. The
    // quoted field name only serves that error message.
    target.tellUsAboutYourselfSwitcher = Utils.findRequiredViewAsType(source, R.id.tell_us_about_yourself_switcher, "field 'tellUsAboutYourselfSwitcher'", BetterViewSwitcher.class);
    // Containers and cards that the fragment only shows, hides or switches are bound as plain View
    // with no type check.
    target.tellUsAboutYourselfContainer = Utils.findRequiredView(source, R.id.tell_us_about_yourself_edit_section, "field 'tellUsAboutYourselfContainer'");
    target.customerInfoCard = Utils.findRequiredView(source, R.id.customer_information_card, "field 'customerInfoCard'");
    target.firstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.first_name_input_layout, "field 'firstNameInputLayout'", TextInputLayout.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name_edit, "field 'firstName'", EditText.class);
    target.lastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.last_name_input_layout, "field 'lastNameInputLayout'", TextInputLayout.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name_edit, "field 'lastName'", EditText.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'email'", EditText.class);
    target.phoneNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_input_layout, "field 'phoneNumberInputLayout'", TextInputLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number_edit, "field 'phoneNumber'", EditText.class);
    target.fullNameCard = Utils.findRequiredViewAsType(source, R.id.full_name_card, "field 'fullNameCard'", TextView.class);
    target.emailCard = Utils.findRequiredViewAsType(source, R.id.email_card, "field 'emailCard'", TextView.class);
    target.phoneNumberCard = Utils.findRequiredViewAsType(source, R.id.phone_number_card, "field 'phoneNumberCard'", TextView.class);
    target.editCustomerInformationButton = Utils.findRequiredViewAsType(source, R.id.edit_customer_information_button, "field 'editCustomerInformationButton'", Button.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.acceptTnCCheckBox = Utils.findRequiredViewAsType(source, R.id.signup_accept_tnc, "field 'acceptTnCCheckBox'", CustomFontCheckBox.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", PasswordView.class);
    target.SignUpSection = Utils.findRequiredView(source, R.id.signup_section, "field 'SignUpSection'");
    target.createAccountText = Utils.findRequiredViewAsType(source, R.id.signup_tnc_title, "field 'createAccountText'", CustomFontTextView.class);
    target.termsAndConditionsView = Utils.findRequiredViewAsType(source, R.id.signup_tnc_footer, "field 'termsAndConditionsView'", TermsAndConditionsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the member before clearing fields. A second call
    // then finds null and throws IllegalStateException instead of silently clearing again.
    TellUsAboutYourselfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set back to null. Once unbound, the fragment holds no views from the old
    // hierarchy. Any fragment code that runs after unbind and touches these fields will see null.
    target.tellUsAboutYourselfSwitcher = null;
    target.tellUsAboutYourselfContainer = null;
    target.customerInfoCard = null;
    target.firstNameInputLayout = null;
    target.firstName = null;
    target.lastNameInputLayout = null;
    target.lastName = null;
    target.emailInputLayout = null;
    target.email = null;
    target.phoneNumberInputLayout = null;
    target.phoneNumber = null;
    target.fullNameCard = null;
    target.emailCard = null;
    target.phoneNumberCard = null;
    target.editCustomerInformationButton = null;
    target.signInButton = null;
    target.acceptTnCCheckBox = null;
    target.passwordView = null;
    target.SignUpSection = null;
    target.createAccountText = null;
    target.termsAndConditionsView = null;
  }
}
