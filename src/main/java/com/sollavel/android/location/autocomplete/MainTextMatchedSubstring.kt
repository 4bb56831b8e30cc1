/*
 * Serializable, mutable length and offset of a match in text; either may be null.
 */
package com.sollavel.android.location.autocomplete

import java.io.Serializable

data class MainTextMatchedSubstring(
        var length: Int?,
        var offset: Int?
): Serializable
