/*
 * Declares the MVP contract for the nearby-stores view. The view lists stores and pins, shows
 * progress and errors, and can open the PAO screen.
 */
package com.sollavel.android.store.error.dialog

import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface NearByZipCodeContract {

    interface View : MvpView<Presenter> {
        fun displayStores(stores: List<StoreViewModel>)
        fun showMapPin(stores: List<StoreViewModel>)
        fun launchPaoActivity(customerData: PAOData)
        fun startChooseStoreProgressIndicator()
        fun stopChooseStoreProgressIndicator()
        fun storeChosen()
        fun showErrorMessage(errorMessage: String)
    }

    /**
     * The presenter supplies the postal code and handles map readiness and store choice.
     */
    interface Presenter : MvpPresenter<View> {
        fun getPostalCode(): String?
        fun mapReady()
        fun chooseStore(storeId: Int, treatAsLocalStore: Boolean)
    }
}
