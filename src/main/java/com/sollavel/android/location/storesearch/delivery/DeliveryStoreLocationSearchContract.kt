/*
 * Declares the view and presenter pair for finding stores for delivery orders. The view adds
 * delivery-address search, campus search and address-type choices on top of the shared
 * store-search, promo and item-selection interfaces. The presenter reacts to search-criteria
 * changes, searches for a destination and handles the deliver-to button.
 */
package com.sollavel.android.location.storesearch.delivery

import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.storesearch.OnItemSelectedListener
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.models.EnumSpinnerItem

/**
 * Store location search contract for delivery orders
 *
 */
interface DeliveryStoreLocationSearchContract {
    interface View : MvpView<Presenter>, StoreSearchView, StoreSearchPromo, OnItemSelectedListener {
        fun searchDeliveryAddress()
        fun showCampusSearchView(addressType: SearchLocationType)
        /**
         * Address types arrive as enum spinner items, each wrapping one SearchLocationType.
         */
        fun setAddressTypes(addressTypes: List<EnumSpinnerItem<SearchLocationType>>)
    }

    interface Presenter : MvpPresenter<DeliveryStoreLocationSearchContract.View>, StoreSearchPromoProcessor {
        fun searchCriteriaChanged(searchLocationType: SearchLocationType)
        fun search(destinationModel: DestinationModel, isForPickup: Boolean)
        fun deliverToButtonClicked()
        fun retryAfterPAOSeelection()
    }
}
