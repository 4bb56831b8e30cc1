/*
 * MVP contract for the saved-locations screen: the view shows either a guest state or a
 * destination list, and it reports whether it is in delivery mode.
 */
package com.sollavel.android.location.storesearch

import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface SavedLocationsContract {

    interface View: MvpView<Presenter> {
        fun showSavedLocations(locations: List<DestinationModel>)
        fun showGuestView()
        fun isDelivery(): Boolean
    }

    interface Presenter: MvpPresenter<View>
}
