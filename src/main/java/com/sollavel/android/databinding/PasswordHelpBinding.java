/*
 * Binds the password help layout, whose root is a TableLayout, and exposes its single custom-font
 * text view as a typed field.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;

public final class PasswordHelpBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final CustomFontTextView passwordHelpDialogText;

  private PasswordHelpBinding(@NonNull TableLayout rootView,
      @NonNull CustomFontTextView passwordHelpDialogText) {
    this.rootView = rootView;
    this.passwordHelpDialogText = passwordHelpDialogText;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater but handled below; passing parent still lets
    // the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.password_help, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, the message names password_help_dialog_text.
      id = R.id.password_help_dialog_text;
      CustomFontTextView passwordHelpDialogText = ViewBindings.findChildViewById(rootView, id);
      if (passwordHelpDialogText == null) {
        break missingId;
      }

      // The cast runs only after the text view was found, so a root that is not a TableLayout
      // throws ClassCastException here instead of the missing-ID error.
      return new PasswordHelpBinding((TableLayout) rootView, passwordHelpDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
