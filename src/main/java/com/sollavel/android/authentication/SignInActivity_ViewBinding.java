/*
 * Copies views from the sign-in layout into fields of a SignInActivity and can clear them again.
 * The one-argument constructor searches the activity window's decor view, so the content view must
 * already be set. The two-argument constructor searches whatever root view it is given. Each
 * lookup throws IllegalStateException if the id is absent or the view has another type. unbind may
 * succeed only once for each binding.
 */
package com.sollavel.android.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view is the window's root, so every view of the content layout is found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // Each call checks the found view against the class argument; the quoted field name appears
    // only in the failure message.
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEditText'", EditText.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEditText'", EditText.class);
    target.signInBetterSwitcher = Utils.findRequiredViewAsType(source, R.id.sign_in_better_switcher, "field 'signInBetterSwitcher'", BetterViewSwitcher.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", TextView.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signUpButton'", Button.class);
    target.resetPasswordButton = Utils.findRequiredViewAsType(source, R.id.reset_password_button, "field 'resetPasswordButton'", Button.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.exit_sign_in, "field 'close'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text , "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.linLayErrorText , "field 'errorLayout'", LinearLayout.class);
    // This id comes from com.facebook.R rather than the app's R, so the lookup uses whatever value
    // that class assigns to scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, com.facebook.R.id.scrollView , "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binder no longer holds the activity.
    this.target = null;

    // After these assignments, any code in the activity that still reads these fields sees null.
    target.emailInputLayout = null;
    target.emailEditText = null;
    target.passwordInputLayout = null;
    target.passwordEditText = null;
    target.signInBetterSwitcher = null;
    target.signInButton = null;
    target.signUpButton = null;
    target.resetPasswordButton = null;
    target.close = null;
    target.errorText = null;
    target.errorLayout = null;
    target.scrollView = null;
  }
}
