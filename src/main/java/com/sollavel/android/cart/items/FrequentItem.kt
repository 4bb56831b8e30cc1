/*
 * Immutable value holder for an item's title, display price, image and code.
 */
package com.sollavel.android.cart.items

data class FrequentItem(
    val title: String,
    val displayPrice: String,
    val image: String,
    val code: String
)
