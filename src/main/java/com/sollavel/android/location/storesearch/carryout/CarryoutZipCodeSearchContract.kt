/*
 * Declares the view and presenter pair for entering a postal code, picking a country or falling
 * back to a city and state search. The view also acts as a StoreSearchView, so search results can
 * reach it like other store search screens.
 */
package com.sollavel.android.location.storesearch.carryout

import androidx.annotation.StringRes
import com.sollavel.android.location.Country
import com.sollavel.android.location.PostalCodeInputConfiguration
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.EnumSpinnerItem

interface CarryoutZipCodeSearchContract {

    interface View : MvpView<Presenter>, StoreSearchView {
        fun configurePostalCodeEntry(postalCodeInputConfiguration: PostalCodeInputConfiguration)
        fun setCountries(countries: List<EnumSpinnerItem<Country>>, selectedCountry: Int)
        /**
         * Takes a string resource so the presenter chooses the button label.
         */
        fun setDontKnowZipButtonText(@StringRes resId: Int)
        fun launchSearchByCityState()
        fun showProgressSpinner()
        fun showZipValidationError()
    }

    interface Presenter : MvpPresenter<View> {
        fun searchClicked(signedIn: Boolean)
        fun postalCodeEntered(postalCode: String)
        fun dontKnowPostalCodeClicked()
        fun setSelectedCountry(country: EnumSpinnerItem<Country>)
    }
}
