/*
 * Copies sixteen views of a ResetPasswordActivity into its fields, covering the email and phone
 * inputs, two view switchers, the header texts, the message texts and the close and sign-up
 * buttons. unbind nulls the same sixteen fields. The one-argument constructor searches the
 * activity window's decor view, so it needs the layout to be set first. Any absent id or view of
 * another type stops binding with IllegalStateException, leaving the fields bound so far set.
 */
package com.sollavel.android.authentication.password.reset;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // This passes the window root to the two-argument constructor, which does all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so a failure at one id leaves the earlier fields assigned and the
    // later ones untouched.
    target.resetScrollView = Utils.findRequiredViewAsType(source, R.id.reset_scroll_view, "field 'resetScrollView'", ScrollView.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEditText'", EditText.class);
    target.resetButtonBetterSwitcher = Utils.findRequiredViewAsType(source, R.id.reset_button_better_switcher, "field 'resetButtonBetterSwitcher'", BetterViewSwitcher.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.reset_button, "field 'resetButton'", TextView.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signUpButton'", Button.class);
    // The ids reset_header_text and reset_header are distinct, and they fill two separate TextView
    // fields.
    target.resetHeaderText = Utils.findRequiredViewAsType(source, R.id.reset_header_text, "field 'resetHeaderText'", TextView.class);
    target.resetHeaderTextView = Utils.findRequiredViewAsType(source, R.id.reset_header, "field 'resetHeaderTextView'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.exit_forgot_password, "field 'close'", ImageView.class);
    // This is a second BetterViewSwitcher, separate from resetButtonBetterSwitcher, and it is
    // bound from its own id.
    target.resetContentBetterSwitcher = Utils.findRequiredViewAsType(source, R.id.reset_content_better_switcher, "field 'resetContentBetterSwitcher'", BetterViewSwitcher.class);
    target.resetMessageTextView = Utils.findRequiredViewAsType(source, R.id.reset_message, "field 'resetMessageTextView'", TextView.class);
    target.resetDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.reset_disclaimer, "field 'resetDisclaimerTextView'", TextView.class);
    target.resetLinkText = Utils.findRequiredViewAsType(source, R.id.reset_message_link, "field 'resetLinkText'", TextView.class);
    // The phone field and its input layout are both required, so the layout must contain them even
    // when only email is used.
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEditText'", EditText.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_input_layout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.disclaimerText = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimerText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Nulling every field drops the activity's references to the views, and any later read of
    // these fields gets null.
    target.resetScrollView = null;
    target.emailInputLayout = null;
    target.emailEditText = null;
    target.resetButtonBetterSwitcher = null;
    target.resetButton = null;
    target.signUpButton = null;
    target.resetHeaderText = null;
    target.resetHeaderTextView = null;
    target.close = null;
    target.resetContentBetterSwitcher = null;
    target.resetMessageTextView = null;
    target.resetDisclaimerTextView = null;
    target.resetLinkText = null;
    target.phoneEditText = null;
    target.phoneInputLayout = null;
    target.disclaimerText = null;
  }
}
