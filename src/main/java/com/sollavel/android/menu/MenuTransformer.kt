/*
 * Turns the store's server forms (menu categories, products, deals, loyalty deals, upsells,
 * toppings, sauces, nutrition labels and store heroes) into one Menu. build is the entry point: it
 * indexes products by SKU, builds the sauce and topping maps and a category-to-product-type map,
 * and then rewrites EAM product-group tags in place. It then hands these shared lookups to
 * generateDeals, the category transformer and the marquee transformer. Malformed products and
 * deals are logged through Timber and left out rather than failing the whole menu. The input forms
 * are mutated (tags, maxSameTopping), so the order of steps in build matters.
 */
package com.sollavel.android.menu

import android.annotation.SuppressLint
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.items.Upsell
import com.sollavel.android.configuration.ConfigurationModel
import com.sollavel.android.deal.DealCache
import com.sollavel.android.deal.DealFactory
import com.sollavel.android.deal.DealModel
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.service.model.stuffedcrust.ProductModifications
import com.sollavel.android.service.model.v5.BaseIngredientType
import com.sollavel.android.service.model.v5.DealForm
import com.sollavel.android.service.model.v5.DealsForm
import com.sollavel.android.service.model.v5.MenuCategoriesForm
import com.sollavel.android.service.model.v5.NutritionalPropertiesForm
import com.sollavel.android.service.model.v5.Product
import com.sollavel.android.service.model.v5.ProductGroupForm
import com.sollavel.android.service.model.v5.SauceInformation
import com.sollavel.android.service.model.v5.StoreHeroForm
import com.sollavel.android.service.model.v5.ToppingInformation
import com.sollavel.android.service.model.v5.UpsellInformation
import com.sollavel.android.service.model.v5.UpsellsForm
import com.sollavel.android.store.MarqueeData
import com.sollavel.android.store.MarqueeDataTransformer
import com.sollavel.android.store.MenuCategory
import com.sollavel.android.store.MenuLabels
import com.sollavel.android.store.Special
import com.sollavel.android.store.ToppingTransformer
import com.sollavel.android.utils.BadDataException
import com.sollavel.android.utils.StringsUtil
import javax.inject.Inject
import timber.log.Timber

/**
 * Lint's advice to use SparseArray instead of the Long-keyed HashMaps in this class is suppressed.
 */
