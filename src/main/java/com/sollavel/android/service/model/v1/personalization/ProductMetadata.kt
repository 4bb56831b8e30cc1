/*
 * Holds one nullable key-value pair, with data-class equality and copy.
 */
package com.sollavel.android.service.model.v1.personalization

data class ProductMetadata (
    val key: String?,
    val value: String?
)
