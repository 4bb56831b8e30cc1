package com.sollavel.android.loyalty.offers

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v4.LoyaltyHistoryPoint

/**
 * Contract for Offer History UI
 *
 */
interface OfferHistoryContract {

    /**
     * View side: results are appended, and showProgress and showError switch the loading state.
     */
    interface View : MvpView<Presenter> {

        /**
         * Display list of Offer History [data]
         *
         * @param data [List]
         * @param hasEarlierEvents [Boolean]
         */
        fun showOfferHistory(data: List<LoyaltyHistoryPoint>, hasEarlierEvents: Boolean)

        /**
         * Display progress during load
         *
         */
        fun showProgress()

        /**
         * Display fatal error
         *
         */
        fun showError()
    }

    /**
     * Presenter side: the view asks only for the next, older page.
     */
    interface Presenter : MvpPresenter<View> {

        /**
         * Get more Offer History points
         *
         */
        fun loadMoreClicked()
    }
}
