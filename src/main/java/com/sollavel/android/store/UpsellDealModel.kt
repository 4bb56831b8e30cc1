/*
 * Holds one upsell deal's display data and formats the nullable raw price twice at construction.
 * Equality and hashing compare every stored field, so deals whose prices format alike compare
 * equal.
 */
package com.sollavel.android.store

import com.sollavel.android.utils.MoneyFormatter
import java.util.Objects

class UpsellDealModel(val dealId: Long, val title: String, val description: String, displayPrice: String?, val imageSuffix: String, val size: String) {
    val displayPrice: String
    val dealPrice: String

    /**
     * Only this block reads the raw price parameter; the properties keep just the formatter's
     * non-null results.
     */
    init {
        this.displayPrice = MoneyFormatter.format(displayPrice, "FREE")
        this.dealPrice = MoneyFormatter.formatPriceToInt(displayPrice, "FREE")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != UpsellDealModel::class.java) return false

        val upsellDealModel = other as UpsellDealModel?

        return dealId == upsellDealModel!!.dealId && title == upsellDealModel.title && description == upsellDealModel.description && imageSuffix == upsellDealModel.imageSuffix && (displayPrice == upsellDealModel.displayPrice && dealPrice == upsellDealModel.dealPrice && size == upsellDealModel.size)

    }

    override fun hashCode(): Int {
        // Hashes the same seven fields equals compares, keeping both consistent.
        return Objects.hash(dealId, title, description, imageSuffix, displayPrice, dealPrice, size)
    }
}
