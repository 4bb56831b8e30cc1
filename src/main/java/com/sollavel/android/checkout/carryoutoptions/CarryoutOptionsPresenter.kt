/*
 * Tracks the carry-out choice being edited in one mutable CarryoutOptionsData, which starts as
 * in-store. Option clicks and vehicle picks change it in place, and each change enables the save
 * button only when the data differs from the view's preSelectedData. onSaveClicked sends in-store
 * data straight away, hands a new vehicle to newVehiclePresenter, or checks that a vehicle is
 * picked before sending curbside data. Saving a new vehicle inserts it through customerRepository
 * on the IO scheduler, then copies it in and calls onSaveClicked(false) on the main thread.
 * initialize must run after the view is attached so the vehicle list can be observed.
 */
package com.sollavel.android.checkout.carryoutoptions

import android.database.sqlite.SQLiteConstraintException

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner

import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType.CURBSIDE
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType.IN_STORE
import com.sollavel.android.checkout.carryoutoptions.vehicle.NewVehicleDetailContract
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.db.vehicle.VehicleEntity
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.IOThreadScheduler
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager

import rx.lang.kotlin.subscribeBy

import timber.log.Timber

class CarryoutOptionsPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val ioThreadScheduler: IOThreadScheduler,
    private val checkoutAnalytics: CheckoutAnalytics,
    private val customerRepository: CustomerRepository,
    private val newVehiclePresenter: NewVehicleDetailContract.Presenter,
) : BasePresenter<CarryoutOptionsContract.View>(subscriptionManager), CarryoutOptionsContract.Presenter {

    /**
     * The single working copy. Setters write its fields instead of replacing it, so the object
     * passed to sendDataToCheckout or setDataAsResult is this same instance.
     */
    @VisibleForTesting
    val carryoutOptionsData = CarryoutOptionsData(IN_STORE.optionName)

    override fun saveNewVehicleData(carryoutOptionsData: CarryoutOptionsData) {
        // If toVehicleEntity yields null, nothing is saved and no error is shown.
        carryoutOptionsData.toVehicleEntity()?.let(::saveVehicleDetails)
    }

    private fun saveVehicleDetails(vehicle: VehicleEntity) {
        // The insert runs on the IO scheduler and both callbacks run on the main thread. On
        // success, calling onSaveClicked with false sends the stored vehicle through the same
        // checks as a vehicle picked from the list.
        customerRepository.insertVehicleDetails(vehicle).subscribeOn(ioThreadScheduler.scheduler)
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(
                onNext = {
                    setCarryoutOptionData(vehicle.toCarryoutOptionData())
                    onSaveClicked(false)
                },
                onError = {
                    if (it is SQLiteConstraintException) {
                        // A constraint failure from SQLite is reported as a duplicate; every other
                        // error shows its message.
                        view?.showDuplicateDataError()
                    } else {
                        view?.showVehicleError(it.message)
                    }
                },
            )
    }

    override fun initialize(lifeCycleOwner: LifecycleOwner) {
        // view!! throws if no view is attached. Updates are delivered for as long as
        // lifeCycleOwner allows.
        customerRepository.allVehicleDetails.observe(lifeCycleOwner) { view!!.updateVehicleDetails(it) }
    }

    /**
     * Copies four fields, so the instance referenced by carryoutOptionsData never changes.
     */
    override fun setCarryoutOptionData(carryoutOptionsData: CarryoutOptionsData) {
        with(this.carryoutOptionsData) {
            this.carryoutOptions = carryoutOptionsData.carryoutOptions
            this.vehicleColor = carryoutOptionsData.vehicleColor
            this.vehicleMake = carryoutOptionsData.vehicleMake
            this.vehicleType = carryoutOptionsData.vehicleType
        }
    }

    override fun inStoreClicked() {
        // The vehicle fields are kept, but the in-store save path sends a fresh object without
        // them.
        carryoutOptionsData.carryoutOptions = IN_STORE.optionName
        setSaveButton()
    }

    override fun curbsideClicked() {
        carryoutOptionsData.carryoutOptions = CURBSIDE.optionName
        // Choosing curbside clears any half-filled new-vehicle form.
        newVehiclePresenter.reset()
        setSaveButton()
    }

    override fun onSaveClicked(isNewVehicle: Boolean) {
        // In-store is checked first and wins even when isNewVehicle is true.
        if (carryoutOptionsData.carryoutOptions == IN_STORE.optionName) {
            view!!.sendDataToCheckout(CarryoutOptionsData(IN_STORE.optionName))
        } else if (isNewVehicle) {
            // A new vehicle is stored first; once saved, this is called again with false
            newVehiclePresenter.saveClicked()
        } else if (getSelectedVehicleDetail() == null) {
            // Curbside was chosen but no vehicle can be built from the current fields.
            view?.showVehicleError()
        } else {
            view!!.sendDataToCheckout(carryoutOptionsData)
            // Analytics is logged only on a successful curbside send.
            checkoutAnalytics.logCurbsideSelectedEvent()
        }
    }

    override fun getSelectedVehicleDetail(): VehicleEntity? {
        // Built from the current fields on each call; no separate selection is stored.
        return carryoutOptionsData.toVehicleEntity()
    }

    override fun setSelectedVehicleDetail(detail: VehicleEntity) {
        with(carryoutOptionsData) {
            // Picking a vehicle also switches the option to curbside.
            carryoutOptions = CURBSIDE.optionName
            vehicleColor = detail.color
            vehicleMake = detail.make
            vehicleType = detail.type
            setSaveButton()
        }
    }

    override fun removeVehicleDetail(vehicleEntity: VehicleEntity) {
        // If the deleted vehicle matches the view's preselected data, the current working data is
        // returned as the result. Delete errors are only logged.
        customerRepository.deleteVehicleDetails(vehicleEntity)
            .subscribeOn(ioThreadScheduler.scheduler)
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(
                onNext = {
                    if (vehicleEntity.isSame(view?.preSelectedData)) {
                        view?.setDataAsResult(carryoutOptionsData)
                    }
                },
                onError = { Timber.i(it.message) },
            )
    }

    private fun isAnyChange(): Boolean {
        // Uses CarryoutOptionsData equality. With no view attached the comparison is against null,
        // so the result is true.
        return carryoutOptionsData != view?.preSelectedData
    }

    private fun setSaveButton() {
        view?.setSaveButtonState(isAnyChange())
    }
}
