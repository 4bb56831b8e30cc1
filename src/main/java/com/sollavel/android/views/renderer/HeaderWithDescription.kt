/*
 * Holds header and description strings plus a string-to-string tag map.
 */
package com.sollavel.android.views.renderer

data class HeaderWithDescription(
    val headerText: String,
    val descriptionText: String,
    val headerTags: Map<String, String>
) : Renderable
