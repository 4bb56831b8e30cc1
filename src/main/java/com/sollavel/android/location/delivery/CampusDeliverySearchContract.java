/*
 * Defines the presenter and view pair for a delivery search by campus or military base. The
 * presenter takes the user's choices of country, territory, base or campus, building, room and
 * address type. The view shows spinners, field states, validation errors and lookup failures.
 */
package com.sollavel.android.location.delivery;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.search.StoreSearchView;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.models.BuildingSpinnerItem;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.IdSpinnerItem;

import java.util.List;

public interface CampusDeliverySearchContract {

    /**
     * Each method receives a single entry or selection from the view.
     */
    interface Presenter extends MvpPresenter<View> {

        void buildingNumberEntered(final String number);

        void onSuggestCampusClicked();

        /**
         * Receives the address type used for the search.
         */
        void orderDeliveryClicked(SearchLocationType searchLocationType);

        void roomEntered(String room);

        void setSelectedAddressType(SearchLocationType searchLocationType);

        void setSelectedCampusBase(IdSpinnerItem base);

        void setSelectedCampusBuilding(BuildingSpinnerItem building);

        void setSelectedCountry(Country country);

        void setSelectedTerritory(CodeSpinnerItem item);

    }

    /**
     * Fields are named by resource id, so one method can enable, clear or show a spinner on any
     * field.
     */
    interface View extends StoreSearchView, MvpView<Presenter> {

        /**
         * Reports a failed building lookup. True means a campus search and false a military one.
         */
        void buildingSearchFailed(boolean searchFailed);

        /**
         * Clears the field whose resource id is given.
         */
        void clearField(@IdRes int field);

        void closeKeyboard();

        void enableOrderDeliveryButton(boolean enable);

        void launchSuggestionActivity();

        /**
         * The view is told separately whether a building number is needed, so the field can be
         * shown or hidden.
         */
        void onBuildingNumberNotRequired();

        void onBuildingNumberRequired();

        /**
         * Passes the options together with the item to show as selected.
         */
        void setCampusBuildings(BuildingSpinnerItem selected, List<BuildingSpinnerItem> items);

        void setCampusLabel(@StringRes int resId);

        void setCampuses(IdSpinnerItem selected, List<IdSpinnerItem> campuses);

        void setFieldEnabled(@IdRes int field, boolean enabled);

        void setTerritories(final List<CodeSpinnerItem> items);

        void setTerritoryLabel(@StringRes int resId);

        void showBuildingNumberValidationError();

        /**
         * Shows or hides a spinner on a single field while its options load.
         */
        void showFieldProgressSpinner(@IdRes int field, boolean show);

        void showProgressSpinner();

        /**
         * Reports a failed territory lookup. True means a campus search and false a military one.
         */
        void territorySearchFailed(boolean searchFailed);

    }
}
