/*
 * Binds the reset password layout, a ConstraintLayout with header and disclaimer text, and email
 * and phone fields each wrapped in its own input layout. Both inflate overloads end in bind, which
 * looks up the seven children in a fixed order and returns a binding holding them as public final
 * fields. The first missing child stops the lookups and becomes the named id in the thrown
 * exception, so the binding never exists with some views absent. Each edit text and its input
 * layout are held as separate fields.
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
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView disclaimerTextView;

  @NonNull
  public final CustomFontEditText email;

  @NonNull
  public final CustomFontTextInputLayout emailInputLayout;

  @NonNull
  public final CustomFontEditText phone;

  @NonNull
  public final CustomFontTextInputLayout phoneInputLayout;

  @NonNull
  public final CustomFontTextView resetHeader;

  @NonNull
  public final CustomFontTextView resetHeaderText;

  private ResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView disclaimerTextView, @NonNull CustomFontEditText email,
      @NonNull CustomFontTextInputLayout emailInputLayout, @NonNull CustomFontEditText phone,
      @NonNull CustomFontTextInputLayout phoneInputLayout, @NonNull CustomFontTextView resetHeader,
      @NonNull CustomFontTextView resetHeaderText) {
    this.rootView = rootView;
    this.disclaimerTextView = disclaimerTextView;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.phone = phone;
    this.phoneInputLayout = phoneInputLayout;
    this.resetHeader = resetHeader;
    this.resetHeaderText = resetHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller places the root itself; no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the explicit addView below is the sole
    // attach, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.disclaimerTextView;
      CustomFontTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.email;
      CustomFontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // email is looked up before its wrapper email_input_layout, so if both are missing the error
      // names email.
      id = R.id.email_input_layout;
      CustomFontTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomFontEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // phone_input_layout follows phone in the same way; the order of these blocks fixes which id
      // a broken layout reports first.
      id = R.id.phone_input_layout;
      CustomFontTextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_header;
      CustomFontTextView resetHeader = ViewBindings.findChildViewById(rootView, id);
      if (resetHeader == null) {
        break missingId;
      }

      id = R.id.reset_header_text;
      CustomFontTextView resetHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (resetHeaderText == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the ConstraintLayout cast requires the layout root
      // to be of that type.
      return new ResetPasswordBinding((ConstraintLayout) rootView, disclaimerTextView, email,
          emailInputLayout, phone, phoneInputLayout, resetHeader, resetHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only reset_header_text passes six lookups and then throws with
    // that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
