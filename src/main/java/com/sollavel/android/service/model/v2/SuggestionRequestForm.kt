package com.sollavel.android.service.model.v2

import java.io.Serializable

/**
 * This class defines the form used for a suggest location request.
 */
data class SuggestionRequestForm(
    var campus: String?,
    var dormBuilding: String?,
    var city: String?,
    var postalCode: String?,
    var additionalInfo: String?
) : Serializable {

    /**
     * The no-arg form starts every field as an empty string rather than null.
     */
    constructor() : this("", "", "", "", "")
}
