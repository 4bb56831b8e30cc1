/*
 * Copies seven views of a SignupPasswordFragment into its fields: the terms footer, password view,
 * sign-up button, button switcher, error views and scroll view. unbind nulls the same seven
 * fields. There is only a two-argument constructor, so the caller supplies the root view to
 * search. A missing id or a view of another type throws IllegalStateException.
 */
package com.sollavel.android.authentication.signup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.PasswordView;
import com.sollavel.android.views.RobotoButton;
import com.sollavel.android.views.TermsAndConditionsView;

public final class SignupPasswordFragment_ViewBinding implements Unbinder {
  private SignupPasswordFragment target;

  @UiThread
  public SignupPasswordFragment_ViewBinding(SignupPasswordFragment target, View source) {
    this.target = target;

    target.createAccountTnc = Utils.findRequiredViewAsType(source, R.id.signup_tnc_footer, "field 'createAccountTnc'", TermsAndConditionsView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", PasswordView.class);
    // The sign_up_button id must name a RobotoButton in this layout, or the type check fails.
    target.signupButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signupButton'", RobotoButton.class);
    target.buttonViewSwitcher = Utils.findRequiredViewAsType(source, R.id.sign_up_better_switcher, "field 'buttonViewSwitcher'", BetterViewSwitcher.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.linLayErrorText, "field 'errorLayout'", LinearLayout.class);
    // This scroll view uses the scroll_view id, not the scrollView id that other screens use.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SignupPasswordFragment target = this.target;
    // Once target is null, a further unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createAccountTnc = null;
    target.passwordView = null;
    target.signupButton = null;
    target.buttonViewSwitcher = null;
    target.errorText = null;
    target.errorLayout = null;
    target.scrollView = null;
  }
}
