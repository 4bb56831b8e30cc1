/*
 * Builds a MessageComponentModel from a Leanplum variable map looked up by key. It reads typed
 * fields from the map and resolves an optional featured deal through DealRepository. It also
 * chooses a display price, taking the deal's price when present and otherwise a product price from
 * MenuRepository. Missing or mistyped values come through as null, or fall back to defaults.
 */
package com.sollavel.android.leanplum

import com.sollavel.android.app.Feature
import com.sollavel.android.deal.DealModel
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.menu.CrustSizeModificationPrizeAndCal
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.MessageComponentModel
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.Utils

class LeanplumDataStructure(
    private val dealRepository: DealRepository,
    private val menuRepository: MenuRepository
) {

    fun getMessageComponentModel(key: String): MessageComponentModel? {

        // A missing map and an empty map are treated the same: both make this method return null.
        var componentMap = LeanplumVariables.getMessageComponentStructure(key)

        if(componentMap != null) {
                   if(componentMap!!.isEmpty()) {
                       componentMap = null
                   }
        }

        if(componentMap != null) {

            // Each safe cast yields null when the key is absent or holds another type. For
            // example, a number stored under "title" gives a null title, not an exception.
            val title = componentMap!!["title"] as? String
            val titleShadowLevel: Double? = componentMap!!.get("titleShadowLevel") as? Double
            val description = componentMap!!["description"] as? String
            val imageUrl = componentMap!!["imageURL"] as? String
            val videoUrl = componentMap!!["videoURL"] as? String
            val callToActionText = componentMap!!["callToActionText"] as? String
            val callToActionUrl = componentMap!!["callToActionURL"] as? String
            val callToActionEventName = componentMap!!["callToActionEventName"] as? String
            val tag = componentMap!!["tag"] as? String
            val loopVideo = componentMap!!["loopVideo"] as? Boolean
            val featuredDealIds = componentMap!!["dealIdForFeaturedScreenContent"] as? String
            val shouldConstructDealUrl =
                componentMap!!["automaticallyConstructDealURL"] as? Boolean ?: false
            val productId = componentMap!!["priceFromProductId"] as? String

            var constructedUrl: String? = null

            // The deal is looked up even when no URL is to be built, because its price is still
            // used below.
            val deal = getDealModel(featuredDealIds)
            val dealPrice = deal?.displayPrice

            // The URL is built only when the flag is true and a deal was actually found. For deal
            // 42 the result is the host, then "/order?dealId=", then 42.
            if (shouldConstructDealUrl && deal != null) {
                constructedUrl = "www.shop.example" + dealURLExtention + deal.dealId
            }

            // The deal's price wins when it is non-empty. Otherwise getPrice supplies the product
            // price, which can be an empty string.
            val price = if (dealPrice.isNullOrEmpty())
                getPrice(productId)
            else
                MoneyFormatter.format(dealPrice)

            return MessageComponentModel(
                title,
                titleShadowLevel,
                description,
                imageUrl,
                videoUrl,
                callToActionText,
                callToActionUrl,
                constructedUrl,
                callToActionEventName,
                tag,
                if (loopVideo == null){
                    // Looping defaults to on when the map has no Boolean under "loopVideo".
                    true
                } else {
                    loopVideo!!
                },
                price
            )

        } else {
            return null
        }
    }

    // Returns the first deal found among the comma separated deal ids.
    private fun getDealModel(dealIdIn: String?): DealModel? {
        // Walks the ids in order and returns the first one the repository resolves. For
        // "abc,42,17", "abc" is skipped as non-numeric, 42 is looked up, and 17 is tried only if
        // 42 is not found.
        var deal: DealModel? = null
        val dealIdString = dealIdIn ?: return null
        val linkDealIDSplit = dealIdString.split(",")
        linkDealIDSplit.forEach {
            // toLongOrNull rejects surrounding spaces, so an entry like " 42" is skipped.
            val dealIdLong = it.toLongOrNull() ?: return@forEach
            deal = dealRepository.lookupDeal(dealIdLong)
            if (deal != null) return deal
        }
        // Reached only when no id resolved, so this returns null.
        return deal
    }

    // Display price of the product group, or an empty string if it is not on the menu.
    private fun getPrice(productId: String?): String {

        val menuData = menuRepository.menu

        val productGroup: ProductGroup?

        if(menuData != null) {
            productGroup = menuData.findProductGroupById(productId)
        } else {
            productGroup = null
        }

        // A missing menu and an unknown product id both end here.
        if(productGroup == null) return ""

        var costCal: CrustSizeModificationPrizeAndCal? = null
        var formattedPrice = ""


        // The modification price and calories are read only for buildable groups; otherwise
        // costCal stays null and no surcharge is added.
        if(productGroup.isBuildable) {
            costCal = productGroup.selectedProductModificationPriceAndCal
        }


        if (Feature.isPizzaCategory(productGroup)) {
            // When the pricing flag is on, an automatic eDeal price for the default crust size and
            // selected modifications takes priority over the normal price.
            if (LeanplumVariables.enableLTOPricingForModifications) {
                val currentCrustAndSizeSelection =
                    productGroup.defaultCrustSize
                val currentModifications =
                    productGroup.selectedProductModificationCodes

                val specialEDealPrice = Utils.getAutoEDealPrice(
                    currentCrustAndSizeSelection,
                    currentModifications
                )
                if (specialEDealPrice != null) {
                    formattedPrice = MoneyFormatter.format(specialEDealPrice)
                }
            }
            // Falls back to the group's default display price, then to the default crust size's
            // price, and otherwise leaves the string empty.
            if (formattedPrice.isBlank()) {
                formattedPrice =
                    if (productGroup.defaultDisplayPrice.isNullOrEmpty()) {
                        if (productGroup.defaultCrustSize != null) {
                            productGroup.defaultCrustSize.displayPrice.toString()
                        } else {
                            formattedPrice
                        }
                    } else {
                        productGroup.defaultDisplayPrice
                    }
                // Adds the modification cost to the base price. For example, a base of "9.99" with
                // a cost of 1.50 becomes the formatted value of 11.49.
                if (StringsUtil.isNotNullNorBlank(formattedPrice) && costCal != null) {
                    formattedPrice =
                        MoneyFormatter.formatPrice(MoneyFormatter.getBigDecimalFromPrice(formattedPrice)
                            .add(costCal.price))
                }
            }

        } else {
            // Non-pizza groups use their default display price directly, with no eDeal lookup or
            // modification surcharge.
            formattedPrice = productGroup.defaultDisplayPrice
        }

        return formattedPrice
    }

    companion object {

        /**
         * Inserted between the site host and the deal id when a deal URL is constructed.
         */
        const val dealURLExtention = "/order?dealId="
    }

}
