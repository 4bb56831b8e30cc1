/*
 * Wraps the inflated notifications layout in an object holding fifteen required child views as
 * final fields. These are the app bar, two dividers, the email and text offer switches, the phone
 * field with its two containers, the push-notification layout with its arrow, title and text, two
 * SMS text views, and the toolbar. Both inflate overloads end in bind, which checks every child id
 * in a fixed order. bind either hands all of them to the private constructor or throws naming the
 * first absent id. Callers then read the fields directly, and nothing is looked up again after
 * binding.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.FancySwitch;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final FancySwitch emailOffersSwitch;

  @NonNull
  public final CustomFontEditText phone;

  @NonNull
  public final LinearLayout phoneFieldLayout;

  @NonNull
  public final CustomFontTextInputLayout phoneInputLayout;

  @NonNull
  public final AppCompatImageView pushNotificationArrow;

  @NonNull
  public final ConstraintLayout pushNotificationLayout;

  @NonNull
  public final CustomFontTextView pushNotificationText;

  @NonNull
  public final CustomFontTextView pushNotificationTitle;

  @NonNull
  public final CustomFontTextView smsLegalTerms;

  @NonNull
  public final CustomFontTextView smsOptInConfirm;

  @NonNull
  public final FancySwitch textOffersSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Several parameters share a type: four CustomFontTextView, two FancySwitch and two View.
   * Swapping arguments in bind's final call would still compile but would assign the wrong views.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View divider, @NonNull View dividerOne,
      @NonNull FancySwitch emailOffersSwitch, @NonNull CustomFontEditText phone,
      @NonNull LinearLayout phoneFieldLayout, @NonNull CustomFontTextInputLayout phoneInputLayout,
      @NonNull AppCompatImageView pushNotificationArrow,
      @NonNull ConstraintLayout pushNotificationLayout,
      @NonNull CustomFontTextView pushNotificationText,
      @NonNull CustomFontTextView pushNotificationTitle, @NonNull CustomFontTextView smsLegalTerms,
      @NonNull CustomFontTextView smsOptInConfirm, @NonNull FancySwitch textOffersSwitch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.divider = divider;
    this.dividerOne = dividerOne;
    this.emailOffersSwitch = emailOffersSwitch;
    this.phone = phone;
    this.phoneFieldLayout = phoneFieldLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.pushNotificationArrow = pushNotificationArrow;
    this.pushNotificationLayout = pushNotificationLayout;
    this.pushNotificationText = pushNotificationText;
    this.pushNotificationTitle = pushNotificationTitle;
    this.smsLegalTerms = smsLegalTerms;
    this.smsOptInConfirm = smsOptInConfirm;
    this.textOffersSwitch = textOffersSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return gives callers the ConstraintLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply the root's layout params. The root is
    // attached below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      // The found view is cast to the declared local type on assignment. A view with this id but
      // another class therefore throws ClassCastException rather than reaching the missing-view
      // path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.divider;
      // The dividers are looked up as plain View, so any widget type carrying these ids passes the
      // check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.emailOffersSwitch;
      FancySwitch emailOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailOffersSwitch == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomFontEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Snake-case resource ids fill camelCase fields, so phone_field_layout fills
      // phoneFieldLayout. The layout must match the id constant, not the field name.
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

      id = R.id.pushNotificationArrow;
      AppCompatImageView pushNotificationArrow = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationArrow == null) {
        break missingId;
      }

      id = R.id.pushNotificationLayout;
      // This ConstraintLayout is a child found by id, distinct from the root ConstraintLayout held
      // in rootView.
      ConstraintLayout pushNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLayout == null) {
        break missingId;
      }

      id = R.id.pushNotificationText;
      CustomFontTextView pushNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationText == null) {
        break missingId;
      }

      id = R.id.pushNotificationTitle;
      CustomFontTextView pushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationTitle == null) {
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

      id = R.id.textOffersSwitch;
      FancySwitch textOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textOffersSwitch == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is reported only when every earlier child was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other type throws ClassCastException after
      // all fifteen lookups succeeded.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, appbar, divider,
          dividerOne, emailOffersSwitch, phone, phoneFieldLayout, phoneInputLayout,
          pushNotificationArrow, pushNotificationLayout, pushNotificationText, pushNotificationTitle,
          smsLegalTerms, smsOptInConfirm, textOffersSwitch, toolbar);
    }
    // Example: if the layout lacks sms_opt_in_confirm, the twelve lookups before it succeed and id
    // holds R.id.sms_opt_in_confirm here. textOffersSwitch and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
