package com.sollavel.android.home.dupu

import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

/**
 * Contracts for the DUPU check in view layer.
 */
interface DUPUCheckInContract {
    /**
     * The DUPU check in presenter.
     */
    interface Presenter : MvpPresenter<View> {

        /**
         * Gets the user location.
         *
         */
        fun getLocation()

        /**
         * Starts the check in for the given order, requesting the location permission first if needed.
         */
        fun iAmHereClicked(dupuCheckInModel: DUPUCheckInModel)

        /**
         * Handles a denied location permission request.
         *
         * @param shouldShowRequestPermissionRationale Whether a rationale for the permission should be shown.
         */
        fun setShouldShowRequestPermissionRationale(shouldShowRequestPermissionRationale: Boolean)
    }

    /**
     * The DUPU check in view.
     */
    interface View : MvpView<Presenter> {

        /**
         * Requests the location permissions needed for DUPU.
         */
        fun requestLocationPermission()

        /**
         * Displays a default check in error.
         */
        fun showDUPUCheckInError()

        /**
         * Displays a warning that the user appears to be too far from the store.
         */
        fun showDistanceWarningAlert()

        /**
         * Displays a default location failed error.
         */
        fun showLocationFailedError()

        /**
         * Displays an obstructive progress spinner while loading location info
         */
        fun showProgressSpinner()


        /**
         * Constructs a view indicating the user has successfully checked in.
         */
        fun showSuccessfulCheckIn()

        /**
         * Sends the user to location services.
         */
        fun userMustEnableLocationServices()

        /**
         * Sends the user to the app settings to grant location permissions.
         */
        fun userMustGrantPermissionFromSettings()
    }
}
