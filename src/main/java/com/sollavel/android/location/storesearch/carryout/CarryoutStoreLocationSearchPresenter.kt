/*
 * Runs the carryout search actions for the fragment above. search either selects a known store by
 * number or geo-searches carryout stores for the destination, and hands the result stream to a
 * shared store search subscriber that reports to the view. It records whether the last action was
 * a direct selection, which the view reads on success to choose between the menu and the store
 * chooser, and it keeps the last destination so a search can be repeated as a retry after the PAO
 * screen. searchStores selects a store by id only to open its details.
 */
package com.sollavel.android.location.storesearch.carryout

import com.sollavel.android.R
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessor
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessorDelegate
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.notifications.PendingSpecialQueue
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.StoreType
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.views.BounceCop
import rx.Observable
import timber.log.Timber

class CarryoutStoreLocationSearchPresenter(
        subscriptionManager: SubscriptionManager,
        private val mainThreadScheduler: MainThreadScheduler,
        private val storeSearchRepository: StoreSearchRepository,
        private val storeRepository: StoreRepository,
        private val storeSearchAnalytics: StoreSearchAnalytics,
        private val bounceCop: BounceCop,
        private val configurationRepository: ConfigurationRepository,
        private val reservationRepository: ReservationRepository,
        private val pendingSpecialQueue: PendingSpecialQueue
)
    : BasePresenter<CarryoutStoreLocationSearchContract.View>(subscriptionManager),
        CarryoutStoreLocationSearchContract.Presenter,
        StoreSearchPromoProcessor by StoreSearchPromoProcessorDelegate(pendingSpecialQueue) {

    /**
     * Set when the selection or search observable is built, not when it completes, so it reflects
     * the most recently started action.
     */
    private var storeLoaded: Boolean = false
    /**
     * Null until the first search, so retryAfterPAOSelection does nothing before then.
     */
    private var lastSearchedDestination: DestinationModel? = null

    override val isStoreLoaded: Boolean
        get() {
            return this.storeLoaded
        }

    private fun searchForStore(destinationModel: DestinationModel, isRetry: Boolean): Observable<out RepositoryStatus> {
        storeLoaded = false
        return storeSearchRepository.findStoreByGeoLocationForm(StoreType.CARRYOUT, destinationModel.geoLocationSearchForm, isRetry)
    }

    private fun selectStore(destinationModel: DestinationModel, isRetry: Boolean): Observable<RepositoryStatus> {
        storeLoaded = true
        return storeRepository.selectStore(destinationModel, isRetry)
    }

    override fun configTabsList() {
        view.createTabViewPagerList()
    }

    override fun retryAfterPAOSelection() {
        lastSearchedDestination?.let {
            search(it, true)
        }
    }

    override fun search(destinationModel: DestinationModel, isRetry: Boolean) {
        Timber.d("Choosing a store")
        lastSearchedDestination = destinationModel
        if (destinationModel.isPrimary) {
            storeSearchAnalytics.onSelectPrimaryStore("Store Selection Carryout")
        } else {
            storeSearchAnalytics.onSelectSavedStore("Store Selection Carryout")
        }
        // A destination with a store number is selected directly; without one, stores are searched
        // by its geolocation form.
        if (destinationModel.storeNumber != null) {
            manageActionSubscription(selectStore(destinationModel, isRetry)
                    .observeOn(mainThreadScheduler.scheduler)
                    .subscribe(BaseStoreSearchSubscriber({ view as StoreSearchView }, bounceCop, configurationRepository, reservationRepository)))
        } else {
            manageActionSubscription(searchForStore(destinationModel, isRetry)
                    .observeOn(mainThreadScheduler.scheduler)
                    .subscribe(BaseStoreSearchSubscriber({ view as StoreSearchView }, bounceCop, configurationRepository, reservationRepository)))
        }
    }

    override fun searchStores(destinationModel: DestinationModel) {
        // Requires a non-null storeNumber; the cast fails on null before any request is made.
        manageActionSubscription(storeRepository.selectStoreById((destinationModel.storeNumber as Number).toInt())
                .observeOn(mainThreadScheduler.scheduler)
                .doOnError { e -> Timber.e(e, "Unable to choose store: %s", destinationModel.storeNumber) }
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onError(e: Throwable) {
                        view.hideProgressIndicator()
                        view.showErrorMessage(R.string.store_detail_error)
                    }

                    override fun onNext(repositoryStatus: RepositoryStatus) {
                        view.hideProgressIndicator()
                        // Without a location id the spinner is hidden and no details screen opens.
                        destinationModel.locationId?.let {
                            view.onStoreSearchSuccess(destinationModel)
                        }
                    }
                }))
    }
}
