/*
 * Defines the contract for claiming reward points by code: the presenter takes a submitted barcode
 * and answers through the view's progress, success and failure callbacks.
 */
package com.sollavel.android.menu.loyalty.requestpoints

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface RequestRewardPointsContract {

    interface View : MvpView<Presenter> {

        fun showProgress()

        fun hideProgress()

        fun onSuccess()

        fun onFailure(message: String?)
    }

    interface Presenter : MvpPresenter<View> {

        fun submitTapped(barcode: Long)
    }
}
