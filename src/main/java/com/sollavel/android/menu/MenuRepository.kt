/*
 * Loads a store's menu from many store endpoints at once, builds one Menu from them through
 * MenuTransformer, caches it and answers later queries from that cached copy. fetchMenu combines
 * eleven API streams; four of them (store deals, nutrition, heroes, product modifications) fall
 * back to empty wrappers on error, while an error from any other stream fails the whole fetch.
 * Each built Menu is cached and the special-deal preferences are updated from its first marquee
 * entry. fetchEamItems and isAtLeastOneItemAvailable read only the cached menu, so they return an
 * empty list or false until fetchMenu has emitted.
 */
package com.sollavel.android.menu

import com.sollavel.android.app.Feature
import com.sollavel.android.cart.OrderType
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.service.api.StoreApi
import com.sollavel.android.service.model.BaseIngredientTypeWrapper
import com.sollavel.android.service.model.DealsFormWrapper
import com.sollavel.android.service.model.MenuCategoriesFormWrapper
import com.sollavel.android.service.model.NutritionalPropertiesFormWrapper
import com.sollavel.android.service.model.ProductInformationListWrapper
import com.sollavel.android.service.model.ProductModificationWrapper
import com.sollavel.android.service.model.SauceInformationListWrapper
import com.sollavel.android.service.model.StoreHeroesFormWrapper
import com.sollavel.android.service.model.ToppingInformationListWrapper
import com.sollavel.android.service.model.UpsellFormWrapper
import com.sollavel.android.service.model.stuffedcrust.ProductModifications
import com.sollavel.android.service.model.v3.CartStateForm
import com.sollavel.android.service.model.v5.DealsForm
import com.sollavel.android.service.model.v5.MenuCategoriesForm
import com.sollavel.android.service.model.v5.UpsellsForm
import com.sollavel.android.store.MarqueeData
import com.sollavel.android.store.Special
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.ProductModificationsEndpointFailure
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.renderer.Header
import com.sollavel.android.widget.SpecialDealPreferences
import rx.Observable
import timber.log.Timber

