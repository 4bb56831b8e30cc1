/*
 * Holds two optional maps that Gson fills from the JSON names modificationTypes and
 * productModificationTypes.
 */
package com.sollavel.android.service.model.stuffedcrust

import com.google.gson.annotations.SerializedName

class ProductModifications {
    @SerializedName("modificationTypes")
    var modificationTypes: ModificationTypes? = null

    /**
     * Like modificationTypes, this stays null when the JSON lacks it.
     */
    @SerializedName("productModificationTypes")
    var productModificationTypes: ProductModificationTypes? = null
}
