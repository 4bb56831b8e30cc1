/*
 * Holds direct references to the views of the communication preferences layout, resolved once when
 * the binding is made. Both inflate overloads inflate R.layout.fragment_communication_preferences
 * and pass the result to bind. bind looks up sixteen required descendants by id and then calls the
 * private constructor. bind also works on a view tree inflated elsewhere, as long as its root is a
 * NestedScrollView and every listed id is present. If any lookup comes back empty, no binding is
 * returned and a NullPointerException names the first missing id in lookup order.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontRadioButton;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.FancySwitch;

/**
 * Instances come only from bind, since the constructor is private, and every public view field is
 * final and non-null once construction succeeds.
 */
public final class FragmentCommunicationPreferencesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout darkModeContainer;

  @NonNull
  public final RadioGroup darkModeGroup;

  @NonNull
  public final CustomFontRadioButton darkModeOff;

  @NonNull
  public final CustomFontRadioButton darkModeOn;

  @NonNull
  public final CustomFontTextView darkModeTitle;

  @NonNull
  public final FancySwitch emailOffersSwitch;

  @NonNull
  public final CustomFontEditText phone;

  @NonNull
  public final LinearLayout phoneFieldLayout;

  @NonNull
  public final CustomFontTextInputLayout phoneInputLayout;

  @NonNull
  public final LinearLayout pushNotificationSettings;

  @NonNull
  public final FancySwitch pushNotificationSwitch;

  @NonNull
  public final BetterViewSwitcher pushOptionsContainer;

  @NonNull
  public final CustomFontTextView smsLegalTerms;

  @NonNull
  public final CustomFontTextView smsOptInConfirm;

  @NonNull
  public final CustomFontRadioButton systemDarkMode;

  @NonNull
  public final FancySwitch textOffersSwitch;

  private FragmentCommunicationPreferencesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout darkModeContainer, @NonNull RadioGroup darkModeGroup,
      @NonNull CustomFontRadioButton darkModeOff, @NonNull CustomFontRadioButton darkModeOn,
      @NonNull CustomFontTextView darkModeTitle, @NonNull FancySwitch emailOffersSwitch,
      @NonNull CustomFontEditText phone, @NonNull LinearLayout phoneFieldLayout,
      @NonNull CustomFontTextInputLayout phoneInputLayout,
      @NonNull LinearLayout pushNotificationSettings,
      @NonNull FancySwitch pushNotificationSwitch,
      @NonNull BetterViewSwitcher pushOptionsContainer, @NonNull CustomFontTextView smsLegalTerms,
      @NonNull CustomFontTextView smsOptInConfirm,
      @NonNull CustomFontRadioButton systemDarkMode, @NonNull FancySwitch textOffersSwitch) {
    this.rootView = rootView;
    this.darkModeContainer = darkModeContainer;
    this.darkModeGroup = darkModeGroup;
    this.darkModeOff = darkModeOff;
    this.darkModeOn = darkModeOn;
    this.darkModeTitle = darkModeTitle;
    this.emailOffersSwitch = emailOffersSwitch;
    this.phone = phone;
    this.phoneFieldLayout = phoneFieldLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.pushNotificationSettings = pushNotificationSettings;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.pushOptionsContainer = pushOptionsContainer;
    this.smsLegalTerms = smsLegalTerms;
    this.smsOptInConfirm = smsOptInConfirm;
    this.systemDarkMode = systemDarkMode;
    this.textOffersSwitch = textOffersSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params against it.
    // attachToRoot is fixed at false, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_communication_preferences, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up under rootView in declaration order, and the first absent one
   * aborts the bind. ViewBindings.findChildViewById returns null rather than throwing when an id
   * is not found, which is what the null checks below rely on.
   */
  @NonNull
  public static FragmentCommunicationPreferencesBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that failed and
    // the error message can name it.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // exception below; only a full pass reaches the return.
    missingId: {
      id = R.id.darkModeContainer;
      ConstraintLayout darkModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (darkModeContainer == null) {
        break missingId;
      }

      id = R.id.darkModeGroup;
      RadioGroup darkModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (darkModeGroup == null) {
        break missingId;
      }

      id = R.id.darkModeOff;
      CustomFontRadioButton darkModeOff = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOff == null) {
        break missingId;
      }

      id = R.id.darkModeOn;
      CustomFontRadioButton darkModeOn = ViewBindings.findChildViewById(rootView, id);
      if (darkModeOn == null) {
        break missingId;
      }

      id = R.id.darkModeTitle;
      CustomFontTextView darkModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (darkModeTitle == null) {
        break missingId;
      }

      id = R.id.emailOffersSwitch;
      FancySwitch emailOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailOffersSwitch == null) {
        break missingId;
      }

      // For example, if the layout lacked the phone field, the six lookups above succeed, id is
      // set to R.id.phone, this check breaks, and the thrown message ends with that resource's
      // name.
      id = R.id.phone;
      CustomFontEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_field_layout;
      LinearLayout phoneFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneFieldLayout == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      CustomFontTextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.pushNotificationSettings;
      LinearLayout pushNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSettings == null) {
        break missingId;
      }

      id = R.id.pushNotificationSwitch;
      FancySwitch pushNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.push_options_container;
      BetterViewSwitcher pushOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushOptionsContainer == null) {
        break missingId;
      }

      id = R.id.sms_legal_terms;
      CustomFontTextView smsLegalTerms = ViewBindings.findChildViewById(rootView, id);
      if (smsLegalTerms == null) {
        break missingId;
      }

      id = R.id.sms_opt_in_confirm;
      CustomFontTextView smsOptInConfirm = ViewBindings.findChildViewById(rootView, id);
      if (smsOptInConfirm == null) {
        break missingId;
      }

      id = R.id.systemDarkMode;
      CustomFontRadioButton systemDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (systemDarkMode == null) {
        break missingId;
      }

      id = R.id.textOffersSwitch;
      FancySwitch textOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textOffersSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a tree with a different root type
      // throws ClassCastException here even when all children were found.
      return new FragmentCommunicationPreferencesBinding((NestedScrollView) rootView,
          darkModeContainer, darkModeGroup, darkModeOff, darkModeOn, darkModeTitle,
          emailOffersSwitch, phone, phoneFieldLayout, phoneInputLayout, pushNotificationSettings,
          pushNotificationSwitch, pushOptionsContainer, smsLegalTerms, smsOptInConfirm,
          systemDarkMode, textOffersSwitch);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
