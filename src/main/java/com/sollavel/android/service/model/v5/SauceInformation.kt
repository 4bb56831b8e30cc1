/*
 * A Serializable holder of mutable, nullable fields describing a sauce and its builder animation
 * images; every field starts null.
 */
package com.sollavel.android.service.model.v5

import java.io.Serializable

class SauceInformation : Serializable {
    var id: Long? = null
    var title: String? = null
    var description: String? = null
    var iconImage: String? = null
    var sauceImagesForBuilderAnimation: List<SauceBuilderImageInformation>? = null

    companion object
}
