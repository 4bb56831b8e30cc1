/*
 * Defines the contract between the past-orders screen and its presenter. View lists what the
 * presenter may ask the screen to show or open. Presenter lists the taps and permission results
 * the screen forwards back.
 */
package com.sollavel.android.account.pastorders

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.pastorders.PastOrderRowData
import com.sollavel.android.pastorders.PastOrdersViewModel

interface PastOrdersListContract {
    interface View : MvpView<Presenter>{
        fun launchPastOrder(orderId: Long)

        fun updatePastOrders(pastOrdersViewModel: PastOrdersViewModel)

        fun onError()

        fun trackMyPizza(url: String)

        fun openPostTipUrl(url: String)

        fun requestLocationPermission()

        /**
         * Receives the row position recorded when iAmHereClicked was called.
         */
        fun showSuccessfulCheckIn(dupuOrderPosition: Int)

        fun showDistanceWarningAlert()

        fun showLocationFailedError()

        fun showDUPUCheckInError()

        fun showProgressSpinner()

        fun userMustEnableLocationServices()

        fun userMustGrantPermissionFromSettings()
    }

    interface Presenter : MvpPresenter<View> {
        fun openPastOrderActivity(orderId: Long)

        fun trackMyPizzaSelected(url: String, orderId: Long, storeId: Int)

        fun openPostTripUrl(url: String)

        /**
         * Stores the order and row for the later location result, then asks for permission or
         * starts locating.
         */
        fun iAmHereClicked(pastOrder: PastOrderRowData, dupuOrderPosition: Int)

        fun setShouldShowRequestPermissionRationale(shouldShowRequestPermissionRationale: Boolean)

        fun getLocation()
    }
}
