/*
 * Maps promo tag names to icon drawables. safeValueOf uppercases with Locale.ROOT, so "heart"
 * gives HEART, and it returns null for unknown names instead of throwing. NONE carries -1, not a
 * drawable.
 */
package com.sollavel.android.menu.product

import com.sollavel.android.R

import java.util.Locale

enum class PromoIcon(val iconResourceId: Int) {
    NONE(-1),
    TAG(R.drawable.ic_tag),
    TROPHY(R.drawable.ic_rewards),
    HEART(R.drawable.ic_icon_heart_dark),
    CLOCK(R.drawable.ic_icon_clock_dark),
    CAUTION(R.drawable.ic_warning),
    ;

    companion object {
        fun safeValueOf(tagName: String): PromoIcon? {
            return try {
                valueOf(tagName.uppercase(Locale.ROOT))
            } catch (ex: IllegalArgumentException) {
                null
            }
        }
    }
}
