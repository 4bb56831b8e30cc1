/*
 * Turns remotely configured values from LeanplumVariables into typed answers for menu, deal, promo
 * ribbon and delivery features. Most values are comma-separated strings that go through the same
 * chain: split on commas, trim, drop trailing empty entries, then test membership. A few values
 * are maps keyed by LeanplumVariables constants and are read with casts. The object keeps no state
 * of its own, so each call reads the variables as they are at that moment.
 */
package com.sollavel.android.app

import android.graphics.Color
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.PromoIcon
import com.sollavel.android.menu.product.PromoRibbon
import com.sollavel.android.utils.StringsUtil
import timber.log.Timber

object Feature {
    /**
     * With "a, b," the parse gives ["a","b"], and an empty string gives an empty list. Only
     * trailing empties are dropped, so "a,,b" keeps an empty middle entry.
     */
    fun getNewAndPopularProductGroupIds(): List<String> =
        LeanplumVariables.enableHomeScreenNewPopular.split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList()

    fun getProductModificationTypeIds(): List<String> =
        LeanplumVariables.modificationTypeIds.split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList()


    fun getRecommendedProductGroupIds(): List<String> =
        LeanplumVariables.enableHomeGenericRecommendation.split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList()

    /**
     * Ribbons are listed in promoRibbons' iteration order. A ribbon is added only when every
     * nested condition below holds.
     */
    fun getPromoRibbon(forDeals: Boolean, idTitle: String, storeNumber: String): List<PromoRibbon> {
        val ribbonList = mutableListOf<PromoRibbon>()
        // Unlike the trimmed lists elsewhere, this split and the id splits below are not trimmed.
        // A space after a comma therefore becomes part of the id.
        val activeRibbons: List<String>? = (LeanplumVariables.promoRibbons[LeanplumVariables.KEY_ACTIVE_RIBBONS] as String?)?.split(",")
        LeanplumVariables.promoRibbons.forEach {
            // Only map-valued entries count as ribbon definitions. Other entries in promoRibbons
            // are skipped.
            if (it.value is HashMap<*, *>) {
                val ribbonDefinition = it.value as HashMap<String, Any>

                val productIds = (ribbonDefinition[LeanplumVariables.KEY_PRODUCT_GROUP_IDS] as String?)?.split(",")
                val storeExclusions = (ribbonDefinition[LeanplumVariables.KEY_STORE_EXCLUSIONS] as String?)?.split(",")
                val applyInDeals = ribbonDefinition[LeanplumVariables.KEY_APPLY_IN_DEALS] as Boolean? ?: false
                val applyInMenu = ribbonDefinition[LeanplumVariables.KEY_APPLY_IN_MENU] as Boolean? ?: false

                val iconName = ribbonDefinition[LeanplumVariables.KEY_ICON_TYPE] as String?
                val tintColorList = (ribbonDefinition[LeanplumVariables.KEY_ICON_COLOR] as String?)?.split(",")
                val description = ribbonDefinition[LeanplumVariables.KEY_DESCRIPTION] as String? ?: ""

                val colorDefault: Int = Color.parseColor("#007A53")

                // A ribbon needs an icon name and a non-blank description. It must also list
                // idTitle, not exclude storeNumber, and have its own key in the active list.
                if (iconName != null && StringsUtil.isNotNullNorBlank(description)) {
                    if (productIds?.contains(idTitle) == true) {
                        if (storeExclusions == null || !storeExclusions.contains(storeNumber)) {
                            if (activeRibbons?.contains(it.key) == true) {

                                // Outside deals, applyInDeals is not checked, but applyInMenu is
                                // still required in both cases.
                                if (!forDeals || applyInDeals) {

                                    if (applyInMenu) {
                                        // An icon name that safeValueOf cannot map drops the
                                        // ribbon silently.
                                        PromoIcon.safeValueOf(iconName)?.let { icon ->
                                            ribbonList.add(PromoRibbon(icon, description, colorDefault, colorDefault).apply {
                                                // First entry tints light mode, second entry tints dark mode
                                                if (!tintColorList.isNullOrEmpty()) {
                                                    // Each mode keeps the default color until parsing
                                                    // succeeds. With ["#FF0000"], light mode becomes red
                                                    // and the missing second entry throws
                                                    // IndexOutOfBounds, so dark mode stays default. If
                                                    // the first color is invalid, both modes stay
                                                    // default.
                                                    try {
                                                        tintColorLightMode = Color.parseColor(tintColorList[0])
                                                        tintColorDarkMode = Color.parseColor(tintColorList[1])
                                                    } catch (e: IllegalArgumentException) {
                                                        Timber.d("Color string ribbon 2 is not valid")
                                                    } catch (e: IndexOutOfBoundsException) {
                                                        Timber.d("Color string ribbon 2 is not valid")
                                                    }
                                                }
                                            })
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return ribbonList
    }

    fun isNewPriceDesignForPrimaryDealsEnabled(): Boolean =
        LeanplumVariables.dealPriceUiDesign[LeanplumVariables.KEY_STYLE_FOR_PRIMARY_DEALS] as? Double == 2.0

    fun isNewPriceDesignForSecondaryDealsEnabled(): Boolean =
        LeanplumVariables.dealPriceUiDesign[LeanplumVariables.KEY_STYLE_FOR_SECONDARY_DEALS] as? Double == 2.0

    fun isNewPriceDesignForHeroesEnabled(): Boolean =
        LeanplumVariables.dealPriceUiDesign[LeanplumVariables.KEY_STYLE_FOR_HERO] as? Double == 2.0


    /**
     * A missing or non-String value is treated as an empty list.
     */
    fun primaryStyleDealIds() = ((LeanplumVariables.dealPriceUiDesign[LeanplumVariables.KEY_PRIMARY_STYLE_DEAL_IDS] as? String) ?: "").split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList()

    fun isProductGroupShown(productGroupId: String?): Boolean {
        return !(LeanplumVariables.hideProductGroupIds).split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList().contains(productGroupId)
    }

    fun isProductShown(sku: String?, force: Boolean): Boolean {
        // force returns true even for a SKU on the hide list.
        return !(LeanplumVariables.hideProductSkus).split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList().contains(sku) || force
    }

    fun isSpecialDealShown(dealId: Long): Boolean {
        // The deal id is matched as its decimal string, so 42 matches "42".
        return !(LeanplumVariables.hideSpecialDealIds).split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList().contains("$dealId")
    }

    fun isSpecialHeroDealToBeShown(dealId: Long): Boolean {
        return !(LeanplumVariables.hideSpecialDealIdsFromHero).split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList().contains("$dealId")
    }

    fun isSpecialDealShownInPastOrders(dealId: Long): Boolean = !(LeanplumVariables.hideSpecialDealIdsInPastOrder).split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList().contains("$dealId")

    /**
     * The function returns true only when the id is listed in dropModificationsActive and its
     * mapped comma list contains the exact code.
     */
    fun isModificationCodeSuppressed(modificationCode: String, dealId: Long, productGroupId: String): Boolean {
        val ids = (LeanplumVariables.dropModificationsActive).split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList()
        // A dealId of -1 or 0 means no deal, so the lookup uses the product group. For example,
        // group "G1" active with mapping "X,Y" suppresses "Y".
        if (dealId == -1L || dealId == 0L) {
            if (ids.contains(productGroupId)) {
                (LeanplumVariables.dropModificationsProductGroups[productGroupId] as String?)?.split(",")?.let {
                    if (it.contains(modificationCode)) return true
                }
            }
        } else {
            if (ids.contains(dealId.toString())) {
                (LeanplumVariables.dropModificationsDealIds[dealId.toString()] as String?)?.split(",")?.let {
                    if (it.contains(modificationCode)) return true
                }
            }
        }
        return false
    }

    /**
     * The category name is compared after lowercasing, so "Pizza" matches. A null name gives
     * false.
     */
    fun isPizzaCategory(productGroup: ProductGroup): Boolean = productGroup
            .menuCategoryName?.let { it.lowercase() == "pizza" }
            ?: false

    fun getDealIdsToLog(): List<String> = LeanplumVariables.enableLogForDeals.split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList()

    /**
     * Lines are trimmed and blank ones removed before joining with spaces, so " a \n\n b \n"
     * becomes "a b".
     */
    fun removeLineBreaks(value: String) = value.split("\n").dropLastWhile { it.isEmpty() }.filter { it.trim() != "" }.joinToString(" ") { item -> item.trim() }

    /**
     * This returns true when the id is absent from the configured list.
     */
    fun isProductGroupIdExcluded(productGroupId: String?) = !(LeanplumVariables.earlyAccessExcludeProductGroupIdsFromCarouselAndRewards).split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList().contains(productGroupId)

    fun isDealIdExcluded(dealId: String?) = !(LeanplumVariables.earlyAccessExcludeDealIdsFromCarouselAndRewards).split(",").map { it.trim() }.dropLastWhile { it.isEmpty() }.toList().contains(dealId)

    fun isNoContactDeliveryEnabled(deliveryLimitedStoreNumber: Int?) =
            LeanplumVariables.touchlessDeliveryStoreIdList.split(",").map { it.trim() }
                    .dropLastWhile { it.isEmpty() }.toList().let {
                        // The global flag must be on. An empty store list enables the feature for
                        // every store. A null store number is looked up as "No store", which
                        // matches only if that literal is listed.
                        LeanplumVariables.enableTouchlessDelivery &&
                                (it.isEmpty() || it.contains(deliveryLimitedStoreNumber?.toString() ?: "No store"))
                    }
}
