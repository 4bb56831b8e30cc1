/*
 * Defines the presenter and view contract for the saved-locations list. The view also serves as
 * the adapter's click listener, while the presenter looks up stores by id for a tapped entry.
 */
package com.sollavel.android.location.storesearch.carryout.saved

import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface SavedLocationExpandableListContract {
    interface Presenter : MvpPresenter<SavedLocationExpandableListContract.View> {
        fun onLoginClicked()
        /**
         * Takes the same entry and group position that the adapter passes to searchStores.
         */
        fun searchStoresByStoreId(locationData: SavedLocationExpandableListAdapter.LocationData, position: Int)
    }

    interface View : MvpView<SavedLocationExpandableListContract.Presenter>, SavedLocationExpandableListAdapter.SavedCarryoutStoreClickListener {
        fun isDelivery(): Boolean
        fun showErrorMessage()
        fun showSavedLocations(dataElements: List<SavedLocationExpandableListAdapter.LocationData>)
        fun showProgressIndicator()
        fun hideProgressIndicator()
        fun setDataToAdapter(storeViewModel: StoreViewModel, groupPosition: Int)
        fun showNoStoreView()
        fun showGuestView()
    }
}
