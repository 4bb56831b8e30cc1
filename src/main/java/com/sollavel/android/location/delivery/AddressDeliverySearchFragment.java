/*
 * Renders the delivery address form and relays every edit to the injected presenter, which answers
 * through the view methods here. onViewCreated wires the text watchers, spinner subscriptions,
 * buttons and search actions, then passes the country to the presenter. startAutoComplete sets up
 * street suggestions, whose lists arrive through updatePredictiveSearchAddress. The postal-code
 * and city/territory containers are shown one at a time, and updateDownFocus rebuilds the keyboard
 * focus chain whenever that choice or the line-two field's enabled state changes. The search is
 * submitted from the city or postal-code keyboard action.
 */
package com.sollavel.android.location.delivery;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.autocomplete.AutocompleteAdapter;
import com.sollavel.android.location.autocomplete.PredictiveAddressModel;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.AbstractTextWatcher;
import com.sollavel.android.views.AutoCompleteEditText;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.DelayedTextWatcher;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.LabeledSpinner;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AddressDeliverySearchFragment extends DeliverySearchFragment<AddressDeliverySearchContract.Presenter>
        implements AddressDeliverySearchContract.View, DeliverySearchView {

    /**
     * Request code passed to requestPermissions and checked in onRequestPermissionsResult, so only
     * this request's answer reaches locationPermissionGranted.
     */
    static final int DELIVERY_SEARCH_LOCATION_PERMISSION_KEY = 49521;

    @BindView(R.id.street_address_input_layout)
    TextInputLayout streetInputLayout;
    @BindView(R.id.street_address_entry)
    AutoCompleteEditText streetAutoComplete;
    @BindView(R.id.address_line_two_type_spinner)
    LabeledSpinner<EnumSpinnerItem<AddressDeliverySearchContract.AddressLineTwoType>> addressLineTwoTypeSpinner;
    @BindView(R.id.address_line_two_number_input_layout)
    TextInputLayout addressLineTwoNumberInputLayout;
    @BindView(R.id.address_line_two_number)
    EditText addressLineTwoNumber;
    @BindView(R.id.postal_code_input_layout)
    TextInputLayout postalCodeInputLayout;
    @BindView(R.id.postal_code_label)
    TextView postalCodeEntryLabel;
    @BindView(R.id.postal_code_entry)
    EditText postalCodeEntry;
    @BindView(R.id.postal_code_container)
    View postalCodeContainer;
    @BindView(R.id.city_state_container)
    View cityStateContainer;

    @BindView(R.id.dont_know_zip_button)
    Button dontKnowZipButton;

    @BindView(R.id.enter_zip_button)
    Button enterZipButton;
    @BindView(R.id.territory_spinner)
    LabeledSpinner<CodeSpinnerItem> territorySpinner;
    @BindView(R.id.city_input_layout)
    TextInputLayout cityInputLayout;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.delivery_message)
    TextView deliveryMessage;

    @Inject
    AddressDeliverySearchContract.Presenter presenter;

    @Inject
    BounceCop bounceCop;

    @Inject
    LocationPermissionManager locationPermissionManager;

    @Inject
    KeyboardController keyboardController;

    public static AddressDeliverySearchFragment newInstance(Country country, SearchLocationType searchType) {
        AddressDeliverySearchFragment fragment = new AddressDeliverySearchFragment();
        fragment.setArguments(createBundle(country, searchType));
        return fragment;
    }

    /**
     * Forwards a chosen suggestion with the current search type: its place id, and its primary
     * text as the street.
     */
    private void onAddressSelected(PredictiveAddressModel address) {
        presenter.onAddressSelected(searchLocationType, address.getPlaceId(), address.getPrimaryText());
    }

    /**
     * Typing goes through a DelayedTextWatcher into afterTextChanged. The adapter created here is
     * the one updatePredictiveSearchAddress later casts and refills. requireNonNull makes setup
     * fail at once if the fragment has no context.
     */
    private void startAutoComplete() {
        AutocompleteAdapter autoCompleteAdapter = new AutocompleteAdapter(Objects.requireNonNull(getContext()));

        streetAutoComplete.addTextChangedListener(new DelayedTextWatcher(this::afterTextChanged));
        streetAutoComplete.setAdapter(autoCompleteAdapter);
        // As with AutoCompleteTextView, the drop-down filters only after four characters are
        // typed.
        streetAutoComplete.setThreshold(4);

        streetAutoComplete.setDropDownBackgroundResource(R.drawable.powered_by_google);
        streetAutoComplete.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
        streetAutoComplete.setOnItemClickListener((parent, view, position, id) -> onAddressSelected(autoCompleteAdapter.getItem(position)));

        streetAutoComplete.setOnEditorActionListener((textView, actionId, event) -> {
            // The keyboard action picks the first suggestion only while the drop-down is open and
            // the adapter has at least one row; it then closes the list and keyboard and returns
            // true to consume the action. Otherwise it returns false so the default handling runs.
            PredictiveAddressModel residencyAddress = autoCompleteAdapter.getCount() > 0 ? autoCompleteAdapter.getItem(0) : null;
            if (streetAutoComplete.isPopupShowing() && residencyAddress != null) {
                streetAutoComplete.dismissDropDown();
                onAddressSelected(residencyAddress);
                keyboardController.hide(streetAutoComplete);
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Street moves down to the line-two number when that field is enabled, otherwise to the
     * fallback. The line-two number always moves to the fallback. The fallback is the postal-code
     * entry while its container is visible, else the territory spinner; for example, with line two
     * disabled and the city/territory container shown, street jumps straight to the territory
     * spinner.
     */
    private void updateDownFocus() {
        int fallbackFocusDownId = postalCodeContainer.getVisibility() == View.VISIBLE ? R.id.postal_code_entry : R.id.territory_spinner;
        streetAutoComplete.setNextFocusDownId(addressLineTwoNumber.isEnabled() ? R.id.address_line_two_number : fallbackFocusDownId);
        addressLineTwoNumber.setNextFocusDownId(fallbackFocusDownId);
    }

    /**
     * Returns at once when no activity is attached. Otherwise it clears the street error, stores
     * the street, then requests suggestions for that text in the country's short code. The
     * streetInputLayout check covers a callback arriving after the bindings were cleared.
     */
    @VisibleForTesting
    void afterTextChanged(Editable s) {
        if (getActivity() == null) {
            return;
        }

        // always runs on UI thread
        getActivity().runOnUiThread(() -> {
            if (streetInputLayout != null) {
                streetInputLayout.setError(null);
            }
            presenter.setStreet(s.toString());
            presenter.getPredictiveResidencyAddresses(s.toString(), country.shortCode);
        });
    }

    @Override
    public void enableAddressLineTwoField(boolean enabled) {
        addressLineTwoNumber.setEnabled(enabled);
        // Clearing the text fires the number watcher from onViewCreated, so the presenter also
        // receives an empty line-two number.
        if (!enabled) {
            addressLineTwoNumber.setText("");
        }
        // Street's next focus target depends on whether this field is enabled, so the chain is
        // rebuilt.
        updateDownFocus();
    }

    @Override
    public void hideProgressIndicator() {
        // Undoes showProgressSpinner, which turned street searching off while the search runs.
        streetAutoComplete.setCanSearch(true);
        super.hideProgressIndicator();
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void onAmbiguousSearchResponse() {
        LocationDisambiguationActivity.launch((BaseInjectionActivity) getActivity(), OrderType.DELIVERY);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_address_delivery_search, container, false);
    }

    @Override
    public void onNoStoresFound() {
        Intent intent = new Intent(getContext(), NoStoresFoundActivity.class);
        intent.putExtra("search_type", OrderType.DELIVERY);
        ((BaseInjectionActivity) getActivity()).startActivityWhenWeAreInTheForeground(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Proceeds only for this request code when the results hold exactly one entry equal to 0,
        // PackageManager.PERMISSION_GRANTED. A denial, or the empty array of a cancelled prompt,
        // does nothing.
        if (requestCode == DELIVERY_SEARCH_LOCATION_PERMISSION_KEY && Arrays.equals(new int[] {0}, grantResults)) {
            presenter.locationPermissionGranted();
        }
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sends each line-two type selection to the presenter as its enum value.
        addressLineTwoTypeSpinner.getObservable().subscribe(item -> presenter.setAddressLineTwoType(item.getEnumValue()));
        startAutoComplete();

        // Each field watcher clears its field's error on the next edit, then sends the full text
        // to the presenter. An error from a show*ValidationError method therefore disappears as
        // soon as the user types.
        postalCodeEntry.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                postalCodeInputLayout.setError(null);
                presenter.setPostalCode(s.toString());
            }
        });

        addressLineTwoNumber.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                addressLineTwoNumberInputLayout.setError(null);
                presenter.setAddressLineTwoNumber(s.toString());
            }
        });

        city.addTextChangedListener(new AbstractTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                cityInputLayout.setError(null);
                presenter.setCity(s.toString());
            }
        });

        // The search action submits the search, then closes the keyboard through the host, which
        // must be a DeliveryStoreSearchActivity for the cast to succeed.
        city.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH, (v, actionId, event) -> {
            performSearch();
            ((DeliveryStoreSearchActivity) getActivity()).closeKeyboard();
            return true;
        }));
        postalCodeEntry.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_SEARCH, (v, actionId, event) -> {
            performSearch();
            ((DeliveryStoreSearchActivity) getActivity()).closeKeyboard();
            return true;
        }));

        // Choosing a real territory rather than the prompt while city is still blank moves focus
        // to city and opens the keyboard there.
        territorySpinner.getObservable().subscribe(item -> {
            presenter.setSelectedTerritory(item);
            if (!item.isPrompt() && StringsUtil.isNullOrBlank(city.getText().toString())) {
                city.requestFocus();
                keyboardController.show(city);
            }
        });

        // All listeners are attached before this call, so text the presenter writes into the
        // fields from here on is reported back through the watchers.
        presenter.setCountry(country);

        dontKnowZipButton.setOnClickListener(__ -> presenter.dontKnowZipTapped());
        enterZipButton.setOnClickListener(__ -> presenter.enterZipTapped());

        // The label and input filters both come from the country's postal-code configuration.
        postalCodeEntryLabel.setText(country.postalCodeInputConfiguration.getLabelText());
        country.postalCodeInputConfiguration.applyFilters(postalCodeEntry);
    }

    @Override
    public void performSearch() {
        presenter.orderDelivery(searchLocationType, country);
    }

    @Override
    public void requestLocationPermission() {
        // Records the request with the permission manager, then asks for fine location under the
        // code checked in onRequestPermissionsResult.
        locationPermissionManager.locationPermissionRequested();
        requestPermissions(
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                DELIVERY_SEARCH_LOCATION_PERMISSION_KEY);
    }

    @Override
    public AddressDeliverySearchContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void setAddressLineTwoTypeOptions(List<EnumSpinnerItem<AddressDeliverySearchContract.AddressLineTwoType>> options) {
        // Adds a subscription that focuses the number field for any type other than NONE. It runs
        // alongside the one from onViewCreated that reports the choice, and each call adds
        // another.
        addressLineTwoTypeSpinner.setSpinnerItems(options);
        addressLineTwoTypeSpinner.getObservable().subscribe(item -> {
            if (item.getEnumValue() != AddressDeliverySearchContract.AddressLineTwoType.NONE) {
                addressLineTwoNumber.requestFocus();
            }
        });
    }

    @Override
    public void setCity(String city) {
        this.city.setText(city);
    }

    @Override
    public void setDontKnowZipButtonText(@StringRes int text) {
        dontKnowZipButton.setText(text);
    }

    @Override
    public void setEnterZipCodeButtonText(@StringRes int text) {
        enterZipButton.setText(text);
    }

    @Override
    public void setPostalCode(String postalCode) {
        postalCodeEntry.setText(postalCode);
    }

    @Override
    public void setStreet(@NonNull String street) {
        // Passes false for filtering, as in AutoCompleteTextView.setText, so a street set from
        // code does not open the suggestion list.
        streetAutoComplete.setText(street, false);
    }

    @Override
    public void setTerritories(List<CodeSpinnerItem> territories) {
        // PROMPT_SELECT goes in with the territories; the subscription in onViewCreated checks
        // isPrompt before moving focus to city.
        territorySpinner.setSpinnerItems(CodeSpinnerItem.PROMPT_SELECT, territories);
    }

    @Override
    public void setTerritory(String territoryCode) {
        // A null or blank code resets the spinner to position 0; any other code is selected by
        // matching the code itself.
        if (StringsUtil.isNullOrBlank(territoryCode)) {
            territorySpinner.setSelection(0);
        } else {
            territorySpinner.setSelection(territoryCode);
        }
    }

    @Override
    public void setTerritoryLabel(@StringRes int label) {
        territorySpinner.setLabelText(label);
    }

    @Override
    public void showAddressLineTwoNumberValidationError() {
        // Names the line-two type read back from the presenter, for example Suite for SUITE, then
        // focuses the number field.
        addressLineTwoNumberInputLayout.setError(getString(R.string.invalid_room_number, presenter.getAddressLineTwoType().getLabel()));
        addressLineTwoNumber.requestFocus();
    }

    @Override
    public void showCityTerritoryContainer() {
        // The two containers are swapped together. Focus is rebuilt because the fallback becomes
        // the territory spinner.
        postalCodeContainer.setVisibility(View.GONE);
        cityStateContainer.setVisibility(View.VISIBLE);
        setCurrentScreen(getResources().getString(R.string.delivery_search_city_state_screen));
        updateDownFocus();
    }

    @Override
    public void showCityValidationError() {
        cityInputLayout.setError(getString(R.string.city_required));
        city.requestFocus();
    }

    @Override
    public void showDeliveryMessage(String message) {
        deliveryMessage.setText(getContext().getString(R.string.delivery_message, message));
    }

    @Override
    public void showPostalCodeContainer() {
        // With the postal container visible, the focus fallback becomes the postal-code entry.
        postalCodeContainer.setVisibility(View.VISIBLE);
        cityStateContainer.setVisibility(View.GONE);
        setCurrentScreen(getResources().getString(R.string.delivery_search_zip_screen));
        updateDownFocus();
    }

    @Override
    public void showPostalCodeValidationError() {
        postalCodeInputLayout.setError(getString(country.postalCodeInputConfiguration.getErrorTextStringId()));
        postalCodeEntry.requestFocus();
    }

    @Override
    public void showProgressSpinner() {
        streetAutoComplete.setCanSearch(false);
        super.showProgressSpinner();
    }

    @Override
    public void showStateValidationError() {
        // Unlike the other fields, this error goes through the user notifier rather than onto the
        // field. It uses the word state when the country is USA and province otherwise.
        String stateLabelId = Country.USA.equals(country) ? getString(R.string.state) : getString(R.string.province);
        getUserNotifier().notifyUserError(getContext(), getFragmentManager(), getString(R.string.is_required_format_string, stateLabelId));
    }

    @Override
    public void showStreetValidationError() {
        streetInputLayout.setError(getString(R.string.invalid_street));
        streetAutoComplete.requestFocus();
    }

    @Override
    public void updatePredictiveSearchAddress(List<PredictiveAddressModel> residencyAddressModelList) {
        // The cast relies on the adapter installed by startAutoComplete, so this must not run
        // before onViewCreated. Notifying the adapter makes the drop-down redraw with the new
        // list.
        AutocompleteAdapter autoCompleteAdapter = (AutocompleteAdapter) streetAutoComplete.getAdapter();
        autoCompleteAdapter.setAutoCompleteAddressModels(residencyAddressModelList);
        autoCompleteAdapter.notifyDataSetChanged();
    }
}
