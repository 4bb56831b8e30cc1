/*
 * Describes one deal that can be rendered as a Renderable, with a fixed id, title, description,
 * image suffix, optional tag and mismatch message, and a primary-deal flag. The price passed in is
 * not stored as given. It goes through MoneyFormatter.format with FREE as the second argument, and
 * only that result is kept, compared and hashed.
 */
package com.sollavel.android.store

import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.views.renderer.Renderable
import java.util.Objects

class PartyDeal(
    val dealId: Long,
    val title: String,
    val description: String,
    displayPrice: String?,
    val imageSuffix: String,
    val mismatchedOrderTypeMessage: String?,
    val tag: String?,
    val isPrimaryDeal: Boolean
) : Renderable {
    /**
     * The constructor parameter of the same name is not kept; this property holds only the
     * formatted text, so two deals built from different raw prices that format the same count as
     * equal.
     */
    val displayPrice: String = MoneyFormatter.format(displayPrice, "FREE")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || PartyDeal::class.java != other.javaClass) {
            return false
        }
        val partyDeal = other as PartyDeal
        return dealId == partyDeal.dealId &&
            title == partyDeal.title &&
            description == partyDeal.description &&
            imageSuffix == partyDeal.imageSuffix &&
            displayPrice == partyDeal.displayPrice &&
            mismatchedOrderTypeMessage == partyDeal.mismatchedOrderTypeMessage &&
            tag == partyDeal.tag &&
            isPrimaryDeal == partyDeal.isPrimaryDeal
    }

    /**
     * Hashes the same eight fields that equals compares, including the formatted displayPrice
     * rather than the raw one.
     */
    override fun hashCode(): Int {
        return Objects.hash(dealId, title, description, imageSuffix, displayPrice, mismatchedOrderTypeMessage, tag, isPrimaryDeal)
    }

    override fun toString(): String = "PartyDeal(" +
        "dealId=" + dealId + ", " +
        "title='" + title + '\'' + ", " +
        "description='" + description + '\'' + ", " +
        "imageSuffix='" + imageSuffix + '\'' + ", " +
        "mismatchedOrderTypeMessage=" + mismatchedOrderTypeMessage + ", " +
        "tag='" + tag + '\'' + ", " +
        "displayPrice='" + displayPrice + '\'' + ", " +
        "isPrimaryDeal='" + isPrimaryDeal + '\'' +
        ')'
}
