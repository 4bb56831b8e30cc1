/*
 * Binds the activity_profile_update_password layout to typed fields: its app bar, old password
 * input, PasswordView, two text views, toolbar, view switcher, update button and progress bar.
 * inflate builds the tree and passes its root to bind. bind looks up ten child ids in order and
 * throws a NullPointerException naming the first one absent; otherwise it returns a binding whose
 * fields are all set.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.PasswordView;

/**
 * Constructed only by bind, so every public field refers to a view found under the root at bind
 * time.
 */
public final class ActivityProfileUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomFontEditText oldPassword;

  @NonNull
  public final CustomFontTextInputLayout oldPasswordInputLayout;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final AppCompatTextView resetPasswordText;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BetterViewSwitcher updatePasswordBetterSwitcher;

  @NonNull
  public final SollaVelButton updatePasswordButton;

  @NonNull
  public final ProgressBar updatePasswordProgressIndicator;

  /**
   * Arguments are taken in the same order as the lookups in bind and stored as given.
   */
  private ActivityProfileUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CustomFontEditText oldPassword,
      @NonNull CustomFontTextInputLayout oldPasswordInputLayout,
      @NonNull PasswordView passwordView, @NonNull AppCompatTextView resetPasswordText,
      @NonNull AppCompatTextView text1, @NonNull Toolbar toolbar,
      @NonNull BetterViewSwitcher updatePasswordBetterSwitcher,
      @NonNull SollaVelButton updatePasswordButton,
      @NonNull ProgressBar updatePasswordProgressIndicator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.oldPassword = oldPassword;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.passwordView = passwordView;
    this.resetPasswordText = resetPasswordText;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.updatePasswordBetterSwitcher = updatePasswordBetterSwitcher;
    this.updatePasswordButton = updatePasswordButton;
    this.updatePasswordProgressIndicator = updatePasswordProgressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout params from
    // the XML are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, which
    // bind needs; LayoutInflater returns the parent when attaching. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_profile_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUpdatePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id is assigned before each search, so on a break it still names the view that was not found,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.old_password;
      CustomFontEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.old_password_input_layout;
      CustomFontTextInputLayout oldPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // This id is written resetPasswordText in camelCase, unlike its neighbours; the lookup fails
      // unless the layout uses that exact name.
      id = R.id.resetPasswordText;
      AppCompatTextView resetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordText == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_password_better_switcher;
      BetterViewSwitcher updatePasswordBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.update_password_button;
      SollaVelButton updatePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordButton == null) {
        break missingId;
      }

      id = R.id.update_password_progress_indicator;
      ProgressBar updatePasswordProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordProgressIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityProfileUpdatePasswordBinding((LinearLayout) rootView, appbar, oldPassword,
          oldPasswordInputLayout, passwordView, resetPasswordText, text1, toolbar,
          updatePasswordBetterSwitcher, updatePasswordButton, updatePasswordProgressIndicator);
    }
    // This is reached only by a break. For example, if password_view is missing, id holds
    // R.id.password_view and the message ends with its full resource name, ending in
    // id/password_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
