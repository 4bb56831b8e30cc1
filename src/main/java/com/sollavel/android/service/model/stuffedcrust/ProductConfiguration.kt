/*
 * Gson model of min and max counts plus the allowable entries map, each null when absent.
 */
package com.sollavel.android.service.model.stuffedcrust

import com.google.gson.annotations.SerializedName

class ProductConfiguration {
    @SerializedName(value = "min")
    var min: Int? = null

    @SerializedName(value = "max")
    var max: Int? = null

    @SerializedName(value = "allowableEntries")
    var allowableEntries: AllowableEntry? = null
}
