/*
 * Inflates the fragment_sign_up_user_info layout and binds its ConstraintLayout root plus nineteen
 * required descendants. These are five text-entry fields, each with its own input layout, two
 * FancySwitch toggles, four CustomFontTextViews, an icon, a switcher and a progress bar. Callers
 * either use one of the two inflate overloads or hand an existing root to bind. Both paths end in
 * bind, which checks every id in a fixed order and returns only a fully populated instance. The
 * instance keeps nothing but final view references, so any entered text or switch state lives in
 * the views themselves.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.FancySwitch;

public final class FragmentSignUpUserInfoBinding implements ViewBinding {
  /**
   * Backs getRoot; constraintLayout is the same object, so a change made through either field
   * shows in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * email and emailInputLayout are found separately by id, and nothing here checks that the edit
   * text sits inside that input layout. The same holds for the other four edit and input-layout
   * pairs.
   */
  @NonNull
  public final CustomFontEditText email;

  @NonNull
  public final CustomFontTextInputLayout emailInputLayout;

  @NonNull
  public final FancySwitch emailOffersSwitch;

  @NonNull
  public final CustomFontEditText firstNameEdit;

  @NonNull
  public final CustomFontTextInputLayout firstNameInputLayout;

  @NonNull
  public final CustomFontEditText lastNameEdit;

  @NonNull
  public final CustomFontTextInputLayout lastNameInputLayout;

  @NonNull
  public final CustomFontEditText mobilePhone;

  @NonNull
  public final CustomFontTextInputLayout mobilePhoneInputLayout;

  @NonNull
  public final CustomFontTextView nextButton;

  /**
   * phone and mobilePhone are both required, each with its own input layout, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final CustomFontEditText phone;

  @NonNull
  public final CustomFontTextInputLayout phoneInputLayout;

  @NonNull
  public final AppCompatImageView pjIcon;

  @NonNull
  public final BetterViewSwitcher signInBetterSwitcher;

  @NonNull
  public final ProgressBar signInProgressIndicator;

  @NonNull
  public final CustomFontTextView signUpProgress;

  @NonNull
  public final CustomFontTextView smsLegalTermsTextview;

  @NonNull
  public final CustomFontTextView tellUsAboutYourselfLabel;

  @NonNull
  public final FancySwitch textOffersSwitch;

  /**
   * Private; takes the views in the same order bind resolves them, with the root passed twice,
   * first as rootView and then as constraintLayout.
   */
  private FragmentSignUpUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CustomFontEditText email,
      @NonNull CustomFontTextInputLayout emailInputLayout, @NonNull FancySwitch emailOffersSwitch,
      @NonNull CustomFontEditText firstNameEdit,
      @NonNull CustomFontTextInputLayout firstNameInputLayout,
      @NonNull CustomFontEditText lastNameEdit,
      @NonNull CustomFontTextInputLayout lastNameInputLayout,
      @NonNull CustomFontEditText mobilePhone,
      @NonNull CustomFontTextInputLayout mobilePhoneInputLayout,
      @NonNull CustomFontTextView nextButton, @NonNull CustomFontEditText phone,
      @NonNull CustomFontTextInputLayout phoneInputLayout, @NonNull AppCompatImageView pjIcon,
      @NonNull BetterViewSwitcher signInBetterSwitcher,
      @NonNull ProgressBar signInProgressIndicator, @NonNull CustomFontTextView signUpProgress,
      @NonNull CustomFontTextView smsLegalTermsTextview,
      @NonNull CustomFontTextView tellUsAboutYourselfLabel,
      @NonNull FancySwitch textOffersSwitch) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.emailOffersSwitch = emailOffersSwitch;
    this.firstNameEdit = firstNameEdit;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEdit = lastNameEdit;
    this.lastNameInputLayout = lastNameInputLayout;
    this.mobilePhone = mobilePhone;
    this.mobilePhoneInputLayout = mobilePhoneInputLayout;
    this.nextButton = nextButton;
    this.phone = phone;
    this.phoneInputLayout = phoneInputLayout;
    this.pjIcon = pjIcon;
    this.signInBetterSwitcher = signInBetterSwitcher;
    this.signInProgressIndicator = signInProgressIndicator;
    this.signUpProgress = signUpProgress;
    this.smsLegalTermsTextview = smsLegalTermsTextview;
    this.tellUsAboutYourselfLabel = tellUsAboutYourselfLabel;
    this.textOffersSwitch = textOffersSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root stands alone until the
   * caller places it.
   */
  @NonNull
  public static FragmentSignUpUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent. That way bind sees the layout's own
    // root, and parent only supplies layout params. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view matching this layout, not only one produced by inflate here. A root that is
   * not a ConstraintLayout fails with ClassCastException on the first cast, before any id is
   * checked.
   */
  @NonNull
  public static FragmentSignUpUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so the code after the block can name it. With email
      // and phone both missing, only email is reported, because email is checked first.
      id = R.id.email;
      CustomFontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      CustomFontTextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.emailOffersSwitch;
      FancySwitch emailOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailOffersSwitch == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      CustomFontEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.first_name_input_layout;
      CustomFontTextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      CustomFontEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_input_layout;
      CustomFontTextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.mobilePhone;
      CustomFontEditText mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.mobile_phone_input_layout;
      CustomFontTextInputLayout mobilePhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneInputLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      CustomFontTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomFontEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      CustomFontTextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // The search is limited to rootView's subtree, so the same id used in another layout
      // elsewhere on screen does not interfere.
      id = R.id.pj_icon;
      AppCompatImageView pjIcon = ViewBindings.findChildViewById(rootView, id);
      if (pjIcon == null) {
        break missingId;
      }

      id = R.id.sign_in_better_switcher;
      BetterViewSwitcher signInBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (signInBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.sign_in_progress_indicator;
      ProgressBar signInProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressIndicator == null) {
        break missingId;
      }

      id = R.id.signUpProgress;
      CustomFontTextView signUpProgress = ViewBindings.findChildViewById(rootView, id);
      if (signUpProgress == null) {
        break missingId;
      }

      id = R.id.sms_legal_terms_textview;
      CustomFontTextView smsLegalTermsTextview = ViewBindings.findChildViewById(rootView, id);
      if (smsLegalTermsTextview == null) {
        break missingId;
      }

      id = R.id.tell_us_about_yourself_label;
      CustomFontTextView tellUsAboutYourselfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tellUsAboutYourselfLabel == null) {
        break missingId;
      }

      id = R.id.textOffersSwitch;
      FancySwitch textOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textOffersSwitch == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. rootView is cast again here,
      // although constraintLayout already holds the cast value.
      return new FragmentSignUpUserInfoBinding((ConstraintLayout) rootView, constraintLayout, email,
          emailInputLayout, emailOffersSwitch, firstNameEdit, firstNameInputLayout, lastNameEdit,
          lastNameInputLayout, mobilePhone, mobilePhoneInputLayout, nextButton, phone,
          phoneInputLayout, pjIcon, signInBetterSwitcher, signInProgressIndicator, signUpProgress,
          smsLegalTermsTextview, tellUsAboutYourselfLabel, textOffersSwitch);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "com.sollavel.android:id/next_button" when next_button is the first missing view.
    String missingId =
        rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was assigned last inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
