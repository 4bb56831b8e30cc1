/*
 * Holds one CarryoutOptionsData, starting as curbside, and updates it from the fragment's input.
 * Each setter writes one field, updates that field's indicator on the view, and recomputes the
 * Save state. saveClicked runs checkValidation, which flags every failing field instead of
 * stopping at the first. Data is sent only if all fields pass. All view calls go through view?.
 * and are skipped while no view is attached.
 */
package com.sollavel.android.checkout.carryoutoptions.vehicle

import androidx.annotation.VisibleForTesting
import com.sollavel.android.authentication.AccountValidator
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.checkout.carryoutoptions.VehicleColor
import com.sollavel.android.checkout.carryoutoptions.VehicleType
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.StringsUtil

/**
 *
 * Class for responding the input and update the carryout info
 */
class NewVehicleDetailPresenter(
        subscriptionManager: SubscriptionManager,
        private val accountValidator: AccountValidator
) :
        BasePresenter<NewVehicleDetailContract.View>(subscriptionManager),
        NewVehicleDetailContract.Presenter {
    /**
     * The single mutable instance. getData and sendDataToCheckout hand out this same object.
     */
    @VisibleForTesting
    // Starts out with the curbside type
    var carryoutOptionsData = CarryoutOptionsData(CarryoutOptionsType.CURBSIDE.optionName)

    override fun getData(): CarryoutOptionsData {
        return carryoutOptionsData
    }

    private fun isValidMakeText(text: String?): Boolean {
        // Null, empty and whitespace-only text such as "  " is rejected before the validator is
        // consulted.
        return text != null && !text.isBlank() && accountValidator.isValidAlphanumericWithMin3Char(text)
    }

    private fun setSaveButtonState() {
        // Enabled as soon as any one field is non-blank; choosing only a colour enables Save. Full
        // checks wait for saveClicked.
        val saveAvailable = !StringsUtil.isNullOrBlank(carryoutOptionsData.vehicleMake) ||
                !StringsUtil.isNullOrBlank(carryoutOptionsData.vehicleColor) ||
                !StringsUtil.isNullOrBlank(carryoutOptionsData.vehicleType)

        view?.setSaveButtonState(saveAvailable)
    }

    override fun checkValidation(): Boolean {
        // All checks run, so errors appear together. Example: blank make, type set, no colour
        // gives the make and colour errors and returns false. Errors are only raised here; the
        // label colours return to normal through the view's setColorsAndTypes.
        var valid = true
        if (!isValidMakeText(carryoutOptionsData.vehicleMake)) {
            view?.setVehicleMakeError(true)
            valid = false
        }

        if (StringsUtil.containMoreThanElevenConsecutiveDigits(carryoutOptionsData.vehicleMake)) {
            view?.showVehicleMakeError()
            valid = false
        }

        if (carryoutOptionsData.vehicleType.isNullOrBlank()) {
            view?.setVehicleTypeError(true)
            valid = false
        }

        if (carryoutOptionsData.vehicleColor.isNullOrBlank()) {
            view?.setVehicleColorError(true)
            valid = false
        }

        return valid
    }

    override fun getVehicleTypes(): Array<VehicleType> {
        // Leave out OTHER unless the flag allows it
        if (LeanplumVariables.curbsideVehiclesHasOther.not()) {
            val vehicleTypeExcludedOther = VehicleType.values().toMutableList()
            vehicleTypeExcludedOther.remove(VehicleType.OTHER)
            return vehicleTypeExcludedOther.toTypedArray()
        }
        return VehicleType.values()
    }

    override fun reset() {
        // Both enum resets happen before their values are handed to the view.
        VehicleColor.resetVehicleColor()
        VehicleType.resetVehicleType()
        view?.setColorsAndTypes(VehicleColor.values(), getVehicleTypes())
    }

    override fun saveClicked() {
        // When validation fails nothing is sent; the view is left showing the flagged fields.
        if (checkValidation()) {
            view?.sendDataToCheckout(carryoutOptionsData)
        }
    }

    override fun setVehicleColor(vehicleColor: VehicleColor) {
        carryoutOptionsData.vehicleColor = vehicleColor.colorName
        view?.vehicleColorSelected()
        // check the save button state
        setSaveButtonState()
    }

    override fun setVehicleMake(vehicleMake: String) {
        carryoutOptionsData.vehicleMake = vehicleMake
        view?.setVehicleMakeValid(isValidMakeText(vehicleMake))
        // check the save button state
        setSaveButtonState()
    }

    override fun setVehicleType(vehicleType: VehicleType) {
        carryoutOptionsData.vehicleType = vehicleType.vehicleName
        view?.vehicleTypeSelected()
        // check the save button state
        setSaveButtonState()
    }
}
