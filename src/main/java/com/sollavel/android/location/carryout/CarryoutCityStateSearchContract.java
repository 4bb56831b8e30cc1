/*
 * Declares the MVP pair for the carryout store search by city and state or territory. The view
 * passes the typed city, the country and territory spinner choices and the search click to the
 * presenter; the presenter drives the view's spinner contents, territory label, field errors,
 * focus, keyboard and progress, and reports search outcomes through the StoreSearchView callbacks.
 */
package com.sollavel.android.location.carryout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sollavel.android.location.Country;
import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.List;

/**
 * Base interface for managing the views and presenters for MVP with the carryout city and state based store search view.
 */
public interface CarryoutCityStateSearchContract {

    interface Presenter extends MvpPresenter<View> {

        /**
         * The fragment calls this with the field's current text immediately before searchClicked,
         * so the presenter sees the latest city at search time.
         */
        void cityEntered(String city);

        void searchClicked();

        void setSelectedCountry(@NonNull EnumSpinnerItem<Country> selectedCountry);

        void setSelectedTerritory(@NonNull CodeSpinnerItem selectedTerritory);

    }

    interface View extends MvpView<Presenter>, StoreSearchView {

        void clearCityFieldFocus();

        void requestCityFieldFocus();

        /**
         * selectedCountryIndex is a position in supportedCountries to preselect.
         */
        void setCountries(@NonNull List<EnumSpinnerItem<Country>> supportedCountries, int selectedCountryIndex);

        void setTerritories(@NonNull List<CodeSpinnerItem> territories);

        /**
         * Lets the presenter rename the territory spinner for the chosen country, for example
         * state versus province.
         */
        void setTerritoryLabel(@StringRes int labelStringRes);

        void showInvalidCity();

        void showInvalidTerritory();

        void showProgressSpinner();

        @Override
        void onSearchSuccess();

    }

}
