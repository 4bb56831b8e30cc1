/*
 * Binds the activity_profile_update_email layout to typed fields: its app bar, close icon, email
 * and password inputs with their containers, footer, view switcher, update button and progress
 * bar. inflate builds the tree and hands its root to bind. bind checks sixteen child ids in a
 * fixed order and returns a binding only when every one is found. A missing id stops the lookup
 * and is reported by name in a NullPointerException, so a layout edit that drops or renames one of
 * these ids fails as soon as bind runs.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

/**
 * All sixteen public fields are final and set once by the private constructor, which only bind
 * calls.
 */
public final class ActivityProfileUpdateEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CustomFontEditText email;

  @NonNull
  public final RelativeLayout emailContainer;

  @NonNull
  public final AppCompatImageView emailImage;

  @NonNull
  public final CustomFontTextInputLayout emailInputLayout;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final CustomFontEditText password;

  @NonNull
  public final RelativeLayout passwordContainer;

  @NonNull
  public final LinearLayout passwordFieldLayout;

  @NonNull
  public final CustomFontTextInputLayout passwordInputLayout;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final BetterViewSwitcher updateEmailBetterSwitcher;

  @NonNull
  public final SollaVelButton updateEmailButton;

  @NonNull
  public final ProgressBar updateEmailProgressIndicator;

  /**
   * Parameters follow the same order as the lookups in bind, and each is stored as given.
   */
  private ActivityProfileUpdateEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView close,
      @NonNull CustomFontEditText email, @NonNull RelativeLayout emailContainer,
      @NonNull AppCompatImageView emailImage, @NonNull CustomFontTextInputLayout emailInputLayout,
      @NonNull ConstraintLayout footerContainer, @NonNull AppCompatImageView lockImage,
      @NonNull CustomFontEditText password, @NonNull RelativeLayout passwordContainer,
      @NonNull LinearLayout passwordFieldLayout,
      @NonNull CustomFontTextInputLayout passwordInputLayout, @NonNull PJToolBar toolBar,
      @NonNull BetterViewSwitcher updateEmailBetterSwitcher,
      @NonNull SollaVelButton updateEmailButton,
      @NonNull ProgressBar updateEmailProgressIndicator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.close = close;
    this.email = email;
    this.emailContainer = emailContainer;
    this.emailImage = emailImage;
    this.emailInputLayout = emailInputLayout;
    this.footerContainer = footerContainer;
    this.lockImage = lockImage;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordFieldLayout = passwordFieldLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.toolBar = toolBar;
    this.updateEmailBetterSwitcher = updateEmailBetterSwitcher;
    this.updateEmailButton = updateEmailButton;
    this.updateEmailProgressIndicator = updateEmailProgressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so the root's layout attributes from the XML are ignored
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; addView then does the attaching. When attachToParent is true, parent must be
    // non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUpdateEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookups run in field order, and id is set before each search, so a break carries the id that
    // failed. If several views are missing, only the first in this order is reported: with close
    // and password both absent, the message names close.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.email;
      CustomFontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_container;
      RelativeLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_image;
      AppCompatImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      CustomFontTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.password;
      CustomFontEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_container;
      RelativeLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_field_layout;
      LinearLayout passwordFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFieldLayout == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      CustomFontTextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // This layout uses the app_bar and tool_bar ids, not the appbar and toolbar ids of the
      // payment and password layouts, so the XML ids must keep these exact names.
      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.update_email_better_switcher;
      BetterViewSwitcher updateEmailBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.update_email_button;
      SollaVelButton updateEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailButton == null) {
        break missingId;
      }

      id = R.id.update_email_progress_indicator;
      ProgressBar updateEmailProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailProgressIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the rootView field type;
      // any other root type throws ClassCastException.
      return new ActivityProfileUpdateEmailBinding((LinearLayout) rootView, appBar, close, email,
          emailContainer, emailImage, emailInputLayout, footerContainer, lockImage, password,
          passwordContainer, passwordFieldLayout, passwordInputLayout, toolBar,
          updateEmailBetterSwitcher, updateEmailButton, updateEmailProgressIndicator);
    }
    // This is reached only by a break. getResourceName turns the integer id into its full resource
    // name, so a missing update_email_button gives a message ending in id/update_email_button
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
