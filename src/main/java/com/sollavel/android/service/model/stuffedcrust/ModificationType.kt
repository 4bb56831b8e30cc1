/*
 * Gson model of a modification group: keyed Modification entries plus sort order, name and
 * description, with entries starting empty.
 */
package com.sollavel.android.service.model.stuffedcrust

import com.google.gson.annotations.SerializedName

class ModificationType {

    @SerializedName(value = "entries")
    var entries: Map<String, Modification> = HashMap()

    @SerializedName(value = "sortOrder")
    var sortOrder: Int? = null

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "description")
    var description: String? = null
}
