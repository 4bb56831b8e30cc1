/*
 * Decides whether to show an add-to-cart upsell modal for a deal or a product, and answers
 * crust-size modification and topping-promotion questions for pizzas. Upsell lookups read
 * comma-separated settings from LeanplumVariables. A modal qualifies only when its key is in the
 * active modal list and the deal id or SKU is in its triggering list. Callers pass in the ids
 * already shown and the session's modal count, so the per-session caps hold. The ESC lookup finds
 * a crust size through the menu, or through the deal's product group for deal items, before
 * matching a modification code.
 */
package com.sollavel.android.cart

import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.deal.DealModel
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.service.model.v3.CartDealForm
import com.sollavel.android.upsell.modal.AddToCartUpsell

import java.util.Collections

object CartRepositoryHelper {

    /**
     * Returns null unless three things hold: this deal has not already triggered a modal, fewer
     * distinct deals than upsellModalsPerSessionMaxDeals have triggered, and fewer than
     * upsellModalsPerSessionMax modals have been shown this session.
     */
    @JvmStatic
    fun getAddToCartUpSellItemByDealId(dealId: String, dealTitle: String, triggeredDealIds: MutableSet<String>,
                                       modalsTriggeredInSession: Int): AddToCartUpsell? {
        var upsell: AddToCartUpsell? = null
        var isDealTriggerableInSession = false

        // A deal already in triggeredDealIds is blocked even when the deal cap has room; once the
        // cap is reached, the flag keeps its false default.
        when {
            triggeredDealIds.contains(dealId) -> {
                isDealTriggerableInSession = false
            }
            triggeredDealIds.size < LeanplumVariables.upsellModalsPerSessionMaxDeals -> {
                isDealTriggerableInSession = true
            }
        }

        if (isDealTriggerableInSession && modalsTriggeredInSession < LeanplumVariables.upsellModalsPerSessionMax) {

            val activeModals = LeanplumVariables.activeModals
            val activeModalList = activeModals?.split(",")
            val addToCartList = LeanplumVariables.addToCartModals
            // Scans each configured modal in map order and stops at the first whose
            // triggeringDealIds contains the deal id and whose key is active. For example,
            // triggeringDealIds "12,34", dealId "34" and activeModals "a,b" with key "b" give an
            // upsell of type "b". Entries are compared exactly after splitting on commas, with no
            // trimming.
            main@ for ((key, value) in addToCartList) {
                val triggeringDealIds = value["triggeringDealIds"]
                val triggeringDealIdList = triggeringDealIds?.split(",")
                if (triggeringDealIdList != null) {
                    for (item in triggeringDealIdList) {
                        if (item == dealId && activeModalList != null && activeModalList.contains(key)) {
                            // Deal upsells carry only the suggestions, the subheadline and the
                            // deal title; the swap, headline and modification fields stay null.
                            upsell = AddToCartUpsell(
                                    dealId,
                                    swapToSku = null,
                                    headline = null,
                                    modificationUpsell = null,
                                    isForDeal = true,
                                    upsellType = key,
                                    suggestionSkus = value["suggestionSkus"],
                                    subHeadline = value["subheadline"],
                                    dealTitle = dealTitle)
                            break@main
                        }
                    }
                }
            }
        }
        return upsell
    }

    /**
     * Searches every modification type of the crust size for a code equal to skuWithModifier,
     * ignoring case. Before the match is returned, its map key is written into it as its
     * modification type id, so the menu's own model is changed. A null crust size, a null map or
     * no match gives null.
     */
    private fun getUpSellProductModificationModel(crustSize: CrustSize?, skuWithModifier: String?): ProductModificationModel? {
        if (crustSize != null) {
            val crustSizeModifications = crustSize.crustSizeModifications
            if (crustSizeModifications != null) {
                for (key in crustSizeModifications.keys) {
                    val crustModList: List<ProductModificationModel>? = crustSizeModifications[key]
                    if (crustModList != null) {
                        for (model in crustModList) {
                            if (model.modificationCode.equals(skuWithModifier, ignoreCase = true)) {
                                model.setModificationTypeId(key)
                                return model
                            }
                        }
                    }
                }
            }
        }
        return null
    }


    /**
     * Runs the same scan as the deal version, keyed by triggeringSkus. No upsell is offered for
     * promotional products, for products with changed toppings, for SKUs already in triggredSkus,
     * or once upsellModalsPerSessionMax modals have been shown. The result also carries the swap
     * SKU, headline and modification upsell values.
     */
    fun getAddToCartUpSellItemBySKU(sku: String, isPromotionalProduct: Boolean, isProductToppingModified: Boolean,
                                    triggredSkus: MutableSet<String>, modalsTriggeredInSession: Int): AddToCartUpsell? {

        var upsell: AddToCartUpsell? = null
        if (!isPromotionalProduct && !isProductToppingModified && !triggredSkus.contains(sku) &&
                modalsTriggeredInSession < LeanplumVariables.upsellModalsPerSessionMax) {
            val activeModals = LeanplumVariables.activeModals
            val activeModalList = activeModals?.split(",")
            val addToCartList = LeanplumVariables.addToCartModals
            main@ for ((key, value) in addToCartList) {

                val triggeringSkus = value["triggeringSkus"]
                val triggeringSkuList = triggeringSkus?.split(",")
                if (triggeringSkuList != null) {
                    for (item in triggeringSkuList) {

                        if (item == sku && activeModalList != null && activeModalList.contains(key)) {
                            upsell = AddToCartUpsell(
                                    sku,
                                    swapToSku = value["swapToSku"],
                                    headline = value["headline"],
                                    modificationUpsell = value["modificationUpsells"],
                                    isForDeal = false,
                                    upsellType = key,
                                    suggestionSkus = value["suggestionSkus"],
                                    subHeadline = value["subheadline"], dealTitle = null)
                            break@main
                        }
                    }
                }
            }
        }
        return upsell
    }

