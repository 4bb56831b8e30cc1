/*
 * Inflates the fragment_sign_up_password layout and keeps typed references to its ConstraintLayout
 * root and eleven required descendant views, so callers reach the widgets through fields instead
 * of repeated findViewById calls. Both inflate overloads end in bind, which resolves every child
 * once. It either returns an instance with every field filled or throws, so no instance exists
 * with a null field. The root is held twice: privately for getRoot and publicly as
 * constraintLayout, and both name the same object.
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
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.PasswordView;
import com.sollavel.android.views.TermsAndConditionsView;

public final class FragmentSignUpPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; constraintLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomFontTextView errorText;

  @NonNull
  public final LinearLayout linLayErrorText;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final AppCompatImageView pjIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar signInProgressIndicator;

  @NonNull
  public final BetterViewSwitcher signUpBetterSwitcher;

  @NonNull
  public final SollaVelButton signUpButton;

  @NonNull
  public final CustomFontTextView signUpProgress;

  @NonNull
  public final TermsAndConditionsView signupTncFooter;

  @NonNull
  public final CustomFontTextView tellUsAboutYourselfLabel;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view before
   * calling here.
   */
  private FragmentSignUpPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CustomFontTextView errorText,
      @NonNull LinearLayout linLayErrorText, @NonNull PasswordView passwordView,
      @NonNull AppCompatImageView pjIcon, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar signInProgressIndicator, @NonNull BetterViewSwitcher signUpBetterSwitcher,
      @NonNull SollaVelButton signUpButton, @NonNull CustomFontTextView signUpProgress,
      @NonNull TermsAndConditionsView signupTncFooter,
      @NonNull CustomFontTextView tellUsAboutYourselfLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.errorText = errorText;
    this.linLayErrorText = linLayErrorText;
    this.passwordView = passwordView;
    this.pjIcon = pjIcon;
    this.scrollView = scrollView;
    this.signInProgressIndicator = signInProgressIndicator;
    this.signUpBetterSwitcher = signUpBetterSwitcher;
    this.signUpButton = signUpButton;
    this.signUpProgress = signUpProgress;
    this.signupTncFooter = signupTncFooter;
    this.tellUsAboutYourselfLabel = tellUsAboutYourselfLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // attaching it. Attaching is done separately below, so bind always receives the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_sign_up_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a ConstraintLayout and contains every
   * id checked below.
   */
  @NonNull
  public static FragmentSignUpPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so a root of another type fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The order of these blocks decides which id is reported when several are absent. For
      // example, with both error_text and sign_up_button gone, only error_text is named.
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

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.pj_icon;
      AppCompatImageView pjIcon = ViewBindings.findChildViewById(rootView, id);
      if (pjIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_progress_indicator;
      ProgressBar signInProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressIndicator == null) {
        break missingId;
      }

      id = R.id.sign_up_better_switcher;
      BetterViewSwitcher signUpBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (signUpBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      SollaVelButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.signUpProgress;
      CustomFontTextView signUpProgress = ViewBindings.findChildViewById(rootView, id);
      if (signUpProgress == null) {
        break missingId;
      }

      id = R.id.signup_tnc_footer;
      TermsAndConditionsView signupTncFooter = ViewBindings.findChildViewById(rootView, id);
      if (signupTncFooter == null) {
        break missingId;
      }

      id = R.id.tell_us_about_yourself_label;
      CustomFontTextView tellUsAboutYourselfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tellUsAboutYourselfLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentSignUpPasswordBinding((ConstraintLayout) rootView, constraintLayout,
          errorText, linLayErrorText, passwordView, pjIcon, scrollView, signInProgressIndicator,
          signUpBetterSwitcher, signUpButton, signUpProgress, signupTncFooter,
          tellUsAboutYourselfLabel);
    }
    // id still holds the value set just before the failed lookup, because the break skips every
    // later assignment.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
