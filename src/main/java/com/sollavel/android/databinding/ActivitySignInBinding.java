/*
 * Binds the sign-in screen's layout to sixteen typed view fields. inflate builds the tree from the
 * sign-in layout resource and passes its root to bind. bind finds each required child by id and
 * packs them into one object whose fields are all final. Unlike the others, constraintLayout is
 * not looked up: it is the root view itself, so it and getRoot return the same object. A missing
 * view stops bind with an exception naming the first absent id, so no partly filled binding leaves
 * this class.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontButton;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Holds the same object as rootView, set by a cast in bind rather than by an id lookup, so any
   * change made through this field also shows on the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomFontEditText email;

  @NonNull
  public final CustomFontTextInputLayout emailInputLayout;

  @NonNull
  public final CustomFontTextView errorText;

  @NonNull
  public final LinearLayout linLayErrorText;

  @NonNull
  public final CustomFontEditText password;

  @NonNull
  public final CustomFontTextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatImageView pjIcon;

  @NonNull
  public final CustomFontButton resetPasswordButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BetterViewSwitcher signInBetterSwitcher;

  @NonNull
  public final CustomFontTextView signInButton;

  @NonNull
  public final LinearLayout signInButtonContainer;

  @NonNull
  public final ProgressBar signInProgressIndicator;

  @NonNull
  public final SollaVelButton signUpButton;

  /**
   * Private, so callers get instances only through bind, after each view has been found.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomFontEditText email, @NonNull CustomFontTextInputLayout emailInputLayout,
      @NonNull CustomFontTextView errorText, @NonNull LinearLayout linLayErrorText,
      @NonNull CustomFontEditText password,
      @NonNull CustomFontTextInputLayout passwordInputLayout,
      @NonNull AppCompatImageView pjIcon, @NonNull CustomFontButton resetPasswordButton,
      @NonNull NestedScrollView scrollView, @NonNull BetterViewSwitcher signInBetterSwitcher,
      @NonNull CustomFontTextView signInButton, @NonNull LinearLayout signInButtonContainer,
      @NonNull ProgressBar signInProgressIndicator, @NonNull SollaVelButton signUpButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.errorText = errorText;
    this.linLayErrorText = linLayErrorText;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.pjIcon = pjIcon;
    this.resetPasswordButton = resetPasswordButton;
    this.scrollView = scrollView;
    this.signInBetterSwitcher = signInBetterSwitcher;
    this.signInButton = signInButton;
    this.signInButtonContainer = signInButtonContainer;
    this.signInProgressIndicator = signInProgressIndicator;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies layout parameters, and attaching
    // happens through addView below, so root stays the layout's root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    // id is assigned before each search, so breaking out leaves it holding the id that was not
    // found. Lookups run in the order shown, and only the first absent view is reported.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Obtained by casting the root, not by lookup, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, after closeButton is found but before the
      // remaining lookups.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.email;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id; the null check turns that into a break.
      CustomFontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      CustomFontTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      CustomFontTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.linLayErrorText;
      LinearLayout linLayErrorText = ViewBindings.findChildViewById(rootView, id);
      if (linLayErrorText == null) {
        break missingId;
      }

      id = R.id.password;
      CustomFontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      CustomFontTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.pj_icon;
      AppCompatImageView pjIcon = ViewBindings.findChildViewById(rootView, id);
      if (pjIcon == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      CustomFontButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_better_switcher;
      BetterViewSwitcher signInBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (signInBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      CustomFontTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button_container;
      LinearLayout signInButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInButtonContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_progress_indicator;
      ProgressBar signInProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressIndicator == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      SollaVelButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so constraintLayout and the root field
      // refer to the same view.
      return new ActivitySignInBinding((ConstraintLayout) rootView, closeButton, constraintLayout,
          email, emailInputLayout, errorText, linLayErrorText, password, passwordInputLayout,
          pjIcon, resetPasswordButton, scrollView, signInBetterSwitcher, signInButton,
          signInButtonContainer, signInProgressIndicator, signUpButton);
    }
    // Converts the id to its resource name; a missing password field, for example, gives a name
    // ending in id/password. The String named missingId is separate from the block label of the
    // same name, since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
