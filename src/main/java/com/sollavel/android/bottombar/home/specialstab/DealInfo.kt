/*
 * Holds one deal's display data as a Renderable list item, with hand-written equals, hashCode and
 * toString. All three work over the same nine properties, so two instances that compare equal also
 * produce the same hash.
 */
package com.sollavel.android.bottombar.home.specialstab

import com.sollavel.android.views.renderer.Renderable

/**
 * Instances are built once per deal and handed to a renderer; imageSuffix is the only property
 * that can be reassigned, and it takes part in both equals and hashCode.
 */
class DealInfo(
        val dealId: Long,
        val title: String,
        val description: String?,
        val displayPrice: String?,
        var imageSuffix: String?,
        val mismatchedOrderTypeMessage: String?,
        val isPartyDeal: Boolean,
        val isEam: Boolean,
        val tag: String,
        val isPrimaryDeal: Boolean
) : Renderable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means an instance of a subclass
        // never equals a plain DealInfo.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail here, because the class check above has already passed.
        other as DealInfo

        if (dealId != other.dealId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (displayPrice != other.displayPrice) return false
        if (imageSuffix != other.imageSuffix) return false
        if (mismatchedOrderTypeMessage != other.mismatchedOrderTypeMessage) return false
        if (isPartyDeal != other.isPartyDeal) return false
        if (isEam != other.isEam) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash; a null
        // property adds 0, so a null description leaves the result at 31 times its previous value.
        var result = dealId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayPrice?.hashCode() ?: 0)
        result = 31 * result + (imageSuffix?.hashCode() ?: 0)
        result = 31 * result + (mismatchedOrderTypeMessage?.hashCode() ?: 0)
        result = 31 * result + isPartyDeal.hashCode()
        result = 31 * result + isEam.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    override fun toString(): String {
        return "DealInfo(dealId=$dealId, title='$title', description=$description, displayPrice=$displayPrice, imageSuffix=$imageSuffix, mismatchedOrderTypeMessage=$mismatchedOrderTypeMessage, isPartyDeal=$isPartyDeal, isEam=$isEam, tag='$tag')"
    }
}