class MenuRepository(private val storeApi: StoreApi,
                     private val configurationRepository: ConfigurationRepository,
                     private val menuTransformer: MenuTransformer,
                     private val specialDealPreferences: SpecialDealPreferences) {
    /**
     * Null until the first fetchMenu emission; writing it directly from inside the module skips
     * the marquee update that setMenu performs.
     */
    internal var menu: Menu? = null

    /**
     * Walks categories and their items in order, remembering the latest Header text, or the
     * category name when that text is blank. It keeps groups that are early-access items and pass
     * Feature.isProductGroupIdExcluded.
     */
    private fun getEAMProductGroups(isEamPreviewEnabled: Boolean): List<EamModel> {
        val mutableList: MutableList<EamModel> = ArrayList()
        menu?.let { menu ->
            for (menuCategory in menu.menuCategories) {
                // Reset for each category, so every category can open its own section entry before
                // its first qualifying group.
                var topperShown = false
                var headerName: String? = null
                for (item in menuCategory.menuItems) {
                    if (item is Header) {
                        val header = item
                        headerName = if (StringsUtil.isNotNullNorBlank(header.headerText)) {
                            header.headerText
                        } else {
                            menuCategory.name
                        }
                    }
                    if (item is ProductGroup) {
                        val group = item
                        if (group.isEarlyAccessMenuItem && Feature.isProductGroupIdExcluded(group.idTitle)) {
                            // Section entry placed before the first early-access product of a category
                            if (!topperShown && isEamPreviewEnabled) {
                                // "Products" is used when no Header came before the group in this
                                // category.
                                mutableList.add(EamModel(headerName ?: "Products", "", "", "", "", productGroupIdTitle = "not_a_product"))
                                topperShown = true
                            }
                            mutableList.add(group.toEamModel())
                        }
                    }
                }
            }
        }
        // Keeps the first entry for each productGroupIdTitle. Every section entry shares
        // "not_a_product", so if two categories each have qualifying groups, only the first
        // category's section entry survives. A group listed in two categories is also kept once.
        return mutableList.distinctBy { it.productGroupIdTitle }
    }

    /**
     * Only the first marquee entry is stored; a null or empty list clears any previously stored
     * deal.
     */
    private fun saveMarqueeData(marqueeDatas: List<MarqueeData>?) {
        if (marqueeDatas != null && !marqueeDatas.isEmpty()) {
            specialDealPreferences.setSpecialDeal(marqueeDatas[0])
        } else {
            specialDealPreferences.removeSpecialDealData()
        }
    }

    /**
     * Caches the menu first, then updates the special-deal preferences from it.
     */
    private fun setMenu(menu: Menu) {
        this.menu = menu
        saveMarqueeData(menu.marqueeDatas)
    }

    /**
     * Returns deals first, then early-access product groups, or an empty list when no menu is
     * cached. A deal is kept only if menu.getDeal resolves its id and it is flagged with isEamFlag
     * and passes Feature.isDealIdExcluded. Deals are not de-duplicated, unlike product groups.
     */
    fun fetchEamItems(isEamPreviewEnabled: Boolean): List<EamModel> {
        val mutableList: MutableList<EamModel> = ArrayList()
        menu?.let { menu ->
            menu.allSpecials.filter { menu.getDeal(it.dealId.toLong()) != null }.forEach {
                if (it.isEamFlag && Feature.isDealIdExcluded(it.dealId.toString())) {
                    mutableList.add(it.toEamModel())
                }
            }
            // Header entry in front of the deals
            if (!mutableList.isEmpty() && isEamPreviewEnabled) {
                // Inserted at index 0 with dealId -1, and only when at least one deal was added
                // and preview is enabled.
                mutableList.add(0, EamModel("", "", "", "", "", -1L))
            }
            mutableList.addAll(getEAMProductGroups(isEamPreviewEnabled))
        }
        return mutableList
    }

    /**
     * Null text fields become empty strings so EamModel always gets non-null values.
     */
    private fun Special.toEamModel(): EamModel =
            EamModel(title ?: "", description ?: "", displayPrice ?: "", imageSuffix ?: "", tag ?: "", dealId)

    private fun ProductGroup.toEamModel(): EamModel {
        // Uses the auto deal price only when a default crust size exists and the Leanplum flag is
        // on. A null or blank result from getAutoEDealPrice falls back to the group's own price;
        // otherwise the result is formatted by MoneyFormatter.
        val priceDisplay = defaultCrustSize?.takeIf { LeanplumVariables.enableLTOPricingForModifications }
                ?.let { crustSize ->
                    Utils.getAutoEDealPrice(crustSize, selectedProductModificationCodes)
                            ?.takeIf { it.isNotBlank() }
                            ?.let(MoneyFormatter::format)
                } ?: price
        return EamModel(title ?: "", description ?: "", priceDisplay ?: "", imageUrl ?: "", tag ?: "", productGroupIdTitle = idTitle)
    }

    /**
     * combineLatest emits only after all eleven sources have emitted, and it rebuilds the Menu
     * whenever any source emits again. Each Menu is cached through setMenu. The combiner casts by
     * position, so the list order must match the indexes 0 to 10; reordering would cause
     * ClassCastException. A null orderType is built as CARRYOUT.
     */
    fun fetchMenu(storeId: Int, orderType: OrderType?): Observable<Menu> {
        return Observable.combineLatest(listOf(
                storeApi.getMenuCategories(storeId.toLong(), LeanplumVariables.enableShowModsParameter),
                storeApi.getProducts(storeId.toLong()),
                storeApi.getStoreDeals(storeId.toLong())
                        .onErrorResumeNext {
                            // A failed deals request becomes an empty deal list, so the menu still
                            // builds without store deals.
                            Observable.just(DealsFormWrapper().apply {
                                data = DealsForm().apply {
                                    deals = emptyList()
                                }
                            })
                        },
                storeApi.getLoyaltyStoreDeals(storeId.toLong()),
                storeApi.getUpsellStoreDeals(storeId.toLong()),
                storeApi.getToppings(storeId.toLong()),
                storeApi.getSauces(storeId.toLong()),
                storeApi.getNutritionalProperties(storeId.toLong())
                        .onErrorResumeNext { throwable ->
                            Timber.e(throwable, "Nutritional information missing from store %d", storeId)
                            // Logs the failure and continues with a default wrapper instead of
                            // failing the menu.
                            Observable.just(NutritionalPropertiesFormWrapper())
                        },
                storeApi.getStoreHeroes(storeId.toLong())
                        .map { heroesFormWrapper -> heroesFormWrapper ?: StoreHeroesFormWrapper() }
                        .onErrorResumeNext { throwable: Throwable ->
                            Timber.e(throwable, "Hero forms missing from store %d", storeId)
                            // Null emissions are mapped to an empty wrapper above; errors are
                            // logged here and also end as an empty wrapper.
                            Observable.just(StoreHeroesFormWrapper())
                        },
                storeApi.getProductModifications(storeId.toLong())
                        .onErrorResumeNext { throwable: Throwable ->
                            Timber.e(ProductModificationsEndpointFailure(throwable, "Product Modifications endpoint failure from store $storeId"))
                            // Logs the failure wrapped in ProductModificationsEndpointFailure and
                            // supplies an empty ProductModifications, so the cast at index 9 still
                            // succeeds.
                            Observable.just(ProductModificationWrapper().apply {
                                data = ProductModifications()
                            })
                        },
                storeApi.getBaseIngredientTypes(storeId.toLong()))
        ) { menuTransformer.build(storeId, ((it[0] as MenuCategoriesFormWrapper).data as MenuCategoriesForm),
                (it[1] as ProductInformationListWrapper).data,
                (it[2] as DealsFormWrapper).data as DealsForm,
                (it[3] as DealsFormWrapper).data as DealsForm,
                (it[4] as UpsellFormWrapper).data as UpsellsForm,
                (it[5] as ToppingInformationListWrapper).data,
                (it[6] as SauceInformationListWrapper).data,
                (it[7] as NutritionalPropertiesFormWrapper).data,
                configurationRepository.currentConfiguration,
                orderType ?: OrderType.CARRYOUT,
                (it[8] as StoreHeroesFormWrapper).data,
                (it[9] as ProductModificationWrapper).data as ProductModifications,
                (it[10] as BaseIngredientTypeWrapper).data) }
                .doOnNext { setMenu(it) }
    }

    fun getMenu(): Menu? {
        return menu
    }


    /**
     * Returns true as soon as one cart product's sku resolves in the cached menu, or one cart deal
     * both resolves and passes Feature.isSpecialDealShown. A null cart or a missing menu gives
     * false. Example: a cart with one unknown sku and one resolvable deal that is shown returns
     * true at the deal check.
     */
    fun isAtLeastOneItemAvailable(cart: CartStateForm?): Boolean {
        if (cart == null) return false
        val menu = menu ?: return false
        cart.products?.forEach {
            // Products are checked before deals; the first match returns immediately.
            val product = menu.findProductGroupBySku(it.sku)
            if (product != null) {
                return true
            }
        }
        cart.deals?.forEach {
            val deal = menu.getDeal(it.dealId.toLong())
            if (deal != null && Feature.isSpecialDealShown(it.dealId.toLong())) {
                return true
            }
        }
        return false
    }
}
