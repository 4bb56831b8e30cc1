/*
 * Wraps the sign-in prompt dialog layout so callers reach its text views and two buttons through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind. Bind finds each required child by id and creates the instance only when all are
 * present. A missing child ends in a NullPointerException naming its id, and the root must be a
 * LinearLayout because bind casts it.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class DialogSignInPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView message;

  @NonNull
  public final SollaVelButton signInButton;

  @NonNull
  public final SollaVelButton signUpButton;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded; that is why each
   * field can be marked non-null.
   */
  private DialogSignInPromptBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView message, @NonNull SollaVelButton signInButton,
      @NonNull SollaVelButton signUpButton, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is done separately
    // below. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_sign_in_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the code after it with id still holding that
    // view's id. If message and title are both absent, message is reported because it is checked
    // first.
    missingId: {
      id = R.id.message;
      CustomFontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SollaVelButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      SollaVelButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException, not the
      // missing-view error.
      return new DialogSignInPromptBinding((LinearLayout) rootView, message, signInButton,
          signUpButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
