/*
 * Serializable text parts and matches; secondary_text defaults to null when not passed.
 */
package com.sollavel.android.location.autocomplete

import java.io.Serializable

data class StructuredFormatting(
    val main_text: String?,
    val main_text_matched_substrings: List<MainTextMatchedSubstring>?,
    val secondary_text: String? = null
): Serializable
