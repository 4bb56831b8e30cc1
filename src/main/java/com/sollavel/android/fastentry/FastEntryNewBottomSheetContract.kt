/*
 * Declares the view and presenter pair for the fast-entry bottom sheet: the presenter supplies a
 * destination to display and records which of two choices the user makes.
 */
package com.sollavel.android.fastentry

import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface FastEntryNewBottomSheetContract {

    interface View : MvpView<Presenter> {
        fun setDestination(destination: DestinationModel)
    }

    interface Presenter : MvpPresenter<View> {
        fun logLocationAccepted(isStartUpLaunch: Boolean)
        fun logUpdateRequested(isStartUpLaunch: Boolean)
    }
}
