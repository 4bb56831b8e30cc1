/*
 * Holds the optional text, price, media and link fields of one marquee entry as read-only values,
 * all defaulting to null. Equality and hashing cover every one of the fourteen fields, so two
 * instances built from the same values are equal and hash alike in sets or maps. hasText reports
 * whether any of the four text lines has content, ignoring price, image, links and video.
 */
package com.sollavel.android.store

import com.sollavel.android.utils.StringsUtil
import java.util.Objects

class MarqueeData(
    val topper: String? = null,
    val text1: String? = null,
    val text2: String? = null,
    val text3: String? = null,
    val price: String? = null,
    val imageUrl: String? = null,
    val dealId: Long? = null,
    val linkUrl: String? = null,
    val promoCode: String? = null,
    val sku: String? = null,
    val heroTag: String? = null,
    val dealTag: String? = null,
    val appVideo: String? = null,
    val appVideoLoop: Boolean? = null,
) {
    /**
     * Null is rejected before the identity and type checks. Each field compares by value with ==,
     * so two null fields count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (other !is MarqueeData) return false
        val otherData = other
        return (
            otherData.topper == topper &&
                otherData.text1 == text1 &&
                otherData.text2 == text2 &&
                otherData.text3 == text3 &&
                otherData.price == price &&
                otherData.imageUrl == imageUrl &&
                otherData.dealId == dealId &&
                otherData.linkUrl == linkUrl &&
                otherData.promoCode == promoCode &&
                otherData.sku == sku &&
                otherData.heroTag == heroTag &&
                otherData.dealTag == dealTag &&
                otherData.appVideo == appVideo &&
                otherData.appVideoLoop == appVideoLoop
            )
    }

    /**
     * True when at least one of topper, text1, text2 or text3 passes
     * StringsUtil.isNotNullNorBlank. It stops at the first hit, and no other field plays a part.
     */
    fun hasText(): Boolean =
        (StringsUtil.isNotNullNorBlank(topper) || StringsUtil.isNotNullNorBlank(text1) || StringsUtil.isNotNullNorBlank(text2) || StringsUtil.isNotNullNorBlank(text3))

    /**
     * Hashes the same fourteen fields that equals compares, so equal instances get equal hashes;
     * Objects.hash treats each null field as 0.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            topper,
            text1,
            text2,
            text3,
            price,
            imageUrl,
            dealId,
            linkUrl,
            promoCode,
            sku,
            heroTag,
            dealTag,
            appVideo,
            appVideoLoop,
        )
    }

    /**
     * appVideo and appVideoLoop print under the labels video and videoLoop, and null fields print
     * as the word null inside the quotes.
     */
    override fun toString(): String {
        return "MarqueeData{" +
            "topper='" + topper + '\'' +
            ", text1='" + text1 + '\'' +
            ", text2='" + text2 + '\'' +
            ", text3='" + text3 + '\'' +
            ", price='" + price + '\'' +
            ", imageUrl='" + imageUrl + '\'' +
            ", dealId=" + dealId +
            ", linkUrl='" + linkUrl + '\'' +
            ", promoCode='" + promoCode + '\'' +
            ", sku='" + sku + '\'' +
            ", heroTag='" + heroTag + '\'' +
            ", dealTag='" + dealTag + '\'' +
            ", video='" + appVideo + '\'' +
            ", videoLoop='" + appVideoLoop + '\'' +
            '}'
    }

    companion object
}
