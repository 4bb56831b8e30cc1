package com.sollavel.android.menu.loyalty.history

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v4.LoyaltyHistoryPoint
import org.joda.time.DateTime

/**
 * Defines the contract between the Loyalty History view and presenter.
 */
interface LoyaltyHistoryContract {

    /**
     * Interface describing an MVP view.
     */
    interface View : MvpView<Presenter> {
        /**
         * Clear the loaded history data.
         */
        fun clearData()

        /**
         * Hide the progress indicator.
         */
        fun hideProgressIndicator()

        /**
         * Show that loading the history failed.
         * @param date The date of the failed request, or null.
         */
        fun showFailedPage(date: DateTime?)

        /**
         * Show the history display.
         * @param historyPoints The list of loyalty history points to show.
         * @param hasMore True if more history can be loaded.
         */
        fun showHistory(historyPoints: List<LoyaltyHistoryPoint>, hasMore: Boolean)

        /**
         * While data is loading, show the progress indicator.
         */
        fun showProgressIndicator()
    }

    /**
     *  Interface describing an MVP presenter.
     */
    interface Presenter : MvpPresenter<View> {
        /**
         * Retrieve the current loyalty history to load into the list view.
         */
        fun retrieveHistory()
    }
}
