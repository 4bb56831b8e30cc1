/*
 * Defines the MVP contract for the delivery address search screen as two nested interfaces. View
 * lists what a presenter can tell the screen: fill address fields, country and territory spinners,
 * show per-field validation errors, progress indicators, predictive address results and search or
 * update outcomes. Presenter lists what the screen can tell the presenter: field edits, country
 * and territory choices, permission grants, predictive queries and the final request to validate
 * an address and order delivery. Each side also inherits the store search and promo methods of its
 * parent interfaces.
 */
package com.sollavel.android.location.storesearch.delivery;

import androidx.annotation.StringRes;

import com.sollavel.android.location.Country;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.autocomplete.PredictiveAddressModel;
import com.sollavel.android.location.storesearch.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.List;

public interface AddressSearchContract {

    /**
     * Besides its own methods, an implementation must also meet StoreSearchView and
     * StoreSearchPromo.
     */
    public interface View extends MvpView<Presenter>, StoreSearchView, StoreSearchPromo {
        void addressLineTwoValidationError();

        void addressNameValidationError();

        void driverInstructionsValidationError();

        String getDriverInstruction();

        String getLocationName();

        void hidePlaceDetailsProgressIndicator();

        @Override
        void hideProgressIndicator();

        /**
         * Lets the presenter ask the screen whether it is editing an existing address rather than
         * entering a new one.
         */
        boolean isInEditMode();

        /**
         * Takes the chosen predictive suggestion itself, unlike the presenter method of the same
         * name that also has a three-argument form.
         */
        void onAddressSelected(PredictiveAddressModel predictiveAddressModel);

        void requestLocationPermission();

        void searchError();

        void searchFailed();

        void searchSuccess();

        void setAddressLineTwo(String addressLineTwo);

        void setCity(String city);

        void setCountries(List<EnumSpinnerItem<Country>> countries);

        void setDeliveryButtonStatus(boolean enabled);

        void setPostalCode(String postalCode);

        void setSelectedCountry(Country country);

        void setStreet(String street);

        /**
         * Receives the full territory list together with the code of the entry to select.
         */
        void setTerritories(List<CodeSpinnerItem> territories, String selectedTerritory);

        void setTerritoryLabel(@StringRes int labelRes);

        void showCityValidationError();

        void showCurrentAddressEditAlertDialog();

        void showDeliveryInstructions(String locationName, String driverInstruction);

        void showDetailsView();

        void showInvalidStreetValidationError();

        void showPlaceDetailsProgressSpinner();

        void showPostalCodeValidationError();

        void showPrimaryButton();

        void showProgressSpinner();

        void showStateValidationError();

        void showTooManyDigitsStreetValidationError();

        void updateError();

        void updatePredictiveSearchAddress(List<PredictiveAddressModel> addresses);

        void updateSuccess();
    }

    /**
     * Extends StoreSearchPromoProcessor as well as MvpPresenter bound to this contract's View.
     */
    public interface Presenter extends StoreSearchPromoProcessor, MvpPresenter<View> {
        void getPredictiveResidencyAddresses(String query);

        void locationPermissionGranted();

        /**
         * Overloaded: this form carries the location type, name and driver instruction, while the
         * next one takes a predictive suggestion.
         */
        void onAddressSelected(SearchLocationType searchLocationType, String locationName, String driverInstruction);

        void onAddressSelected(PredictiveAddressModel predictiveAddressModel);

        /**
         * Takes every value needed for the order at once, including edit mode and whether the
         * address is to be primary.
         */
        void orderDelivery(SearchLocationType searchLocationType, Country country, boolean isInEditMode, String locationName, String driverInstruction, boolean isPrimary);

        void searchStores();

        void setAddressLineTwoNumber(String addressLineTwo);

        void setCity(String city);

        void setCountry(Country country);

        /**
         * Takes no argument, unlike the View method of the same name; the presenter works out the
         * enabled state from what it holds.
         */
        void setDeliveryButtonStatus();

        void setLocationDetails(DestinationModel destinationModel);

        void setPostalCode(String postalCode);

        void setPrimary();

        void setSelectedTerritory(CodeSpinnerItem codeSpinnerItem);

        void setStreet(String street);

        /**
         * Receives the same three values as the three-argument onAddressSelected, for the path
         * that validates before choosing a store.
         */
        void validateAddressAndSelectStore(SearchLocationType searchLocationType, String locationName, String driverInstruction);
    }
}
