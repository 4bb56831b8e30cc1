/*
 * Gson model of one allowable extra: calories, price as text, a flag, an image and tag text. Each
 * field stays null when it is absent.
 */
package com.sollavel.android.service.model.stuffedcrust

import com.google.gson.annotations.SerializedName

class ExtraConfiguration {

    @SerializedName(value = "calories")
    var calories: Double? = null

    @SerializedName(value = "price")
    var price: String? = null

    @SerializedName(value = "eamFlag")
    var eamFlag: Boolean? = null

    @SerializedName(value = "crustFocusImage")
    var crustFocusImage: String? = null

    @SerializedName(value = "iconTagText")
    var iconTagText: String? = null
}
