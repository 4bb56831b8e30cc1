/*
 * Binds the activity_profile_update_profile layout to typed, non-null references, so calling code
 * can reach the profile form's name and phone fields, birth day and month spinners, toolbar, close
 * icon and update button without its own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and passes them all to the
 * private constructor. A binding exists only once all sixteen child views have been found, and the
 * first missing ID aborts with an exception. Every reference is final, so one instance stays tied
 * to the one inflated tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.PJToolBar;
import com.sollavel.android.views.SollaVelButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the final class and
 * private constructor mean instances come only from bind or inflate.
 */
public final class ActivityProfileUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LabeledSpinner birthDay;

  @NonNull
  public final LabeledSpinner birthMonth;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CustomFontEditText firstNameEdit;

  @NonNull
  public final CustomFontTextInputLayout firstNameInputLayout;

  @NonNull
  public final CustomFontEditText lastNameEdit;

  @NonNull
  public final CustomFontTextInputLayout lastNameInputLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final CustomFontEditText phone;

  @NonNull
  public final LinearLayout phoneFieldLayout;

  @NonNull
  public final CustomFontTextInputLayout phoneInputLayout;

  @NonNull
  public final PJToolBar toolBar;

  @NonNull
  public final BetterViewSwitcher updateProfileBetterSwitcher;

  @NonNull
  public final SollaVelButton updateProfileButton;

  @NonNull
  public final ProgressBar updateProfileProgressIndicator;

  /**
   * Stores the views exactly as given and checks nothing itself, so the non-null guarantee on
   * every field rests on bind having rejected each null lookup first.
   */
  private ActivityProfileUpdateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LabeledSpinner birthDay,
      @NonNull LabeledSpinner birthMonth, @NonNull AppCompatImageView close,
      @NonNull CustomFontEditText firstNameEdit,
      @NonNull CustomFontTextInputLayout firstNameInputLayout,
      @NonNull CustomFontEditText lastNameEdit,
      @NonNull CustomFontTextInputLayout lastNameInputLayout, @NonNull LinearLayout nameLayout,
      @NonNull CustomFontEditText phone, @NonNull LinearLayout phoneFieldLayout,
      @NonNull CustomFontTextInputLayout phoneInputLayout, @NonNull PJToolBar toolBar,
      @NonNull BetterViewSwitcher updateProfileBetterSwitcher,
      @NonNull SollaVelButton updateProfileButton,
      @NonNull ProgressBar updateProfileProgressIndicator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.birthDay = birthDay;
    this.birthMonth = birthMonth;
    this.close = close;
    this.firstNameEdit = firstNameEdit;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEdit = lastNameEdit;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nameLayout = nameLayout;
    this.phone = phone;
    this.phoneFieldLayout = phoneFieldLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.toolBar = toolBar;
    this.updateProfileBetterSwitcher = updateProfileBetterSwitcher;
    this.updateProfileButton = updateProfileButton;
    this.updateProfileProgressIndicator = updateProfileProgressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout's own root; LayoutInflater returns the
    // parent instead when it attaches, and bind needs the root. The parent, when given, still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_profile_update_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUpdateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor with one break. id always
    // holds the ID tried last, so the error names the first missing view in this order. For
    // example, if close and phone are both absent, only close is reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no view under the root has this ID. The declared type
      // of the variable fixes the cast, so a view with the right ID but a different class throws
      // ClassCastException instead of breaking.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.birth_day;
      LabeledSpinner birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.birth_month;
      LabeledSpinner birthMonth = ViewBindings.findChildViewById(rootView, id);
      if (birthMonth == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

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

      id = R.id.tool_bar;
      PJToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.update_profile_better_switcher;
      BetterViewSwitcher updateProfileBetterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileBetterSwitcher == null) {
        break missingId;
      }

      id = R.id.update_profile_button;
      SollaVelButton updateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileButton == null) {
        break missingId;
      }

      id = R.id.update_profile_progress_indicator;
      ProgressBar updateProfileProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileProgressIndicator == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The cast throws ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new ActivityProfileUpdateProfileBinding((LinearLayout) rootView, appBar, birthDay,
          birthMonth, close, firstNameEdit, firstNameInputLayout, lastNameEdit,
          lastNameInputLayout, nameLayout, phone, phoneFieldLayout, phoneInputLayout, toolBar,
          updateProfileBetterSwitcher, updateProfileButton, updateProfileProgressIndicator);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
