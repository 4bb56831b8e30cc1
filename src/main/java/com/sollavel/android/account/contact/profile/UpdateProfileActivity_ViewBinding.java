/*
 * Looks up the profile-editing views of UpdateProfileActivity by resource id, stores them in its
 * fields, and clears those fields again on unbind. The constructor fills every field at once and
 * fails fast if any view is absent or of the wrong type. unbind may run only once afterward,
 * because it nulls target and a second call then throws. The target field is the only state the
 * two steps share.
 */
package com.sollavel.android.account.contact.profile;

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
import com.sollavel.android.views.LabeledSpinner;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  /**
   * Convenience form for an activity: it binds against the window's decor view, so the content
   * view must already be set or every lookup fails.
   */
  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view is not the requested class, so a layout change shows up at bind time
    // rather than as a later null.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name_edit, "field 'firstName'", EditText.class);
    target.firstNameInputLayout =
        Utils.findRequiredViewAsType(source, R.id.first_name_input_layout, "field 'firstNameInputLayout'",
            TextInputLayout.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name_edit, "field 'lastName'", EditText.class);
    target.lastNameInputLayout =
        Utils.findRequiredViewAsType(source, R.id.last_name_input_layout, "field 'lastNameInputLayout'",
            TextInputLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNumber'", EditText.class);
    target.phoneInputLayout =
        Utils.findRequiredViewAsType(source, R.id.phone_input_layout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.birthdayMonth = Utils.findRequiredViewAsType(source, R.id.birth_month, "field 'birthdayMonth'", LabeledSpinner.class);
    target.birthdayDay = Utils.findRequiredViewAsType(source, R.id.birth_day, "field 'birthdayDay'", LabeledSpinner.class);
    target.updateProfileButton = Utils.findRequiredViewAsType(source, R.id.update_profile_button, "field 'updateProfileButton'", Button.class);
    target.profileBetterSwitcher = Utils.findRequiredViewAsType(source, R.id.update_profile_better_switcher, "field 'profileBetterSwitcher'", BetterViewSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the method both guard against a
    // second call and still reach the activity to clear its view references.
    UpdateProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every bound view lets the views be collected even if the activity object outlives
    // its layout.
    target.close = null;
    target.firstName = null;
    target.firstNameInputLayout = null;
    target.lastName = null;
    target.lastNameInputLayout = null;
    target.phoneNumber = null;
    target.phoneInputLayout = null;
    target.birthdayMonth = null;
    target.birthdayDay = null;
    target.updateProfileButton = null;
    target.profileBetterSwitcher = null;
  }
}
