/*
 * Wraps the views of the activity_guest_info layout in twenty-two typed fields. The layout's
 * ConstraintLayout root carries edit fields with their input layouts, a password view, a check
 * box, a terms view, two buttons, a progress bar, a switcher and a toolbar area. inflate creates
 * the layout and passes its root to bind, which can also be applied to a root inflated elsewhere.
 * bind resolves twenty-one children by id in a fixed order and stops at the first absent one,
 * throwing with that view's resource name. The remaining field, linearLayout2, is never looked up:
 * it is the root itself, so rootView and linearLayout2 hold the same object.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontCheckBox;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;
import com.sollavel.android.views.PasswordView;
import com.sollavel.android.views.TermsAndConditionsView;

public final class ActivityGuestInfoBinding implements ViewBinding {
  /**
   * Refers to the same ConstraintLayout instance as linearLayout2; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontCheckBox acceptTnCCheckBox;

  @NonNull
  public final CustomFontTextView createAccountText;

  @NonNull
  public final CustomFontEditText emailEdt;

  @NonNull
  public final CustomFontTextInputLayout emailInputLayout;

  @NonNull
  public final CustomFontEditText firstNameEdit;

  @NonNull
  public final CustomFontTextInputLayout firstNameInputLayout;

  @NonNull
  public final CustomFontEditText lastNameEdit;

  @NonNull
  public final CustomFontTextInputLayout lastNameInputLayout;

  /**
   * Holds the root view itself, not a child, so changes made through this field affect the whole
   * screen's root.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final SollaVelButton loginBtn;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final CustomFontEditText phoneNumberEdit;

  @NonNull
  public final CustomFontTextInputLayout phoneNumberInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SollaVelButton saveBtn;

  @NonNull
  public final BetterViewSwitcher saveSwitcher;

  /**
   * Declared as plain View, so any view class under shadowView satisfies the lookup.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final ConstraintLayout signUpSection;

  @NonNull
  public final TermsAndConditionsView termsAndConditionsView;

  /**
   * toolBarLayout and toolbar come from distinct ids, tool_bar_layout and toolbar, and both must
   * be present for bind to succeed.
   */
  @NonNull
  public final AppBarLayout toolBarLayout;

  @NonNull
  public final PJToolBar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  /**
   * Private, so every instance comes from bind. Each argument has already been checked non-null
   * there, and linearLayout2 is passed the same object as rootView.
   */
  private ActivityGuestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontCheckBox acceptTnCCheckBox,
      @NonNull CustomFontTextView createAccountText, @NonNull CustomFontEditText emailEdt,
      @NonNull CustomFontTextInputLayout emailInputLayout,
      @NonNull CustomFontEditText firstNameEdit,
      @NonNull CustomFontTextInputLayout firstNameInputLayout,
      @NonNull CustomFontEditText lastNameEdit,
      @NonNull CustomFontTextInputLayout lastNameInputLayout,
      @NonNull ConstraintLayout linearLayout2, @NonNull SollaVelButton loginBtn,
      @NonNull PasswordView passwordView, @NonNull CustomFontEditText phoneNumberEdit,
      @NonNull CustomFontTextInputLayout phoneNumberInputLayout, @NonNull ProgressBar progressBar,
      @NonNull SollaVelButton saveBtn, @NonNull BetterViewSwitcher saveSwitcher,
      @NonNull View shadowView, @NonNull ConstraintLayout signUpSection,
      @NonNull TermsAndConditionsView termsAndConditionsView, @NonNull AppBarLayout toolBarLayout,
      @NonNull PJToolBar toolbar, @NonNull CustomFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.acceptTnCCheckBox = acceptTnCCheckBox;
    this.createAccountText = createAccountText;
    this.emailEdt = emailEdt;
    this.emailInputLayout = emailInputLayout;
    this.firstNameEdit = firstNameEdit;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEdit = lastNameEdit;
    this.lastNameInputLayout = lastNameInputLayout;
    this.linearLayout2 = linearLayout2;
    this.loginBtn = loginBtn;
    this.passwordView = passwordView;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.saveSwitcher = saveSwitcher;
    this.shadowView = shadowView;
    this.signUpSection = signUpSection;
    this.termsAndConditionsView = termsAndConditionsView;
    this.toolBarLayout = toolBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is built standalone, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done through addView below, while passing the
    // parent still lets the root's layout params be generated for it.
    View root = inflater.inflate(R.layout.activity_guest_info, parent, false);
    // Precondition: a non-null parent is required when attachToParent is true, since addView is
    // invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one shared exit, with id still naming the view
    // that failed. For example, if saveBtn is missing, the break occurs with id equal to
    // R.id.saveBtn, and the lookups from saveSwitcher through toolbar_title are skipped.
    missingId: {
      id = R.id.acceptTnCCheckBox;
      // findChildViewById looks only beneath the root and returns null on no match. A match of the
      // wrong class throws ClassCastException at this assignment instead of breaking out.
      CustomFontCheckBox acceptTnCCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptTnCCheckBox == null) {
        break missingId;
      }

      id = R.id.createAccountText;
      CustomFontTextView createAccountText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountText == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      CustomFontEditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      CustomFontTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEdit;
      CustomFontEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      CustomFontTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEdit;
      CustomFontEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      CustomFontTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      // No lookup is made here, because this field is the root itself and findChildViewById
      // searches only beneath the root. The cast throws ClassCastException for a
      // non-ConstraintLayout root before any later lookup runs.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.loginBtn;
      SollaVelButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passwordView;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdit;
      CustomFontEditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputLayout;
      CustomFontTextInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      SollaVelButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveSwitcher;
      // Resolved like the other children. A missing switcher breaks out with id set to
      // R.id.saveSwitcher, so the message names saveSwitcher.
      BetterViewSwitcher saveSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (saveSwitcher == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.signUpSection;
      ConstraintLayout signUpSection = ViewBindings.findChildViewById(rootView, id);
      if (signUpSection == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsView;
      TermsAndConditionsView termsAndConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsView == null) {
        break missingId;
      }

      // The id here is tool_bar_layout while the next lookup uses toolbar, so both views must
      // exist separately in the layout.
      id = R.id.tool_bar_layout;
      AppBarLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PJToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is cast again here and passed
      // twice, as rootView and as linearLayout2.
      return new ActivityGuestInfoBinding((ConstraintLayout) rootView, acceptTnCCheckBox,
          createAccountText, emailEdt, emailInputLayout, firstNameEdit, firstNameInputLayout,
          lastNameEdit, lastNameInputLayout, linearLayout2, loginBtn, passwordView, phoneNumberEdit,
          phoneNumberInputLayout, progressBar, saveBtn, saveSwitcher, shadowView, signUpSection,
          termsAndConditionsView, toolBarLayout, toolbar, toolbarTitle);
    }
    // Resolves the failed id to a name such as package:id/passwordView, so the exception message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
