/*
 * Pairs an identifier type with its id; both default to null.
 */
package com.sollavel.android.service.model.v1.personalization

class ProductIdentifier (
    val type: String? = null,
    val id: String? = null
)
