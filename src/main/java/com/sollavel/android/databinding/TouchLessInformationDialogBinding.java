/*
 * Binds a dialog layout: a ConstraintLayout root containing a LinearLayout container, a title and
 * a message CustomFontTextView, an AppCompatImageView, and a close button. inflate creates the
 * tree and bind looks up the five children in order. It returns them with the root in one holder,
 * or throws a NullPointerException that names the first absent id. Fields are set once and never
 * change.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class TouchLessInformationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SollaVelButton closeButton;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final AppCompatImageView noContactImage;

  @NonNull
  public final CustomFontTextView title;

  private TouchLessInformationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollaVelButton closeButton, @NonNull LinearLayout dialogContainer,
      @NonNull CustomFontTextView message, @NonNull AppCompatImageView noContactImage,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogContainer = dialogContainer;
    this.message = message;
    this.noContactImage = noContactImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchLessInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchLessInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent passed as false the inflater only borrows the parent's layout params; a
    // true argument then attaches via addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.touch_less_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchLessInformationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first null lookup, skipping the constructor. id
    // then names that view; for example, closeButton and dialogContainer found but message absent
    // leaves id at R.id.message.
    missingId: {
      id = R.id.closeButton;
      SollaVelButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noContactImage;
      AppCompatImageView noContactImage = ViewBindings.findChildViewById(rootView, id);
      if (noContactImage == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException only after all five children resolve.
      return new TouchLessInformationDialogBinding((ConstraintLayout) rootView, closeButton, dialogContainer, message, noContactImage, title);
    }
    // Turns the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
