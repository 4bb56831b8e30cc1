/*
 * Value holder for one upsell side as shown in the sheet: display text, image, sku, side choices
 * and an optional bake instruction. Equality, hashing and toString are written by hand over all
 * seven properties.
 */
package com.sollavel.android.menu.specials.upsell

import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.SideChoice

class UpsellSideModel(
    val title: String,
    val displayPrice: String,
    val description: String,
    val imageUrl: String,
    val sku: String,
    val sideChoices: List<SideChoice>,
    val bakeInstruction: Instruction?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals an instance of this
        // class.
        if (javaClass != other?.javaClass) return false

        other as UpsellSideModel

        if (title != other.title) return false
        if (displayPrice != other.displayPrice) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (sku != other.sku) return false
        // List equality compares elements pairwise in order, so the same choices in a different
        // order are not equal.
        if (sideChoices != other.sideChoices) return false
        return bakeInstruction == other.bakeInstruction
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + displayPrice.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + sideChoices.hashCode()
        // A null bake instruction contributes 0 to the hash, which matches equals treating two
        // nulls as equal.
        result = 31 * result + (bakeInstruction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpsellSideModel(title='$title', displayPrice='$displayPrice', description='$description', " +
                "imageUrl='$imageUrl', sku='$sku', sideChoices=$sideChoices, bakeInstruction=$bakeInstruction)"
    }

}
