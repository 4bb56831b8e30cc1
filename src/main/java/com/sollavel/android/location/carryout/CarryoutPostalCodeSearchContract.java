/*
 * Declares the two sides of the carryout postal code search screen. The presenter receives the
 * typed postal code, the country choice and button presses. The view also reports search outcomes
 * through StoreSearchView and shows countries, validation errors and progress, and it switches to
 * city and state search.
 */
package com.sollavel.android.location.carryout;

import androidx.annotation.StringRes;

import com.sollavel.android.location.Country;
import com.sollavel.android.location.PostalCodeInputConfiguration;
import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.List;

public interface CarryoutPostalCodeSearchContract {

    interface Presenter extends MvpPresenter<View> {
        void dontKnowPostalCodeClicked();

        void postalCodeEntered(String postalCode);

        void searchClicked();

        void setSelectedCountry(EnumSpinnerItem<Country> countrySpinnerItem);
    }

    interface View extends MvpView<Presenter>, StoreSearchView {
        void configurePostalCodeEntry(PostalCodeInputConfiguration postalCodeConfiguration);

        void launchSearchByCityState();

        /**
         * cachedCountrySelection is the position in items to preselect, or -1 when the stored
         * country is absent.
         */
        void setCountries(List<EnumSpinnerItem<Country>> items, int cachedCountrySelection);

        void setDontKnowZipButtonText(@StringRes int stringResource);

        void showProgressSpinner();

        void showZipValidationError();
    }
}
