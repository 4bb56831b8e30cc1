/*
 * Binds the activity_reset_password layout, whose root is a ScrollView, to typed references for
 * its close button, icon, reset button, the two switchers, progress indicator and sign-up button.
 * The reset_password and reset_password_sent regions are bound through their own binding classes,
 * so callers reach their contents through nested bindings rather than raw views. inflate builds
 * the tree and defers to bind. bind resolves every required ID in a fixed order and throws on the
 * first missing one before the private constructor is called.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

/**
 * Final class with a private constructor, so bind is the only path that creates an instance.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView pjIcon;

  @NonNull
  public final CustomFontTextView resetButton;

  @NonNull
  public final BetterViewSwitcher resetButtonBetterSwitcher;

  @NonNull
  public final LinearLayout resetButtonContainer;

  @NonNull
  public final BetterViewSwitcher resetContentBetterSwitcher;

  /**
   * Holds the nested binding of the reset_password region, not the region's view; the views inside
   * it are reached through that binding's own fields.
   */
  @NonNull
  public final ResetPasswordBinding resetPassword;

  @NonNull
  public final ResetPasswordSentBinding resetPasswordSent;

  @NonNull
  public final ProgressBar resetProgressIndicator;

  /**
   * Refers to the same ScrollView object as rootView; bind takes it from the root by a cast
   * instead of a child lookup.
   */
  @NonNull
  public final ScrollView resetScrollView;

  @NonNull
  public final SollaVelButton signUpButton;

  private ActivityResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView pjIcon,
      @NonNull CustomFontTextView resetButton,
      @NonNull BetterViewSwitcher resetButtonBetterSwitcher,
      @NonNull LinearLayout resetButtonContainer,
      @NonNull BetterViewSwitcher resetContentBetterSwitcher,
      @NonNull ResetPasswordBinding resetPassword,
      @NonNull ResetPasswordSentBinding resetPasswordSent,
      @NonNull ProgressBar resetProgressIndicator, @NonNull ScrollView resetScrollView,
      @NonNull SollaVelButton signUpButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pjIcon = pjIcon;
    this.resetButton = resetButton;
    this.resetButtonBetterSwitcher = resetButtonBetterSwitcher;
    this.resetButtonContainer = resetButtonContainer;
    this.resetContentBetterSwitcher = resetContentBetterSwitcher;
    this.resetPassword = resetPassword;
    this.resetPasswordSent = resetPasswordSent;
    this.resetProgressIndicator = resetProgressIndicator;
    this.resetScrollView = resetScrollView;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's root, which bind needs.
    // Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent ID in this order. For
    // example, if reset_password and sign_up_button are both missing, the message names
    // reset_password.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pj_icon;
      AppCompatImageView pjIcon = ViewBindings.findChildViewById(rootView, id);
      if (pjIcon == null) {
        break missingId;
      }

      id = R.id.reset_button;
      CustomFontTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.reset_button_better_switcher;
      BetterViewSwitcher resetButtonBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.reset_button_container;
      LinearLayout resetButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonContainer == null) {
        break missingId;
      }

      id = R.id.reset_content_better_switcher;
      BetterViewSwitcher resetContentBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (resetContentBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.reset_password;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding created next.
      View resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }
      // Runs only after the null check above, so ResetPasswordBinding.bind is never handed null.
      ResetPasswordBinding binding_resetPassword = ResetPasswordBinding.bind(resetPassword);

      id = R.id.reset_password_sent;
      View resetPasswordSent = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSent == null) {
        break missingId;
      }
      ResetPasswordSentBinding binding_resetPasswordSent = ResetPasswordSentBinding.bind(resetPasswordSent);

      id = R.id.reset_progress_indicator;
      ProgressBar resetProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (resetProgressIndicator == null) {
        break missingId;
      }

      // Comes from the root by a cast, with no lookup and no null check. A root that is not a
      // ScrollView throws ClassCastException here, before sign_up_button is checked.
      ScrollView resetScrollView = (ScrollView) rootView;

      id = R.id.sign_up_button;
      SollaVelButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((ScrollView) rootView, closeButton, pjIcon,
          resetButton, resetButtonBetterSwitcher, resetButtonContainer, resetContentBetterSwitcher,
          binding_resetPassword, binding_resetPasswordSent, resetProgressIndicator,
          resetScrollView, signUpButton);
    }
    // Reached only through a break; the resource name of the last ID tried becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
