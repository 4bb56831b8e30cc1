/*
 * Drives the past-orders screen and its curbside check-in. Once a view is set, it streams past
 * orders to the view as PastOrdersViewModel objects on the main-thread scheduler. A check-in
 * starts in iAmHereClicked, which stores the order and its row. It then either asks for location
 * permission or connects to the LocationProvider. When a location arrives, the user's distance
 * from the store is checked against a configured geofence, and the result is either a warning or a
 * check-in sent through CheckoutRepository.
 */
package com.sollavel.android.account.pastorders

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.CheckoutRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.pastorders.PastOrderRowData
import com.sollavel.android.pastorders.PastOrdersRepository
import com.sollavel.android.pastorders.PastOrdersViewModel
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository
import rx.lang.kotlin.subscribeBy
import timber.log.Timber
import com.google.maps.android.SphericalUtil

class PastOrderListPresenter(
    subscriptionManager: SubscriptionManager,
    private val pastOrdersRepository: PastOrdersRepository,
    private val locationProvider: LocationProvider,
    private val locationPermissionManager: LocationPermissionManager,
    private val checkoutRepository: CheckoutRepository,
    private val customerRepository: CustomerRepository,
    private val storeRepository: StoreRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val checkoutAnalytics: CheckoutAnalytics,
    private val analytics: Analytics
) : BasePresenter<PastOrdersListContract.View>(subscriptionManager), PastOrdersListContract.Presenter, LocationListener {

    private var dupuOrderData: PastOrderRowData? = null
    /**
     * Adapter row of that order, -1 until a tap. It is handed back to showSuccessfulCheckIn so the
     * view updates the right row.
     */
    private var dupuOrderPosition = -1

    // True when the user is farther from the store than the allowed geofence distance.
    private fun isCheckInExceedGeofence(storeLatLng: LatLng, userLatLng: LatLng, geofence: Int): Boolean {
        // computeDistanceBetween gives metres. With a geofence of 200, a user 350 m away gives
        // true and one 150 m away gives false. A distance exactly equal to the geofence counts as
        // inside.
        return geofence < SphericalUtil.computeDistanceBetween(userLatLng, storeLatLng)
    }

    override fun destroy() {
        super.destroy()
        // Releases the location connection that getLocation opens.
        locationProvider.disconnect()
    }

    override fun getLocation() {
        // Registers this presenter as the LocationListener, whose callbacks here are
        // locationReceived and locationFailed. The view hides the spinner in its result handlers.
        locationProvider.connect(this@PastOrderListPresenter)
        view?.showProgressSpinner()
    }

    override fun iAmHereClicked(pastOrder: PastOrderRowData, dupuOrderPosition: Int) {
        dupuOrderData = pastOrder
        this.dupuOrderPosition = dupuOrderPosition
        // Without permission, the flow resumes from the view's permission result, which calls
        // getLocation or setShouldShowRequestPermissionRationale.
        if (!locationPermissionManager.hasLocationPermission()) {
            view?.requestLocationPermission()
        } else {
            getLocation()
        }
    }

    override fun locationFailed() {
        Timber.d("Unable to find your location.")
        view?.showLocationFailedError()
    }

    override fun locationReceived(userLocation: Location) {
        Timber.d("Location recieved %s", userLocation)

        val userLatLng = LatLng(userLocation.latitude, userLocation.longitude)

        val latitude = dupuOrderData?.storeLatitude
        val longitude = dupuOrderData?.storeLongitude

        // The geofence test runs only when both store coordinates are known. An order missing
        // either one goes straight to check-in.
        if (latitude != null && longitude != null && isCheckInExceedGeofence(LatLng(latitude, longitude), userLatLng, LeanplumVariables.excessiveDUPUCheckInMetersAlert)) {
            view?.showDistanceWarningAlert()
        } else {
            // Copies the mutable property into a local so Kotlin can smart-cast it to non-null. If
            // no order was stored, nothing is sent.
            val dupuOrderData = dupuOrderData

            if (dupuOrderData != null) {
                manageViewSubscription(checkoutRepository
                        .checkInCurbsideOrder(dupuOrderData)
                        .observeOn(mainThreadScheduler.scheduler)
                        .subscribeBy(
                                onNext = {
                                    pastOrdersRepository.refreshPastOrders(storeRepository.storeModelObservable, customerRepository.customerModel)
                                    view?.showSuccessfulCheckIn(dupuOrderPosition)
                                },
                                onError = {
                                    view?.showDUPUCheckInError()
                                    checkoutAnalytics.logCheckInError()
                                }))
            }
        }
    }

    override fun openPastOrderActivity(orderId: Long) {
        view!!.launchPastOrder(orderId)
    }

    override fun openPostTripUrl(url: String) {
        val params = AnalyticsParametersBuilder()
                .putString("event_category", "order history")
                .putString("event_action", "rate tip tapped")
        analytics.logEvent(Event("GAEvent", params))
        view!!.openPostTipUrl(url)
    }

    override fun setShouldShowRequestPermissionRationale(shouldShowRequestPermissionRationale: Boolean) {
        // Checked in this order: disabled location services come before a permanent denial, and
        // the lookup starts only if permission is held. If none of these holds, nothing happens.
        if (locationPermissionManager.locationServicesDisabled()) {
            view?.userMustEnableLocationServices()
        } else if (locationPermissionManager.useLocationDeniedAlways(shouldShowRequestPermissionRationale)) {
            view?.userMustGrantPermissionFromSettings()
        } else if (locationPermissionManager.hasLocationPermission()) {
            getLocation()
        }
    }

    override fun trackMyPizzaSelected(papaTrackUrl: String, transactionId: Long, storeId: Int) {
        // IDs are logged as strings, so transaction 1234 and store 56 become "1234" and "56".
        val params = AnalyticsParametersBuilder()
                .putString("transaction_id", transactionId.toString())
                .putString("store_id", storeId.toString())
        analytics.logEvent(Event("track_my_pizza", params))
        view!!.trackMyPizza(papaTrackUrl)
    }

    override fun setView(view: PastOrdersListContract.View) {
        super.setView(view)

        val pastOrders = pastOrdersRepository.pastOrders
                .observeOn(mainThreadScheduler.scheduler)
                .map { PastOrdersViewModel(it) }

        // An error logs, calls view.onError and ends the stream, so no later lists arrive.
        manageViewSubscription(pastOrders.subscribeBy(
                onNext = { view.updatePastOrders(it) },
                onError = {
                    Timber.e(it, "Unable to retrieve past order details for user.")
                    view.onError()
                }))
    }
}
