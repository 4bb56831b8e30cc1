/*
 * Describes one product suggestion: its position, id, metadata pairs and typed product
 * identifiers.
 */
package com.sollavel.android.service.model.v1.personalization

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProductSuggestion(
    val index: Int? = 0,
    val suggestionId: String?,
    @SerializedName("metadata")
    val metaData: ArrayList<ProductMetadata>?,
    val ids: ArrayList<ProductIdentifier>?
): Serializable
