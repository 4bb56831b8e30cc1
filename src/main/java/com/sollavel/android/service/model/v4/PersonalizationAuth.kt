/*
 * Gson model pairing an authenticated flag with a list of Resource entries, both nullable when the
 * JSON omits them.
 */
package com.sollavel.android.service.model.v4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonalizationAuth {
    @Expose
    @SerializedName("authenticated")
    var authenticated: Boolean? = null

    @Expose
    @SerializedName("resources")
    var resources: List<Resource>? = null
}
