/*
 * Gives typed access to the two password fields and their text input layouts in the floating-label
 * password form. inflate always adds the layout into the given parent and then binds that parent,
 * so the binding's root is the parent. bind may also be called directly on a view that already
 * holds the layout. bind finds the four views in a fixed order and throws on the first one that is
 * missing, naming its resource ID.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;

public final class PasswordContainerFloatingLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomFontEditText password;

  @NonNull
  public final CustomFontEditText passwordConfirm;

  @NonNull
  public final CustomFontTextInputLayout passwordInputLayout;

  @NonNull
  public final CustomFontTextInputLayout passwordconfirmInputLayout;

  private PasswordContainerFloatingLabelBinding(@NonNull View rootView,
      @NonNull CustomFontEditText password, @NonNull CustomFontEditText passwordConfirm,
      @NonNull CustomFontTextInputLayout passwordInputLayout,
      @NonNull CustomFontTextInputLayout passwordconfirmInputLayout) {
    this.rootView = rootView;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordconfirmInputLayout = passwordconfirmInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordContainerFloatingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is caught here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why its result is not
    // kept and parent itself is bound.
    inflater.inflate(R.layout.password_container_floating_label, parent);
    return bind(parent);
  }

  @NonNull
  public static PasswordContainerFloatingLabelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at the throw below it holds the ID that was not found.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both password and passwordConfirm are
      // absent, only password is named.
      id = R.id.password;
      CustomFontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordConfirm;
      CustomFontEditText passwordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirm == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      CustomFontTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordconfirm_input_layout;
      CustomFontTextInputLayout passwordconfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordconfirmInputLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view.
      return new PasswordContainerFloatingLabelBinding(rootView, password, passwordConfirm,
          passwordInputLayout, passwordconfirmInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
