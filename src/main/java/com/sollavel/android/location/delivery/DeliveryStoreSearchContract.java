/*
 * Declares the two halves of the delivery store search screen. The presenter receives each country
 * and location type pick. The view exposes everything the presenter drives: the spinner contents,
 * progress, button state, keyboard, which form is shown, error display and the move to the menu.
 */
package com.sollavel.android.location.delivery;

import androidx.annotation.StringRes;

import com.sollavel.android.location.Country;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.List;

public interface DeliveryStoreSearchContract {

    interface Presenter extends MvpPresenter<View> {
        /**
         * Called with the latest values of both spinners whenever either one changes.
         */
        void searchCriteriaChanged(Country country,
            SearchLocationType type);
    }

    interface View extends MvpView<Presenter> {
        void setCountries(List<EnumSpinnerItem<Country>> countries);

        void setAddressTypes(List<EnumSpinnerItem<SearchLocationType>> addressTypes);

        void showProgressSpinner();

        void hideProgressSpinner();

        void setSearchEnabled(boolean enabled);

        void closeKeyboard();

        void showCampusSearchView(Country country,
            SearchLocationType searchLocationType);

        void showAddressSearchView(Country country,
            SearchLocationType searchLocationType);

        void reportError(String message);

        void startMenuActivity();

        /**
         * Has the same signature as Activity.getString(int), so an Activity implementing this view
         * needs no method of its own for it.
         */
        String getString(@StringRes int resId);
    }
}
