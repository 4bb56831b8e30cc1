package com.sollavel.android.menu.product

import androidx.annotation.ColorInt

/**
 * Contains the elements necessary to display a promo ribbon.
 */
data class PromoRibbon(
    val icon: PromoIcon,
    val promoText: String,
    @ColorInt var tintColorLightMode: Int,
    @ColorInt var tintColorDarkMode: Int
)
