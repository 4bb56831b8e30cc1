/*
 * Serializable holder of one prediction's text, identifiers, matches, terms and types. Every field
 * may be null.
 */
package com.sollavel.android.location.autocomplete

import java.io.Serializable

data class Prediction (
        val description: String?,
        val id: String?,
        val matched_substrings: List<MatchedSubstring>?,
        val place_id: String?,
        val reference: String?,
        val structured_formatting: StructuredFormatting?,
        val terms: List<Term>?,
        val types: List<String>?
): Serializable
