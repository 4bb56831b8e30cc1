/*
 * Feeds the fast-entry bottom sheet from the current destination held by DestinationRepository and
 * reports the user's choices to analytics. Attaching a view pushes that destination into it, and
 * each log method reads the destination again at the moment it is called.
 */
package com.sollavel.android.fastentry

import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class FastEntryNewPresenter(
    subscriptionManager: SubscriptionManager,
    private val destinationRepository: DestinationRepository,
    private val analytics: FastEntryBottomSheetAnalytics
) : BasePresenter<FastEntryNewBottomSheetContract.View>(subscriptionManager), FastEntryNewBottomSheetContract.Presenter {

    override fun setView(view: FastEntryNewBottomSheetContract.View) {
        super.setView(view)
        // With no current destination the view is given nothing to display, and the log methods
        // likewise send no event.
        destinationRepository.currentDestination?.let {
            view.setDestination(it)
        }
    }

    override fun logLocationAccepted(isStartUpLaunch: Boolean) {
        destinationRepository.currentDestination?.also {
            analytics.orderTypeAndStoreConfirmed(it.orderType, it.storeNumber, isStartUpLaunch)
        }
    }

    override fun logUpdateRequested(isStartUpLaunch: Boolean) {
        destinationRepository.currentDestination?.also {
            analytics.newOrderTypeRequested(it.orderType, isStartUpLaunch)
        }
    }
}
