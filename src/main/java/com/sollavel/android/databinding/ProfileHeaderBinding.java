/*
 * Binds the profile_header layout: a ConstraintLayout root with an edit button, a divider and text
 * views for the user's name, email and phone. inflate creates the tree and passes it to bind,
 * which finds each child by id in a fixed order. It builds the binding only when all five children
 * are found and otherwise throws with the first missing id.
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
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; no click handling is set here.
   */
  @NonNull
  public final SollaVelButton contactEditButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView userEmail;

  @NonNull
  public final CustomFontTextView userName;

  @NonNull
  public final CustomFontTextView userPhone;

  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton contactEditButton, @NonNull View divider,
      @NonNull CustomFontTextView userEmail, @NonNull CustomFontTextView userName,
      @NonNull CustomFontTextView userPhone) {
    this.rootView = rootView;
    this.contactEditButton = contactEditButton;
    this.divider = divider;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without attaching
    // the root. When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Each null check breaks out with id set, so the throw below names the first missing view in
    // this order: contactEditButton, divider, user_email, user_name, user_phone.
    missingId: {
      id = R.id.contactEditButton;
      SollaVelButton contactEditButton = ViewBindings.findChildViewById(rootView, id);
      if (contactEditButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup is scoped to this rootView's descendants, so another divider elsewhere on
      // screen that uses the same id is never picked up.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.user_email;
      CustomFontTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      CustomFontTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      CustomFontTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, contactEditButton, divider,
          userEmail, userName, userPhone);
    }
    // getResourceName turns the failed numeric id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
