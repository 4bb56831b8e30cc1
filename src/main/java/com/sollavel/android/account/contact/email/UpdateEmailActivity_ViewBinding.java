/*
 * Connects the update-email activity to its email and password inputs, their layouts, a submit
 * button, a close icon and a view switcher. The constructor fills the activity fields from a root
 * view. By default that root is the window's decor view. unbind() nulls every field and may run
 * only once.
 */
package com.sollavel.android.account.contact.email;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;

public class UpdateEmailActivity_ViewBinding implements Unbinder {
  private UpdateEmailActivity target;

  /**
   * Delegates with the decor view as root, so the activity's layout must already be set before
   * this runs.
   */
  @UiThread
  public UpdateEmailActivity_ViewBinding(UpdateEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateEmailActivity_ViewBinding(UpdateEmailActivity target, View source) {
    this.target = target;

    // Lookups run in declaration order. A missing id throws IllegalStateException right away, and
    // fields after it stay unassigned.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.updateEmailButton = Utils.findRequiredViewAsType(source, R.id.update_email_button, "field 'updateEmailButton'", Button.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.emailBetterSwitcher = Utils.findRequiredViewAsType(source, R.id.update_email_better_switcher, "field 'emailBetterSwitcher'", BetterViewSwitcher.class);
  }

  /**
   * Subclasses that override unbind() must call this version, or these fields keep their view
   * references.
   */
  @CallSuper
  @Override
  public void unbind() {
    UpdateEmailActivity target = this.target;
    // Guards against a double unbind by throwing once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.email = null;
    target.password = null;
    target.passwordInputLayout = null;
    target.updateEmailButton = null;
    target.emailInputLayout = null;
    target.emailBetterSwitcher = null;
  }
}
