/*
 * Connects the update-password activity to its password view, old-password input and layout,
 * update button, view switcher and close icon. The constructor assigns them from a root view,
 * which is the decor view when only the activity is passed. unbind() releases them, and a second
 * call throws.
 */
package com.sollavel.android.account.contact.password;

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
import com.sollavel.android.views.PasswordView;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * The decor view covers the whole window, so the layout must be set first or the lookups will
   * not find their ids.
   */
  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be of the named class. Otherwise it
    // throws IllegalStateException, naming the field.
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", PasswordView.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.oldPasswordLayout = Utils.findRequiredViewAsType(source, R.id.old_password_input_layout, "field 'oldPasswordLayout'", TextInputLayout.class);
    target.updatePasswordButton = Utils.findRequiredViewAsType(source, R.id.update_password_button, "field 'updatePasswordButton'", Button.class);
    target.passwordBetterSwitcher = Utils.findRequiredViewAsType(source, R.id.update_password_better_switcher, "field 'passwordBetterSwitcher'", BetterViewSwitcher.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // With target already null, the bindings were cleared before, and the call throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordView = null;
    target.oldPassword = null;
    target.oldPasswordLayout = null;
    target.updatePasswordButton = null;
    target.passwordBetterSwitcher = null;
    target.close = null;
  }
}
