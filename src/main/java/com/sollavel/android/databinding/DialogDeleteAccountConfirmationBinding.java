/*
 * Inflates or binds the dialog_delete_account_confirmation layout and holds its five required
 * child views, including the password field, on an immutable holder whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks the children up by id one at a
 * time in a fixed order and throws, naming the first missing one, instead of returning a partly
 * filled binding.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DialogDeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SollaVelButton cancelButton;

  @NonNull
  public final SollaVelButton deleteAccountButton;

  @NonNull
  public final CustomFontTextView messageText;

  @NonNull
  public final CustomFontTextView messageTitle;

  @NonNull
  public final CustomFontEditText passwordText;

  private DialogDeleteAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton cancelButton, @NonNull SollaVelButton deleteAccountButton,
      @NonNull CustomFontTextView messageText, @NonNull CustomFontTextView messageTitle,
      @NonNull CustomFontEditText passwordText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteAccountButton = deleteAccountButton;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
    this.passwordText = passwordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent-generated layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind while still using
    // parent for layout params. Attaching happens only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_delete_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still set to that view. Because passwordText
    // is searched last, it is reported only when the four views before it all exist. If
    // cancelButton is missing, nothing after it is searched.
    missingId: {
      id = R.id.cancelButton;
      SollaVelButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      SollaVelButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      CustomFontTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      CustomFontTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.passwordText;
      CustomFontEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogDeleteAccountConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          deleteAccountButton, messageText, messageTitle, passwordText);
    }
    // The numeric id is converted to its package:type/name resource name, so the error names the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
