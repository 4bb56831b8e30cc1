/*
 * Binds the views of the fragment_address_search layout to typed, final fields so callers reach
 * the address search widgets without their own id lookups. A binding comes either from inflate,
 * which inflates the layout, optionally adds it to a parent and then always ends in bind, or from
 * bind on a root that is already inflated. bind looks up each of the 28 child views by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource. Only when every lookup succeeds does it call the private constructor, so a
 * binding object never holds a null view.
 */
package com.sollavel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontEditText;
import com.sollavel.android.views.CustomFontTextInputLayout;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.LabeledSpinner;

/**
 * Holds the root plus one reference per id'd child view; nothing is reassigned after construction,
 * and instances come only from bind.
 */
public final class FragmentAddressSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract while returning
   * the narrower CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once from bind's lookup of the matching layout id, so it
   * stays non-null for the life of the binding; for example, city comes from R.id.city and
   * streetAddressView from R.id.street_address_view.
   */
  @NonNull
  public final ScrollView addressDetailsView;

  @NonNull
  public final CustomFontEditText addressLineTwoNumber;

  @NonNull
  public final CustomFontTextInputLayout addressLineTwoNumberInputLayout;

  @NonNull
  public final CustomFontEditText addressNameEditText;

  @NonNull
  public final CustomFontTextInputLayout addressNameLayout;

  @NonNull
  public final CustomFontEditText addressSearchEntry;

  @NonNull
  public final LinearLayout addressSearchLayout;

  @NonNull
  public final RecyclerView autoCompleteRecyclerView;

  @NonNull
  public final CustomFontEditText city;

  @NonNull
  public final CustomFontTextInputLayout cityInputLayout;

  @NonNull
  public final ImageButton clearText;

  @NonNull
  public final LabeledSpinner countrySpinner;

  @NonNull
  public final ConstraintLayout deliveryContainer;

  @NonNull
  public final CustomFontEditText driverInstructionsEditText;

  @NonNull
  public final CustomFontTextInputLayout driverInstructionsLayout;

  @NonNull
  public final BetterViewSwitcher placeDetailsSwitcher;

  @NonNull
  public final CustomFontEditText postalCodeEntry;

  @NonNull
  public final CustomFontTextInputLayout postalCodeInputLayout;

  @NonNull
  public final LinearLayout primaryContainer;

  @NonNull
  public final AppCompatImageView primaryGrey;

  @NonNull
  public final BetterViewSwitcher primarySwitch;

  @NonNull
  public final AppCompatImageView primaryYellow;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final LinearLayout statePostalCodeContainer;

  @NonNull
  public final CustomFontTextInputLayout streetAddressInputLayout;

  @NonNull
  public final CustomFontEditText streetAddressView;

  @NonNull
  public final LabeledSpinner territorySpinner;

  @NonNull
  public final CustomFontTextView yourPrimaryStore;

  /**
   * Private so that bind, which tests every view first, is the only way to build one. The
   * parameters follow field-name order, the same order bind uses for its lookups. Seven of them
   * share the type CustomFontEditText, so two swapped arguments would still compile but wire the
   * wrong view to a field.
   */
  private FragmentAddressSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView addressDetailsView, @NonNull CustomFontEditText addressLineTwoNumber,
      @NonNull CustomFontTextInputLayout addressLineTwoNumberInputLayout,
      @NonNull CustomFontEditText addressNameEditText,
      @NonNull CustomFontTextInputLayout addressNameLayout,
      @NonNull CustomFontEditText addressSearchEntry, @NonNull LinearLayout addressSearchLayout,
      @NonNull RecyclerView autoCompleteRecyclerView, @NonNull CustomFontEditText city,
      @NonNull CustomFontTextInputLayout cityInputLayout, @NonNull ImageButton clearText,
      @NonNull LabeledSpinner countrySpinner, @NonNull ConstraintLayout deliveryContainer,
      @NonNull CustomFontEditText driverInstructionsEditText,
      @NonNull CustomFontTextInputLayout driverInstructionsLayout,
      @NonNull BetterViewSwitcher placeDetailsSwitcher, @NonNull CustomFontEditText postalCodeEntry,
      @NonNull CustomFontTextInputLayout postalCodeInputLayout,
      @NonNull LinearLayout primaryContainer, @NonNull AppCompatImageView primaryGrey,
      @NonNull BetterViewSwitcher primarySwitch, @NonNull AppCompatImageView primaryYellow,
      @NonNull ProgressBar progressIndicator,
      @NonNull LinearLayout statePostalCodeContainer,
      @NonNull CustomFontTextInputLayout streetAddressInputLayout,
      @NonNull CustomFontEditText streetAddressView, @NonNull LabeledSpinner territorySpinner,
      @NonNull CustomFontTextView yourPrimaryStore) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on bind
    // having tested each value before this call.
    this.rootView = rootView;
    this.addressDetailsView = addressDetailsView;
    this.addressLineTwoNumber = addressLineTwoNumber;
    this.addressLineTwoNumberInputLayout = addressLineTwoNumberInputLayout;
    this.addressNameEditText = addressNameEditText;
    this.addressNameLayout = addressNameLayout;
    this.addressSearchEntry = addressSearchEntry;
    this.addressSearchLayout = addressSearchLayout;
    this.autoCompleteRecyclerView = autoCompleteRecyclerView;
    this.city = city;
    this.cityInputLayout = cityInputLayout;
    this.clearText = clearText;
    this.countrySpinner = countrySpinner;
    this.deliveryContainer = deliveryContainer;
    this.driverInstructionsEditText = driverInstructionsEditText;
    this.driverInstructionsLayout = driverInstructionsLayout;
    this.placeDetailsSwitcher = placeDetailsSwitcher;
    this.postalCodeEntry = postalCodeEntry;
    this.postalCodeInputLayout = postalCodeInputLayout;
    this.primaryContainer = primaryContainer;
    this.primaryGrey = primaryGrey;
    this.primarySwitch = primarySwitch;
    this.primaryYellow = primaryYellow;
    this.progressIndicator = progressIndicator;
    this.statePostalCodeContainer = statePostalCodeContainer;
    this.streetAddressInputLayout = streetAddressInputLayout;
    this.streetAddressView = streetAddressView;
    this.territorySpinner = territorySpinner;
    this.yourPrimaryStore = yourPrimaryStore;
  }

  /**
   * Returns the same CoordinatorLayout instance on every call, the one passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against
   * any container, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand afterwards, so bind receives
    // the layout's own root rather than the parent that an attaching inflate would return. parent
    // is still passed so the root's layout params can be built for it. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a view throws here with its root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated instance of this layout; rootView must be the CoordinatorLayout
   * at its top, because the constructor call casts it to that type.
   */
  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    // The label lets each failed lookup leave with a single break that skips the constructor call,
    // instead of nesting 28 if blocks.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose lookup
      // came back null. For example, if only R.id.city is absent, the first eight lookups succeed,
      // and id equals R.id.city when control reaches the error path.
      id = R.id.addressDetailsView;
      // A null result means no matching view was found. A view that matches the id but has another
      // class fails on this assignment with a ClassCastException, not on the missing-id path.
      ScrollView addressDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsView == null) {
        break missingId;
      }

      id = R.id.address_line_two_number;
      CustomFontEditText addressLineTwoNumber = ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwoNumber == null) {
        break missingId;
      }

      id = R.id.address_line_two_number_input_layout;
      CustomFontTextInputLayout addressLineTwoNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLineTwoNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.address_name_edit_text;
      CustomFontEditText addressNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameEditText == null) {
        break missingId;
      }

      id = R.id.address_name_layout;
      CustomFontTextInputLayout addressNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressNameLayout == null) {
        break missingId;
      }

      id = R.id.address_search_entry;
      CustomFontEditText addressSearchEntry = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchEntry == null) {
        break missingId;
      }

      id = R.id.address_search_layout;
      LinearLayout addressSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchLayout == null) {
        break missingId;
      }

      id = R.id.autoCompleteRecyclerView;
      RecyclerView autoCompleteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteRecyclerView == null) {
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

      id = R.id.clear_text;
      ImageButton clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      LabeledSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      ConstraintLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.driver_instructions_edit_text;
      CustomFontEditText driverInstructionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverInstructionsEditText == null) {
        break missingId;
      }

      id = R.id.driver_instructions_layout;
      CustomFontTextInputLayout driverInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.placeDetailsSwitcher;
      BetterViewSwitcher placeDetailsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsSwitcher == null) {
        break missingId;
      }

      id = R.id.postal_code_entry;
      CustomFontEditText postalCodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEntry == null) {
        break missingId;
      }

      id = R.id.postal_code_input_layout;
      CustomFontTextInputLayout postalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.primary_container;
      LinearLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryContainer == null) {
        break missingId;
      }

      id = R.id.primary_grey;
      AppCompatImageView primaryGrey = ViewBindings.findChildViewById(rootView, id);
      if (primaryGrey == null) {
        break missingId;
      }

      id = R.id.primarySwitch;
      BetterViewSwitcher primarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (primarySwitch == null) {
        break missingId;
      }

      id = R.id.primary_yellow;
      AppCompatImageView primaryYellow = ViewBindings.findChildViewById(rootView, id);
      if (primaryYellow == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.state_postal_code_container;
      LinearLayout statePostalCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (statePostalCodeContainer == null) {
        break missingId;
      }

      id = R.id.street_address_input_layout;
      CustomFontTextInputLayout streetAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.street_address_view;
      CustomFontEditText streetAddressView = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressView == null) {
        break missingId;
      }

      id = R.id.territory_spinner;
      LabeledSpinner territorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (territorySpinner == null) {
        break missingId;
      }

      // Last of the 28 checks; passing it means every child view was found.
      id = R.id.your_primary_store;
      CustomFontTextView yourPrimaryStore = ViewBindings.findChildViewById(rootView, id);
      if (yourPrimaryStore == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a CoordinatorLayout
      // throws ClassCastException here, after all children were found.
      return new FragmentAddressSearchBinding((CoordinatorLayout) rootView, addressDetailsView,
          addressLineTwoNumber, addressLineTwoNumberInputLayout, addressNameEditText,
          addressNameLayout, addressSearchEntry, addressSearchLayout, autoCompleteRecyclerView,
          city, cityInputLayout, clearText, countrySpinner, deliveryContainer,
          driverInstructionsEditText, driverInstructionsLayout, placeDetailsSwitcher,
          postalCodeEntry, postalCodeInputLayout, primaryContainer, primaryGrey, primarySwitch,
          primaryYellow, progressIndicator, statePostalCodeContainer, streetAddressInputLayout,
          streetAddressView, territorySpinner, yourPrimaryStore);
    }
    // Turns the int id into its full resource name, in the package:type/entry form, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time instead of leaving a field null means code that holds a binding needs
    // no null checks on its fields; the error surfaces where the layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
