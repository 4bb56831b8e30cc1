/*
 * Builds a DealModel from a server DealForm and the menu lookup maps, or returns null when
 * DealStepFactory cannot produce the deal's steps. Steps are generated first, and for "MIX_MATCH"
 * deals the category items are gathered with the same maps and bake instruction names. The method
 * then chooses the image and price text and wraps the availability fields in a DealTimeValidator.
 * Bake instruction category names come from the current configuration on each call.
 */
package com.sollavel.android.deal

import com.sollavel.android.app.TimeHelper
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.Sauce
import com.sollavel.android.menu.Topping
import com.sollavel.android.service.model.stuffedcrust.ProductModifications
import com.sollavel.android.service.model.v5.BaseIngredientType
import com.sollavel.android.service.model.v5.DealForm
import com.sollavel.android.service.model.v5.Product
import com.sollavel.android.utils.DealMissingTitleException
import timber.log.Timber
import javax.inject.Inject

class DealFactory @Inject constructor(
    private val dealStepFactory: DealStepFactory,
    private val timeHelper: TimeHelper,
    private val configurationRepository: ConfigurationRepository) {

    /**
     * Takes end time before start time and passes them to DealTimeValidator as start then end, so
     * callers must keep this order.
     */
    private fun getDealTimeValidator(allDay: Boolean, limitDays: List<String>, endTime: String, startTime: String) = DealTimeValidator(allDay, limitDays, startTime, endTime, timeHelper)

    fun createDealModel(
        productSkuMap: Map<String, Product>,
        dealForm: DealForm,
        sauceMap: Map<Long, Sauce>,
        toppingMap: Map<Long, Topping>,
        menuCategoriesToProductIdsMap: Map<String, List<Long>>,
        productModifications: ProductModifications,
        baseIngredientTypeMap: Map<String, BaseIngredientType>,
        storeId: Int = -1
    ): DealModel? {
        val bakeInstructionCategoryNames = configurationRepository.currentConfiguration.bakeInstructionCategoryNames
        // A null result from step generation ends the whole build with null, so no DealModel
        // exists without steps.
        val dealSteps: List<DealStep> = dealStepFactory.generateDealSteps(dealForm, productSkuMap, sauceMap, toppingMap, menuCategoriesToProductIdsMap, productModifications, bakeInstructionCategoryNames, baseIngredientTypeMap, storeId) ?: return null

        // Any deal type other than exactly "MIX_MATCH" gets an empty list, not null.
        val mixMatchCategoryItems =
            if (dealForm.dealType == "MIX_MATCH") {
                dealStepFactory.getMixMatchCategoryItems(dealForm, productSkuMap, sauceMap, toppingMap, bakeInstructionCategoryNames, baseIngredientTypeMap, storeId)
            } else {
                emptyList()
            }

        // A missing or empty title is only logged as a DealMissingTitleException with the deal and
        // store ids, and the model is still built with that title.
        if (null == dealForm.title || dealForm.title.isEmpty()) {
            val message = "id: ${dealForm.dealId} store: $storeId"
            Timber.e(DealMissingTitleException(message))
        }

        // The web image is used only when useAppImageForDeals is off and webImage has non-blank
        // text; otherwise image is used, even if it is null.
        val imageToDisplay = if (!LeanplumVariables.useAppImageForDeals && !dealForm.webImage.isNullOrBlank())
            dealForm.webImage
        else
            dealForm.image

        return DealModel(
            dealForm.dealId.toLong(),
            dealForm.title,
            dealForm.description,
            imageToDisplay,
            dealForm.displayPrice,
            getPriceToDisplay(dealForm),
            dealForm.promotionCode,
            dealForm.dealCode,
            getDealTimeValidator(dealForm.availableAllDay, dealForm.limitDays, dealForm.limitEndTime, dealForm.limitStartTime),
            dealForm.minQty?.toInt() ?: -1,
            dealForm.maxQty?.toInt() ?: -1,
            dealForm.dealType,
            mixMatchCategoryItems,
            dealSteps,
            dealForm.eamFlag,
            dealForm.tag
        )
    }

    /**
     * When useAltText is null or false, the plain displayPrice is returned; otherwise a "$" is
     * prefixed to altPricingText, so "9.99" becomes "$9.99", and a null altPricingText stays null.
     */
    fun getPriceToDisplay(dealForm: DealForm): String? {
        val useAltText = dealForm.useAltText ?: false
        return if (!useAltText) {
            dealForm.displayPrice
        } else {
            val altPricingText = dealForm.altPricingText
            if (altPricingText != null) {
                "$${dealForm.altPricingText}"
            } else {
                altPricingText
            }
        }
    }
}
