/*
 * Binds a PasswordView's password and confirm-password widgets from a view hierarchy, then clears
 * them again. The constructor finds each view by resource id and writes it straight into the
 * target's fields. unbind nulls those same fields and drops the target, so it must come after
 * binding and may run only once.
 */
package com.sollavel.android.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;

public class PasswordView_ViewBinding implements Unbinder {
  /**
   * Set during binding and nulled by unbind; a null value is how unbind recognises a second call.
   */
  private PasswordView target;

  @UiThread
  public PasswordView_ViewBinding(PasswordView target) {
    // Uses the target as its own source, so the lookups search the PasswordView's children, which
    // must already be inflated.
    this(target, target);
  }

  @UiThread
  public PasswordView_ViewBinding(PasswordView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent from source or the view is not of the given class.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEditText'", EditText.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.passwordConfirmEditText = Utils.findRequiredViewAsType(source, R.id.passwordConfirm, "field 'passwordConfirmEditText'", EditText.class);
    target.passwordConfirmInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordconfirm_input_layout, "field 'passwordConfirmInputLayout'", TextInputLayout.class);
    // Unlike the required lookups, plain findViewById leaves the field null when the layout has no
    // such view, so code using passwordHelp must allow for null.
    target.passwordHelp = source.findViewById(R.id.password_help);
    target.passwordInputLabel = Utils.findRequiredViewAsType(source, R.id.password_input_label, "field 'passwordInputLabel'", TextView.class);
    target.passwordConfirmContainer = Utils.findRequiredViewAsType(source, R.id.passwordconfirm_field_layout, "field 'passwordConfirmContainer'", LinearLayout.class);
    // Optional like passwordHelp: it is null if the layout lacks this id.
    target.passwordConfirmHelp = source.findViewById(R.id.passwordconfirm_help);
    target.passwordConfirmInputLabel = Utils.findRequiredViewAsType(source, R.id.passwordconfirm_input_label, "field 'passwordConfirmInputLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling each field drops the target's references to the bound views; the target must not use
    // them after this.
    target.passwordEditText = null;
    target.passwordInputLayout = null;
    target.passwordConfirmEditText = null;
    target.passwordConfirmInputLayout = null;
    target.passwordHelp = null;
    target.passwordInputLabel = null;
    target.passwordConfirmContainer = null;
    target.passwordConfirmHelp = null;
    target.passwordConfirmInputLabel = null;
  }
}