@SuppressLint("UseSparseArrays")
class MenuTransformer @Inject constructor(
    private val menuCategoryTransformer: MenuCategoryTransformer,
    private val marqueeDataTransformer: MarqueeDataTransformer,
    private val toppingTransformer: ToppingTransformer,
    private val dealFactory: DealFactory
) {
    /**
     * Pairs the cache holding every deal model that was built (regular, loyalty and upsell) with
     * the specials list, which comes only from regular deals.
     */
    data class DealInfoModel(
        val dealCache: DealCache,
        val specials: List<Special>
    )

    /**
     * Builds deal models from three sources into one DealCache. Only regular deals also yield a
     * Special. A deal that throws is logged with the store id and its dealId (or dealCode when
     * dealId is null), and is then skipped.
     */
    private fun generateDeals(
        dealsResponse: DealsForm,
        loyaltyDealsResponse: DealsForm,
        upsells: UpsellsForm,
        productMap: Map<String, Product>,
        sauceMap: Map<Long, Sauce>,
        toppingMap: Map<Long, Topping>,
        productTypeIdsByCategory: Map<String, List<Long>>,
        productModifications: ProductModifications,
        configurationModel: ConfigurationModel,
        orderType: OrderType,
        baseIngredientTypeMap: Map<String, BaseIngredientType>,
        storeId: Int
    ): DealInfoModel {
        val dealCache = DealCache()
        var specials: MutableList<Special> = mutableListOf()

        dealsResponse.deals?.forEach { dealForm ->
            val special: Special
            val dealModel: DealModel
            // toSpecial and createDealModel share one try block, so a failure in either one drops
            // the deal completely; the special is added only after both succeed.
            try {
                special = toSpecial(dealForm, configurationModel, orderType)

                // If the factory returns null, the elvis jumps to the next deal without logging,
                // so no Special is added for that deal either.
                dealModel = dealFactory.createDealModel(
                    productMap,
                    dealForm,
                    sauceMap,
                    toppingMap,
                    productTypeIdsByCategory,
                    productModifications,
                    baseIngredientTypeMap,
                    storeId
                ) ?: return@forEach
            } catch (exception: Exception) {
                Timber.e(
                    BadDataException.BadDealConfigurationException(
                        storeId.toString(),
                        "Bad Deal in Deals API ${dealForm.dealId ?: dealForm.dealCode}",
                        exception
                    )
                )
                return@forEach
            }
            specials.add(special)
            dealCache.cache(dealModel)
        }

        /**
         * Loyalty deals are cached for lookup but never become specials.
         */
        loyaltyDealsResponse.deals?.forEach { dealForm ->
            val dealModel = try {
                dealFactory.createDealModel(
                    productMap,
                    dealForm,
                    sauceMap,
                    toppingMap,
                    productTypeIdsByCategory,
                    productModifications,
                    baseIngredientTypeMap,
                    storeId
                )
            } catch (exception: Exception) {
                Timber.e(
                    BadDataException.BadDealConfigurationException(
                        storeId.toString(),
                        "Bad Deal in Loyalty API ${dealForm.dealId ?: dealForm.dealCode}",
                        exception
                    )
                )
                null
            }
            if (dealModel != null) {
                dealCache.cache(dealModel)
            }
        }

        /**
         * Upsell entries without a deal are filtered out first. A model that throws is logged and
         * mapped to null, and mapNotNull removes those along with any null results from the
         * factory.
         */
        val deal = upsells.upsellInformationList
            ?.filter { it.deal != null }
            ?.mapNotNull {
                try {
                    dealFactory.createDealModel(
                        productMap,
                        it.deal,
                        sauceMap,
                        toppingMap,
                        productTypeIdsByCategory,
                        productModifications,
                        baseIngredientTypeMap,
                        storeId
                    )
                } catch (exception: Exception) {
                    Timber.e(
                        BadDataException.BadDealConfigurationException(
                            storeId.toString(),
                            "Bad Deal in Upsell API ${it.deal.dealId ?: it.deal.dealCode}",
                            exception
                        )
                    )
                    null
                }
            }
        deal?.forEach { dealCache.cache(it) }

        /**
         * Two specials that both have a sortOrder compare by it, so 2 sorts before 5. Any pair
         * where either sortOrder is null compares as equal.
         */
        specials = specials.sortedWith { x, y ->
            if (x.sortOrder != null && y.sortOrder != null) {
                x.sortOrder!!.compareTo(y.sortOrder!!)
            } else {
                0
            }
        }.toMutableList()

        return DealInfoModel(dealCache, specials)
    }

    /**
     * Walks categories, then sections, then product groups, tolerating a null at every level, and
     * changes the matching group forms in place.
     */
    fun overrideMenuCategoriesProductGroupTagsForEAM(
        menuCategoriesForm: MenuCategoriesForm?,
        tag: String
    ) {
        menuCategoriesForm?.menuCategories?.forEach { baseMenuCategoryForm ->
            baseMenuCategoryForm?.sections?.forEach { baseMenuCategorySectionForm ->
                baseMenuCategorySectionForm?.productGroups?.forEach { baseProductGroupForm ->
                    overrideProductGroupTagsForEAM(baseProductGroupForm, tag)
                }
            }
        }
    }

    fun overrideDealProductGroupTagsForEAM(
        deals: List<DealForm>?,
        tag: String
    ) {
        deals?.forEach { deal ->
            deal.productGroups?.forEach { baseProductGroupForm ->
                overrideProductGroupTagsForEAM(baseProductGroupForm, tag)
            }
        }
    }

    /**
     * Only a group whose eamFlag is exactly true takes the override; false or null leaves its tag
     * unchanged.
     */
    private fun overrideProductGroupTagsForEAM(baseProductGroupForm: ProductGroupForm, eamTagOverride: String) {
        if (baseProductGroupForm.eamFlag == true) {
            baseProductGroupForm.tag = eamTagOverride
        }
    }

    /**
     * Maps each named category to the product type ids of its SKUs. SKUs missing from productMap,
     * or whose product has no productTypeId, add nothing. Categories with a null name are skipped,
     * and a repeated name overwrites the earlier entry. Example: section A yields type ids [1, 1,
     * 2], which becomes [1, 2]; section B yields [2]; the category gets [1, 2, 2].
     */
    private fun generateMenuCategoriesMap(
        menuCategoriesForm: MenuCategoriesForm,
        productMap: Map<String, Product>
    ): Map<String, List<Long>> {

        val toReturn = HashMap<String, List<Long>>()
        menuCategoriesForm.menuCategories.forEach { baseMenuCategoryForm ->
            val menuCategoryName = baseMenuCategoryForm.name
            if (menuCategoryName != null) {
                // Product type ids are de-duplicated per section
                val productTypesInMenuCategory = baseMenuCategoryForm.sections.flatMap { baseSection ->
                    baseSection.productGroups.flatMap { group ->
                        group.productSkus?.mapNotNull {
                            productMap[it]?.productTypeId
                        } ?: emptyList()
                    }.distinct()
                }
                toReturn[menuCategoryName] = productTypesInMenuCategory
            }
        }
        return toReturn
    }

    /**
     * Keys each upsell that has a deal by its upsell id; when ids repeat, distinctBy keeps the
     * first entry.
     */
    private fun generateUpsellList(form: UpsellsForm): Map<Long, Upsell> {
        return form.upsellInformationList?.filter { it.deal != null }
            ?.distinctBy { it.id }
            ?.associate { it.id!! to it.toUpsell() } ?: emptyMap()
    }

    /**
     * Returns an empty list when the form has no categories. Otherwise it appends the result of
     * menuCategoryTransformer.build for each category form, in form order.
     */
    private fun generateMenuCategoryList(
        menuCategoriesForm: MenuCategoriesForm,
        productMap: Map<String, Product>,
        sauceMap: Map<Long, Sauce>,
        toppingMap: Map<Long, Topping>,
        productModifications: ProductModifications,
        bakeInstructionCategoryNames: List<String>,
        baseIngredientTypeMap: HashMap<String, BaseIngredientType>,
        storeId: Int
    ): List<MenuCategory> {
        val menuCategories = menuCategoriesForm.menuCategories ?: emptyList()

        val categoryList = mutableListOf<MenuCategory>()
        menuCategories.forEach {
            categoryList += menuCategoryTransformer.build(
                it,
                productMap,
                sauceMap,
                toppingMap,
                productModifications,
                bakeInstructionCategoryNames,
                baseIngredientTypeMap,
                storeId
            )
        }
        return categoryList
    }

    /**
     * Drops sauces that lack an id or a title; when ids repeat, the first sauce wins.
     */
    private fun generateSauceMap(list: List<SauceInformation>): Map<Long, Sauce> {
        return list.filter { it.id != null && it.title != null }
            .distinctBy { it.id }
            .associate { it.id!! to Sauce(it.id!!, it.title!!) }
    }

    /**
     * Uses the web image only when the useAppImageForDeals variable is off and webImage is not
     * blank; in every other case it uses the app image.
     */
    private fun toSpecial(dealForm: DealForm, configurationModel: ConfigurationModel, orderType: OrderType): Special {
        val mismatchedOrderTypeMessage= dealForm.getMismatchedOrderTypeMessage(configurationModel, orderType)
        val website = dealForm.webImage
        val image = if (!LeanplumVariables.useAppImageForDeals && (!website.isNullOrBlank()))
            dealForm.webImage!! else dealForm.image
        return Special(
            dealForm.dealId,
            dealForm.title,
            dealForm.description,
            dealFactory.getPriceToDisplay(dealForm),
            image,
            mismatchedOrderTypeMessage,
            dealForm.tag,
            dealForm.eamFlag,
            dealForm.sortOrder
        )
    }

    /**
     * The order of steps matters. Products must have their maxSameTopping set before deals and
     * categories read them. Tags must be overridden before generateDeals and
     * generateMenuCategoryList read the groups. Marquee data needs both the deal cache and the
     * category list.
     */
    fun build(
        storeId: Int,
        menuCategoriesForm: MenuCategoriesForm,
        productList: List<Product>,
        dealsForm: DealsForm,
        loyaltyDealsForm: DealsForm,
        upsellsForm: UpsellsForm,
        toppingsFromServer: List<ToppingInformation>,
        saucesFromServer: List<SauceInformation>,
        nutritionalPropertiesForm: NutritionalPropertiesForm?,
        configurationModel: ConfigurationModel,
        orderType: OrderType,
        storeHeroesForm: StoreHeroForm?,
        productModifications: ProductModifications,
        baseIngredientTypes: HashMap<String, BaseIngredientType>
    ): Menu {

        val productMap = HashMap<String, Product>()
        // A product without a SKU is logged with its list index and a fallback name, and is left
        // out of the map. If two products share a SKU, the later one replaces the earlier.
        productList.forEachIndexed { index, product ->
            if (product.sku == null) {
                val productName = product.title ?: product.name ?: "Missing anything viable"
                Timber.e(BadDataException.BadProductConfigurationException(storeId.toString(), "Missing Product SKU $index $productName"))
            } else {
                // Fills in a missing per-product limit from configuration by mutating the product
                // itself, so every later reader sees the value.
                if (product.maxSameTopping == null) {
                    product.maxSameTopping = configurationModel.maxSameToppings
                }
                productMap[product.sku!!] = product
            }
        }
        // A missing nutrition form is replaced by a default-constructed one, so labels are always
        // built.
        val labels = MenuLabels(nutritionalPropertiesForm ?: NutritionalPropertiesForm())
        val sauceMap = generateSauceMap(saucesFromServer)
        val toppingMap = toppingTransformer.generateToppingMap(toppingsFromServer, storeId)
        // Computed before the tag override; this map uses only SKUs and product type ids, not
        // tags.
        val menuCategoryProductTypeIds = generateMenuCategoriesMap(menuCategoriesForm, productMap)

        // The override runs only when configuration provides a non-empty tag. It covers category
        // groups and the groups of regular, loyalty and upsell deals, which is the same set
        // generateDeals later turns into models.
        configurationModel.eamTagOverride.takeUnless { it.isEmpty() }?.also { eamTagOverride ->
            overrideMenuCategoriesProductGroupTagsForEAM(menuCategoriesForm, eamTagOverride)
            overrideDealProductGroupTagsForEAM(dealsForm.deals, eamTagOverride)
            overrideDealProductGroupTagsForEAM(loyaltyDealsForm.deals, eamTagOverride)
            // Only upsells that actually carry a deal contribute product groups here.
            overrideDealProductGroupTagsForEAM(
                upsellsForm.upsellInformationList?.mapNotNull { it.deal },
                eamTagOverride
            )
        }

        val dealInfo = generateDeals(
            dealsResponse = dealsForm,
            loyaltyDealsResponse = loyaltyDealsForm,
            upsells = upsellsForm,
            productMap = productMap,
            sauceMap = sauceMap,
            toppingMap = toppingMap,
            productTypeIdsByCategory = menuCategoryProductTypeIds,
            productModifications = productModifications,
            configurationModel = configurationModel,
            orderType = orderType,
            baseIngredientTypeMap = baseIngredientTypes,
            storeId = storeId
        )

        val categoryList = generateMenuCategoryList(
            menuCategoriesForm = menuCategoriesForm,
            productMap = productMap,
            sauceMap = sauceMap,
            toppingMap = toppingMap,
            productModifications = productModifications,
            bakeInstructionCategoryNames = configurationModel.bakeInstructionCategoryNames,
            baseIngredientTypeMap = baseIngredientTypes,
            storeId = storeId
        )
        val upSellList = generateUpsellList(upsellsForm)

        // Built last because hero data resolves against both the finished deal cache and the
        // category list.
        val marqueeData = marqueeDataTransformer.generate(
            storeHeroesForm,
            dealInfo.dealCache,
            categoryList
        )

        return Menu(
            storeId,
            marqueeData,
            categoryList,
            dealInfo.specials,
            upSellList,
            toppingMap,
            sauceMap,
            dealInfo.dealCache,
            productMap,
            dealFactory,
            labels,
            menuCategoryProductTypeIds,
            productModifications,
            baseIngredientTypes
        )
    }

    /**
     * Rebuilds only the marquee from an existing deal cache and category list, without running the
     * full menu build again.
     */
    fun refreshHeroForms(
        storeHeroesForm: StoreHeroForm,
        dealCache: DealCache,
        menuCategoryList: List<MenuCategory>
    ): List<MarqueeData> {
        val marqueeData = marqueeDataTransformer.generate(
            storeHeroesForm,
            dealCache,
            menuCategoryList
        )
        return marqueeData
    }

    companion object {
        /**
         * Returns one SizeInfo per distinct size id. The crust-image map, keyed by base ingredient
         * type id, is rebuilt from the group for each size, and entries without an image are
         * skipped. A size id that appears again merges its crust images into the first SizeInfo
         * instead of creating a new one. Example: sizes with ids [10, 12, 10] give two entries,
         * for 10 and 12.
         */
        fun extractProductGroupSizes(group: ProductGroupForm): MutableMap<Long, SizeInfo> {
            val productIdToSizeMap = HashMap<Long, SizeInfo>()
            group.availableSizes?.forEach { sizeInfo ->
                val crustImages = HashMap<Long, String>()
                group.crustImages?.forEach { crustFocusImage ->
                    if (crustFocusImage.crustFocusImage != null) {
                        crustImages[crustFocusImage.baseIngredientTypeId.toLong()] = crustFocusImage.crustFocusImage
                    }
                }
                if (!productIdToSizeMap.containsKey(sizeInfo.id)) {
                    val id = sizeInfo.id
                    productIdToSizeMap[id] =
                        SizeInfo(sizeInfo.id, sizeInfo.name, sizeInfo.size, crustImages)
                } else {
                    productIdToSizeMap[sizeInfo.id]?.crustImages?.putAll(crustImages)
                }
            }
            return productIdToSizeMap
        }
    }
}

/**
 * A delivery order with a carryout-only deal gets the carryout-only message. A carryout order with
 * a delivery-only deal gets the delivery-only message. Every other combination, including other
 * order types, returns null.
 */
private fun DealForm.getMismatchedOrderTypeMessage(configurationModel: ConfigurationModel, orderType: OrderType): String? {
    return if (OrderType.DELIVERY == orderType && carryoutOnlyFlag == true) {
        configurationModel.availableForCarryoutOnlyMessage
    } else if (OrderType.CARRYOUT == orderType && deliveryOnlyFlag == true) {
        configurationModel.availableForDeliveryOnlyMessage
    } else {
        null
    }
}

/**
 * Each field takes the first value that is not null and not blank. The title falls back from the
 * deal title to the upsell description and then to "Deal". Price and image fall back from the deal
 * to the upsell's own value. This is called only for upsells whose deal is non-null.
 */
private fun UpsellInformation.toUpsell(): Upsell {
    return Upsell(
        StringsUtil.firstNotNullNorBlank(deal.title, description, "Deal"),
        StringsUtil.firstNotNullNorBlank(deal.displayPrice, displayPrice),
        StringsUtil.firstNotNullNorBlank(deal.image, image),
        deal.dealId
    )
}