    /**
     * Finds the modification with code modificationCode on the item's crust size, and returns null
     * when that modification is EAM and the customer is EAM eligible.
     */
    fun getESCUpSellData(
            productViewModel: ProductViewModel,
            modificationCode: String,
            menu: Menu,
            isEamEligible: Boolean
    ): ProductModificationModel? {

        var crustSize = menu.findCrustSizeBySku(productViewModel.sku.skuAsString)
        // Ids of null, -1 and 0 mean the item is not part of a deal. For a deal item the crust
        // size comes from the deal's product group instead of the plain menu. An unknown deal
        // leaves no crust size, so the method returns null.
        if (productViewModel.dealId != null && productViewModel.dealId != -1L &&
                productViewModel.dealId != 0L) {
            val deal: DealModel? = menu.getDeal(productViewModel.dealId)
            if (deal != null) {
                val productGroup: ProductGroup? = deal.findProductGroupBySku(productViewModel.sku.skuAsString)
                crustSize = productGroup?.findFirstCrustSizeBySku(productViewModel.sku.skuAsString)
            } else {
                crustSize = null
            }
        }
        val escModification = getUpSellProductModificationModel(crustSize, modificationCode)
        if (escModification != null) {
            if (escModification.isEAM && isEamEligible) {
                return null
            } else {
                // Papa-sized items repeat the lookup on the crust size of the papa-size SKU. The
                // returned model then comes from that crust size, and it can be null even though
                // the regular size matched.
                return if (productViewModel.isPapaSized) {
                    val papaSizedCrustSize = menu.findCrustSizeBySku(productViewModel.papaSizeInformation.sku)
                    getUpSellProductModificationModel(papaSizedCrustSize, modificationCode)
                } else {
                    escModification
                }
            }
        }
        return null
    }

    /**
     * Takes the first comma-separated entry of toppingPromotionIds; a value that does not parse as
     * a Long yields 0.
     */
    fun getToppingId(): Long {
        val toppingId = LeanplumVariables.toppingPromotionIds.split(",").toList()[0]
        return try {
            toppingId.toLong()
        } catch (exception: NumberFormatException) {
            exception.printStackTrace()
            0
        }

    }

    fun hasExtraCheeseTopping(product: ProductViewModel, extraToppingId: Long): Boolean {
        return (product.pizza.selectedWholeToppings.contains(extraToppingId) ||
                product.pizza.selectedRightToppings.contains(extraToppingId) ||
                product.pizza.selectedLeftToppings.contains(extraToppingId))
    }

    /**
     * True when the topping is on either half, or appears more than once among the whole toppings;
     * for example, whole toppings [5, 5] with toppingId 5 give a frequency of 2.
     */
    fun hasHalfOrDoubleExtraTopping(pizza: Pizza, toppingId: Long): Boolean {
        return pizza.selectedRightToppings.contains(toppingId) ||
                pizza.selectedLeftToppings.contains(toppingId) ||
                Collections.frequency(pizza.selectedWholeToppings, toppingId) > 1
    }

    /**
     * Compares the pizza's product type id, as a string, with each comma-separated entry of
     * toppingPromotionCategoryTypeIds.
     */
    fun isCategoryIdContainsInLeanplum(pizza: Pizza): Boolean {
        return LeanplumVariables.toppingPromotionCategoryTypeIds.split(",")
                .contains(pizza.sku.productTypeId.toString())
    }

    /**
     * Requires a product group for the pizza's SKU, the topping among that group's allowed ids,
     * and a placement from the validator other than INVALID.
     */
    fun isToppingCanBeAdded(pizza: Pizza, extraToppingId: Long, menu: Menu, pizzaToppingValidator: PizzaToppingValidator): Boolean {
        val group = menu.findProductGroupBySku(pizza.sku.skuAsString)
        return group != null && group.allowedToppingIds.contains(extraToppingId) &&
                pizzaToppingValidator.determineToppingPlacement(pizza, extraToppingId) != Pizza.Placement.INVALID
    }

    /**
     * Builds a new list without the items whose shopcartItemId equals the given id, leaving the
     * input list as it was; a null list is returned as null.
     */
    fun removeShopCartIdFromDeal(listToRemove: List<CartDealForm>?, shopCartIdToRemove: String): List<CartDealForm>? {
        if (listToRemove != null) {
            val updatedDealList: MutableList<CartDealForm> = ArrayList()
            for (dealItem in listToRemove) {
                if (dealItem.shopcartItemId != shopCartIdToRemove) {
                    updatedDealList.add(dealItem)
                }
            }
            return updatedDealList
        }
        return listToRemove
    }

}
