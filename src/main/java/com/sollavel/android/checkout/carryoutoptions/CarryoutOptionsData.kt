/*
 * Serializable carrier for the chosen carryout option and optional vehicle details, passed between
 * screens as an intent extra.
 */
package com.sollavel.android.checkout.carryoutoptions

import com.sollavel.android.db.vehicle.VehicleEntity
import com.sollavel.android.utils.StringsUtil
import java.io.Serializable

data class CarryoutOptionsData(
  var carryoutOptions: String,
  var vehicleColor: String? = null,
  var vehicleMake: String? = null,
  var vehicleType: String? = null
) : Serializable {

  /**
   * Yields a VehicleEntity only for curbside when all three vehicle fields pass isNotNullNorBlank,
   * and null otherwise. The ?: "" fallbacks only satisfy the types, since the vars are read again.
   */
  fun toVehicleEntity() = if (carryoutOptions == CarryoutOptionsType.CURBSIDE.optionName
    && StringsUtil.isNotNullNorBlank(vehicleType)
    && StringsUtil.isNotNullNorBlank(vehicleMake)
    && StringsUtil.isNotNullNorBlank(vehicleColor)
  ) {
    VehicleEntity(
      color = vehicleColor ?: "",
    type = vehicleType ?: "",
      make = vehicleMake ?: ""
    )
  } else null
}
