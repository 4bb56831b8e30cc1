/*
 * Builds the ordered steps a customer fills in when configuring a deal, and groups a mix-and-match
 * deal's product groups by menu category. generateDealSteps first checks that every required
 * modification id named by the deal exists in both the store's modification types and product
 * modification types. If any is missing, it returns null. Otherwise it builds each step's product
 * groups through the injected ProductGroupFactory and emits DealSteps numbered by their position
 * in the whole deal. getMixMatchCategoryItems buckets built groups by lowercased menu category and
 * orders the buckets by an optional remote override followed by the deal's own sort order.
 */
package com.sollavel.android.deal

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.sollavel.android.app.Feature
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.ProductGroupFactory
import com.sollavel.android.menu.Sauce
import com.sollavel.android.menu.Topping
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.service.model.stuffedcrust.ProductConfiguration
import com.sollavel.android.service.model.stuffedcrust.ProductModifications
import com.sollavel.android.service.model.v5.BaseIngredientType
import com.sollavel.android.service.model.v5.DealForm
import com.sollavel.android.service.model.v5.Product
import com.sollavel.android.store.ProductType
import com.sollavel.android.utils.BadDataException
import com.sollavel.android.utils.DealConfigException
import com.sollavel.android.utils.DealProductGroupIdMissingException
import com.sollavel.android.utils.RequiredProductModificationMissingException
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class DealStepFactory @Inject constructor(private val productGroupFactory: ProductGroupFactory) {

    /**
     * Gson reads untyped JSON objects as LinkedTreeMap, so the value is written back to a JSON
     * tree and re-read as ProductConfiguration; asJsonObject throws if the value does not
     * serialize to a JSON object.
     */
    private fun convertToProductConfiguration(productModConfig: Any): ProductConfiguration? {
        val gson = Gson()
        val jsonObject = gson.toJsonTree(productModConfig).asJsonObject
        return gson.fromJson(jsonObject, ProductConfiguration::class.java)
    }

    /**
     * The modifications we use for DealStepFactory are ModificationTypes and ProductModificationTypes
     * ModificationTypes uses a String ModificationEntryId to match modifications
     * ProductModificationTypes uses the same String as allowableEntry key, looked up under each product modification type id
     * it checks ModificationTypes first then ProductModificationTypes
     */
    private fun requiredModsExist(deal: DealForm, requiredMods: List<String>, modifications: ProductModifications, storeId: Int): Boolean {
        // With nothing required there is nothing to look up, so the deal passes even if the
        // modification maps are null.
        if (requiredMods.isEmpty()) {
            return true
        }
        // Both maps must be present, because each required mod is looked up in both; a null in
        // either fails the whole deal.
        if (modifications.modificationTypes == null || modifications.productModificationTypes == null) {
            Timber.e(RequiredProductModificationMissingException("ModificationTypes or ProductModificationTypes is Null in store $storeId"))
            return false
        }
        // Every required mod must pass both lookups; the first failure logs and returns false, so
        // later mods are not checked.
        requiredMods.forEach { requiredMod ->
            var modificationTypeFound = false
            // A match is any entries map, at any nesting under modificationTypes, keyed by the mod
            // id. This return@forEach only leaves the innermost lambda, so scanning continues, but
            // the flag stays true once set.
            modifications.modificationTypes?.values?.forEach {
                it.values.forEach {
                    if (it.entries.containsKey(requiredMod)) {
                        modificationTypeFound = true
                        return@forEach
                    }
                }
            }
            if (modificationTypeFound) {
                var productModificationTypeFound = false
                // The second lookup checks only configurations stored under the ids from
                // Feature.getProductModificationTypeIds(); return@productList ends the current
                // outer value only, and the flag keeps the result.
                modifications.productModificationTypes?.values?.forEach productList@{
                    it.values.forEach {
                        Feature.getProductModificationTypeIds().forEach { modificationTypeId ->
                            val modificationConfiguration = it.get(modificationTypeId)
                            // A configuration may arrive as Gson's raw LinkedTreeMap or already as
                            // ProductConfiguration, so both shapes are tested for the mod id in
                            // allowableEntries.
                            if (modificationConfiguration != null && modificationConfiguration is LinkedTreeMap<*, *>) {
                                val config = convertToProductConfiguration(modificationConfiguration)
                                if (config?.allowableEntries?.containsKey(requiredMod) == true) {
                                    productModificationTypeFound = true
                                    return@productList
                                }
                            } else if (modificationConfiguration != null && modificationConfiguration is ProductConfiguration && modificationConfiguration.allowableEntries?.containsKey(requiredMod) == true) {
                                productModificationTypeFound = true
                                return@productList
                            }
                        }
                    }
                }
                if (!productModificationTypeFound) {
                    Timber.e(RequiredProductModificationMissingException("Deal ${deal.dealId}, missing required mod $requiredMod, from ProductModificationTypes in store $storeId"))
                    return false
                }
            } else {
                Timber.e(RequiredProductModificationMissingException("Deal ${deal.dealId}, missing required mod $requiredMod, from ModificationTypes in store $storeId"))
                return false
            }
        }
        return true
    }

    /**
     * Gather all the categories that go into each product group
     * for each step based on the step's config id, find the product
     * groups for that step and create the steps with the product groups
     * for those categories.
     * We also check the requiredMods before building any step to
     * avoid generating DealSteps that could be incomplete
     */
    fun generateDealSteps(dealForm: DealForm, productSkuMap: Map<String, Product>, sauceMap: Map<Long, Sauce>, toppingMap: Map<Long, Topping>,
                          menuCategoriesToProductGroupIdsMap: Map<String, List<Long>>, productModifications: ProductModifications, bakeInstructionCategoryNames: List<String>,
                          baseIngredientTypeMap: Map<String, BaseIngredientType>, storeId: Int = -1): List<DealStep>? {
        val dealSteps = arrayListOf<DealStep>()

        // All required mod lists are flattened into one list with duplicates kept, e.g.
        // {"a":["x","y"],"b":["x"]} gives ["x","y","x"].
        val requiredMods = dealForm.productConfigurationIdModifications?.flatMap {
            it.value
        } ?: listOf()
        // Null, unlike an empty list, tells callers the deal cannot be offered in this store at
        // all.
        if (requiredModsExist(dealForm, requiredMods, productModifications, storeId) == false) {
            return null
        }
        // If steps is null, no loop runs and an empty list is returned.
        dealForm.steps?.forEachIndexed { i, step ->
            val productGroupModels = arrayListOf<ProductGroup>()
            if (dealForm.productGroups != null) {
                // For MIX_MATCH a group belongs to a step when its id is listed. Other deal types
                // also require the group's configuration ids to equal the step's as a whole, not
                // merely overlap.
                if (dealForm.dealType == "MIX_MATCH") {
                    dealForm.productGroups.forEach { productGroupForm ->
                        if (productGroupForm.productGroupId.isNullOrEmpty()) {
                            Timber.e(DealProductGroupIdMissingException("ProductGroupId missing from productGroup Title: ${productGroupForm.title} in deal: ${dealForm.dealId} in store $storeId"))
                        } else if (step.productGroupIds.contains(productGroupForm.productGroupId)) {
                            val productGroup = productGroupFactory.build(productGroupForm, productSkuMap, sauceMap, toppingMap, dealForm, productModifications, bakeInstructionCategoryNames, baseIngredientTypeMap, storeId)
                            // The factory can return null; such groups are dropped silently here.
                            if (productGroup != null) {
                                productGroupModels.add(productGroup)
                            }
                        }
                    }
                } else {
                    dealForm.productGroups.forEach { productGroupForm ->
                        if (productGroupForm.productGroupId.isNullOrEmpty()) {
                            Timber.e(DealProductGroupIdMissingException("ProductGroupId missing from productGroup Title: ${productGroupForm.title} in deal: ${dealForm.dealId} in store $storeId"))
                        } else if (step.productGroupIds.contains(productGroupForm.productGroupId) &&
                                step.productConfigurationIds == productGroupForm.productConfigurationIds) {
                            val productGroup = productGroupFactory.build(productGroupForm, productSkuMap, sauceMap, toppingMap, dealForm, productModifications, bakeInstructionCategoryNames, baseIngredientTypeMap, storeId)
                            if (productGroup != null) {
                                productGroupModels.add(productGroup)
                            }
                        }
                    }
                }
            }

            // if the deal step exists but no productGroups exist, log
            if (dealForm.productGroups.isNullOrEmpty() || productGroupModels.isEmpty()) {
                Timber.e(DealConfigException("Misconfigured deal or deal steps for deal ${dealForm.dealId} step: $i in store $storeId"))
            }
            // A step with no product group ids produces no DealStep at all.
            if (step.productGroupIds.isNullOrEmpty() == false) {
                if (dealForm.dealType == "MIX_MATCH") {
                    // mix match steps create one DealStep for each unit of step.quantity
                    repeat(step.quantity.toInt()) {
                        // Quantity 3 gives three DealSteps with ids 0, 1, 2 that all share the
                        // same productGroupModels list. The last argument is the 1-based position
                        // across the whole deal, so after three earlier steps these get 4, 5, 6.
                        dealSteps.add(DealStep(it.toLong(), it, productGroupModels, dealSteps.size + 1))
                    }
                } else {
                    // Non-mix steps derive a product type from the productTypeId of every SKU in
                    // the step's groups.
                    val productGroupFormsForStep = dealForm.productGroups.orEmpty().filter { step.productGroupIds.contains(it.productGroupId) }
                    val allProductTypeIds = arrayListOf<Long>()
                    productGroupFormsForStep.forEach {
                        val productSkusForProductGroupForm = it.productSkus
                        val categories = arrayListOf<Long>()
                        productSkusForProductGroupForm.forEach {
                            val category = productSkuMap[it]
                            if (category == null) {
                                // SKUs absent from productSkuMap are logged and contribute no type
                                // id.
                                Timber.e(BadDataException.BadDealConfigurationException("$storeId", "Deal: ${dealForm.dealId} has bad product: $it"))
                            }
                            val categoryId = category?.productTypeId
                            if (categoryId != null) {
                                categories.add(categoryId)
                            }
                        }
                        allProductTypeIds.addAll(categories)
                    }
                    // Duplicates are removed so that a step whose SKUs share one type yields
                    // exactly one id.
                    val distinctAllProductTypeIds = allProductTypeIds.toMutableSet().toList()
                    // With zero or several types, the family type is taken from a menu category
                    // whose listed ids contain all of them. For example, types {1,2} and
                    // {"pizza":[1,2,3]} give ProductType.getIdForType("pizza"). The last matching
                    // entry in map order wins, and with no match it stays 0.
                    if (distinctAllProductTypeIds.size != 1) {
                        var familyType = 0L
                        // An empty type list is contained in every entry, so in that case the last
                        // entry of the map is chosen.
                        menuCategoriesToProductGroupIdsMap.forEach {
                            if (it.value.containsAll(distinctAllProductTypeIds)) {
                                familyType = ProductType.getIdForType(it.key)
                            }
                        }
                        // One DealStep is added per product configuration id, all sharing the
                        // step's groups.
                        step.productConfigurationIds.forEach {
                            dealSteps.add(DealStep(familyType, it, productGroupModels, dealSteps.size + 1))
                        }
                    } else {
                        // With exactly one distinct type, that type id is used directly for every
                        // configuration id.
                        step.productConfigurationIds.forEach {
                            dealSteps.add(DealStep(distinctAllProductTypeIds.first(), it, productGroupModels, dealSteps.size + 1))
                        }
                    }
                }
            }
        }
        return dealSteps
    }

    /**
     * Groups here are built with null product modifications, unlike in generateDealSteps.
     */
    fun getMixMatchCategoryItems(dealForm: DealForm, productSkuMap: Map<String, Product>, sauceMap: Map<Long, Sauce>, toppingMap: Map<Long, Topping>,
                                 bakeInstructionCategoryNames: List<String>, baseIngredientTypeMap: Map<String, BaseIngredientType>, storeId: Int): List<ProductGroupCategoryModel> {
        // Categories are keyed in lowercase so that differently cased names from the deal share
        // one bucket.
        val categoryItems = hashMapOf<String, ArrayList<ProductGroup>>()

        dealForm.productGroups?.forEach { productGroupForm ->
            if (productGroupForm.productGroupId != null && productGroupForm.menuCategory != null) {
                // The first group of a category creates its bucket, even when the factory returns
                // null, so a category can end up with an empty list.
                val existingCategoryProductGroups = categoryItems[productGroupForm.menuCategory.lowercase(Locale.ROOT)]
                if (existingCategoryProductGroups != null) {
                    val productGroup = productGroupFactory.build(productGroupForm, productSkuMap, sauceMap, toppingMap, dealForm, null, bakeInstructionCategoryNames, baseIngredientTypeMap, storeId)
                    if (productGroup != null) {
                        existingCategoryProductGroups.add(productGroup)
                    }
                } else {
                    val productGroups = arrayListOf<ProductGroup>()
                    val productGroup = productGroupFactory.build(productGroupForm, productSkuMap, sauceMap, toppingMap, dealForm, null, bakeInstructionCategoryNames, baseIngredientTypeMap, storeId)
                    if (productGroup != null) {
                        productGroups.add(productGroup)
                    }
                    categoryItems[productGroupForm.menuCategory.lowercase(Locale.ROOT)] = productGroups
                }
            } else {
                // Groups lacking either an id or a menu category are logged and left out of every
                // bucket.
                Timber.e(DealConfigException("ProductGroupId is ${productGroupForm.productGroupId} and menu Category is ${productGroupForm.menuCategory} for the deal ${dealForm.dealId} in the store $storeId"))
            }
        }

        val productGroupCategories = arrayListOf<ProductGroupCategoryModel>()
        // The override is a comma-separated string; names are split without trimming, so
        // surrounding spaces stay part of each name.
        val categoryOrderString = LeanplumVariables.picksFor6.get(LeanplumVariables.KEY_CATEGORYORDER_OVERRIDE) as String?
        val categoryOrder = categoryOrderString?.split(",")?.toSet()
        if (!categoryOrder.isNullOrEmpty()) {
            val lowerCaseCategoryOrder = categoryOrder.map { it.lowercase(Locale.ROOT) }
            val mixMatchCategories = dealForm.menuCategorySortOrder.sortedBy { it.id }.map {
                it.name.lowercase(Locale.ROOT)
            }
            // toMutableSet keeps insertion order. Override categories come first, then the deal's
            // categories sorted by id that are not already present. For example, override
            // "Sides,Pizza" with deal order pizza(1), drinks(2) gives sides, pizza, drinks.
            val wantedCatReturnOrderedCatOrder = lowerCaseCategoryOrder.toMutableSet()
            wantedCatReturnOrderedCatOrder.addAll(mixMatchCategories)
            wantedCatReturnOrderedCatOrder.forEach {
                // Ordered names with no bucket are skipped, and buckets named in neither ordering
                // are never returned.
                if (categoryItems[it] != null) {
                    productGroupCategories.add(ProductGroupCategoryModel(it, categoryItems[it]!!))
                }
            }
        } else {
            // Without an override, only the deal's own categories are returned, in ascending id
            // order.
            dealForm.menuCategorySortOrder.sortedBy { it.id }.forEach {
                if (categoryItems[it.name.lowercase(Locale.ROOT)] != null) {
                    productGroupCategories.add(ProductGroupCategoryModel(it.name.lowercase(Locale.ROOT), categoryItems[it.name.lowercase(Locale.ROOT)]!!))
                }
            }
        }
        return productGroupCategories
    }
}
