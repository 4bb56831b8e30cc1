/*
 * Declares the MVP pair for choosing a carryout option. The view renders vehicle rows, errors and
 * results, and the presenter receives option clicks, new vehicles, removals and saves.
 * CARRYOUT_OPTIONS is the single extra key for the activity's input, its result and the
 * add-vehicle screen's result.
 */
package com.sollavel.android.checkout.carryoutoptions

import androidx.lifecycle.LifecycleOwner
import com.sollavel.android.db.vehicle.VehicleEntity
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface CarryoutOptionsContract {

    companion object {
        const val CARRYOUT_OPTIONS = "carryout_options"
    }

    interface View : MvpView<Presenter> {
        fun sendDataToCheckout(carryoutOptionsData: CarryoutOptionsData)
        fun updateVehicleDetails(details: MutableList<VehicleEntity>)
        fun setSaveButtonState(enabled: Boolean)
        val preSelectedData: CarryoutOptionsData?
        fun setDataAsResult(carryoutOptionsData: CarryoutOptionsData)
        fun showVehicleError()
        fun showVehicleError(message: String?)
        fun showDuplicateDataError()
    }

    interface Presenter : MvpPresenter<View> {
        fun curbsideClicked()
        fun inStoreClicked()
        fun getSelectedVehicleDetail(): VehicleEntity?
        fun setSelectedVehicleDetail(detail: VehicleEntity)

        fun initialize(lifecycleOwner: LifecycleOwner)
        fun saveNewVehicleData(carryoutOptionsData: CarryoutOptionsData)

        fun removeVehicleDetail(vehicleData: VehicleEntity)

        /**
         * noVehicleAdded is true when the view has no vehicle list adapter.
         */
        fun onSaveClicked(noVehicleAdded: Boolean)
        fun setCarryoutOptionData(it: CarryoutOptionsData)
    }
}
