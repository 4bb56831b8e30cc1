/*
 * Defines the MVP contract for the store error dialog. The View, which also extends
 * StoreSearchView so it can receive search outcomes, exposes the UI actions the presenter drives.
 * The Presenter exposes the order type and handlers for the dialog's taps.
 */
package com.sollavel.android.store.error.dialog

import com.sollavel.android.cart.OrderType
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.store.error.StoreError

class StoreErrorDialogContract {
    interface View : MvpView<Presenter>, StoreSearchView {
        fun launchDialer(phoneNumber: String)
        fun launchStoreSearch(orderType: OrderType)
        /**
         * The four flags map in order to the try-another-carryout, switch, PAO and call-store
         * buttons.
         */
        fun showOptions(showOptionTryAnotherCarryout: Boolean, showOptionSwitchToAlternateOrderType: Boolean, showOptionEnableForLater: Boolean, showOptionCallStore: Boolean)
        fun launchStoreSearchDialog()
        fun showStoreSearchProgress()
        fun getStoreError(): StoreError?
        fun showPAODialog(paoData: PAOData)
    }

    interface Presenter : MvpPresenter<View> {
        fun setReservationDate()
        fun searchSuccess()
        /**
         * The view reads this to choose the button text, the error word and what the switch button
         * does.
         */
        val orderType: OrderType
        fun switchToCarryoutClicked()
        fun callStore()
        fun trackClickListener(elementName: String)
        fun paoButtonClicked()
    }
}
