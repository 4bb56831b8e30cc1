/*
 * Value class for an upsell product whose equality, hash and string form are all built from the
 * same four nullable fields.
 */
package com.sollavel.android.cart.items

import java.util.Objects

/**
 * Represents an upsell product.
 */
class Upsell(val title: String?, val displayPrice: String?, val image: String?, val dealId: Long?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals an Upsell.
        if (other == null || javaClass != other.javaClass) return false
        val upsell = other as Upsell
        return title == upsell.title && displayPrice == upsell.displayPrice &&
                image == upsell.image && dealId == upsell.dealId
    }

    /**
     * Hashes exactly the fields equals compares, so equal upsells give equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(title, displayPrice, image, dealId)

    override fun toString(): String =
            ("{ title: " + title + ", displayPrice: " + displayPrice +
                    ", image: " + image + ", dealId: " + dealId + " }")
}
