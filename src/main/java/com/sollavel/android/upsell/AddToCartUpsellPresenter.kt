/*
 * Drives a modal shown after an item is added to the cart. It offers one swap row, modification
 * rows (extra cheese, papa size and other modification codes) and up to five cross-sell
 * suggestions, all built from an AddToCartUpsell config and the current menu. Swap and
 * modification rows live in upsellStatus and are rebuilt by getUpsellData after every cart change.
 * Suggestions are built once in setData. Each click routes through upSellItemClicked to a method
 * that runs an Rx cart call, observes it on the main thread and registers it with
 * manageActionSubscription. On success, that method re-reads lastAddedProduct from the cart,
 * refreshes the rows and adds the row's price into totalAmount, which logAnalyticsOnSuccess later
 * sums into the cart model. setView must run before setData, because setData needs
 * lastAddedProduct and every later call needs the addToCartUpsell that setData stores.
 */
package com.sollavel.android.upsell

import androidx.annotation.VisibleForTesting
import com.sollavel.android.app.Feature
import com.sollavel.android.cart.CartAnalytics
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartRepositoryHelper
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.MenuItem
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.PapaSizeInformation
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v5.Product
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.upsell.modal.UpsellItem
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.views.BounceCop
import java.math.BigDecimal
import java.math.RoundingMode
import timber.log.Timber

/**
 * Holds the modal's row state between clicks. The cart, menu, deal and customer repositories are
 * read on every rebuild, so rows always reflect the latest cart model rather than a cached copy.
 */
class AddToCartUpsellPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val menuRepository: MenuRepository,
    internal val cartRepository: CartRepository,
    private val dealRepository: DealRepository,
    internal val cartAnalytics: CartAnalytics,
    private val customerRepository: CustomerRepository,
    private val pizzaToppingValidator: PizzaToppingValidator,
    private val bounceCop: BounceCop
) : BasePresenter<AddToCartUpsellContract.View>(subscriptionManager), AddToCartUpsellContract.Presenter {

    /**
     * Assigned only in setData. updateUpsells, getUpsellData, logAnalyticsOnSuccess and
     * logAnalyticsOnSwapFailed read it and throw UninitializedPropertyAccessException if setData
     * has not run yet.
     */
    private lateinit var addToCartUpsell: AddToCartUpsell

    /**
     * The cart item the modal acts on. It is first taken from cartRepository.latestAddedProduct in
     * setView. After each successful modification it is looked up again by shopCartItemId, and
     * after a swap it becomes the newly added item. When it is null, getUpsellData yields no rows.
     */
    internal var lastAddedProduct: ProductViewModel? = null

    /**
     * Keyed by SWAP for the swap row and by the modification string (EXTRA_CHEESE, PAPA_SIZE or a
     * code) for modification rows. Insertion order decides row order and therefore which rows
     * survive take(3). Entries persist across rebuilds so that ADDED and IN_PROGRESS states carry
     * over. The map is cleared in setData and pruned to SWAP after a swap.
     */
    @VisibleForTesting
    var upsellStatus = LinkedHashMap<String, UpsellItem>()

    /**
     * Running net price per UpsellItem.Type name. The first update for a type stores the item's
     * price as is; later updates add the price when the item is ADDED and subtract it otherwise.
     * Example: adding a 3.99 suggestion stores 3.99, and removing it gives 0.00, which
     * logAnalyticsOnSuccess skips.
     */
    @VisibleForTesting
    var totalAmount = LinkedHashMap<String, BigDecimal>()


    /**
     * A null argument throws at the !! below. totalAmount is not cleared here, only upsellStatus.
     */
    override fun setData(addToCartUpsell: AddToCartUpsell?) {
        // Cleared first because getModificationUpsell creates entries only when their key is
        // absent; stale entries from a previous config would otherwise keep their states.
        upsellStatus.clear()
        this.addToCartUpsell = addToCartUpsell!!

        // getUpsellData fills upsellStatus and returns an empty list if setView has not yet set
        // lastAddedProduct. Suggestions are not stored anywhere, so they are built only here.
        view?.setUpsell(
            upsellItems = getUpsellData(),
            suggestedItems = getSuggestions(addToCartUpsell),
            headline = addToCartUpsell.headline,
            subHeadline = addToCartUpsell.subHeadline
        )

        // Must follow getUpsellData, since the button text is derived from the states in
        // upsellStatus.
        updateDismissButtonText()
        if (addToCartUpsell.isForDeal) {
            // logging triggered deals
            cartRepository.latestCartModel.addTriggeredDealId(addToCartUpsell.invokingSKUOrDealId)
        } else {
            cartRepository.latestCartModel.addTriggeredSKU(addToCartUpsell.invokingSKUOrDealId)
        }
    }

    /**
     * The row's state before it becomes IN_PROGRESS decides the direction: AVAILABLE means apply,
     * and any other state means undo. Suggestions are routed by type, swaps by isSwappable(), and
     * modifications by modType. A modification row without a productModificationModel that is
     * neither cheese nor papa size is ignored and keeps its state.
     */
    override fun upSellItemClicked(upsellItem: UpsellItem, position: Int) {
        if (upsellItem.type == UpsellItem.Type.SUGGESTION) {
            suggestionClicked(upsellItem, position)
        } else if (upsellItem.isSwappable()) {
            upsellItem.state = UpsellItem.State.IN_PROGRESS
            swappableItemClicked(upsellItem, position)
        } else {
            val isExtraCheese = upsellItem.modType == LeanplumVariables.EXTRA_CHEESE
            if (isExtraCheese) {
                val isAddingExtraCheese = upsellItem.state === UpsellItem.State.AVAILABLE
                upsellItem.state = UpsellItem.State.IN_PROGRESS
                // Extra cheese always uses the topping id from CartRepositoryHelper and no deal.
                updateExtraCheese(isAddingExtraCheese, CartRepositoryHelper.getToppingId(), null, upsellItem, position)
            } else if (upsellItem.modType == LeanplumVariables.PAPA_SIZE) {
                val isPapaSized = upsellItem.state === UpsellItem.State.AVAILABLE
                upsellItem.state = UpsellItem.State.IN_PROGRESS
                papaSize(isPapaSized, upsellItem, position)
            } else {
                val productModificationModel = upsellItem.productModificationModel
                if (productModificationModel != null) {
                    val isAdding = upsellItem.state === UpsellItem.State.AVAILABLE
                    upsellItem.state = UpsellItem.State.IN_PROGRESS
                    modificationUpSellClicked(isAdding, productModificationModel, null, upsellItem, position)
                }
            }
        }
    }

    /**
     * Walks totalAmount in insertion order. Example: SWAP=1.50, SUGGESTION=0.00, MOD=2.00 logs the
     * swap and the modification, skips the suggestion and stores 3.50 as the profit on the cart
     * model. setData must have run, since the loop reads addToCartUpsell.
     */
    override fun logAnalyticsOnSuccess() {
        var totalUpsellProfit = BigDecimal.ZERO
        for ((key, value) in totalAmount) {
            // Totals of zero, at any scale (0.00 too), are left out of both the logs and the
            // profit sum. The profit sums every remaining type, including ones the when below does
            // not log.
            if (value.compareTo(BigDecimal.ZERO) != 0) {
                totalUpsellProfit = totalUpsellProfit.add(value)
                when (key) {
                    SWAP -> cartAnalytics.logUpsellAdded(
                        "Adds swap from modal",
                        addToCartUpsell.invokingSKUOrDealId,
                        value.toPlainString()
                    )
                    // Deal-invoked modals log the deal title, falling back to an empty title when
                    // it is null.
                    SUGGESTION -> if (addToCartUpsell.isForDeal) {
                        cartAnalytics.logUpsellFromDealAdded(
                            "Adds cross-sell from modal",
                            addToCartUpsell.dealTitle ?: "",
                            addToCartUpsell.invokingSKUOrDealId,
                            value.toPlainString()
                        )
                    } else {
                        cartAnalytics.logUpsellAdded(
                            "Adds cross-sell from modal",
                            addToCartUpsell.invokingSKUOrDealId,
                            value.toPlainString()
                        )
                    }
                    MOD -> cartAnalytics.logUpsellAdded(
                        "Adds upsell from modal",
                        addToCartUpsell.invokingSKUOrDealId,
                        value.toPlainString()
                    )
                    else -> {
                        // do nothing
                    }
                }
            }
        }
        cartRepository.latestCartModel.setTotalAddToCartUpsellProfit(totalUpsellProfit)
    }

    /**
     * lastAddedProduct is captured before view.initialize(), so it is ready when setData builds
     * rows afterwards.
     */
    override fun setView(view: AddToCartUpsellContract.View) {
        super.setView(view)
        lastAddedProduct = cartRepository.latestAddedProduct
        view.initialize()
    }

    /**
     * Also invoked from the swap subscriber's showError. The rebuild lets getSwappableUpsell
     * recreate the swap row as AVAILABLE, which replaces its IN_PROGRESS state, because the cart
     * item's sku still differs from the swap sku.
     */
    override fun doAfterSwapFailed() {
        logAnalyticsOnSwapFailed()
        updateUpsells()
    }

    /**
     * The swap row's price is a per-unit difference (see getPriceDifferenceWithCurrent), so "/ea"
     * is appended when more than one unit was added. For example, with quantity 3 and priceInfo
     * "$1.00", the result is "$1.00/ea".
     */
    override fun getDisplayPriceForSwappable(upsellItem: UpsellItem): String {
        return if (lastAddedProduct != null && lastAddedProduct!!.quantity > 1) {
            upsellItem.priceInfo + "/ea"
        } else {
            upsellItem.priceInfo
        }
    }

    /**
     * upsellIncludeSizeInCategories is a comma-separated list of category names. It is split
     * without trimming, so a name matches only if it is exactly equal to the product group's
     * menuCategoryName. On a match, the default size's description is prefixed to the price with a
     * space; a missing size leaves a leading space.
     */
    override fun getDisplayPriceForSuggestedUpsell(upsellItem: UpsellItem): String {
        val productGroup = menuRepository.menu?.findProductGroupBySku(upsellItem.productSku)
        val categoryFromLP = LeanplumVariables.upsellIncludeSizeInCategories?.split(",")
        categoryFromLP?.forEach {
            if (productGroup != null && it == productGroup.menuCategoryName) {
                val defaultSize = productGroup.findDefaultSize(upsellItem.productSku)
                val sizeDescription = defaultSize?.description ?: ""
                // The return exits the whole function from inside forEach, so only the first
                // matching category counts.
                return "$sizeDescription ${MoneyFormatter.format(upsellItem.priceInfo)}"
            }
        }

        return MoneyFormatter.format(upsellItem.priceInfo)
    }

    /**
     * isPapaSizing is true when the row was AVAILABLE and false when undoing. The current menu
     * item and cart id of lastAddedProduct are sent, and doOnSubscribe pushes the row, already set
     * IN_PROGRESS by the caller, to the view.
     */
    private fun papaSize(
        isPapaSizing: Boolean,
        upsellItem: UpsellItem,
        position: Int
    ) {
        val itemToUpdate = lastAddedProduct?.menuItem
        val cartLookupId = lastAddedProduct?.shopCartItemId
        val moneyObs = cartRepository.updateCartItem(itemToUpdate,
                                                     cartLookupId,
                                                     isPapaSizing)
            .observeOn(mainThreadScheduler.scheduler)
            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
            .doOnSubscribe { view.updateUpsell(upsellItem, position) }

        manageActionSubscription(moneyObs.subscribe(object : CartUpdateSubscriber({ view }) {

            override fun showError() {
                // On failure the rows are rebuilt from the unchanged lastAddedProduct, so
                // getModificationUpsell resets the papa row from isPapaSized.
                updateUpsells()
                Timber.e("Could not PapaSize an item in the cart : %s", lastAddedProduct?.sku.toString())
                view?.showErrorPapaSizingItem(isPapaSizing)
            }

            override fun showSuccess(status: RepositoryStatus) {
                Timber.i("Item successfully papa sized")
                // new product after cart update
                lastAddedProduct = cartRepository.latestCartModel.lookupItem(lastAddedProduct?.shopCartItemId.orEmpty())
                updateUpsells()
                cartAnalytics.papaSized(lastAddedProduct, isPapaSizing)
                upsellItem.state = if (isPapaSizing) UpsellItem.State.ADDED else UpsellItem.State.AVAILABLE
                updateTotalAmount(upsellItem)
            }
        }))
    }

    /**
     * When deal is null, the deal model, deal item id and group id are null and the quantity
     * defaults to 1. Every caller in this class passes null.
     */
    private fun updateExtraCheese(
        isAddingExtraCheese: Boolean,
        toppingId: Long,
        deal: Deal?,
        upsellItem: UpsellItem,
        position: Int
    ) {
        val itemToUpdate = lastAddedProduct?.pizza
        val cartLookupId = lastAddedProduct?.shopCartItemId
        val dealModel = if (deal != null) dealRepository.lookupDeal(deal) else null
        val dealItemId = deal?.shopCartItemId
        val dealGroupId = deal?.dealGroupId

        val moneyObs = cartRepository.updateExtraCheeseToCartItem(itemToUpdate,
            cartLookupId, toppingId, dealModel,
            dealItemId, dealGroupId, isAddingExtraCheese,
            deal?.dealQuantity ?: 1)
            .observeOn(mainThreadScheduler.scheduler)
            .doOnSubscribe { view.updateUpsell(upsellItem, position) }
            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))

        manageActionSubscription(moneyObs.subscribe(object : CartUpdateSubscriber({ view }) {

            override fun showError() {
                updateUpsells()
                Timber.e("Extra cheese could not be added in the cart %s", lastAddedProduct?.sku.toString())
                view.showErrorUpdatingExtraCheese(isAddingExtraCheese)
            }

            override fun showSuccess(status: RepositoryStatus) {
                Timber.i("Extra cheese successfully applied")
                // Must run before lastAddedProduct is refreshed below, because the price is the
                // absolute difference between this old snapshot and the refreshed cart item.
                // Example: 10.00 before and 11.50 after gives 1.50, and removing the cheese later
                // gives 1.50 too, which updateTotalAmount then subtracts.
                upsellItem.priceInfo = MoneyFormatter.format(getExtraCheesePrice())
                upsellItem.state = if (isAddingExtraCheese) UpsellItem.State.ADDED else UpsellItem.State.AVAILABLE
                updateTotalAmount(upsellItem)
                // new product after cart update
                lastAddedProduct = cartRepository.latestCartModel.lookupItem(lastAddedProduct?.shopCartItemId.orEmpty())
                updateUpsells()
                cartAnalytics.updateExtraCheese(isAddingExtraCheese)
            }
        }))
    }

    /**
     * Builds a default-configured cart item for a sku. Size-specific sides are used when the size
     * has a non-empty list, otherwise the product group's sides, taking each side's
     * defaultSideChoice. Buildable groups become a Pizza with the first crust size's default
     * toppings (filtered to those the menu has) and papa size NOT_ELIGIBLE. Other groups become a
     * NonPizza with the default size's BAKE default instruction. For a swap, the quantity copies
     * lastAddedProduct, so swapping 3 units replaces all 3; suggestions use 1.
     */
    @VisibleForTesting
    fun getMenuItem(menu: Menu, productGroup: ProductGroup, sku: String, isForSwap: Boolean): MenuItem {
        val sides = mutableListOf<SideChoice>()
        val selectedSize = productGroup.findSize(sku)

        val sizeSpecificSides = selectedSize?.sides
        if (selectedSize != null && sizeSpecificSides != null && sizeSpecificSides.isNotEmpty()) {
            sizeSpecificSides.forEach { sides += it.defaultSideChoice }
        } else {
            productGroup.sides?.forEach { sides += it.defaultSideChoice }
        }

        val swappableItem: MenuItem
        if (productGroup.isBuildable) {
            val crustSize = productGroup.findFirstCrustSizeBySku(sku)
            val defaultToppings = menu.filterToppingIdsToThoseAvailable(
                crustSize.defaultToppingIds)

            swappableItem = Pizza(crustSize, defaultToppings,
                if (isForSwap && lastAddedProduct != null) lastAddedProduct!!.quantity else 1,
                PapaSizeInformation.NOT_ELIGIBLE,
                sides,
                productGroup.selectedProductModificationCodes)
        } else {
            val size = productGroup.findDefaultSize(sku)
            val defaultInstruction = size?.instructions?.get(InstructionGroup.BAKE)?.defaultInstruction
            swappableItem = NonPizza(productGroup.title, sku,
                if (isForSwap && lastAddedProduct != null) lastAddedProduct!!.quantity else 1, sides,
                defaultInstruction)
        }
        return swappableItem
    }

    /**
     * The modification code is changed on lastAddedProduct's pizza before the request is made. It
     * is reverted in showError, and in onNext when a status is unsuccessful with a warning. For a
     * non-pizza item these calls do nothing. Every caller in this class passes a null deal, so
     * updateESCUpSell is the branch taken.
     */
    private fun modificationUpSellClicked(
        isAdding: Boolean,
        productModificationModel: ProductModificationModel,
        deal: Deal?,
        upsellItem: UpsellItem,
        position: Int
    ) {
        if (isAdding) {
            lastAddedProduct?.pizza?.addProductModificationCode(productModificationModel)
        } else {
            lastAddedProduct?.pizza?.removeProductModificationCode(productModificationModel)
        }

        val operationObservable =
            if (deal != null) {
                cartRepository.updateDeal(dealRepository.lookupDeal(deal),
                    deal.shopCartItemId, deal.dealQuantity)
            } else {
                cartRepository.updateESCUpSell(lastAddedProduct?.menuItem, lastAddedProduct?.shopCartItemId)
            }

        val moneyObs = operationObservable
            .observeOn(mainThreadScheduler.scheduler)
            .doOnSubscribe { view.updateUpsell(upsellItem, position) }
            .doOnError { bounceCop.actionCompleted() }
            .doOnCompleted { bounceCop.actionCompleted() }

        manageActionSubscription(moneyObs.subscribe(object : CartUpdateSubscriber({ view }) {

            override fun showError() {
                if (isAdding) {
                    lastAddedProduct?.pizza?.removeProductModificationCode(productModificationModel)
                } else {
                    lastAddedProduct?.pizza?.addProductModificationCode(productModificationModel)
                }
                // The rebuild after reverting makes the row state follow the pizza's restored
                // codes.
                updateUpsells()
                view.showErrorEditingItem()
            }

            override fun showSuccess(status: RepositoryStatus) {
                // The refresh comes before updateUpsells so that getModificationUpsell reads the
                // new selected codes and type ids.
                lastAddedProduct = cartRepository.latestCartModel.lookupItem(lastAddedProduct?.shopCartItemId.orEmpty())
                updateUpsells()
                cartAnalytics.productModificationUpSellApplied(productModificationModel.name, isAdding)
                upsellItem.state = if (isAdding) UpsellItem.State.ADDED else UpsellItem.State.AVAILABLE
                updateTotalAmount(upsellItem)
            }

            // super.onNext runs first. The local revert below covers statuses that carry a warning
            // without success, so the pizza's codes match the cart again.
            override fun onNext(status: RepositoryStatus?) {
                super.onNext(status)
                status?.let {
                    if (!it.isSuccess && it.hasWarning()) {
                        if (isAdding) {
                            lastAddedProduct?.pizza?.removeProductModificationCode(productModificationModel)
                        } else {
                            lastAddedProduct?.pizza?.addProductModificationCode(productModificationModel)
                        }
                    }
                }
            }
        }))
    }

    /**
     * Rebuilds only swap and modification rows; suggestions are untouched. setData must have set
     * addToCartUpsell, and the view must be attached.
     */
    private fun updateUpsells() {
        val updatedUpsells = getUpsellData()
        view.updateUpsells(updatedUpsells, addToCartUpsell.headline)
        updateDismissButtonText()
    }

    /**
     * Reports the swap sku list from the config together with the sku of the item that stayed in
     * the cart.
     */
    private fun logAnalyticsOnSwapFailed() {
        cartAnalytics.swapFailed(addToCartUpsell.upsellType,
            lastAddedProduct?.sku?.skuAsString, addToCartUpsell.swapToSku)
    }

    /**
     * Walks the comma-separated modificationUpsell list and creates or updates entries in
     * upsellStatus. It returns every non-swap entry, including ones created by earlier calls and
     * ones marked NOT_AVAILABLE. When either the config list or lastAddedProduct is null, it
     * returns the existing entries unchanged.
     */
    @VisibleForTesting
    fun getModificationUpsell(addToCartUpsell: AddToCartUpsell): List<UpsellItem> {
        val modificationUpsells = addToCartUpsell.modificationUpsell
        val lastAddedProduct = lastAddedProduct
        if (modificationUpsells != null && lastAddedProduct != null) {
            for (modificationUpSell in modificationUpsells.split(",")) {
                if (modificationUpSell == LeanplumVariables.EXTRA_CHEESE) {
                    val toppingId = CartRepositoryHelper.getToppingId()

                    // Non-pizza items, or pizzas where the topping cannot be added, is already
                    // half or double, or whose category is not included, get no cheese row created
                    // or updated.
                    if (!isPizza() ||
                        !isExtraCheeseApplicable(lastAddedProduct.pizza!!, toppingId)) {
                        continue
                    }

                    val doesCartItemHaveExtraCheeseTopping = CartRepositoryHelper.hasExtraCheeseTopping(lastAddedProduct, toppingId)

                    // Topping present and the row ADDED or IN_PROGRESS: the row becomes ADDED. No
                    // topping and no row: a new AVAILABLE row is made. No topping and a row
                    // exists: the row becomes AVAILABLE. Any other case leaves things alone, so
                    // cheese already on the pizza when the modal opens produces no row.
                    if (doesCartItemHaveExtraCheeseTopping && upsellStatus.containsKey(LeanplumVariables.EXTRA_CHEESE) &&
                        (upsellStatus[LeanplumVariables.EXTRA_CHEESE]?.state == UpsellItem.State.ADDED ||
                            upsellStatus[LeanplumVariables.EXTRA_CHEESE]?.state == UpsellItem.State.IN_PROGRESS)) {
                        upsellStatus[LeanplumVariables.EXTRA_CHEESE]?.state = UpsellItem.State.ADDED
                    } else if (!doesCartItemHaveExtraCheeseTopping && !upsellStatus.containsKey(LeanplumVariables.EXTRA_CHEESE)) {
                        upsellStatus[LeanplumVariables.EXTRA_CHEESE] = UpsellItem(LeanplumVariables.toppingPromotionAddText,
                            "", "", UpsellItem.State.AVAILABLE, UpsellItem.Type.MOD, modType = LeanplumVariables.EXTRA_CHEESE)
                    } else if (!doesCartItemHaveExtraCheeseTopping && upsellStatus.containsKey(LeanplumVariables.EXTRA_CHEESE)) {
                        upsellStatus[LeanplumVariables.EXTRA_CHEESE]?.state = UpsellItem.State.AVAILABLE
                    }
                } else if (modificationUpSell == LeanplumVariables.PAPA_SIZE) {
                    // check if the item is eligible for papa size
                    if (lastAddedProduct.isEligibleForPapaSize) {
                        if (upsellStatus[LeanplumVariables.PAPA_SIZE] == null) {
                            // Created only once, using the view's text for the item, so the view
                            // must be attached. Later rebuilds only switch the state between ADDED
                            // and AVAILABLE from isPapaSized.
                            upsellStatus[LeanplumVariables.PAPA_SIZE] = UpsellItem(view.getPapaSizeText(lastAddedProduct),
                                lastAddedProduct.imageUrlSuffix, lastAddedProduct.formattedPapaSizePrice, UpsellItem.State.AVAILABLE,
                                UpsellItem.Type.MOD, modType = LeanplumVariables.PAPA_SIZE)
                        } else {
                            upsellStatus[LeanplumVariables.PAPA_SIZE]?.state = if (lastAddedProduct.isPapaSized) {
                                UpsellItem.State.ADDED
                            } else {
                                UpsellItem.State.AVAILABLE
                            }
                        }
                    } else if (upsellStatus.containsKey(LeanplumVariables.PAPA_SIZE)) {
                        // An item that loses eligibility keeps its row, marked NOT_AVAILABLE.
                        upsellStatus[LeanplumVariables.PAPA_SIZE]?.state = UpsellItem.State.NOT_AVAILABLE
                    }
                } else {
                    // Other entries are modification codes resolved against the menu. With no
                    // menu, they are skipped.
                    menuRepository.getMenu()?.let { menu ->
                        val escUpSellData = CartRepositoryHelper.getESCUpSellData(
                            lastAddedProduct, modificationUpSell, menu,
                            customerRepository.currentCustomerModel.isGuestUser)
                        if (escUpSellData != null) {
                            val productModificationCodeList = lastAddedProduct.selectedProductModificationCodes
                            val productModificationTypeIdList = lastAddedProduct.selectedProductModificationTypeIds
                            // A new AVAILABLE row is created only when no key matches ignoring
                            // case and neither this code nor another code of the same modification
                            // type is already selected. A code already on the item when the modal
                            // opens therefore gets no row, and the apply below finds nothing.
                            if (upsellStatus.keys.none { it.equals(modificationUpSell, ignoreCase = true) } &&
                                !productModificationCodeList.contains(escUpSellData.modificationCode) &&
                                !productModificationTypeIdList.contains(escUpSellData.modificationTypeId)
                            ) {

                                upsellStatus[modificationUpSell] = UpsellItem(
                                    productName = escUpSellData.name ?: "",
                                    productImage = escUpSellData.crustFocusImage,
                                    priceInfo = escUpSellData.price ?: "",
                                    productModificationModel = escUpSellData,
                                    state = UpsellItem.State.AVAILABLE,
                                    type = UpsellItem.Type.MOD,
                                    modType = modificationUpSell,
                                    tag = escUpSellData.iconTagText)
                            }

                            // The state is recomputed on every rebuild: ADDED when this code is
                            // selected, NOT_AVAILABLE when a different code of the same type is
                            // selected, otherwise AVAILABLE. The lookup here uses the exact key,
                            // while the checks above ignore case.
                            upsellStatus[modificationUpSell]?.apply {
                                state =
                                    if (productModificationCodeList.contains(escUpSellData.modificationCode) &&
                                        upsellStatus.keys.any { it.equals(modificationUpSell, ignoreCase = true) }
                                    ) {
                                        UpsellItem.State.ADDED
                                    } else if (productModificationTypeIdList.contains(escUpSellData.modificationTypeId)) {
                                        UpsellItem.State.NOT_AVAILABLE
                                    } else {
                                        UpsellItem.State.AVAILABLE
                                    }
                            }
                        } else {
                            // A code the menu no longer offers for this item keeps its existing
                            // row but is marked NOT_AVAILABLE.
                            if (upsellStatus[modificationUpSell] != null) {
                                upsellStatus[modificationUpSell]?.state = UpsellItem.State.NOT_AVAILABLE
                            }
                        }
                    }
                }
            }
        }
        // The swap entry is excluded here because getUpsellData adds it separately, in first
        // position.
        return upsellStatus.filterValues { !it.isSwappable() }.values.toList()
    }

    /**
     * Returns the per-unit price change of swapping. Example: displayPrice 20.00 for quantity 2
     * gives 10.00 per unit, and a swap price of 12.50 gives a formatted 2.50. The divide keeps
     * prevPrice's scale with HALF_EVEN rounding, and it requires a non-zero quantity. The result
     * is an empty string when there is no lastAddedProduct.
     */
    private fun getPriceDifferenceWithCurrent(swapDisplayPrice: String): String {
        val newPrice = MoneyFormatter.getBigDecimalFromPrice(swapDisplayPrice)
        var priceDiff = ""
        lastAddedProduct?.apply {
            val prevPrice = MoneyFormatter.getBigDecimalFromPrice(displayPrice)
            val prevPriceValue = prevPrice.divide(BigDecimal(quantity), RoundingMode.HALF_EVEN)
            priceDiff = MoneyFormatter.format(newPrice.subtract(prevPriceValue))
        }
        return priceDiff
    }

    /**
     * Only the first sku in the filtered swap list that the menu resolves is used; the return
     * inside forEach exits the function. If the cart item already has that sku and a swap row
     * exists, which is the case after a successful swap, the row becomes ADDED. Otherwise, a fresh
     * AVAILABLE row replaces it unless the product has eamFlag set and the user is not signed in.
     * In that case the old row, or null, is returned.
     */
    @VisibleForTesting
    fun getSwappableUpsell(addToCartUpsell: AddToCartUpsell): UpsellItem? {
        addToCartUpsell.swapToSku?.let {
            val filteredList = getFilteredListOfSuggestion(addToCartUpsell.swapToSku.split(",").toMutableList())
            if (filteredList.isNullOrEmpty().not()) {
                filteredList.forEach { sku ->
                    getProductBySku(sku)?.let {
                        if (upsellStatus.containsKey(SWAP) && lastAddedProduct?.sku?.skuAsString.equals(sku)) {
                            upsellStatus[SWAP]?.state = UpsellItem.State.ADDED
                        } else if (!it.eamFlag || customerRepository.isUserSignedIn) {
                            upsellStatus[SWAP] = UpsellItem(it.title, it.image, getPriceDifferenceWithCurrent(it.displayPrice),
                                UpsellItem.State.AVAILABLE, UpsellItem.Type.SWAP, it.sku,
                                SWAP, tag = it.tag)
                        }
                        return upsellStatus[SWAP]
                    }
                }
            } else return null
        }
        return null
    }

    /**
     * Returns false when no menu is loaded; otherwise all three helper checks must pass.
     */
    private fun isExtraCheeseApplicable(pizza: Pizza, toppingId: Long): Boolean {
        return menuRepository.menu?.let { menu ->
            CartRepositoryHelper.isToppingCanBeAdded(pizza, toppingId, menu, pizzaToppingValidator) &&
                !CartRepositoryHelper.hasHalfOrDoubleExtraTopping(pizza, toppingId) &&
                CartRepositoryHelper.isCategoryIdContainsInLeanplum(pizza)
        } ?: false
    }

    private fun getExtraCheesePrice(): BigDecimal {
        val previousProductPrice = MoneyFormatter.getBigDecimalFromPrice(lastAddedProduct?.displayPrice)
        val updatedProductPrice = MoneyFormatter.getBigDecimalFromPrice(cartRepository.latestCartModel
            .lookupItem(lastAddedProduct?.shopCartItemId.orEmpty())?.displayPrice)
        return updatedProductPrice.subtract(previousProductPrice).abs()
    }

    /**
     * Replaces lastAddedProduct in the cart with a default-built item of the swap sku at the same
     * quantity. Nothing is sent when the product, menu, sku or product group is missing.
     */
    private fun swappableItemClicked(
        upsellItem: UpsellItem,
        position: Int
    ) {
        lastAddedProduct?.let { productToReplace ->
            menuRepository.menu?.let { menu ->
                val productGroup = upsellItem.productSku?.let { menu.findProductGroupBySku(it) }
                val sku = upsellItem.productSku
                if (sku != null && productGroup != null) {
                    val swappableItem = getMenuItem(menu, productGroup, sku, true)
                    val customerUid = customerRepository.currentCustomerModel.customerId
                    val swapItemObservable =
                        cartRepository.swapItems(productToReplace.shopCartItemId, swappableItem, customerUid)
                            .doOnSubscribe {
                                upsellItem.state = UpsellItem.State.IN_PROGRESS
                                view.updateUpsell(upsellItem, position)
                            }
                            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                            .observeOn(mainThreadScheduler.scheduler)

                    manageActionSubscription(swapItemObservable.subscribe(object : CartUpdateSubscriber({ view }) {

                        override fun showError() {
                            super.showError()
                            doAfterSwapFailed()
                        }

                        override fun showSuccess(status: RepositoryStatus) {
                            // Strips a trailing "/ea" for multi-unit items so that
                            // updateTotalAmount can parse a plain price.
                            val productDisplayPrice = if (productToReplace.quantity > 1) {
                                upsellItem.priceInfo.removeSuffix("/ea")
                            } else {
                                upsellItem.priceInfo
                            }
                            upsellItem.apply {
                                state = UpsellItem.State.ADDED
                                priceInfo = productDisplayPrice
                            }
                            // Must precede doAfterSwapSuccess, which keeps SWAP totals but drops
                            // MOD ones.
                            updateTotalAmount(upsellItem)
                            doAfterSwapSuccess()
                            // The swapped-in item becomes the subject of the modal. The following
                            // rebuild then finds its sku equal to the swap sku and marks the swap
                            // row ADDED.
                            lastAddedProduct = cartRepository.latestAddedProduct
                            updateUpsells()
                        }
                    }))
                }
            }
        }
    }

    /**
     * An ADDED suggestion is removed using its stored shopCartId; without an id, the click does
     * nothing. Otherwise, a default item with quantity 1 is built and added. A missing menu, sku
     * or product group means nothing is sent.
     */
    private fun suggestionClicked(
        item: UpsellItem,
        position: Int
    ) {
        if (item.state == UpsellItem.State.ADDED) {
            if (item.shopCartId != null) {
                removeSuggestedItem(item, position)
            }
        } else {
            menuRepository.menu?.let { menu ->
                val productSku = item.productSku
                productSku?.let {
                    menu.findProductGroupBySku(productSku)?.let {
                        val productGroup = it
                        val suggestedItem = getMenuItem(menu, productGroup, productSku, false)
                        addSuggestedItem(suggestedItem, item, position)
                    }
                }
            }
        }
    }

    /**
     * Modification rows and MOD totals referred to the replaced item, so only the swap row and the
     * SWAP and SUGGESTION totals are kept. Both maps are replaced with new LinkedHashMap
     * instances.
     */
    private fun doAfterSwapSuccess() {
        upsellStatus = upsellStatus.filterKeys { it == SWAP }.toMap(LinkedHashMap())
        totalAmount = totalAmount.filterKeys { it == SWAP || it == SUGGESTION }.toMap(LinkedHashMap())
        view.hideModificationUpsells()
    }

    /**
     * Suggestions skip skus the menu cannot resolve, and eamFlag products when the user is not
     * signed in. A product group's title takes precedence over the product's own title. The cap of
     * 5 applies after these skips.
     */
    private fun getSuggestions(
        addToCartUpsell: AddToCartUpsell
    ): List<UpsellItem> {
        val suggestions = mutableListOf<UpsellItem>()
        addToCartUpsell.suggestionSkus?.let { it ->
            val filteredList = getFilteredListOfSuggestion(addToCartUpsell.suggestionSkus.split(",").toMutableList())
            filteredList.forEach {
                getProductBySku(it)?.apply {
                    if (!eamFlag || customerRepository.isUserSignedIn) {
                        val productGroup = menuRepository.menu?.findProductGroupBySku(it)
                        val title = productGroup?.title ?: this.title
                        suggestions += UpsellItem(title, image, displayPrice ?: "",
                            UpsellItem.State.AVAILABLE, UpsellItem.Type.SUGGESTION,
                            this.sku, SUGGESTION, tag = tag)
                    }
                }
            }
        }
        return suggestions.take(5)
    }

    /**
     * Mutates the list passed in. Skus already in the cart, whether as standalone items or inside
     * deals, are removed, except the sku of lastAddedProduct. remove drops only the first
     * occurrence, so a sku listed twice survives once. Example: [A,B,C] with B in the cart and A
     * just added gives [A,C], before the Feature visibility filter is applied.
     */
    private fun getFilteredListOfSuggestion(listOfSuggestion: MutableList<String>): List<String> {

        cartRepository.latestCartModel.productViewModels.forEach { productViewModel ->
            if (listOfSuggestion.contains(productViewModel.sku.skuAsString) &&
                productViewModel.sku.skuAsString != lastAddedProduct?.sku?.skuAsString) {
                listOfSuggestion.remove(productViewModel.sku.skuAsString)
            }
        }

        cartRepository.latestCartModel.deals.forEach { deal ->
            deal.dealProducts.forEach { productViewModel ->
                if (listOfSuggestion.contains(productViewModel.sku.skuAsString) &&
                    productViewModel.sku.skuAsString != lastAddedProduct?.sku?.skuAsString) {
                    listOfSuggestion.remove(productViewModel.sku.skuAsString)
                }
            }
        }

        return listOfSuggestion.filter {
            val productGroup = menuRepository.menu?.findProductGroupBySku(it)
            Feature.isProductShown(it, false) && Feature.isProductGroupShown(productGroup?.idTitle)
        }.toMutableList()
    }

    /**
     * The swap row comes first, then modification rows in insertion order, capped at 3. A fourth
     * row stays in upsellStatus and still counts toward the dismiss text, but it is not shown.
     */
    private fun getUpsellData(): List<UpsellItem> {
        if (lastAddedProduct == null) {
            return emptyList()
        }
        val upsellList = mutableListOf<UpsellItem>()
        val swappableUpsell = getSwappableUpsell(addToCartUpsell)
        swappableUpsell?.let { upsellList.add(it) }
            upsellList.addAll(getModificationUpsell(addToCartUpsell))
        return upsellList.take(3)
    }

    /**
     * Null when no menu is loaded or the sku is not in it.
     */
    private fun getProductBySku(sku: String): Product? {
        menuRepository.menu?.let {
            return it.getProductBySku(sku)
        }
        return null
    }

    /**
     * False when there is no lastAddedProduct.
     */
    private fun isPizza() = lastAddedProduct?.isPizza ?: false

    /**
     * Adds the suggestion as a new cart item for the current customer, showing the row IN_PROGRESS
     * while the call runs.
     */
    private fun addSuggestedItem(
        menuItem: MenuItem,
        upsellItem: UpsellItem,
        position: Int
    ) {
        val observable = cartRepository.addToCart(menuItem, customerRepository.currentCustomerModel.customerId)
            .doOnSubscribe {
                upsellItem.state = UpsellItem.State.IN_PROGRESS
                view.updateSuggestion(upsellItem, position)
            }
            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
            .observeOn(mainThreadScheduler.scheduler)
        manageActionSubscription(observable.subscribe(object : CartUpdateSubscriber({ view }) {

            override fun onError(e: Throwable) {
                // super.onError runs first, then the row goes back to AVAILABLE so it can be
                // tapped again.
                super.onError(e)
                upsellItem.state = UpsellItem.State.AVAILABLE
                view.updateSuggestion(upsellItem, position)
            }

            override fun showSuccess(status: RepositoryStatus) {
                // An unsuccessful status leaves the row AVAILABLE. The cart id is stored so that a
                // later click on the ADDED row can remove exactly this item.
                upsellItem.state = if (status.isSuccess) UpsellItem.State.ADDED else UpsellItem.State.AVAILABLE
                val latestCartModel = cartRepository.latestCartModel
                upsellItem.shopCartId = latestCartModel.latestShopCartId
                view.updateSuggestion(upsellItem, position)
                updateDismissButtonText()
                updateTotalAmount(upsellItem)
            }
        }))
    }

    /**
     * Removes the item added earlier through this suggestion, using the cart id stored by
     * addSuggestedItem.
     */
    private fun removeSuggestedItem(
        upsellItem: UpsellItem,
        position: Int
    ) {
        val observableObj = cartRepository.removeItemFromCartByShopCartItemId(upsellItem.shopCartId)
            .doOnSubscribe {
                upsellItem.state = UpsellItem.State.IN_PROGRESS
                view.updateSuggestion(upsellItem, position)
            }
            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
            .observeOn(mainThreadScheduler.scheduler)
        manageActionSubscription(observableObj.subscribe(object : CartUpdateSubscriber({ view }) {

            // Does not call super.onError. It restores the row to ADDED and shows the edit error
            // itself.
            override fun onError(e: Throwable) {
                upsellItem.state = UpsellItem.State.ADDED
                view.updateSuggestion(upsellItem, position)
                view.showErrorEditingItem()
            }

            override fun showSuccess(status: RepositoryStatus) {
                upsellItem.state = if (status.isSuccess) UpsellItem.State.AVAILABLE else UpsellItem.State.ADDED
                // The id is cleared whatever the status, so a later click on this row cannot
                // remove the item again.
                upsellItem.shopCartId = null
                view.updateSuggestion(upsellItem, position)
                updateDismissButtonText()
                updateTotalAmount(upsellItem)
            }
        }))
    }

    /**
     * Checks only upsellStatus, which holds swap and modification rows. Suggestion states do not
     * count, because suggestions are never stored there.
     */
    internal fun updateDismissButtonText() {
        val isItemAdded =
            (upsellStatus.isNotEmpty()) && upsellStatus.entries.any { it.value.state == UpsellItem.State.ADDED }
        view.updateDismissButtonText(isItemAdded)
    }

    /**
     * Example: a MOD row priced 2.00 is added, so MOD becomes 2.00 (first update), then it is
     * undone, so 2.00 − 2.00 = 0.00, then added again, giving 2.00. Prices are parsed by
     * MoneyFormatter from the display string.
     */
    internal fun updateTotalAmount(item: UpsellItem) {
        if (totalAmount.containsKey(item.type.name)) {
            val amountToAdd = if (item.state == UpsellItem.State.ADDED) {
                MoneyFormatter.getBigDecimalFromPrice(item.priceInfo).add(totalAmount[item.type.name] ?: BigDecimal.ZERO)
            } else {
                (totalAmount[item.type.name] ?: BigDecimal.ZERO).subtract(MoneyFormatter.getBigDecimalFromPrice(item.priceInfo))
            }
            totalAmount[item.type.name] = amountToAdd

        } else {
            totalAmount[item.type.name] = MoneyFormatter.getBigDecimalFromPrice(item.priceInfo)
        }
    }

    /**
     * SWAP is also the upsellStatus key for the swap row. All three values must equal
     * UpsellItem.Type names, because totalAmount keys come from item.type.name and
     * logAnalyticsOnSuccess matches them here.
     */
    companion object {
        private const val SWAP = "SWAP"
        private const val MOD = "MOD"
        private const val SUGGESTION = "SUGGESTION"
    }
}
