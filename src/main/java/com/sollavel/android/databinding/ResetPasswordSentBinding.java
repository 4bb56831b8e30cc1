/*
 * Binds the reset_password_sent layout, a ConstraintLayout root with three CustomFontTextView
 * children, to typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks each child up by id and then either builds the binding or throws, naming the first id it
 * could not find. Callers may also call bind directly on a tree that is already inflated; getRoot
 * returns the root that bind cast.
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

public final class ResetPasswordSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView resetDisclaimer;

  @NonNull
  public final CustomFontTextView resetMessage;

  @NonNull
  public final CustomFontTextView resetMessageLink;

  private ResetPasswordSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView resetDisclaimer, @NonNull CustomFontTextView resetMessage,
      @NonNull CustomFontTextView resetMessageLink) {
    this.rootView = rootView;
    this.resetDisclaimer = resetDisclaimer;
    this.resetMessage = resetMessage;
    this.resetMessageLink = resetMessageLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent but passing false lets the inflater apply the parent's layout params
    // without attaching. Attaching happens below, and only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_password_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordSentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // The lookups run in field order, and id is overwritten before each one, so the failing lookup
    // leaves its own id behind. The search stops at the first missing view, so later views are
    // never checked.
    missingId: {
      id = R.id.reset_disclaimer;
      CustomFontTextView resetDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (resetDisclaimer == null) {
        break missingId;
      }

      id = R.id.reset_message;
      CustomFontTextView resetMessage = ViewBindings.findChildViewById(rootView, id);
      if (resetMessage == null) {
        break missingId;
      }

      id = R.id.reset_message_link;
      CustomFontTextView resetMessageLink = ViewBindings.findChildViewById(rootView, id);
      if (resetMessageLink == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ResetPasswordSentBinding((ConstraintLayout) rootView, resetDisclaimer,
          resetMessage, resetMessageLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.sollavel.android:id/reset_message".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
