/*
 * Declares both sides of the make-primary screen: the presenter takes store and location requests,
 * and the view shows progress, success, error or an already-primary state.
 */
package com.sollavel.android.location.storesearch.makeprimary

import com.sollavel.android.cart.OrderType
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface MakeLocationPrimaryContract {


    interface Presenter : MvpPresenter<View> {
        fun checkIfPrimary(storeId: Int)
        fun makePrimaryLocationRequested(storeId: Int, locationId: Long, orderType: OrderType)
    }

    interface View : MvpView<MakeLocationPrimaryContract.Presenter> {
        fun makeAsPrimarySuccess()
        fun reportMakePrimaryError()
        fun showProgress()
        fun hideProgress()
        fun showPimarySelected()
    }
}
