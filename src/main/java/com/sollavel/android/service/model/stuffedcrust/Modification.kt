/*
 * Gson model of one modification entry with sort order, name, description and a crust-type display
 * flag, all nullable.
 */
package com.sollavel.android.service.model.stuffedcrust

import com.google.gson.annotations.SerializedName

class Modification {

    @SerializedName(value = "sortOrder")
    var sortOrder: Int? = null

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "description")
    var description: String? = null

    @SerializedName(value = "displayAsCrustType")
    var displayAsCrustType: Boolean? = null
}
