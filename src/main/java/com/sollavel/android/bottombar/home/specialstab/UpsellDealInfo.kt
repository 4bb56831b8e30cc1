/*
 * Holds the upsell banner texts, image and hint flag, along with the menu's upsell deal models, as
 * one Renderable item for the specials tab.
 */
package com.sollavel.android.bottombar.home.specialstab

import com.sollavel.android.store.UpsellDealModel
import com.sollavel.android.views.renderer.Renderable

class UpsellDealInfo(
        val title: String,
        val description: String,
        val image: String,
        val textHint: String,
        val isHintEnabled: Boolean,
        val upsellDealModel: List<UpsellDealModel>) : Renderable
