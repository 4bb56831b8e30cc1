/*
 * Room row for a saved vehicle, keyed by color, make and type together, and its bridge to checkout
 * carryout data. isSame matches it only against curbside data. toCarryoutOptionData builds
 * curbside data from it. toString leaves out the "other" color and type and any blank make.
 */
package com.sollavel.android.db.vehicle

import androidx.room.ColumnInfo
import androidx.room.Entity

import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.checkout.carryoutoptions.VehicleColor
import com.sollavel.android.checkout.carryoutoptions.VehicleType
import com.sollavel.android.utils.StringsUtil

/**
 * The composite key lets two vehicles share any field, but never all three.
 */
@Entity(
    tableName = "vehicle",
    primaryKeys = [
        "color",
        "make",
        "type"
    ]
)
data class VehicleEntity(
    @ColumnInfo(name = "color")
    val color: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "make")
    val make: String
){
    fun isSame(vehicle: CarryoutOptionsData?): Boolean{
        // Data for any non-curbside option never matches, even when the color, type and make are
        // equal.
        return vehicle != null &&
                vehicle.carryoutOptions == CarryoutOptionsType.CURBSIDE.optionName &&
                vehicle.vehicleColor == color &&
                vehicle.vehicleType == type &&
                vehicle.vehicleMake == make
    }

    fun toCarryoutOptionData(): CarryoutOptionsData {
        // The constructor takes color before make before type, which is not this class's field
        // order.
        return CarryoutOptionsData(
            CarryoutOptionsType.CURBSIDE.optionName,
            color,
            make,
            type
        )
    }

    /**
     * For "Red", "Ford" and the OTHER type's name this gives "Red Ford " with a trailing space,
     * and it gives "" when all three are left out.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        if (color != VehicleColor.OTHER.colorName) {
            builder.append("$color ")
        }
        if(StringsUtil.isNotNullNorBlank(make)){
            builder.append("$make ")
        }
        if (type != VehicleType.OTHER.vehicleName) {
            builder.append("$type")
        }
        return builder.toString()
    }
}
