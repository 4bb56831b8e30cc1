/*
 * Shows one carryout store's details and lets the user choose it, map it, phone it or remove a
 * saved location. setView fills the screen from StoreRepository's latest search model, and
 * mapReady later pins and frames the map from that same model, so both depend on that model being
 * set first. searchStore and chooseStore each start the choose-store progress indicator, run a
 * repository Observable observed on the main-thread scheduler, and hand results to a subscriber
 * that updates the view and releases BounceCop. Removal is split into a confirm request and the
 * actual removal, and storeLoaded records which path searchStore last took.
 */
package com.sollavel.android.location.storesearch.carryout.details

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.sollavel.android.account.locations.LocationManagementAnalytics
import com.sollavel.android.account.locations.LocationRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsContract.View
import com.sollavel.android.monitoring.CrashReporting
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.StoreType
import com.sollavel.android.store.PAOWarningStatus
import com.sollavel.android.store.SearchModel
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.views.BounceCop
import com.sollavel.android.utils.ChooseCarryoutStoreException
import rx.Observable
import timber.log.Timber

class CarryoutLocationDetailsPresenter(
    subscriptionManager: SubscriptionManager,
    private val customerRepository: CustomerRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val storeSearchRepository: StoreSearchRepository,
    private val storeSearchAnalytics: StoreSearchAnalytics,
    private val crashReporting: CrashReporting,
    private val storeRepository: StoreRepository,
    private val locationRepository: LocationRepository,
    private val bounceCop: BounceCop,
    private val locationManagementAnalytics: LocationManagementAnalytics,
    private val configurationRepository: ConfigurationRepository,
    private val reservationRepository: ReservationRepository
) : BasePresenter<View>(subscriptionManager), CarryoutLocationsDetailsContract.Presenter {

    /**
     * True after searchStore selected a store by its number, false after it fell back to a
     * geo-location search; isStoreLoaded reports this value.
     */
    private var storeLoaded: Boolean = false
    private var allowMapInteractions = true

    override fun setView(view: View) {
        super.setView(view)
        // The primary-location fragment is added only for a signed-in, non-guest customer; a null
        // customer model skips it.
        if (customerRepository.currentCustomerModel != null && !customerRepository.currentCustomerModel.isGuestUser) {
            this.view.addPrimaryFragment()
        }
        // Details come from StoreRepository's latest search model, not from the search
        // repository's current model that chooseStore reads.
        this.view.setCarryoutStoreDetails(storeRepository.getLatestSearchModel())
    }

    override fun onDirectionsTapped(latLng: LatLng) {
        view.loadMap(latLng)
    }

    /**
     * Returns false for every label, so the marker tap is reported as not handled here.
     */
    override fun mapMarkerTapped(mapPinLabel: String): Boolean {
        return false
    }

    override fun mapReady(locationId: Long) {
        allowMapInteractions = true

        // Without coordinates on the latest search model the map is hidden instead of pinned and
        // positioned.
        if (storeRepository.getLatestSearchModel().latLng != null) {
            view.showMapPin(storeRepository.getLatestSearchModel().latLng!!)
            centerMap(locationId)
        } else {
            view.hideMap()
        }
    }

    /**
     * A locationId of -1 means no saved location, and the map centers on the store with no bounds.
     * A saved location missing either coordinate falls back to the same store-centered view.
     * Otherwise the map is framed around the saved location.
     */
    private fun centerMap(locationId: Long) {
        if (locationId != -1L) {
            val form = customerRepository.findCustomerLocationFormById(locationId)
            if (form.geoLocation.latitude == null || form.geoLocation.longitude == null) {
                view.positionMap(storeRepository.getLatestSearchModel().latLng, null)
            } else {
                setBounds(LatLng(form.geoLocation.latitude.toDouble(),
                        form.geoLocation.longitude.toDouble()))
            }
        } else {
            view.positionMap(storeRepository.getLatestSearchModel().latLng, null)
        }
    }

    override fun searchStore(destinationModel: DestinationModel, fireForceRefreshEvent: Boolean) {
        Timber.d("Choosing a store")
        view.startChooseStoreProgressIndicator()

        if (destinationModel.isPrimary) {
            storeSearchAnalytics.onSelectPrimaryStore("Store Selection Carryout")
        } else {
            storeSearchAnalytics.onSelectSavedStore("Store Selection Carryout")
        }

        // A destination with a store number is selected directly and marks the store loaded;
        // without one, the store is found by a carryout geo-location search and storeLoaded
        // becomes false.
        val store = if (destinationModel.storeNumber != null)
            selectStore(destinationModel, fireForceRefreshEvent)
        else searchForStore(destinationModel)

        // Results are observed on the main-thread scheduler because the subscriber updates the
        // view.
        val subscription = store
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(BaseStoreSearchSubscriber({ view },
                        bounceCop, configurationRepository, reservationRepository))

        manageActionSubscription(subscription)
    }

    private fun searchForStore(destinationModel: DestinationModel): Observable<out RepositoryStatus> {
        storeLoaded = false
        return storeSearchRepository.findStoreByGeoLocationForm(StoreType.CARRYOUT,
                destinationModel.geoLocationSearchForm, false)
    }

    private fun selectStore(destinationModel: DestinationModel, fireForceRefreshEvents: Boolean): Observable<RepositoryStatus> {
        storeLoaded = true
        return storeRepository.selectStore(destinationModel, fireForceRefreshEvents)
    }

    /**
     * Builds a box centered on the saved location whose half-height and half-width equal its
     * distance from the store, so the store lands on a corner. Example: location (10, 20) and
     * store (10.5, 19.8) give zoomLat 0.5 and zoomLong 0.2, so bounds run from (9.5, 19.8) to
     * (10.5, 20.2). If both points are equal the box shrinks to a single point.
     */
    private fun setBounds(latLng: LatLng) {
        val zoomLong = Math.abs(latLng.longitude - storeRepository.getLatestSearchModel().latLng.longitude)
        val zoomLat = Math.abs(latLng.latitude - storeRepository.getLatestSearchModel().latLng.latitude)
        val carryoutBounds = LatLngBounds(
                LatLng(latLng.latitude - zoomLat, latLng.longitude - zoomLong),
                LatLng(latLng.latitude + zoomLat, latLng.longitude + zoomLong))
        view.positionMap(latLng, carryoutBounds)
    }

    override fun isStoreLoaded(): Boolean {
        return storeLoaded
    }

    override fun chooseStore(storeId: Int, retry: Boolean) {
        Timber.d("Choosing a store")
        view.startChooseStoreProgressIndicator()

        // The search address comes from the search repository's current model and is passed as
        // null when absent.
        val subscription = storeRepository.selectCarryoutStore(storeId, currentSearchModel.searchAddress.orElse(null), retry)
                .observeOn(mainThreadScheduler.scheduler)

        // doOnError logs a wrapped exception carrying the store id before the subscriber's onError
        // runs.
        manageActionSubscription(subscription
                .doOnError { throwable ->
                    Timber.e(ChooseCarryoutStoreException(throwable,
                            "CarryoutLocationDetailsPresenter Unable to choose store: " + storeId))
                }
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    // On failure the progress stops, a generic retry message appears, the error
                    // text goes to crash reporting, BounceCop is released and any temporary
                    // reservation time is cleared.
                    override fun onError(e: Throwable) {
                        with(view) {
                            stopChooseStoreProgressIndicator()
                            showErrorMessage("Unable to choose store. Please try again.")
                            crashReporting.logMessage(e.message)
                            bounceCop.actionCompleted()
                        }
                        reservationRepository.clearTempReservationDateTime()
                    }

                    public override fun onNext(repositoryStatus: RepositoryStatus) {
                        view.stopChooseStoreProgressIndicator()

                        // Only a warning with the code store_closed_show_pao leads to the PAO
                        // view, and a status with that code is cast to PAOWarningStatus to read
                        // the store's hours, zone and payments.
                        if (repositoryStatus.hasWarning() && repositoryStatus.warningCode == "store_closed_show_pao") {
                            val warning = repositoryStatus as PAOWarningStatus
                            view.showPAOView(PAOData(OrderType.CARRYOUT,
                                    warning.storeId,
                                    warning.geoLocationForm,
                                    warning.maxPaoData,
                                    warning.storeDayHoursList,
                                    storeZone = warning.timeZone,
                                    payments = warning.payments))

                            // When the PAO view is shown instead of choosing the store, the
                            // temporary reservation time is discarded.
                            reservationRepository.clearTempReservationDateTime()
                        } else {
                            // On a normal result any temporary reservation time is applied before
                            // the view is told the store was chosen.
                            reservationRepository.setReservationIfTempAvailable()
                            view.storeChosen()
                        }
                        // BounceCop is released after either outcome so the next action can
                        // proceed.
                        bounceCop.actionCompleted()
                    }
                }))
    }

    override fun phoneStoreTapped(storeId: Int, phoneNumber: String) {
        storeSearchAnalytics.onCallStore()
        view.launchDialer(phoneNumber)
        // BounceCop is released right away, since launching the dialer has no asynchronous result
        // to wait for.
        bounceCop.actionCompleted()
    }

    override fun cancelLocationRemoval() {
        locationManagementAnalytics.deleteCanceled()
        bounceCop.actionCompleted()
    }

    /**
     * Only asks the view to confirm; removeLocation performs the deletion after confirmation and
     * cancelLocationRemoval handles a decline.
     */
    override fun removeLocationRequested(location: DestinationModel) {
        locationManagementAnalytics.deleteSelected()
        view.confirmLocationRemoval(location)
    }

    override fun removeLocation(locationId: Long) {
        locationManagementAnalytics.deleteConfirmed()
        view.startRemoveStoreProgressIndicator()
        // The composed transformer releases BounceCop on error or completion, so neither
        // subscriber callback calls actionCompleted itself.
        manageActionSubscription(locationRepository.removeLocation(locationId)
                .observeOn(mainThreadScheduler.scheduler)
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onError(throwable: Throwable) {
                        Timber.e(throwable, "Could not make location primary")
                        view.stopRemoveStoreProgressIndicator()
                        view.onRemoveError()
                    }

                    // A warning status shows the warning and skips both the success callback and
                    // the deleted analytics event; the progress indicator stops in both cases.
                    override fun onNext(repositoryStatus: RepositoryStatus) {
                        if (repositoryStatus.hasWarning()) {
                            view.onWarning(repositoryStatus.warning)
                        } else {
                            view.onRemoveSuccess()
                            locationManagementAnalytics.locationDeleted()
                        }
                        view.stopRemoveStoreProgressIndicator()
                    }
                }))
    }

    /**
     * Read from the search repository on each access, so chooseStore always uses the latest search
     * model.
     */
    private val currentSearchModel: SearchModel
        get() = storeSearchRepository.getCurrentSearchModel()

}
