/*
 * Lists the vehicle types offered for carry-out, each with a display name, a drawable icon and a
 * mutable selection flag. Enum entries are single shared instances, so the selection flag is state
 * held by the whole process. setVehicleTypeSelected and resetVehicleType change that flag, and the
 * adapter reads it when binding rows.
 */
package com.sollavel.android.checkout.carryoutoptions

import com.sollavel.android.R

enum class VehicleType(val vehicleName: String,
                       val icon: Int, var isSelected: Boolean) {

    CAR("Car", R.drawable.ic_car, false),
    SUV("SUV", R.drawable.ic_suv, false),
    TRUCK("Truck", R.drawable.ic_truck, false),
    HATCHBACK("Hatchback", R.drawable.ic_hatchback, false),
    VAN("Van", R.drawable.ic_van, false),
    MOTORCYCLE("Motorcycle", R.drawable.ic_bike, false),
    /**
     * OTHER has icon 0, so the adapter shows a separate view for it instead of loading an image.
     */
    OTHER("Other", 0, false);

    companion object {

        /**
         * Scans every entry for the longest name; with these entries "Motorcycle" (10 characters)
         * wins, so it returns 10.
         */
        fun getMaxLengthOfTypeName(): Int {
            var typeLength = 0
            for (type in values()) {
                if (type.vehicleName.length > typeLength) {
                    typeLength = type.vehicleName.length
                }
            }
            return typeLength
        }

        /**
         * Clears the first selected entry found and then stops, which leaves none selected when at
         * most one was set, as setVehicleTypeSelected ensures.
         */
        fun resetVehicleType() {
            for (type in values()) {
                if (type.isSelected) {
                    type.isSelected = false
                    break
                }
            }
        }

        /**
         * Selects each entry whose name equals the argument exactly and deselects all others, so a
         * name that matches nothing clears every flag.
         */
        fun setVehicleTypeSelected(vehicleName: String) {
            values().forEach {
                it.isSelected = it.vehicleName == vehicleName
            }
        }

        /**
         * Names that match no listed entry fall through to OTHER's icon, which is 0.
         */
        fun getIconByName(name: String): Int {
            return when (name) {
                CAR.vehicleName -> CAR.icon
                SUV.vehicleName -> SUV.icon
                TRUCK.vehicleName -> TRUCK.icon
                HATCHBACK.vehicleName -> HATCHBACK.icon
                VAN.vehicleName -> VAN.icon
                MOTORCYCLE.vehicleName -> MOTORCYCLE.icon
                else -> OTHER.icon
            }
        }
    }
}
