/*
 * Decides whether the user must confirm their address and reports the answer through Listener.
 * startAddressValidation answers false at once unless a last activity was recorded, the check is
 * required and the app was not recently active; it answers true if the stored location changed,
 * and otherwise measures the device position against a store or destination. With location
 * permission the answer waits for the provider's callback, while without it evaluate runs with no
 * location, which yields true.
 */
package com.sollavel.android.location.validation

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.sollavel.android.app.SessionTracker
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.service.model.v2.GeoLocationForm
import com.sollavel.android.store.StoreModelRestorer
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.MathUtils


import kotlin.math.roundToLong
import com.google.maps.android.SphericalUtil

class LocationEvaluator(
    private val locationProvider: LocationProvider,
    private val locationPermissionManager: LocationPermissionManager,
    private val sessionTracker: SessionTracker,
    private val storeModelRestorer: StoreModelRestorer,
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val destinationRepository: DestinationRepository
) {

  fun disconnect() = locationProvider.disconnect()

  fun startAddressValidation(isRequired: Boolean, listener: Listener) {
    if (sessionTracker.wasLastActivityRecorded() && isRequired && !sessionTracker.isAppRecentlyActive()) {
      when {
        storeModelRestorer.isLocationDifferentFromPast() -> listener.onCheckComplete(true)
        locationPermissionManager.hasLocationPermission() -> locationProvider.connect(getLocationListener(listener))
        else -> evaluate(listener)
      }
    } else listener.onCheckComplete(false)
  }

  private  fun getLocationListener(
      listener: Listener
  ): LocationListener =
      object : LocationListener {
        override fun locationFailed() = evaluate(listener)

        override fun locationReceived(location: Location?) = evaluate(listener, location)
      }

  /**
   * Reports that confirmation is needed unless a location exists and lies within the mile limit: a
   * delivery cart checks the latest store's physical address against the delivery limit, and any
   * other order type, or no cart, checks the current destination against the carryout limit.
   */
  private fun evaluate(
      listener: Listener,
      location: Location? = null
  ) {
    val isExcessiveDistanceAlertEnabled = location
        ?.let {
          val currentUserLocation = LatLng(it.latitude, it.longitude)
          return@let when {
            cartRepository.getLatestCartModel()?.orderType == OrderType.DELIVERY -> isUserWithInStoreGeofence(
                storeRepository.getLatestStoreModel()?.storePhysicalAddress,
                currentUserLocation,
                LeanplumVariables.excessiveDeliveryMilesAlert
            )
            else -> isUserWithInStoreGeofence(
                destinationRepository.currentDestination?.geoLocationSearchForm,
                currentUserLocation,
                LeanplumVariables.excessiveCarryoutMilesAlert
            )
          }
        }
        ?: false

    // The computed value is true when the user is inside the radius, so its negation is sent:
    // inside means no confirmation, while outside, missing coordinates or no location mean
    // confirmation.
    listener.onCheckComplete(!(isExcessiveDistanceAlertEnabled))
  }

  private fun isUserWithInStoreGeofence(
      storeLatLng: GeoLocationForm?,
      currentUserLocation: LatLng,
      bubbleRadius: Long
  ): Boolean {
    storeLatLng?.apply {
      if (latitude != null && longitude != null) {
        val distance = SphericalUtil.computeDistanceBetween(
            currentUserLocation,
            LatLng(latitude!!.toDouble(), longitude!!.toDouble())
        )
        // Distance is rounded to whole miles before the inclusive check, e.g. 4.6 miles rounds to
        // 5 and passes a limit of 5, while 5.5 rounds to 6 and fails.
        return MathUtils.metersToMiles(distance).roundToLong() in 0..bubbleRadius
      }
    }
    return false
  }

  fun interface Listener {
    fun onCheckComplete(isAddressConfirmationRequired: Boolean)
  }
}
