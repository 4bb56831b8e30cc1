/*
 * Copies the sign-up form of a SignupUserInfoFragment into its fields. These are four text inputs
 * with their four TextInputLayouts, the next button, two offer switches and the SMS terms text.
 * unbind nulls all twelve fields. Only a constructor that takes a root view exists, so the caller
 * chooses where the lookups search. Any absent id or view of another type throws
 * IllegalStateException and leaves the earlier fields set.
 */
package com.sollavel.android.authentication.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.FancySwitch;

public final class SignupUserInfoFragment_ViewBinding implements Unbinder {
  private SignupUserInfoFragment target;

  @UiThread
  public SignupUserInfoFragment_ViewBinding(SignupUserInfoFragment target, View source) {
    this.target = target;

    // Each EditText is bound separately from its TextInputLayout, so the fragment can read the
    // text and set errors on the layout independently.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name_edit, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name_edit, "field 'lastName'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNumber'", EditText.class);
    target.firstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.first_name_input_layout, "field 'firstNameInputLayout'", TextInputLayout.class);
    target.lastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.last_name_input_layout, "field 'lastNameInputLayout'", TextInputLayout.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_input_layout, "field 'phoneInputLayout'", TextInputLayout.class);
    // The next_button id must hold a CustomFontTextView; any other class fails the type check.
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", CustomFontTextView.class);
    // The two FancySwitch fields come from different ids, emailOffersSwitch and textOffersSwitch,
    // so swapping the ids would swap the fields.
    target.emailSwitch = Utils.findRequiredViewAsType(source, R.id.emailOffersSwitch, "field 'emailSwitch'", FancySwitch.class);
    target.textSwitch = Utils.findRequiredViewAsType(source, R.id.textOffersSwitch, "field 'textSwitch'", FancySwitch.class);
    // This is the last lookup; the later fields are set only if all the earlier ids resolve.
    target.smsLegalTerms = Utils.findRequiredViewAsType(source, R.id.sms_legal_terms_textview, "field 'smsLegalTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    SignupUserInfoFragment target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields are nulled, and the fragment sees null in them after this.
    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.phoneNumber = null;
    target.firstNameInputLayout = null;
    target.lastNameInputLayout = null;
    target.emailInputLayout = null;
    target.phoneInputLayout = null;
    target.nextButton = null;
    target.emailSwitch = null;
    target.textSwitch = null;
    target.smsLegalTerms = null;
  }
}
