/*
 * Carries a single message string as a renderable content item.
 */
package com.sollavel.android.views.renderer

data class CartMessage(
    val message: String
) : Renderable
