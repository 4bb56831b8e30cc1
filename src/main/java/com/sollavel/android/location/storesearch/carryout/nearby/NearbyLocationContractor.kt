package com.sollavel.android.location.storesearch.carryout.nearby

import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromo
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessor
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

/**
 * Contract between the nearby carryout store screen and its presenter; the view also shows promos
 * and store search results through the interfaces it extends.
 */
interface NearbyLocationContractor {
    interface View : MvpView<NearbyLocationContractor.Presenter>, StoreSearchView, StoreSearchPromo {
        fun requestLocationPermission()
        fun expandMapSize()
        fun collapseMapSize()
        fun showProgressSpinner()
        fun showMapPin(latLng: LatLng, mapTitle: String)
        fun centerMapOn(latLng: LatLng)
        fun positionMap(latLngBounds: LatLngBounds)
        /**
         * The nearby presenter passes -1 as searchId when a store was selected directly by id
         * rather than through a search.
         */
        fun onStoreSearchSuccess(searchId: Long, storeId: Int)
        fun showErrorMessage(@StringRes resId: Int)
        fun showErrorMessage(message: String)

        /**
         * Starts the progress indicator on the store list buttons when choosing a store from the list
         */
        fun startChooseStoreProgressIndicator()

        /**
         * Stops the progress indicator on the store list buttons when choosing a store from the list
         */
        fun stopChooseStoreProgressIndicator()

        /**
         * Called only after a carryout store is selected without the store-closed PAO warning;
         * that case goes to showPAOView instead.
         */
        fun storeChosen()

        /**
         * Displays the list of nearby stores
         */
        fun displayStores(storeList: List<StoreViewModel>)
        fun userMustEnableLocationServices()
        fun userMustGrantPermissionFromSettings()
    }

    interface Presenter : MvpPresenter<NearbyLocationContractor.View>, StoreSearchPromoProcessor {
        fun getLocation()
        fun turnOnLocation()
        fun expandMapSize()
        fun collapseMap()

        /**
         * Gets the user's nearby store list
         */
        fun getNearByStoreList()

        /**
         * Handles a store row being tapped in the list of nearby stores
         *
         * @param storeId the id of the store tapped
         *
         * @param isGeocodeAddress Indicates whether the search address used to find the nearby store list
         * was from a geocode lookup (as opposed to a custom address the user entered).
         */
        fun storeRowTapped(storeId: Int, isGeocodeAddress: Boolean)
        /**
         * The presenter checks disabled location services first, then permanent denial, and
         * fetches a location only when fine permission is already held; otherwise nothing happens.
         */
        fun setShouldShowRequestPermissionRationale(shouldShowRationale: Boolean)
        fun searchStores(storeId: Int)

        /**
         * Handles a map pin being tapped on the map
         *
         * @return true if the tap was handled, otherwise false if it wasn't
         */
        fun mapMarkerTapped(mapPinLabel: String): Boolean
        /**
         * Centers the map on the tapped store; ignored while map interactions are disallowed.
         */
        fun storeMapPinTapped(storeId: Int)
        fun mapReady()
    }
}
