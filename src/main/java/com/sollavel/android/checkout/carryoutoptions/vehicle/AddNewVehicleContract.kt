/*
 * Declares the screen's presenter and view roles and a request code shared by everything that uses
 * this contract.
 */
package com.sollavel.android.checkout.carryoutoptions.vehicle

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface AddNewVehicleContract {

    interface Presenter : MvpPresenter<View> {
        fun savedClicked()
    }

    interface View : MvpView<Presenter>

    companion object {
        const val REQUEST_CODE = 123
    }
}
