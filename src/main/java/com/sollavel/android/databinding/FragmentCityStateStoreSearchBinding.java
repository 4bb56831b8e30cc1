/*
 * Gives typed, final references to the views of the fragment_city_state_store_search layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds each of eight required children by ID in a fixed order and builds the binding only
 * when all eight are found. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.SollaVelButton;

public final class FragmentCityStateStoreSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BetterViewSwitcher betterSwitcher;

  @NonNull
  public final CustomFontEditText city;

  @NonNull
  public final CustomFontTextInputLayout cityInputLayout;

  @NonNull
  public final LabeledSpinner countrySpinner;

  /**
   * Declared as CustomFontTextView, so only that type's methods are reachable without a cast.
   */
  @NonNull
  public final CustomFontTextView enterZipCodeButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SollaVelButton searchStoreButton;

  @NonNull
  public final LabeledSpinner territorySpinner;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each field is
   * assigned exactly once.
   */
  private FragmentCityStateStoreSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BetterViewSwitcher betterSwitcher, @NonNull CustomFontEditText city,
      @NonNull CustomFontTextInputLayout cityInputLayout, @NonNull LabeledSpinner countrySpinner,
      @NonNull CustomFontTextView enterZipCodeButton, @NonNull ProgressBar progressIndicator,
      @NonNull SollaVelButton searchStoreButton, @NonNull LabeledSpinner territorySpinner) {
    this.rootView = rootView;
    this.betterSwitcher = betterSwitcher;
    this.city = city;
    this.cityInputLayout = cityInputLayout;
    this.countrySpinner = countrySpinner;
    this.enterZipCodeButton = enterZipCodeButton;
    this.progressIndicator = progressIndicator;
    this.searchStoreButton = searchStoreButton;
    this.territorySpinner = territorySpinner;
  }

  /**
   * Narrows ViewBinding's return type, so callers receive the LinearLayout root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityStateStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityStateStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_city_state_store_search, parent, false);
    // A true flag with a null parent throws here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityStateStoreSearchBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if better_switcher is found and city is not, id
    // is R.id.city when the break runs.
    int id;
    // Every break leaves this block for the error path; the return is the only way out with a
    // binding.
    missingId: {
      id = R.id.better_switcher;
      BetterViewSwitcher betterSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (betterSwitcher == null) {
        break missingId;
      }

      id = R.id.city;
      CustomFontEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      CustomFontTextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      LabeledSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.enter_zip_code_button;
      CustomFontTextView enterZipCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (enterZipCodeButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.search_store_button;
      SollaVelButton searchStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (searchStoreButton == null) {
        break missingId;
      }

      id = R.id.territory_spinner;
      LabeledSpinner territorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (territorySpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, and that is checked only
      // after all eight lookups succeed.
      return new FragmentCityStateStoreSearchBinding((LinearLayout) rootView, betterSwitcher, city,
          cityInputLayout, countrySpinner, enterZipCodeButton, progressIndicator, searchStoreButton,
          territorySpinner);
    }
    // For example, a missing city view is reported as "Missing required view with ID:
    // com.sollavel.android:id/city".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because later IDs are never looked up once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
