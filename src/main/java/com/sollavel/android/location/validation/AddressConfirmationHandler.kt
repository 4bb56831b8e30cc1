/*
 * Starts an address-confirmation check through LocationEvaluator each time an owner that
 * implements Listener resumes, and disconnects location on pause; the volatile flag is cleared in
 * onPause so results arriving afterwards are dropped instead of reaching the owner.
 */
package com.sollavel.android.location.validation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.sollavel.android.leanplum.LeanplumVariables

class AddressConfirmationHandler(private val locationEvaluator: LocationEvaluator) : DefaultLifecycleObserver {

  @Volatile private var isLifeCycleActive = false

  override fun onPause(owner: LifecycleOwner) {
    isLifeCycleActive = false
    locationEvaluator.disconnect()
  }

  override fun onResume(owner: LifecycleOwner) {
    isLifeCycleActive = true
    if (owner is Listener) {
      locationEvaluator.startAddressValidation(
          isRequired = LeanplumVariables.isAddressConfirmationRequiredOnResume,
          listener = { if (isLifeCycleActive) owner.onCheckComplete(it) }
      )
    }
  }

  fun interface Listener {
    fun onCheckComplete(isAddressConfirmationRequired: Boolean)
  }
}
