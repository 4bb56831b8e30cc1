/*
 * Drives the delivery store-search screen: it tracks location type changes, starts a device
 * location connection when fine-location permission is granted, and runs delivery store lookups
 * for a chosen destination. A search first asks StoreSearchRepository for a delivery store. On
 * success it hands an updated destination to StoreRepository.selectStore. Either result goes to a
 * BaseStoreSearchSubscriber on the main thread. The last searched destination is kept so the
 * search can be repeated as a retry. The location connection opened in setView is closed in
 * clearView and destroy.
 */
package com.sollavel.android.location.storesearch.delivery

import android.location.Location

import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.notifications.PendingSpecialQueue
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.StoreType
import com.sollavel.android.service.model.v2.GeoLocationForm
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.utils.PermissionsChecker
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.models.EnumSpinnerItem
import com.sollavel.android.cart.OrderType

import java.util.concurrent.atomic.AtomicReference

import rx.Observable

import timber.log.Timber

class DeliveryStoreLocationSearchPresenter(
    subscriptionManager: SubscriptionManager,
    private val permissionsChecker: PermissionsChecker,
    private val locationProvider: LocationProvider,
    private val configurationRepository: ConfigurationRepository,
    private val eventFactory: DeliveryLocationEventFactory,
    internal var storeRepository: StoreRepository,
    private val storeSearchRepository: StoreSearchRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val storeSearchAnalytics: StoreSearchAnalytics,
    private val bounceCop: BounceCop,
    private val reservationRepository: ReservationRepository,
    private val pendingSpecialQueue: PendingSpecialQueue
) : BasePresenter<DeliveryStoreLocationSearchContract.View>(subscriptionManager),
    DeliveryStoreLocationSearchContract.Presenter, LocationListener, StoreSearchPromoProcessor {

    private var hasShownLocationRequest: Boolean = false
    /**
     * Starts as HOME, so picking HOME first fires no selection event, while picking any other type
     * first does.
     */
    private var searchLocationType : SearchLocationType = SearchLocationType.HOME
    /**
     * Written by every search call and read only by retryAfterPAOSeelection. It stays null until
     * the first search.
     */
    private var lastSearchedDestination : DestinationModel? = null

    /**
     * Promo handling is forwarded to this delegate, which shares the presenter's
     * PendingSpecialQueue.
     */
    private val promoProcessorDelegate = StoreSearchPromoProcessorDelegate(pendingSpecialQueue)

    override fun applyPromoOnStoreSelection(promoCode: String?, storeId: Int?) {
        promoProcessorDelegate.applyPromoOnStoreSelection(promoCode, storeId)
    }

    /**
     * Disconnects location updates whenever the view is detached, because setView reconnects each
     * time a view is attached.
     */
    override fun clearView() {
        super.clearView()
        Timber.d("AutoComplete - Disconnecting from location updates")
        locationProvider.disconnect()
    }

    override fun deliverToButtonClicked() {
        view.searchDeliveryAddress()
    }

    override fun destroy() {
        super.destroy()
        locationProvider.disconnect()
    }

    /**
     * Location callbacks only log. Received fixes are not stored or used by this presenter.
     */
    override fun locationFailed() {
        Timber.d("Unable to find your location.")
    }

    override fun locationReceived(location: Location) {
        Timber.d("Autocomplete - location recieved %s", location)
    }

    /**
     * Repeats the last search with isRetry set to true. It does nothing if no search has run yet.
     */
    override fun retryAfterPAOSeelection() {
        if (lastSearchedDestination != null)
            search(lastSearchedDestination!!, true)
    }

    /**
     * Analytics are recorded before the lookup, on every call, including retries.
     */
    override fun search(destinationModel: DestinationModel, isRetry: Boolean) {
        if (destinationModel.isPrimary) {
            storeSearchAnalytics.onSelectPrimaryStore("Store Selection Delivery")
        } else {
            storeSearchAnalytics.onSelectSavedStore("Store Selection Delivery")
        }

        val locationForm = AtomicReference<GeoLocationForm>()
        locationForm.set(destinationModel.getGeoLocationSearchForm())
        lastSearchedDestination = destinationModel

        // On a successful status, the destination is rebuilt as a DELIVERY order with the returned
        // store id and the address the service searched. It is then passed to selectStore, and the
        // subscriber receives that observable's result. A failed status is passed through
        // unchanged. Errors are logged and still reach the subscriber.
        manageActionSubscription(storeSearchRepository.findStoreByGeoLocationForm(StoreType.DELIVERY, locationForm.get(), isRetry)
                .flatMap { status ->
                    if (status.isSuccess) {
                        val selectedDestination = DestinationModel(destinationModel)
                        selectedDestination.orderType = OrderType.DELIVERY
                        selectedDestination.storeNumber = status.deliveryStoreId
                        selectedDestination.geoLocationSearchForm = status.searchAddress

                        storeRepository.selectStore(selectedDestination, isRetry)
                    } else {
                        Observable.just(status)
                    }
                }.doOnError { e ->
                    Timber.e(e)
                }
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(BaseStoreSearchSubscriber({view as StoreSearchView  },
                        bounceCop,
                        configurationRepository, reservationRepository)))
    }

    /**
     * Fires the event only when the type differs from the stored one, but the stored type is
     * always updated. For example, going from HOME to MILITARY tracks an event and opens the
     * campus search, while picking MILITARY again does nothing.
     */
    override fun searchCriteriaChanged(searchLocationType: SearchLocationType) {
        if (searchTypeChanged(searchLocationType)) {
            eventFactory.newLocationTypeSelectedEvent(searchLocationType).track()

            if (searchLocationType == SearchLocationType.UNIVERSITY || searchLocationType == SearchLocationType.MILITARY) {
                view.showCampusSearchView(searchLocationType)
            }
        }

        this.searchLocationType = searchLocationType
    }

    /**
     * Runs on every attach. With fine-location permission it reconnects the location provider, and
     * it always repopulates the address-type spinner.
     */
    override fun setView(view: DeliveryStoreLocationSearchContract.View) {
        super.setView(view)

        if (permissionsChecker.hasFineLocationPermission()) {
            Timber.d("AutoComplete - Requesting from location updates")
            locationProvider.connect(this)
        }

        if (!permissionsChecker.hasFineLocationPermission() && !hasShownLocationRequest) {
            hasShownLocationRequest = true
        }

        // Set Address Types
        var enumSpinnerItemList = ArrayList<EnumSpinnerItem<SearchLocationType>>()
        // Every SearchLocationType except BUSINESS is offered, in enum declaration order.
        for (type in SearchLocationType.values()) {
            if (type != SearchLocationType.BUSINESS)
                enumSpinnerItemList.add(EnumSpinnerItem(type))
        }
        view.setAddressTypes(enumSpinnerItemList)
    }

    private fun searchTypeChanged(searchLocationType: SearchLocationType): Boolean {
        return searchLocationType != this.searchLocationType
    }
}
