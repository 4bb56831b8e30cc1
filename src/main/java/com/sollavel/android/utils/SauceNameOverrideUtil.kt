/*
 * Finds the menu's name for a product's no-sauce option by SKU, and returns the localized no_sauce
 * string when no override name is found.
 */
package com.sollavel.android.utils

import android.content.Context

import com.sollavel.android.R
import com.sollavel.android.menu.MenuRepository

object SauceNameOverrideUtil {

    private const val NO_SAUCE_ID = -42L

    @JvmStatic
    fun getNoneSauceOverride(productId: String?, menuRepository: MenuRepository, context: Context): String {
        // A null or blank id, a null menu, an unknown SKU or a missing entry whose id is
        // NO_SAUCE_ID each leave this null.
        var noSauceOverrideName = when {
            productId.isNullOrBlank() -> null
            else -> menuRepository.menu?.findProductGroupBySku(productId!!)
                    ?.getSauceNameOverrideList()
                    ?.firstOrNull { it.id == NO_SAUCE_ID }
                    ?.name
        }

        noSauceOverrideName = noSauceOverrideName ?: context.getString(R.string.no_sauce)
        return noSauceOverrideName
    }
}
