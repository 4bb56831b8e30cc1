/*
 * Runs the check-in flow for one curbside order. iAmHereClicked stores the model and either asks
 * the view for the location permission or connects the location provider. The provider then calls
 * this class back as a LocationListener through locationReceived or locationFailed. A received
 * location is compared with the store's coordinates by spherical distance against a configured
 * limit. If the user is too far away a warning is shown; otherwise the check-in request is sent,
 * and on success the past orders are refreshed and the updated model is saved as JSON in shared
 * preferences. destroy disconnects the provider.
 */
package com.sollavel.android.home.dupu

import android.content.SharedPreferences
import android.location.Location

import androidx.core.content.edit

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.CheckoutRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.pastorders.PastOrdersRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository

import com.google.maps.android.SphericalUtil

import org.joda.time.Instant

import rx.lang.kotlin.subscribeBy

import timber.log.Timber

/**
 * Presentation for the DUPU check in view logic and behavior.
 */
class DUPUCheckInPresenter(
    subscriptionManager: SubscriptionManager,
    private val locationProvider: LocationProvider,
    private val locationPermissionManager: LocationPermissionManager,
    private val checkoutRepository: CheckoutRepository,
    private val pastOrdersRepository: PastOrdersRepository,
    private val customerRepository: CustomerRepository,
    private val storeRepository: StoreRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val customerPreferences: SharedPreferences,
    private val analytics: CheckoutAnalytics
) : BasePresenter<DUPUCheckInContract.View>(subscriptionManager), DUPUCheckInContract.Presenter, LocationListener {
    /**
     * Keeps the order between the click and the asynchronous location callback; while it is null,
     * a received location does nothing.
     */
    private var dupuCheckInModel: DUPUCheckInModel? = null

    /**
     * Checks whether the user is farther from the store than the allowed distance.
     */
    private fun isCheckInExceedGeofence(storeLatLng: LatLng, userLatLng: LatLng, maxDistanceMeters: Int): Boolean =
        maxDistanceMeters < SphericalUtil.computeDistanceBetween(userLatLng, storeLatLng)

    override fun destroy() {
        super.destroy()
        // Disconnects so that no location callbacks arrive after the presenter is torn down.
        locationProvider.disconnect()
    }

    override fun getLocation() {
        // Registers this presenter as the listener; the spinner stays until a result method
        // switches the view back.
        locationProvider.connect(this)
        view?.showProgressSpinner()
    }

    override fun iAmHereClicked(dupuCheckInModel: DUPUCheckInModel) {
        // Stored before the permission branch because a later grant reaches getLocation without
        // the model.
        this.dupuCheckInModel = dupuCheckInModel
        if (!locationPermissionManager.hasLocationPermission()) {
            view?.requestLocationPermission()
        } else {
            getLocation()
        }
    }

    override fun locationFailed() {
        Timber.d("Unable to find your location.")
        // Only shows an error; the stored model is kept, so a later click can try again.
        view?.showLocationFailedError()
    }

    override fun locationReceived(userLocation: Location) {
        Timber.d("Location recieved %s", userLocation)
        val userLatLng = LatLng(userLocation.latitude, userLocation.longitude)
        val storeLat = dupuCheckInModel?.storeLat
        val storeLong = dupuCheckInModel?.storeLong
        when {
            // Example: with a limit of 200 and a computed distance of 350 metres, 200 < 350 gives
            // the warning, while exactly 200 does not count as too far. If either store coordinate
            // is null, the check is skipped and the check-in goes ahead.
            storeLat != null && storeLong != null && isCheckInExceedGeofence(
                LatLng(storeLat, storeLong),
                userLatLng,
                LeanplumVariables.excessiveDUPUCheckInMetersAlert
            ) -> {
                view?.showDistanceWarningAlert()
            }
            else -> dupuCheckInModel?.let { model ->
                manageViewSubscription(
                    checkoutRepository
                        .checkInCurbsideOrder(model)
                        .observeOn(mainThreadScheduler.scheduler)
                        .subscribeBy(
                            onNext = {
                                pastOrdersRepository.refreshPastOrders(
                                    storeRepository.getStoreModelObservable(),
                                    customerRepository.getCustomerModel()
                                )
                                view?.showSuccessfulCheckIn()
                                model.isOrderCheckIn = true
                                model.checkInTime = Instant.now().toString()

                                customerPreferences.edit {
                                    // Runs after showSuccessfulCheckIn: the model, now with
                                    // isOrderCheckIn true and the check-in time set, is written as
                                    // JSON under this key. On error, the error dialog is shown and
                                    // analytics logs the failure instead.
                                    putString("dupu_model", Gson().toJson(model))
                                }
                            },
                            onError = {
                                view?.showDUPUCheckInError()
                                analytics.logCheckInError()
                            }
                        )
                )
            }
        }
    }

    override fun setShouldShowRequestPermissionRationale(shouldShowRequestPermissionRationale: Boolean) {
        when {
            // Disabled location services are checked first, so they take priority over any
            // permission state.
            locationPermissionManager.locationServicesDisabled() -> {
                view?.userMustEnableLocationServices()
            }
            // The manager decides from the rationale flag whether the denial is permanent, which
            // sends the user to the app settings.
            locationPermissionManager.useLocationDeniedAlways(shouldShowRequestPermissionRationale) -> {
                view?.userMustGrantPermissionFromSettings()
            }
            // Has no else branch, so a denial that is neither permanent nor caused by disabled
            // services changes nothing on screen.
            locationPermissionManager.hasLocationPermission() -> {
                getLocation()
            }
        }
    }
}
