/*
 * Declares the contract between the carryout store details presenter and its view. The presenter
 * receives map events, store search and choice requests, dialing and location removal steps, and
 * reports whether a store is loaded. The view exposes the map, progress indicators, dialer,
 * removal callbacks and store chosen signal that the presenter drives, and also takes on
 * StoreSearchView and the removal dialog's listener.
 */
package com.sollavel.android.location.storesearch.carryout.details

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.sollavel.android.account.locations.RemoveLocationConfirmationDialog
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface CarryoutLocationsDetailsContract {

    interface Presenter : MvpPresenter<CarryoutLocationsDetailsContract.View> {

        fun isStoreLoaded(): Boolean

        fun mapMarkerTapped(mapPinLabel: String): Boolean

        /**
         * The shown presenter treats a locationId of -1 as having no saved location to frame
         * against the store.
         */
        fun mapReady(locationId: Long)

        fun onDirectionsTapped(latLng: LatLng)

        fun searchStore(destinationModel: DestinationModel, fireForceRefreshEvent: Boolean)

        fun chooseStore(storeId: Int, retry: Boolean)

        fun phoneStoreTapped(storeId: Int, phoneNumber: String)

        fun cancelLocationRemoval()

        fun removeLocationRequested(location: DestinationModel)

        /**
         * Expected to follow confirmLocationRemoval once the user confirms the removal.
         */
        fun removeLocation(locationId: Long)
    }

    interface View : MvpView<CarryoutLocationsDetailsContract.Presenter>, StoreSearchView,
            RemoveLocationConfirmationDialog.OnInteractionListener {

        fun setCarryoutStoreDetails(storeModel: StoreViewModel)

        /**
         * A null bounds centers the map on latLng alone; non-null bounds frame the given area
         * around it.
         */
        fun positionMap(latLng: LatLng, bounds: LatLngBounds?)

        fun showMapPin(storeLatLng: LatLng)

        fun hideMap()

        fun addPrimaryFragment()

        fun loadMap(latLng: LatLng)

        fun launchDialer(phoneNumber: String)

        fun confirmLocationRemoval(destinationModel: DestinationModel)

        fun onRemoveError()

        fun onRemoveSuccess()

        fun startChooseStoreProgressIndicator()

        fun stopChooseStoreProgressIndicator()

        fun startRemoveStoreProgressIndicator()

        fun stopRemoveStoreProgressIndicator()

        fun storeChosen()

        fun showErrorMessage(message: String)

        fun centerMapOn(latLng: LatLng)

    }
}
