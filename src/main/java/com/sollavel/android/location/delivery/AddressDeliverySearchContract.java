/*
 * Declares both sides of the delivery address search screen. The Presenter receives user actions
 * and each field edit. The View offers setters, container switches, validation-error displays and
 * progress controls for the presenter to drive. The view also asks the presenter for the current
 * line-two type when it builds an error message. AddressLineTwoType supplies the choices for the
 * secondary address line, each pairing a short code with the label the spinner shows.
 */
package com.sollavel.android.location.delivery;

import androidx.annotation.StringRes;

import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.autocomplete.PredictiveAddressModel;
import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.List;

public interface AddressDeliverySearchContract {
    /**
     * Field setters are called as the user edits. orderDelivery is called with the search type and
     * country when the user submits.
     */
    interface Presenter extends MvpPresenter<View> {
        void locationPermissionGranted();

        void dontKnowZipTapped();

        void enterZipTapped();

        void setCity(String city);

        void setSelectedTerritory(CodeSpinnerItem territory);

        void onAddressSelected(SearchLocationType searchLocationType, String placeId, String street);

        void orderDelivery(SearchLocationType searchLocationType, Country country);

        void setStreet(String street);

        void setAddressLineTwoType(AddressLineTwoType selectedType);

        void setAddressLineTwoNumber(String newText);

        AddressLineTwoType getAddressLineTwoType();

        /**
         * Takes the typed street text and the country's short code. The view shows whatever
         * suggestion list it is later given through updatePredictiveSearchAddress.
         */
        void getPredictiveResidencyAddresses(String text, String shortCode);

        void setCountry(Country country);

        void setPostalCode(String postalCode);
    }

    interface View extends StoreSearchView, MvpView<Presenter> {
        void setStreet(String street);

        void setCity(String city);

        void setTerritories(List<CodeSpinnerItem> territories);

        void setAddressLineTwoTypeOptions(List<EnumSpinnerItem<AddressLineTwoType>> options);

        void requestLocationPermission();

        void showPostalCodeContainer();

        void showCityTerritoryContainer();

        void setEnterZipCodeButtonText(@StringRes int zip);

        void setDontKnowZipButtonText(@StringRes int state);

        void enableAddressLineTwoField(boolean enableLineTwo);

        void showAddressLineTwoNumberValidationError();

        void showStreetValidationError();

        void showCityValidationError();

        void showStateValidationError();

        void setTerritoryLabel(@StringRes int stateLabel);

        void showPostalCodeValidationError();

        void setPostalCode(String postalCode);

        void updatePredictiveSearchAddress(List<PredictiveAddressModel> residencyAddressModelList);

        void setTerritory(String territoryCode);

        void showDeliveryMessage(String message);

        void showProgressSpinner();

        void enableOrderDeliveryButton(boolean enable);
    }

    /**
     * Each constant carries a short code, read through getCode, and a display label that satisfies
     * LabeledEnum for spinner items; for example SUITE has code STE and label Suite.
     */
    enum AddressLineTwoType implements EnumSpinnerItem.LabeledEnum {
        NONE("NON", "None"),
        APT("APT", "Apt"),
        SUITE("STE", "Suite"),
        FLOOR("FLR", "Floor");

        private final String code;
        private final String label;

        AddressLineTwoType(String code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }
}
