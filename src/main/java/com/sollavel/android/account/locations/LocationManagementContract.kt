/*
 * Pairs a presenter and a view for the location list screen. The view reports row taps through
 * launchDetails. The presenter answers through the view's display, progress, navigation and error
 * methods.
 */
package com.sollavel.android.account.locations

import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface LocationManagementContract {
    interface Presenter : MvpPresenter<View> {
        fun launchDetails(destinationModel: DestinationModel)
    }

    interface View : MvpView<Presenter> {
        fun hideProgressIndicator()
        fun launchCarryoutDetails(destinationModel: DestinationModel)
        fun launchDeliveryDetails(destinationModel: DestinationModel)
        fun onError()
        /**
         * Receives the two groups separately; the activity lists the primary ones first.
         */
        fun showLocations(
            primaryDestinations: List<DestinationModel>,
            allSecondaryDestinations: List<DestinationModel>
        )

        fun showProgressIndicator()
    }
}
