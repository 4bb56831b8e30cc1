/*
 * Builds typed references to the zip code search screen's views. inflate parses the layout without
 * attaching it, adds the root to the parent only when asked, and always ends in bind. bind looks
 * up the nine required children by id, one after another, and stops at the first one that is
 * absent. It then turns that id's resource name into a NullPointerException message. The
 * constructor runs only after every lookup succeeds, so each public field of a finished instance
 * holds a non-null view, and getRoot hands back the root that was passed to bind.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.LabeledSpinner;

public final class FragmentZipCodeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BetterViewSwitcher betterSwitcher;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final LabeledSpinner countrySpinner;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView dontKnowZipButton;

  @NonNull
  public final CustomFontTextView errorText;

  @NonNull
  public final CustomFontEditText postalCodeEntry;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final AppCompatImageButton searchStoreButton;

  private FragmentZipCodeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterViewSwitcher betterSwitcher, @NonNull AppCompatImageButton clearButton,
      @NonNull LabeledSpinner countrySpinner, @NonNull View divider,
      @NonNull CustomFontTextView dontKnowZipButton, @NonNull CustomFontTextView errorText,
      @NonNull CustomFontEditText postalCodeEntry, @NonNull ProgressBar progressIndicator,
      @NonNull AppCompatImageButton searchStoreButton) {
    this.rootView = rootView;
    this.betterSwitcher = betterSwitcher;
    this.clearButton = clearButton;
    this.countrySpinner = countrySpinner;
    this.divider = divider;
    this.dontKnowZipButton = dontKnowZipButton;
    this.errorText = errorText;
    this.postalCodeEntry = postalCodeEntry;
    this.progressIndicator = progressIndicator;
    this.searchStoreButton = searchStoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZipCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZipCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root (sized
    // with the parent's layout params), which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_zip_code_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, because the Nullable parent is only
      // safe to omit when nothing is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZipCodeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: with both the switcher and the
      // search button absent, the message names better_switcher.
      id = R.id.better_switcher;
      BetterViewSwitcher betterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcher == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      LabeledSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is typed as a plain View, so any kind of view with this id satisfies the
      // check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dont_know_zip_button;
      CustomFontTextView dontKnowZipButton = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowZipButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      CustomFontTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.postal_code_entry;
      CustomFontEditText postalCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEntry == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.search_store_button;
      AppCompatImageButton searchStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (searchStoreButton == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new FragmentZipCodeSearchBinding((ConstraintLayout) rootView, betterSwitcher,
          clearButton, countrySpinner, divider, dontKnowZipButton, errorText, postalCodeEntry,
          progressIndicator, searchStoreButton);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // the number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
