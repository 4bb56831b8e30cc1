/*
 * Loads the customer's destinations when a view attaches and decides what a tapped destination
 * opens. setView subscribes to the customer model and passes its primary and secondary lists to
 * showLocations. launchDetails sends delivery entries straight to the delivery screen. Carryout
 * entries first select their store by number, and only then open carryout details. Results are
 * observed on the main scheduler.
 */
package com.sollavel.android.account.locations

import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class LocationManagementPresenter(
    subscriptionManager: SubscriptionManager,
    private val customerRepository: CustomerRepository,
    private val storeRepository: StoreRepository,
    private val mainThreadScheduler: MainThreadScheduler
) :
    BasePresenter<LocationManagementContract.View>(subscriptionManager),
    LocationManagementContract.Presenter {

    /**
     * The progress indicator shows on subscribe and hides on both onNext and onError, so it does
     * not linger after either outcome.
     */
    private fun searchStores(destinationModel: DestinationModel) {
        val selectStoreObs =
            storeRepository.selectStoreById(
                destinationModel.storeNumber.toInt()
            ).observeOn(mainThreadScheduler.scheduler)
                .doOnSubscribe {
                    view.showProgressIndicator()
                }
        this.manageActionSubscription(
            selectStoreObs.doOnError {
                Timber.e(it, "Unable to choose store: %s", destinationModel.storeNumber)
            }.subscribe(object : BaseSubscriber<RepositoryStatus>() {
                override fun onError(e: Throwable) {
                    view.hideProgressIndicator()
                    view.onError()
                }

                override fun onNext(status: RepositoryStatus) {
                    view.hideProgressIndicator()
                    // Carryout details open only when locationId is set; otherwise the store is
                    // still selected but no screen opens.
                    if (destinationModel.locationId != null) {
                        view.launchCarryoutDetails(destinationModel)
                    }
                }
            })
        )
    }

    override fun launchDetails(destinationModel: DestinationModel) {
        // Any order type other than CARRYOUT goes to the delivery screen without a store call.
        if (destinationModel.orderType == OrderType.CARRYOUT) {
            searchStores(destinationModel)
        } else {
            view.launchDeliveryDetails(destinationModel)
        }
    }

    override fun setView(view: LocationManagementContract.View) {
        // super.setView runs first so that view is assigned before the callbacks below use it.
        super.setView(view)
        val customerModelObs =
            customerRepository.getCustomerModel().observeOn(mainThreadScheduler.scheduler)

        manageViewSubscription(
            customerModelObs.subscribeBy(
                onNext = {
                    view.showLocations(it.primaryDestinations, it.allSecondaryDestinations)
                },
                onError = {
                    Timber.e(it, "Unable to retrieve past order details for user.")
                    view.onError()
                }
            )
        )
    }
}
