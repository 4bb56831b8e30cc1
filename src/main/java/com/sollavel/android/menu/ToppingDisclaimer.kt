/*
 * Pairs an image URL with a message text, and neither may be null.
 */
package com.sollavel.android.menu

data class ToppingDisclaimer(
        val imageUrl: String,
        val message: String
)
