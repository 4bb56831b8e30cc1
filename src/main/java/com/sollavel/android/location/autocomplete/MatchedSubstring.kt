/*
 * Serializable, read-only length and offset of a match; both may be null.
 */
package com.sollavel.android.location.autocomplete

import java.io.Serializable

data class MatchedSubstring(
        val length: Int?,
        val offset: Int?
): Serializable
