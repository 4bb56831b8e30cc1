/*
 * Watches the customer model from the time a view is attached, and decides what that view shows.
 * Each emission is delivered on the main scheduler. It then sends either the guest view or a
 * primary-location list picked by the view's delivery flag. The subscription is handed to
 * manageViewSubscription, and errors are dropped.
 */
package com.sollavel.android.location.storesearch

import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager

import rx.lang.kotlin.subscribeBy

class PrimaryLocationPresenter(subscriptionManager: SubscriptionManager,
                               private val mainThreadScheduler: MainThreadScheduler,
                               private val customerRepository: CustomerRepository)
                                : BasePresenter<PrimaryLocationContract.View>(subscriptionManager), PrimaryLocationContract.Presenter {

    override fun setView(view: PrimaryLocationContract.View) {
        super.setView(view)
        // observeOn makes the view calls below run on the main scheduler's thread, whatever thread
        // customerModel emits on.
        val observable = customerRepository.customerModel
                .observeOn(mainThreadScheduler.scheduler)
        manageViewSubscription(observable.subscribeBy(
                onNext = { customerModel ->
                    if (customerModel.isGuestUser()) {
                        view.showGuestView()
                    } else {
                        // The flag is read again on each emission, so every update follows the
                        // view's current mode.
                        val primaryLocations = if (view.isDelivery) {
                            // The repository check gates the model's list. A signed-in user
                            // without delivery locations gets emptyList, and the fragment shows
                            // its delivery empty message.
                            if(!customerRepository.userHasDeliveryLocations()) {
                                emptyList()
                            } else {
                                customerModel.primaryDeliveryDestinations
                            }
                        } else {
                            if(!customerRepository.userHasCarryoutLocations()) {
                                emptyList()
                            } else {
                                customerModel.getPrimaryCarryoutDestinations()
                            }
                        }
                        view.showPrimaryLocations(primaryLocations)
                    }
                },
                onError = {
                    //ignore error
                }

        ))
    }
}
