/*
 * Holds typed references to the views of the complete-reset-password layout, among them a
 * PasswordView, a save button with its BetterViewSwitcher, a ProgressBar and error text in a
 * LinearLayout. The inflate overloads build R.layout.activity_complete_reset_password and delegate
 * to bind, which resolves nine children by id before constructing the binding. The
 * constraintLayout field is filled from the root itself rather than from a child lookup, so it and
 * getRoot() return the same object. A missing child stops binding with a NullPointerException that
 * names its id.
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
import com.sollavel.android.views.PasswordView;

public final class ActivityCompleteResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a child lookup, since
   * findChildViewById never matches the root.
   */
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
  public final ProgressBar progressIndicator;

  @NonNull
  public final CustomFontTextView resetHeader;

  @NonNull
  public final CustomFontTextView savePasswordButton;

  @NonNull
  public final BetterViewSwitcher savePasswordViewSwitcher;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityCompleteResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CustomFontTextView errorText,
      @NonNull LinearLayout linLayErrorText, @NonNull PasswordView passwordView,
      @NonNull AppCompatImageView pjIcon, @NonNull ProgressBar progressIndicator,
      @NonNull CustomFontTextView resetHeader, @NonNull CustomFontTextView savePasswordButton,
      @NonNull BetterViewSwitcher savePasswordViewSwitcher, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.errorText = errorText;
    this.linLayErrorText = linLayErrorText;
    this.passwordView = passwordView;
    this.pjIcon = pjIcon;
    this.progressIndicator = progressIndicator;
    this.resetHeader = resetHeader;
    this.savePasswordButton = savePasswordButton;
    this.savePasswordViewSwitcher = savePasswordViewSwitcher;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteResetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_complete_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its resource id in id.
    int id;
    missingId: {
      // Casting before any lookup makes a root of the wrong type fail with ClassCastException
      // first, so the second cast at the constructor call cannot fail.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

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

      id = R.id.progress_indicator;
      // Declared as a ProgressBar here; a view of another type under progress_indicator throws
      // ClassCastException at this assignment rather than the missing-view error.
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.reset_header;
      CustomFontTextView resetHeader = ViewBindings.findChildViewById(rootView, id);
      if (resetHeader == null) {
        break missingId;
      }

      id = R.id.save_password_button;
      // savePasswordButton and savePasswordViewSwitcher are separate required ids, so both must be
      // present even though they sit side by side in the fields.
      CustomFontTextView savePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (savePasswordButton == null) {
        break missingId;
      }

      id = R.id.save_password_view_switcher;
      BetterViewSwitcher savePasswordViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (savePasswordViewSwitcher == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView and constraintLayout receive the same root view, so both fields point to one
      // ConstraintLayout.
      return new ActivityCompleteResetPasswordBinding((ConstraintLayout) rootView, constraintLayout,
          errorText, linLayErrorText, passwordView, pjIcon, progressIndicator, resetHeader,
          savePasswordButton, savePasswordViewSwitcher, scrollView);
    }
    // For example, when pj_icon is the first absent child the message reads Missing required view
    // with ID: com.sollavel.android:id/pj_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
