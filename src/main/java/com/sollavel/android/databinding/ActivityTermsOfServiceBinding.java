/*
 * Binds the terms-of-service layout, rooted in a ConstraintLayout, to thirteen typed views: title,
 * description, disclaimer and link texts, an accept checkbox, two guidelines, and separate
 * continue and deny sets of view switcher, button and progress bar. inflate builds the tree and
 * passes it to bind, which must find all thirteen ids before constructing the object, so no field
 * is null afterwards. The first absent id, in lookup order, is reported by resource name in a
 * NullPointerException.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontCheckBox;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.SollaVelButton;

public final class ActivityTermsOfServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontCheckBox acceptCheckBox;

  /**
   * Guideline instances are held and required like any other view; if the layout drops either
   * guideline, binding fails even though no code here reads them.
   */
  @NonNull
  public final Guideline buttonGuideline;

  /**
   * Continue and deny each get their own switcher, button and progress bar fields; the two sets
   * share types, so only their ids in bind keep them from being swapped.
   */
  @NonNull
  public final BetterViewSwitcher continueBetterViewSwitcher;

  @NonNull
  public final SollaVelButton continueButton;

  @NonNull
  public final ProgressBar continueProgressIndicator;

  @NonNull
  public final BetterViewSwitcher denyBetterViewSwitcher;

  @NonNull
  public final SollaVelButton denyButton;

  @NonNull
  public final ProgressBar denyProgressIndicator;

  @NonNull
  public final CustomFontTextView descriptionTextView;

  @NonNull
  public final CustomFontTextView disclaimerTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomFontTextView termsAndConditionsLink;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Parameter order must match the argument order in the call from bind; several parameters share
   * a type, so a mismatch would compile and bind views to the wrong fields.
   */
  private ActivityTermsOfServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontCheckBox acceptCheckBox, @NonNull Guideline buttonGuideline,
      @NonNull BetterViewSwitcher continueBetterViewSwitcher,
      @NonNull SollaVelButton continueButton, @NonNull ProgressBar continueProgressIndicator,
      @NonNull BetterViewSwitcher denyBetterViewSwitcher, @NonNull SollaVelButton denyButton,
      @NonNull ProgressBar denyProgressIndicator, @NonNull CustomFontTextView descriptionTextView,
      @NonNull CustomFontTextView disclaimerTextView, @NonNull Guideline guideline,
      @NonNull CustomFontTextView termsAndConditionsLink, @NonNull CustomFontTextView titleTextView) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.buttonGuideline = buttonGuideline;
    this.continueBetterViewSwitcher = continueBetterViewSwitcher;
    this.continueButton = continueButton;
    this.continueProgressIndicator = continueProgressIndicator;
    this.denyBetterViewSwitcher = denyBetterViewSwitcher;
    this.denyButton = denyButton;
    this.denyProgressIndicator = denyProgressIndicator;
    this.descriptionTextView = descriptionTextView;
    this.disclaimerTextView = disclaimerTextView;
    this.guideline = guideline;
    this.termsAndConditionsLink = termsAndConditionsLink;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting it use parent for layout params;
    // the manual addView below attaches instead and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_terms_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // These ids mix camelCase and snake_case, as in acceptCheckBox and button_guideline; each
      // lookup must use the exact name declared in the layout, or the view is reported as missing.
      id = R.id.acceptCheckBox;
      CustomFontCheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.button_guideline;
      Guideline buttonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.continueBetterViewSwitcher;
      BetterViewSwitcher continueBetterViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (continueBetterViewSwitcher == null) {
        break missingId;
      }

      id = R.id.continueButton;
      SollaVelButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continueProgressIndicator;
      ProgressBar continueProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (continueProgressIndicator == null) {
        break missingId;
      }

      id = R.id.denyBetterViewSwitcher;
      BetterViewSwitcher denyBetterViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (denyBetterViewSwitcher == null) {
        break missingId;
      }

      id = R.id.denyButton;
      SollaVelButton denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.denyProgressIndicator;
      ProgressBar denyProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (denyProgressIndicator == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      CustomFontTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerTextView;
      CustomFontTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsLink;
      CustomFontTextView termsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLink == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomFontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all thirteen lookups have already succeeded.
      return new ActivityTermsOfServiceBinding((ConstraintLayout) rootView, acceptCheckBox,
          buttonGuideline, continueBetterViewSwitcher, continueButton, continueProgressIndicator,
          denyBetterViewSwitcher, denyButton, denyProgressIndicator, descriptionTextView,
          disclaimerTextView, guideline, termsAndConditionsLink, titleTextView);
    }
    // Reached only through a break, so id holds the value of the view that was not found;
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
