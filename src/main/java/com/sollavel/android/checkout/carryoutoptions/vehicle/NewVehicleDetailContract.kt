/*
 * Defines how the vehicle-detail form and its presenter talk to each other. The presenter collects
 * color, make and type and builds CarryoutOptionsData. The view shows the choices, per-field
 * errors and save state, and delivers the finished data.
 */
package com.sollavel.android.checkout.carryoutoptions.vehicle

import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.VehicleColor
import com.sollavel.android.checkout.carryoutoptions.VehicleType
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface NewVehicleDetailContract {

    interface Presenter : MvpPresenter<View> {
        fun getVehicleTypes(): Array<VehicleType>
        fun checkValidation(): Boolean
        fun setVehicleColor(color: VehicleColor)
        fun setVehicleMake(vehicleMake: String)
        /**
         * VehicleTypeAdapter calls this whenever it binds the selected row.
         */
        fun setVehicleType(vehicleType: VehicleType)
        fun getData(): CarryoutOptionsData
        /**
         * AddNewVehiclePresenter calls this when the activity's save button is clicked.
         */
        fun saveClicked()
        fun reset()

    }

    interface View : MvpView<Presenter> {

        fun setColorsAndTypes(vehicleColorList: Array<VehicleColor>, vehicleTypeList: Array<VehicleType>)

        fun setVehicleMakeError(state: Boolean)

        fun setSaveButtonState(state: Boolean)

        fun setVehicleColorError(state: Boolean)

        fun setVehicleTypeError(state: Boolean)

        fun vehicleColorSelected()

        fun vehicleTypeSelected()

        fun sendDataToCheckout(data: CarryoutOptionsData)

        fun setVehicleMakeValid(state: Boolean)

        fun showVehicleMakeError()

    }

}
