/*
 * Feeds the saved-locations view from the customer stream as soon as a view is attached. Each
 * customer emission is observed on the main thread. A guest gets the guest view; otherwise the
 * view gets delivery or carryout destinations, depending on its mode. The subscription is handed
 * to manageViewSubscription, which ties its lifetime to the attached view.
 */
package com.sollavel.android.location.storesearch

import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import rx.lang.kotlin.subscribeBy

class SavedLocationsPresenter(subscriptionManager: SubscriptionManager,
                              private val mainThreadScheduler: MainThreadScheduler,
                              private val customerRepository: CustomerRepository) :
        BasePresenter<SavedLocationsContract.View>(subscriptionManager), SavedLocationsContract.Presenter {

    override fun setView(view: SavedLocationsContract.View) {
        super.setView(view)

        val customerModel = customerRepository.getCustomerModel().observeOn(mainThreadScheduler.scheduler)
        manageViewSubscription(customerModel.subscribeBy (
                onNext =  {
                    if (it.isGuestUser) {
                        view.showGuestView()
                    } else if (view.isDelivery()) {
                        view.showSavedLocations(it.allDeliveryDestinations)
                    } else {
                        // Only show carryout locations when the user has any.
                        val allStores = if (customerRepository.userHasCarryoutLocations())
                            // Example: a signed-in carryout user for whom
                            // userHasCarryoutLocations() is false gets an empty list rather than
                            // allCarryoutDestinations.
                            it.allCarryoutDestinations
                        else emptyList()

                        view.showSavedLocations(allStores)
                    }
                },
                onError = {}))
    }


}
