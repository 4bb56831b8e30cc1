/*
 * Copies the message text and the two buttons of a SignInPromptDialog out of a given root view and
 * clears them on unbind. Unlike the activity bindings, it has no constructor that finds the root
 * view itself, so the caller must pass the view holding these ids.
 */
package com.sollavel.android.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollavel.android.R;

public class SignInPromptDialog_ViewBinding implements Unbinder {
  private SignInPromptDialog target;

  @UiThread
  public SignInPromptDialog_ViewBinding(SignInPromptDialog target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signUpButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInPromptDialog target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.signInButton = null;
    target.signUpButton = null;
  }
}
