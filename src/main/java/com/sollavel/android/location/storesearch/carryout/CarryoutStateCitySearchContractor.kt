/*
 * Declares the view and presenter pair for carryout search by state and city. The presenter
 * receives the chosen country and territory, the typed city, and search or zip code clicks. The
 * view renders spinners, validation errors and progress, and switches to zip code search.
 */
package com.sollavel.android.location.storesearch.carryout

import androidx.annotation.StringRes
import com.sollavel.android.location.Country
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.CodeSpinnerItem
import com.sollavel.android.views.models.EnumSpinnerItem

interface CarryoutStateCitySearchContractor {

    /**
     * Also a StoreSearchView, so it takes the shared search callbacks as well as the
     * screen-specific ones below.
     */
    interface View : MvpView<Presenter>, StoreSearchView {

        fun showProgressSpinner()
        fun setCountries(countries: List<EnumSpinnerItem<Country>>, selectedIndex: Int)
        fun setTerritories(territories: List<CodeSpinnerItem>, @StringRes labelResourceId: Int)
        fun showInvalidTerritory(@StringRes resourceId: Int)
        fun showInvalidCity()
        fun setEnterZipButtonText(@StringRes text: Int)
        fun requestCityFieldFocus()
        fun clearCityFieldFocus()
        override fun onSearchSuccess()

        fun launchByZipCode()
    }

    interface Presenter : MvpPresenter<View> {
        fun setSelectedCountry(country: EnumSpinnerItem<Country>)
        fun setSelectedTerritory(territory: CodeSpinnerItem)
        /**
         * The fragment passes true only when it reruns a search after the PAO activity returns
         * RESULT_OK.
         */
        fun searchClicked(fromPaoResult: Boolean)
        fun cityEntered(city: String)
        fun enterZipCodeClicked()
    }
}
