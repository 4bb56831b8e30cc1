/*
 * Feeds the saved-locations list view. Once a view is attached, the presenter listens to the
 * customer stream and shows one of three things: a guest view, an empty view, or the customer's
 * saved delivery or carryout destinations with primary ones first. When the view asks for a row's
 * store, the presenter selects that store by its store number through the store repository and
 * shows progress while it waits. It then hands the repository's latest search model back to the
 * view together with the row position. Both streams deliver their results on the main-thread
 * scheduler.
 */
package com.sollavel.android.location.storesearch.carryout.saved

import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

/**
 * Handles the required user actions for saved carryout expandable list view.
 * Presenter ensures that all the data required by the view is available in proper format when requested by the view
 *
 * @param subscriptionManager - An instance of the SubscriptionManager
 * @param mainThreadScheduler - An instance of the MainThreadScheduler
 * @param customerRepository - An instance of the CustomerRepository
 * @param storeRepository - An instance of [StoreRepository]
 * @param analytics - analytics class for tracking interactions
 */

class SavedLocationExpandableListPresenter(subscriptionManager: SubscriptionManager,
                                           private val mainThreadScheduler: MainThreadScheduler,
                                           private val customerRepository: CustomerRepository,
                                           private val storeRepository: StoreRepository,
                                           private val analytics: StoreSearchAnalytics
) : BasePresenter<SavedLocationExpandableListContract.View>(subscriptionManager),
        SavedLocationExpandableListContract.Presenter {

    /**
     * The getter is re-evaluated on every access and reads the customer's carryout destinations
     * only when the repository reports that some exist; otherwise it yields an empty list.
     */
    private val savedCarryoutLocation: List<DestinationModel>
        get() = if (customerRepository.userHasCarryoutLocations()) {
            customerRepository.currentCustomerModel.allCarryoutDestinations
        } else emptyList()

    /**
     * Same pattern as the carryout list, but gated on saved delivery locations.
     */
    private val savedDeliveryLocation: List<DestinationModel>
        get() = if (customerRepository.userHasDeliveryLocations()) {
            customerRepository.currentCustomerModel.allDeliveryDestinations
        } else emptyList()

    override fun onLoginClicked() {
        analytics.onLoginClicked()
    }

    /**
     * The position is passed through unchanged to setDataToAdapter, so the store data lands on the
     * row that made the request.
     */
    override fun searchStoresByStoreId(locationData: SavedLocationExpandableListAdapter.LocationData, position: Int) {
        val storeNumber = locationData.destinationModel.storeNumber

        // observeOn moves onNext and onError to the main-thread scheduler, and doOnSubscribe shows
        // progress as soon as the lookup starts.
        val observable = storeRepository.selectStoreById(storeNumber)
                .observeOn(mainThreadScheduler.scheduler)
                .doOnSubscribe { view?.showProgressIndicator() }

        // The error is logged here before the subscriber's onError hides progress and shows the
        // error message.
        manageActionSubscription(observable
                .doOnError { e -> Timber.e(e, "Unable to choose store: %s", storeNumber) }
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onNext(status: RepositoryStatus) {
                        view!!.hideProgressIndicator()
                        // A non-success status only hides progress and shows no error. A success
                        // with a null latest search model also leaves the adapter untouched.
                        if (status.isSuccess()) {
                            val storeViewModel = storeRepository.latestSearchModel
                            if (storeViewModel != null) {
                                view?.setDataToAdapter(storeViewModel!!, position)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.hideProgressIndicator()
                        view?.showErrorMessage()
                    }
                }))
    }

    override fun setView(view: SavedLocationExpandableListContract.View) {
        super.setView(view)
        // Every emission of the customer model re-renders the whole view, so a login or a change
        // in saved locations rebuilds the list.
        manageViewSubscription(customerRepository.customerModel
                .observeOn(mainThreadScheduler.scheduler)
                .subscribeBy(
                        onNext = { customerModel ->
                            if (customerModel.isGuestUser) {
                                view.showGuestView()
                            } else {
                                // isDelivery is asked on each emission and picks which saved list
                                // is shown.
                                val destinationModels = if (view.isDelivery()) savedDeliveryLocation else savedCarryoutLocation
                                if (destinationModels.isEmpty()) {
                                    view.showNoStoreView()
                                } else {
                                    // primary locations are listed first
                                    val locationDataList = mutableListOf<SavedLocationExpandableListAdapter.LocationData>()
                                    // Sorting on the negated primary flag puts false (primary)
                                    // before true, and sortedBy is stable. For example, [A, B
                                    // primary, C] becomes [B, A, C].
                                    for (destinationModel in destinationModels.sortedBy { !it.isPrimary }) {
                                        locationDataList.add(SavedLocationExpandableListAdapter.LocationData(destinationModel))
                                    }
                                    view.showSavedLocations(locationDataList)
                                }
                            }
                        },
                        onError = { e ->
                            Timber.e(e, "Unable to load saved locations")
                            view.showErrorMessage()
                        }
                )

        )
    }
}
