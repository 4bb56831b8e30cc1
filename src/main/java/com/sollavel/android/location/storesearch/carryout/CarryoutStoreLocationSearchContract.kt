/*
 * Defines how the carryout store-location search screen and its presenter talk to each other. The
 * presenter runs store searches for a DestinationModel, reports whether a store is loaded, retries
 * a search, sets up tabs and processes promos. The view builds the tab pager, fills its adapter
 * with string labels, and shows either a successful search or an error given as a string resource
 * id.
 */
package com.sollavel.android.location.storesearch.carryout

import androidx.annotation.StringRes
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromo
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessor
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

class CarryoutStoreLocationSearchContract {
    interface Presenter : MvpPresenter<View>, StoreSearchPromoProcessor {
        fun configTabsList()

        val isStoreLoaded: Boolean

        fun retryAfterPAOSelection()

        fun search(destinationModel: DestinationModel, forceSearch: Boolean)

        fun searchStores(destinationModel: DestinationModel)
    }

    interface View : MvpView<Presenter>, StoreSearchView, StoreSearchPromo {
        fun createTabViewPagerList()

        fun initAdapter(list: List<String>)

        fun onStoreSearchSuccess(destinationModel: DestinationModel)

        fun showErrorMessage(@StringRes messageRes: Int)
    }
}
