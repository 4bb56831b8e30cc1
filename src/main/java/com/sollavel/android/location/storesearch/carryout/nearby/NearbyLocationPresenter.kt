/*
 * Runs the nearby carryout store screen: it asks the location provider for the device location,
 * searches carryout stores around it, and lets the user pick a store from the list or the map.
 * getLocation connects the provider with this presenter as listener, so results come back through
 * locationReceived or locationFailed, and search results go to BaseStoreSearchSubscriber. The
 * list, the map pins and the map framing are all rebuilt from the store search repository's
 * current search model each time they are needed. Repository calls are observed on the main thread
 * scheduler and handed to manageActionSubscription from BasePresenter.
 */
package com.sollavel.android.location.storesearch.carryout.nearby

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessor
import com.sollavel.android.location.storesearch.delivery.StoreSearchPromoProcessorDelegate
import com.sollavel.android.monitoring.CrashReporting
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.notifications.PendingSpecialQueue
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.PAOWarningStatus
import com.sollavel.android.store.PaymentMethodTransformer
import com.sollavel.android.store.SearchModel
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.utils.ChooseCarryoutStoreException
import com.sollavel.android.utils.PermissionsChecker
import com.sollavel.android.views.BounceCop

import kotlin.math.abs

import timber.log.Timber

/**
 * Promo handling from StoreSearchPromoProcessor is delegated to a
 * StoreSearchPromoProcessorDelegate built from the same pendingSpecialQueue passed in here.
 */
