/*
 * Defines the MVP pairing for the delivery-address screen: the presenter takes spinner criteria
 * changes and removal requests, and answers through view methods that fill the spinners, swap
 * search forms, toggle search and progress, and report how a removal ended.
 */
package com.sollavel.android.location.storesearch.delivery

import com.sollavel.android.location.Country
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.EnumSpinnerItem

interface SearchDeliveryAddressContract {

    interface View : MvpView<Presenter> {
        fun setCountries(countries: List<EnumSpinnerItem<Country>>)
        fun setAddressTypes(addressTypes: List<EnumSpinnerItem<SearchLocationType>>)
        fun showCampusSearchView(country: Country, searchLocationType: SearchLocationType)
        fun closeKeyboard()
        fun setSearchEnabled(enabled: Boolean, shouldShowSwitcher: Boolean)
        fun showProgressSpinner()
        fun hideProgressSpinner()
        /**
         * Removal is two-step: confirmLocationRemoval asks the user, then removeLocation or
         * cancelLocationRemoval carries the answer, and onRemoveSuccess or onRemoveError reports
         * the outcome.
         */
        fun confirmLocationRemoval(location: DestinationModel)
        fun onRemoveSuccess()
        fun onRemoveError()
    }

    interface Presenter : MvpPresenter<View> {
        fun searchCriteriaChanged(country: Country, searchLocationType: SearchLocationType)
        fun removeLocationRequested(location: DestinationModel)
        fun removeLocation(locationId: Long)
        fun cancelLocationRemoval()
    }
}
