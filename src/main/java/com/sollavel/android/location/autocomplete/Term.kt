/*
 * Serializable pair of a nullable offset and nullable value.
 */
package com.sollavel.android.location.autocomplete

import java.io.Serializable

data class Term(
    val offset: Int?,
    val value: String?
): Serializable