class NearbyLocationPresenter(
        subscriptionManager: SubscriptionManager,
        val permissionsChecker: PermissionsChecker,
        val storeSearchRepository: StoreSearchRepository,
        val mainThreadScheduler: MainThreadScheduler,
        val bounceCop: BounceCop,
        val configurationRepository: ConfigurationRepository,
        val storeRepository: StoreRepository,
        val eventFactory: CarryoutLocationEventFactory,
        val locationProvider: LocationProvider,
        val locationPermissionManager: LocationPermissionManager,
        val timeHelper: TimeHelper,
        val crashReporting: CrashReporting,
        val storeSearchAnalytics: StoreSearchAnalytics,
        val paymentMethodTransformer: PaymentMethodTransformer,
        val reservationRepository: ReservationRepository,
        val pendingSpecialQueue: PendingSpecialQueue
) : BasePresenter<NearbyLocationContractor.View>(subscriptionManager),
        NearbyLocationContractor.Presenter,
        LocationListener,
        StoreSearchPromoProcessor by StoreSearchPromoProcessorDelegate(pendingSpecialQueue) {


    companion object {
        /**
         * Shown to the user by storeRowTapped when choosing the store fails.
         */
        const val CHOOSE_STORE_FAILURE_MESSAGE: String = "Unable to choose store. Please try again."
    }

    /**
     * Gates storeMapPinTapped; mapReady sets it to true each time the map becomes ready.
     */
    private var allowMapInteractions = true

    /**
     * Always returns false, so no map pin tap is reported as handled by this method.
     */
    override fun mapMarkerTapped(mapPinLabel: String): Boolean = false

    /**
     * Builds view models from the current search model using the current configuration, timeHelper
     * and paymentMethodTransformer. The same call is repeated by the map methods below, so each
     * one sees the model as it is at call time.
     */
    override fun getNearByStoreList() {
        view.displayStores(currentSearchModel.getSearchResultCarryoutStores(configurationRepository.currentConfiguration, timeHelper, paymentMethodTransformer))
    }

    /**
     * Analytics and the progress indicator start before the request, and both onError and onNext
     * stop the indicator again.
     */
    override fun storeRowTapped(storeId: Int, isGeocodeAddress: Boolean) {
        Timber.d("Choosing a store")
        storeSearchAnalytics.onSelectNearbyStore()
        view.startChooseStoreProgressIndicator()

        // searchAddress is an Optional, so when it is absent null is passed as the address.
        val chooseStoreObservable = storeRepository.selectCarryoutStore(storeId, currentSearchModel.searchAddress.orElse(null), isGeocodeAddress)
                .observeOn(mainThreadScheduler.scheduler)

        // The doOnError step only logs; the subscriber below still receives the error in onError.
        manageActionSubscription(chooseStoreObservable
                .doOnError { Timber.e(ChooseCarryoutStoreException(it, "NearbyLocationPresenter Unable to choose store: $storeId")) }
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {

                    override fun onError(e: Throwable) {
                        view.stopChooseStoreProgressIndicator()
                        view.showErrorMessage(CHOOSE_STORE_FAILURE_MESSAGE)
                        crashReporting.logMessage(e.message)

                        // A failed choice also drops any temporary reservation date and time.
                        reservationRepository.clearTempReservationDateTime()
                    }

                    override fun onNext(status: RepositoryStatus) {
                        view.stopChooseStoreProgressIndicator()

                        // Only a warning whose code is exactly "store_closed_show_pao" opens the
                        // PAO view, and the cast requires that such a status is a
                        // PAOWarningStatus. Any other status, including warnings with other codes,
                        // takes the else branch.
                        if (status.hasWarning() && status.warningCode == "store_closed_show_pao") {
                            val paoWarningStatus = status as PAOWarningStatus
                            // PAOData is always built with the CARRYOUT order type, using the
                            // store, location form, hours, time zone and payments carried by the
                            // warning.
                            val paoData = PAOData(OrderType.CARRYOUT, paoWarningStatus.storeId, paoWarningStatus.geoLocationForm,
                                    paoWarningStatus.maxPaoData, paoWarningStatus.storeDayHoursList,
                                    storeZone = paoWarningStatus.timeZone, payments = paoWarningStatus.payments)
                            reservationRepository.clearTempReservationDateTime()
                            view.showPAOView(paoData)
                        } else {
                            // The reservation step runs before storeChosen so that the view is
                            // told about the choice only after it.
                            reservationRepository.setReservationIfTempAvailable()

                            view.storeChosen()
                        }
                    }
                }))
    }

    /**
     * The provider calls locationReceived or locationFailed on this presenter, which is registered
     * as the listener, while the spinner shows.
     */
    override fun getLocation() {
        locationProvider.connect(this)
        view.showProgressSpinner()
    }

    /**
     * Searches carryout stores at the received coordinates with false as the third argument. The
     * subscriber gets a lambda instead of the view itself, so the view is read when results
     * arrive.
     */
    override fun locationReceived(location: Location) {
        manageActionSubscription(storeSearchRepository
                .findCarryoutStoresByLatLong(location.latitude, location.longitude, false)
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(BaseStoreSearchSubscriber({ view }, bounceCop, configurationRepository, reservationRepository))
        )
    }

    override fun expandMapSize() {
        view.expandMapSize()
    }

    override fun collapseMap() {
        view.collapseMapSize()
    }

    /**
     * The detect location event is tracked on every press. A permission request follows only when
     * fine location is not yet granted.
     */
    override fun turnOnLocation() {
        eventFactory.newDetectLocationPressedEvent().track()

        if (!permissionsChecker.hasFineLocationPermission()) {
            bounceCop.actionCompleted()
            view.requestLocationPermission()
        }
    }

    /**
     * The view is used with safe calls here, so these steps are skipped when there is no view.
     */
    override fun locationFailed() {
        Timber.d("Location Lookup failed.")
        view?.hideProgressIndicator()
        bounceCop.actionCompleted()
        view?.showErrorMessage(R.string.failed_to_get_location)
    }

    /**
     * Disconnecting the provider after super.destroy() stops further location callbacks to this
     * presenter.
     */
    override fun destroy() {
        super.destroy()
        bounceCop.actionCompleted()
        locationProvider.disconnect()
    }

    /**
     * Checks run in a fixed order: disabled location services win over an always-denied
     * permission, and the location lookup starts only when neither applies and fine location is
     * granted. When no case matches, nothing happens.
     */
    override fun setShouldShowRequestPermissionRationale(shouldShowRationale: Boolean) {

        if (locationPermissionManager.locationServicesDisabled()) {
            view.userMustEnableLocationServices()
        } else if (locationPermissionManager.useLocationDeniedAlways(shouldShowRationale)) {
            view.userMustGrantPermissionFromSettings()
        } else if (permissionsChecker.hasFineLocationPermission()) {
            getLocation()
        }
    }

    /**
     * On success the view gets -1 as the search id together with the chosen store id. Errors are
     * logged in doOnError and once more in onError.
     */
    override fun searchStores(storeId: Int) {
        manageActionSubscription(
                storeRepository.selectStoreById(storeId)
                        .observeOn(mainThreadScheduler.scheduler)
                        .doOnError { Timber.e(ChooseCarryoutStoreException(it, "Unable to choose store: $storeId for NearbyLocation")) }
                        .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                            override fun onError(e: Throwable) {
                                Timber.e(ChooseCarryoutStoreException(e, "Unable to choose store: $storeId for NearbyLocation"))
                                view?.hideProgressIndicator()
                                view?.showErrorMessage(R.string.store_detail_error)
                            }

                            override fun onNext(status: RepositoryStatus) {
                                view?.hideProgressIndicator()
                                view?.onStoreSearchSuccess(-1, storeId)
                            }
                        }))
    }

    /**
     * Finds the first store whose id matches and centers the map on it. No match, or map
     * interactions turned off, leaves the map unchanged.
     */
    override fun storeMapPinTapped(storeId: Int) {
        if (allowMapInteractions) {
            for (storeModel in currentSearchModel.getSearchResultCarryoutStores(configurationRepository.currentConfiguration, timeHelper, paymentMethodTransformer)) {
                if (storeModel.storeId == storeId) {
                    view.centerMapOn(storeModel.latLng)
                    break
                }
            }
        }
    }

    /**
     * Pins are added before the map is framed, and both read the current search model.
     */
    override fun mapReady() {
        allowMapInteractions = true
        addMapPins()
        centerMap()
    }

    /**
     * One pin is added per store, titled with that store's mapPin text.
     */
    private fun addMapPins() {
        val modelList: List<StoreViewModel> = currentSearchModel.getSearchResultCarryoutStores(configurationRepository.currentConfiguration, timeHelper, paymentMethodTransformer)

        modelList.forEach {
            view?.showMapPin(it.latLng, it.mapPin)
        }
    }

    /**
     * Frames a box centered on the user's search location that reaches the top result at one
     * corner. For example, with the user at (40.0, -75.0) and the top store at (40.2, -74.9),
     * latDelta is 0.1 and longDelta is 0.2, giving bounds from (39.8, -75.1) to (40.2, -74.9). An
     * empty result list makes takeIf return null, so the map is not positioned.
     */
    private fun centerMap() {
        currentSearchModel.getSearchResultCarryoutStores(configurationRepository.currentConfiguration, timeHelper, paymentMethodTransformer)
                .takeIf { it.isNotEmpty() }
                ?.run {
                    val topResult = get(0)
                    val currentSearchLocation = currentSearchModel.userSearchLocation
                    val latDelta = abs(currentSearchLocation.longitude - topResult.latLng.longitude)
                    val longDelta = abs(currentSearchLocation.latitude - topResult.latLng.latitude)

                    val bounds: LatLngBounds =
                            LatLngBounds(
                                    LatLng(currentSearchLocation.latitude - longDelta, currentSearchLocation.longitude - latDelta),
                                    LatLng(currentSearchLocation.latitude + longDelta, currentSearchLocation.longitude + latDelta)
                            )

                    view?.positionMap(bounds)
                }
    }

    /**
     * Read from the repository on every access and never cached, so it reflects whatever search
     * ran last.
     */
    private val currentSearchModel: SearchModel
        get() = storeSearchRepository.currentSearchModel
}
