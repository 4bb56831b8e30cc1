package com.sollavel.android.deal

import androidx.annotation.VisibleForTesting
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.configuration.ConfigurationModel
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.monitoring.CrashReporting
import com.sollavel.android.rx.UnwrapMapping
import com.sollavel.android.service.api.StoreApi
import com.sollavel.android.service.model.CartResponseFormWrapper
import com.sollavel.android.service.model.DealFormWrapper
import com.sollavel.android.service.model.DealsFormWrapper
import com.sollavel.android.service.model.v3.CartDealForm
import com.sollavel.android.service.model.v5.DealForm
import com.sollavel.android.service.model.v5.DealsForm
import com.sollavel.android.store.PartyDeal
import com.sollavel.android.store.UpsellDealModel
import com.sollavel.android.utils.DealFetchException
import com.sollavel.android.utils.DealStepsMissingException
import com.sollavel.android.utils.MoreObjects
import com.sollavel.android.utils.StringsUtil
import java.util.HashMap
import rx.Observable
import timber.log.Timber

class DealRepository(
        private val storeApi: StoreApi,
        private val menuRepository: MenuRepository,
        internal val crashReporting: CrashReporting
) {

    companion object {
        private val TAG = DealRepository::class.java.name
    }

    /**
     * Fetches the deal from the store and caches it in the menu
     * @param dealId long representing the deal ID
     * @param promoCode String promotion code, defaulted to null
     * @return Observable of DealRepositoryStatus holding the cached deal, or null when no menu is loaded
     */
    @JvmOverloads
    fun loadAndCacheDeal(dealId: Long, promoCode: String? = null): Observable<DealRepositoryStatus>? {
        val menu = menuRepository.menu
        // With no menu loaded, no request is made and null is returned.
        return menu?.let {
            storeApi.getStoreDeal(menu.storeId.toLong(), dealId)
                .map(UnwrapMapping<DealFormWrapper, DealForm>())
                .doOnNext { dealForm ->
                    promoCode?.let {
                        // The promo code is set before caching so the cached deal carries it. A
                        // null code leaves the form's own code as it is.
                        dealForm.promotionCode = promoCode
                    }
                    // Caching must happen first, because the next map reads the deal back from the
                    // menu by id.
                    menu.cacheDeal(dealForm)
                }.map { DealRepositoryStatus(menu.getDeal(dealId)) }
        }
    }

    /**
     * @param dealId long representing the deal ID
     * @return [DealModel] object representing the deal, if not found, null
     */
    fun lookupDeal(dealId: Long): DealModel? {
        val menu = menuRepository.menu
        val dealFromMenu = menu?.getDeal(dealId)
        // A broken deal is only reported; it is still returned to the caller.
        reportDealIfBroken(dealFromMenu, menu)
        return dealFromMenu
    }

    /**
     * Looks up the deal represented by the deal code
     * @param dealCode 'String' representing the deal code
     * @return DealModel that represents the deal if exists otherwise null
     */
    fun lookupDeal(dealCode: String): DealModel? {
        val menu = menuRepository.menu
        val dealFromMenu = menu?.getDeal(dealCode)
        reportDealIfBroken(dealFromMenu, menu)
        return dealFromMenu
    }

    /**
     * @param deal ProductViewModel representing converted from shop cart
     * @return [DealModel] object representing the deal dealId, if not found, null
     */
    fun lookupDeal(deal: ProductViewModel): DealModel? {
        val dealById = lookupDeal(deal.dealId.toLong())

        return if (dealById != null) {
            // reset the deal's state before overlaying the selection
            dealById.clearDealState()
            // A single cart product is always overlaid on the first step.
            overlaySelection(deal, dealById, 0)
            dealById
        } else {
            null
        }
    }

    /**
     * @param deal [Deal] that comes from the response of the cart
     * @return [DealModel] object representing the deal dealId, if not found, null
     */
    fun lookupDeal(deal: Deal): DealModel? {
        val dealById = lookupDeal(deal.dealId.toLong())

        return if (dealById != null) {
            // reset the deal's state before overlaying the selections
            dealById.clearDealState()
            overlaySelections(deal, dealById)
            dealById
        } else {
            null
        }
    }

    /**
     * Overlays prior selections from [Deal] onto the menu items in [DealModel]
     * @param deal a [Deal] hydrated with savedItems
     * @param dealModel a [DealModel] with item selection choices
     **/
    private fun overlaySelections(deal: Deal, dealModel: DealModel) {
        val dealProducts = deal.dealProducts
        // The product at position i is placed in step i of the deal.
        for (i in 0 until deal.dealProducts.size) {
            val dealProduct = dealProducts[i]
            overlaySelection(dealProduct, dealModel, i)
        }
    }

    /**
     * @param dealProduct an object containing the selections from the previous cart/orders
     * @param dealModel an object represents the menu item choices from a deal
     * @param group index of the deal step to select in
     * selects the corresponding menuItem based on instructions from [ProductViewModel]
     */
    private fun overlaySelection(dealProduct: ProductViewModel, dealModel: DealModel, group: Int) {
        // If the deal has no step at this index, nothing is selected.
        val sizes = dealModel.getStep(group)
        // Null modification codes become an empty list so the crust lookup can still run on the
        // sku.
        val selectedProductModificationCodes =  dealProduct.selectedProductModificationCodes ?: emptyList()
        sizes?.let { dealStep ->
            run products@ {
                dealStep.productGroups.forEach { productGroup ->
                    if (dealProduct.isPizza) {
                        val crustSize = productGroup.findFirstCrustSizeBySkuWithMod(dealProduct.sku.skuAsString, selectedProductModificationCodes)
                        crustSize?.let {
                            dealModel.addToDeal(
                                    Pizza(it, dealProduct.pizza),
                                    dealProduct.shopCartItemId,
                                    productGroup)
                            // Returning here leaves overlaySelection after the first matching
                            // product group, so each step receives at most one item.
                            return
                        }
                    } else {
                        val nonPizza = dealProduct.nonPizza
                        val selectedProduct = productGroup.findSize(nonPizza.sku.skuAsString)
                        if (selectedProduct != null) {
                            dealModel.addToDeal(
                                    nonPizza,
                                    dealProduct.shopCartItemId,
                                    productGroup)
                            return
                        }
                    }
                }
            }
        }
    }

    private fun reportDealIfBroken(dealFromMenu: DealModel?, menu: Menu?) =
        dealFromMenu?.let {
            if (it.isBroken) {
                // Only deals whose isBroken is set are reported; a null deal is ignored.
                crashReporting.logException(TAG, DealStepsMissingException(
                        "deal ( ${it.dealId} : ${it.description} ) has no steps at store (${menu?.storeId ?: "No StoreID"})"))
            }
        }


    /**
     * Loads and caches the deals that are not yet cached in the menu.
     *
     * @param dealIds ids of the deals that should be downloaded and cached
     * @return Observable emitting a status for each loaded deal
     */
    fun loadAndCacheDeals(dealIds: List<Long>): Observable<RepositoryStatus> {
        return Observable.from(dealIds)
            .filter { dealId: Long -> missingDeal(dealId) }
            .flatMap { dealId: Long -> loadAndCacheDeal(dealId) }
    }


    /**
     * Checks whether the deal is not cached in the menu.
     *
     * @param dealId id of the deal in question
     */
    @VisibleForTesting
    fun missingDeal(dealId: Long): Boolean {
        val menu = menuRepository.menu

        // When no menu is loaded, every deal counts as missing.
        return menu?.getDeal(dealId) == null
    }

    /*
    Loads the cart's deals that are missing from the menu and emits the wrapper once all are cached.
     */
    fun refreshCacheFromCartModel(wrapper: CartResponseFormWrapper): Observable<CartResponseFormWrapper> {
        // A response without data has no deals to check, so the wrapper is passed through
        // unchanged.
        val data = wrapper.data ?: return Observable.just(wrapper)

        // Cart deals without an id are dropped, and distinct() makes a deal that appears twice in
        // the cart load only once.
        val cartDealIds = Observable.from(MoreObjects.firstNonNull(data.state?.deals ?: emptyList<CartDealForm>(), emptyList<CartDealForm>()))
            .filter { cartDeal -> MoreObjects.nonNull(cartDeal.dealId) }
            .map { cartDeal -> cartDeal.dealId }
            .distinct()

        return cartDealIds
            .filter { missingDeal(it) }
            .flatMap { loadAndCacheDeal(it) }
            .reduce(wrapper) { _, _ -> wrapper }
    }

    fun loadAndCacheUpsellDeals(storeId: Int): Observable<RepositoryStatus> {
        val menu = menuRepository.menu

        val upsellPromoDealMap: HashMap<String, String> = HashMap<String, String>()
        val upsellDealIdsString = LeanplumVariables.upsellDealIds
        val upsellPromoCodes = LeanplumVariables.upsellPromoCodes

        if(StringsUtil.isNotNullNorBlank(upsellDealIdsString) && StringsUtil.isNotNullNorBlank(upsellPromoCodes)) {

        // dropLastWhile strips trailing empty entries, so "101,102," yields ["101", "102"].
        val upsellDealIdArray = upsellDealIdsString.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        val upsellPromoArray = upsellPromoCodes.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()

        // pair each deal id with the promo code at the same position
        for( item in upsellDealIdArray){
            val dealId = item.trim()
            val index = upsellDealIdArray.indexOf(item)
            if(upsellPromoArray.size > index){
                upsellPromoDealMap[dealId] = upsellPromoArray[index].trim()
            }
        }

        // The raw comma-separated string is sent, not the parsed ids.
        return storeApi.getStoreDealsList(storeId.toLong(), upsellDealIdsString)
            .doOnError {
                Timber.e(DealFetchException.UpsellDealFetchException(menu?.storeId?.toString(), "Not able to fetch the deals->$upsellDealIdsString", it))
                crashReporting.logException("Not able to fetch the deal->$\u221A", it)
            }
            .map(UnwrapMapping<DealsFormWrapper, DealsForm>())
            .doOnNext { dealsFormWrapper ->
                dealsFormWrapper.deals?.forEach { item ->
                    if(null != upsellPromoDealMap[item.dealId.toString().trim()]) {
                        item.promotionCode = upsellPromoDealMap[item.dealId.toString().trim()]
                        menu?.cacheDeal(item)

                        if (item.productGroups.isNotEmpty() && item.productGroups[0].availableSizes.isNotEmpty()) {
                            val upsellDealModel = UpsellDealModel(item.dealId, item.title, item.description, item.displayPrice, item.image, item.productGroups[0].availableSizes[0].name)
                            menu?.addUpsellDeal(upsellDealModel)
                        }
                    }
                }
            }
            .map { RepositoryStatus() }

        }else{
            // If either variable is blank, nothing is fetched and a single status is emitted.
            return Observable.just(RepositoryStatus())
        }
    }

    fun loadAndCachePartyDeals(storeId: Int, orderType: OrderType, currentConfiguration: ConfigurationModel) : Observable<RepositoryStatus> {
        val menu = menuRepository.menu
        return storeApi.getPartyDeals(storeId.toLong())
            .doOnError {
                Timber.e(DealFetchException.PartyDealFetchException(menu?.storeId?.toString(), "Not able to fetch the deals->${it.cause?.message}", it))
                crashReporting.logException("Not able to fetch the deal->${it.cause?.message}", it)
            }
            .map(UnwrapMapping<DealsFormWrapper, DealsForm>())
            .doOnNext { dealsFormWrapper ->
                // deals without a sort order come last and keep their relative position
                dealsFormWrapper.deals?.sortedWith<DealForm>(Comparator { first: DealForm, second: DealForm -> if (first.sortOrder != null && second.sortOrder != null) first.sortOrder.compareTo(second.sortOrder) else if (first.sortOrder != null) -1 else if (second.sortOrder != null) 1 else 0 }) ?.forEach { item ->
                    menu?.cacheDeal(item)
                    // The last argument is true only when sortOrder is between 1 and 5 inclusive:
                    // 3 gives true, while 6 or null give false.
                    menu?.addPartyDeal(PartyDeal(item.dealId, item.title, item.description, item.displayPrice, if(LeanplumVariables.useCompressedImage) item.image else item.webImage, getMismatchedOrderTypeMessage(currentConfiguration, orderType, item),
                        item.tag, item.sortOrder != null && item.sortOrder >= 1 && item.sortOrder <= 5))
                }
            }.map { RepositoryStatus() }

    }

    fun getMismatchedOrderTypeMessage(model: ConfigurationModel, type: OrderType, deal: DealForm): String? {
        // Comparing the flags with true treats a null flag as false. Any order type other than
        // DELIVERY or CARRYOUT always yields null.
        return if (OrderType.DELIVERY == type && deal.carryoutOnlyFlag == true) {
            model.availableForCarryoutOnlyMessage
        } else if (OrderType.CARRYOUT == type && deal.deliveryOnlyFlag == true) {
            model.availableForDeliveryOnlyMessage
        } else null
    }

}
