/*
 * Holds one pizza under construction and keeps the builder view in step with it. setArguments has
 * to run first: it stores the product group, picks or builds the starting pizza and crust, and
 * draws crusts, sizes, sides, quantity and header. Every edit ends in showCustomizationDetails,
 * whether it is a crust, size, modification or extra cheese change or a pizza back from
 * customization. That method redraws the spinners, modifications, extra cheese and footer,
 * publishes a favorite candidate and, when asked, reprices through the cart. Adding then goes to a
 * deal step, a deal in the cart, a cart update or a new cart item, chosen by dealModel,
 * addDealToCart and shopCartItemId.
 */
package com.sollavel.android.menu.pizzabuilder

import android.content.SharedPreferences
import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartRepositoryHelper
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.PapaSizeInformation
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.CombinedLegalWarnings
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealAnalytics
import com.sollavel.android.deal.DealModel
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate
import com.sollavel.android.favorites.action.candidate.FavoriteItemCandidate
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.mvp.ViewProvider
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.ServerConfiguration
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.utils.BigDecimals
import com.sollavel.android.utils.Joiner
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.models.SpinnerItem
import java.math.BigDecimal
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Presenter of the pizza builder: crust, size, sides, crust modifications, extra cheese and
 * quantity of one pizza, its price and calories, and adding it to the cart, to a deal step or
 * updating it in the cart. Toppings, sauce, bake and cut are set on the customization screen and
 * come back through showCustomizationDetails. A deal applies only when dealId is not -1.
 */
class PizzaBuilderPresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val cartRepository: CartRepository,
    private val menuRepository: MenuRepository,
    private val dealRepository: DealRepository,
    private val pizzaToppingValidator: PizzaToppingValidator,
    private val calorieFormatter: CalorieFormatter,
    private val serverConfiguration: ServerConfiguration,
    private val pizzaBuilderEventFactory: PizzaBuilderEventFactory,
    private val dealBuilderEventFactory: DealBuilderEventFactory,
    private val configurationRepository: ConfigurationRepository,
    private val dealAnalytics: DealAnalytics,
    private val customerRepository: CustomerRepository,
    private val customerPreferences: SharedPreferences
) : BasePresenter<PizzaBuilderContract.View>(subscriptionManager), PizzaBuilderContract.Presenter {

    /**
     * A BehaviorSubject, so a new favorite subscriber gets the latest pizza at once.
     */
    private val favoriteCandidateSubject = BehaviorSubject.create<FavoriteCandidate>()
    /**
     * setArguments must set these before any other call. productGroup and pizza are checked with
     * isInitialized only in viewVisible and getPriceDifference.
     */
    private lateinit var productGroup: ProductGroup
    private lateinit var pizza: Pizza
    private lateinit var selectedCrust: Crust
    /**
     * Set when an existing cart item is edited. With isFromFavorite set, addToCart still adds a
     * new item.
     */
    private var shopCartItemId: String? = null
    /**
     * The cart deal to replace when a deal is added to the cart.
     */
    private var shopCartItemIdToReplace: String? = null
    /**
     * -1 means the pizza is built outside any deal.
     */
    private var dealId = -1L
    /**
     * The deal step the pizza fills, passed to userAddToDeal.
     */
    private var stepIndex = 0
    private var addDealToCart = false
    private var isFromFavorite = false
    private var dealModel: DealModel? = null // Only set while building a deal.
    /**
     * Kept so that a new price request can cancel the previous one.
     */
    private var priceSubscription: Subscription? = null

    /**
     * Legal warnings are shown once per screen, on launch or on the first crust that has some.
     */
    private var alreadyShownLegalWarnings = false

    private val isCreateYourOwn: Boolean
        get() = productGroup.idTitle == CREATE_YOUR_OWN

    /**
     * Called once per screen, before any other presenter method.
     */
    override fun setArguments(
        productGroup: ProductGroup,
        pizza: Pizza?,
        shopCartItemId: String?,
        dealId: Long,
        stepIndex: Int,
        addDealToCart: Boolean,
        shopCartItemIdToReplace: String?,
        isFromFavorite: Boolean
    ) {
        this.productGroup = productGroup
        this.shopCartItemId = shopCartItemId
        this.shopCartItemIdToReplace = shopCartItemIdToReplace
        this.dealId = dealId
        this.stepIndex = stepIndex
        this.addDealToCart = addDealToCart
        this.isFromFavorite = isFromFavorite
        // dealModel drives the footer, pricing and adding, while dealId alone drives quantity,
        // favorite and recently viewed. A lookup that returns null therefore mixes the two
        // behaviours.
        dealModel = if (dealId != -1L) dealRepository.lookupDeal(dealId) else null

        // A pizza passed in is used as it is. Otherwise defaults are built, and null means the
        // group has no default size; setup then stops with pizza and selectedCrust still unset.
        val startingPizza = pizza ?: createDefaultPizza()
        if (startingPizza == null) {
            view?.showPizzaUnavailableDialog()
            return
        }
        this.pizza = startingPizza
        selectedCrust = findCrustById(startingPizza.crustSize.crustId)

        // hasToppingSection reads the view's customize tabs, so it is false while no view is
        // attached.
        val hasToppingSection = hasToppingSection()
        if (!hasToppingSection || productGroup.isCustomizationDisabled) {
            view?.hideCustomizationLayout()
        }
        view?.setCrusts(productGroup.crusts, selectedCrust, hasToppingSection)
        view?.setSizes(selectedCrust.sizes, startingPizza.crustSize, hasToppingSection)
        view?.setSides(productGroup.sides, startingPizza.sideChoices)
        // A deal passes its quantity to the cart itself, so the picker is hidden in a deal.
        if (dealId != -1L) {
            view?.hideQuantityView()
        } else {
            // The quantity picker is capped at the configured maximum number of items.
            view?.displayQuantity(configurationRepository.currentConfiguration.maxAllowedItems, startingPizza.quantity)
        }
        // Favorites are offered only outside a deal.
        view?.setFavoriteVisibility(dealId == -1L)
        view?.showPriceAndCalorieInformation(LeanplumVariables.priceAndCalorieDisclaimer)
        menuRepository.menu?.nutritionAdvice?.takeUnless { it.isBlank() }?.let { view?.showNutritionAdvice(it) }
        // A null idTitle is passed as an empty string.
        val promoRibbons = Feature.getPromoRibbon(dealId != -1L, productGroup.idTitle ?: "", cartRepository.latestCartModel.storeId.toString())
        if (promoRibbons.isNotEmpty()) {
            view?.showPromoRibbon(promoRibbons)
        }
        // Only pizzas built outside a deal go to the recently viewed list.
        if (dealId == -1L) {
            menuRepository.menu?.saveToRecentlyViewedList(customerPreferences, productGroup.idTitle)
        }
        showProductHeader()
        // The header already shows the menu price of the pizza as it comes in.
        showCustomizationDetails(null, false)
        // Runs after the first redraw. A starting crust with warnings shows them now and sets the
        // once-only flag.
        showLegalWarningsIfPresent()

        // Refreshes the footer whenever the customer model changes, since EAM items depend on
        // sign-in.
        customerRepository.customerModel?.let { customerModel ->
            manageViewSubscription(customerModel.observeOn(mainThreadScheduler.scheduler)
                .subscribe({ showFooter() }, { logError(it) }))
        }

        // A new create-your-own pizza starts with the crust, then goes on to customization.
        if (pizza == null && isCreateYourOwn && productGroup.crusts.size > 1) {
            // Only for a new pizza with a choice of crusts. The crust sheet opens at launch with
            // the default pizza.
            view?.showCrustSelectionOnLaunch(productGroup, startingPizza, true, true)
        }
    }

    /**
     * Builds the pizza with the group's default size, its available default toppings, default
     * sides and selected modifications; null when the group has no default size.
     */
    private fun createDefaultPizza(): Pizza? {
        val crustSize = productGroup.defaultCrustSize ?: return null
        val menu = menuRepository.menu
        // Without a menu the defaults are kept unfiltered. Example: 4 default toppings of which 3
        // are available give a 3-topping pizza, and the message is shown.
        val defaultToppings = menu?.filterToppingIdsToThoseAvailable(crustSize.defaultToppingIds) ?: crustSize.defaultToppingIds
        // Unavailable defaults are dropped and the user is told.
        if (defaultToppings.size < crustSize.defaultToppingIds.size) {
            view?.showUnavailableToppingMessage()
        }
        // One default choice per side, in the group's side order. A group with no sides gives an
        // empty list.
        val sideChoices = productGroup.sides?.map { it.defaultSideChoice } ?: emptyList()
        // The pizza starts at quantity 1.
        return Pizza(crustSize, defaultToppings, 1, PapaSizeInformation.NOT_ELIGIBLE, sideChoices,
            productGroup.selectedProductModificationCodes)
    }

    /**
     * Both the view's customize tabs and the group's allowed toppings must be non-empty.
     */
    private fun hasToppingSection(): Boolean =
        view?.getCustomizeTabsList()?.isNotEmpty() == true && productGroup.allowedToppingIds.isNotEmpty()

    private fun showProductHeader() {
        // Calories are computed only when the configuration allows them to be shown.
        val calories = if (configurationRepository.currentConfiguration.isCaloriesDisplayable) {
            Utils.getCalories(pizza, productGroup, menuRepository, calorieFormatter)
        } else {
            null
        }
        view?.displayProductHeader(productGroup.imageUrl, productGroup.title, calories,
            productGroup.description, productGroup.tag)
        // The menu display price. updatePrice may later replace it with the cart's price.
        view?.updateProductHeaderPrice(pizza.displayPrice)
    }

    private fun showLegalWarningsIfPresent() {
        // The flag stops later crusts with warnings from showing them again on this screen.
        if (!alreadyShownLegalWarnings && selectedCrust.legalWarnings.isNotEmpty()) {
            view?.showLegalWarnings(selectedCrust.legalWarnings)
            alreadyShownLegalWarnings = true
        }
    }

    /**
     * Shows the footer for the current job: adding the deal to the cart, adding to a deal step,
     * updating a cart item or adding to the order. The button is disabled while the pizza has
     * fewer toppings than its minimum.
     */
    private fun showFooter() {
        val disabled = isSelectedToppingLessThanMinimum()
        val deal = dealModel
        when {
            // The first matching branch wins: a deal going to the cart, then a deal step, then a
            // cart update, then early access, then a plain add.
            deal != null && addDealToCart ->
                if (deal.isEamFlag) {
                    // Early access deals show the tag, with the customer's loyalty state, instead
                    // of the add-deal footer.
                    view?.setEamTag(deal.tag, customerRepository.currentCustomerModel.isLoyaltyUser, true, disabled)
                } else {
                    view?.showAddDealToCartFooter(disabled)
                }
            deal != null -> {
                // Shows the current step out of the deal's step count, plus the add-to-deal
                // button.
                view?.showDealFooter(deal.currentStepNumber, deal.stepCount, deal.isMixMatchDeal)
                view?.showAddToDealButton(disabled)
            }
            shopCartItemId != null -> view?.showUpdateButton(disabled)
            productGroup.isEarlyAccessMenuItem ->
                view?.setEamTag(productGroup.tag, customerRepository.currentCustomerModel.isLoyaltyUser, false, disabled)
            else -> view?.showAddToOrderButton(disabled)
        }
    }

    /**
     * Half toppings count as half, averaged with integer division: left 3 and right 2 give 2. A
     * missing minimum counts as 0.
     */
    private fun isSelectedToppingLessThanMinimum(): Boolean {
        val counter = pizzaToppingValidator.toppingCount(pizza, 0)
        val minNumber = pizza.minToppingsAllowed ?: 0
        // Any half topping switches to the halves rule, and wholeTopping is then not read.
        // Example: left 1, right 0, minimum 1 gives (1 + 0) / 2 = 0, which is below 1, so the
        // button is disabled.
        return if (counter.leftTopping > 0 || counter.rightTopping > 0) {
            ((counter.leftTopping + counter.rightTopping) / 2) < minNumber
        } else {
            counter.wholeTopping < minNumber
        }
    }

    override fun getMinimumToppingsAllowed(): Int = pizza.minToppingsAllowed ?: 0

    /**
     * One spinner per modification type of the group; choices the current size doesn't offer are
     * disabled, and "None" stands for no choice.
     */
    private fun showCrustModifications() {
        // This flag hides every modification spinner.
        if (LeanplumVariables.hideCustomizationOptions) {
            return
        }
        val sizeModifications = pizza.crustSize.crustSizeModifications ?: emptyMap()
        for ((modificationTypeId, modification) in productGroup.allModificationsMap) {
            // The codes this size offers for the type. When there are none, every choice but None
            // is disabled and offered.isEmpty() is passed to the view as true.
            val offered = sizeModifications[modificationTypeId] ?: emptyList()
            val models = modification.productModificationModels
            // A type with no choices gets no spinner.
            if (models.isEmpty()) {
                continue
            }
            models.forEach { model ->
                model.setModificationTypeId(modificationTypeId)
                model.setEnabled(model.modificationCode == ProductModificationModel.NONE ||
                        offered.any { it.modificationCode == model.modificationCode })
            }
            // The selection is the first model whose code the pizza holds, else the group's None
            // model, else a fresh None. A fresh None is not in the list, so selectedIndex becomes
            // null.
            val selected = models.firstOrNull { pizza.selectedProductModificationCodes.contains(it.modificationCode) }
                ?: models.firstOrNull { it.modificationCode == ProductModificationModel.NONE }
                ?: ProductModificationModel.getNone()
            val selectedIndex = models.indexOf(selected).takeIf { it >= 0 }
            view?.showCrustModificationSpinnerViews(modificationTypeId, modification.name, selected,
                modification.modificationTypeDescription, offered.isEmpty(), models, selectedIndex,
                menuRepository.menu?.plusLabel, menuRepository.menu?.caloriesLabel)
        }
    }

    private fun showExtraCheese() {
        val toppingId = CartRepositoryHelper.getToppingId()
        // Cheese on any placement counts as included, and the button then acts to remove it.
        val isCheeseIncluded = pizza.selectedWholeToppings.contains(toppingId) ||
                pizza.selectedLeftToppings.contains(toppingId) || pizza.selectedRightToppings.contains(toppingId)
        val menu = menuRepository.menu
        val canAdd = menu != null && CartRepositoryHelper.isToppingCanBeAdded(pizza, toppingId, menu, pizzaToppingValidator)
        // Shown when the flag and the pizza's category allow it, and cheese is either already on
        // or can still be added.
        val showButton = LeanplumVariables.showExtraCheeseButton && CartRepositoryHelper.isCategoryIdContainsInLeanplum(pizza) &&
                (isCheeseIncluded || canAdd)
        view?.setExtraCheeseButtonVisibility(showButton, isCheeseIncluded)
    }

    override fun addExtraCheese() {
        val toppingId = CartRepositoryHelper.getToppingId()
        // Toggles cheese: when it is on any placement it is removed through removeTopping,
        // otherwise one whole portion is added.
        if (pizza.selectedWholeToppings.contains(toppingId) || pizza.selectedLeftToppings.contains(toppingId) ||
            pizza.selectedRightToppings.contains(toppingId)) {
            pizza.removeTopping(toppingId)
        } else {
            pizza.increaseTopping(toppingId, Pizza.Placement.WHOLE)
        }
        // Redraws with repricing, since cheese changes the price.
        showCustomizationDetails(null, true)
    }

    private fun productViewModel(): ProductViewModel {
        val menu = menuRepository.menu
        return ProductViewModel(pizza,
            pizza.getToppingNamesAndQuantity(pizza.selectedWholeToppings, menu),
            pizza.getToppingNamesAndQuantity(pizza.selectedLeftToppings, menu),
            pizza.getToppingNamesAndQuantity(pizza.selectedRightToppings, menu),
            pizza.instructions,
            productGroup.sauceNameOverrideList ?: emptyList())
    }

    override fun showCustomizationDetails(pizza: Pizza?, isPriceUpdateNeeded: Boolean) {
        // A pizza coming back from customization replaces the current one and sets its crust
        // again. Null only redraws.
        if (pizza != null) {
            this.pizza = pizza
            selectedCrust = findCrustById(pizza.crustSize.crustId)
        }
        view?.notifySpinnerOnCrustSelected(selectedCrust)
        view?.notifySpinnerOnSizeChanged(this.pizza.crustSize)
        view?.showCustomizationDetails(productViewModel(), isPriceUpdateNeeded)
        showCrustModifications()
        showExtraCheese()
        showFooter()
        // Every redraw publishes the pizza, so the favorite state follows each edit.
        publishFavoriteCandidateChange()
        if (isPriceUpdateNeeded) {
            updatePrice()
        }
    }

    /**
     * Outside a deal the cart prices the pizza as built; when it can't, the menu price stays.
     */
    private fun updatePrice() {
        // In a deal there is no repricing, and the header keeps the price showProductHeader set.
        if (dealModel != null) {
            return
        }
        // Cancels any pending request, so a slow earlier price cannot overwrite a newer one.
        priceSubscription?.unsubscribe()
        view?.showPriceUpdateProgress()
        // The subscription is kept both here, for cancelling, and with the view's subscriptions.
        priceSubscription = cartRepository.getPrice(pizza)
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(
                onNext = {
                    if (it.repositoryStatus.isSuccess) {
                        // A price that cannot be parsed shows as zero. A failed status falls back
                        // to the menu price.
                        view?.updateProductHeaderPrice(MoneyFormatter.formatPrice(BigDecimals.tryParse(it.price, BigDecimal.ZERO)))
                    } else {
                        view?.updateProductHeaderPrice(pizza.displayPrice)
                    }
                },
                onError = {
                    logError(it)
                    view?.updateProductHeaderPrice(pizza.displayPrice)
                }).also { manageViewSubscription(it) }
    }

    private fun publishFavoriteCandidateChange() {
        favoriteCandidateSubject.onNext(FavoriteItemCandidate(pizza))
    }

    override fun getFavoriteCandidateObservable(): Observable<FavoriteCandidate> = favoriteCandidateSubject.asObservable()

    override fun hideFavoriteText(): Boolean = false

    override fun onClickCrust() {
        // Gives -1 when the selected crust is not among the group's crusts.
        view?.showBottomSheetCrust(productGroup.crusts, productGroup.crusts.indexOf(selectedCrust))
    }

    /**
     * Sizes that would drop a selected modification are offered disabled.
     */
    override fun onClickSize() {
        val sizes = selectedCrust.sizes
        // Mutates the shared size models: a size is enabled only when it keeps every selected
        // modification.
        sizes.forEach { it.setIsEnabled(isProductModificationAvailable(it) == null) }
        // Gives -1 when no size has the pizza's size id.
        view?.showBottomSheetSize(sizes, sizes.indexOfFirst { it.id == pizza.crustSize.id })
    }

    override fun showUserSelectionAlertCrust(crust: Crust) {
        if (crust == selectedCrust) {
            return
        }
        // The size with the same id on the new crust, else that crust's first size.
        val newSize = findFirstEquivalentSize(crust.sizes)
        val alertCode = isProductModificationAvailable(newSize)
        val warnings = if (crust.legalWarnings.isNotEmpty()) CombinedLegalWarnings(crust.legalWarnings).combinedWarningForProduct else null
        // Compared by id, so the same size on another crust counts as no change.
        val sizeChanges = newSize.id != pizza.crustSize.id
        // Without a size change, a lost modification or a warning, the crust changes at once.
        if (!sizeChanges && alertCode == null && warnings == null) {
            crustChanged(crust)
        } else {
            // The alert carries the warnings, the new size name only when the size changes, and
            // the modifications that would be lost.
            view?.showUserSelectionAlertCrust(crust, warnings, if (sizeChanges) newSize.name else null, alertCode)
        }
    }

    override fun crustChanged(crust: Crust) {
        // A repeat call with the crust already selected does nothing.
        if (crust == selectedCrust) {
            return
        }
        selectedCrust = crust
        val newSize = findFirstEquivalentSize(crust.sizes)
        // The count is taken before the pizza moves to the new size; the dialog only informs.
        val numberOfToppingsToRemove = pizzaToppingValidator.toppingsToRemoveSoCrustSizeIsValid(pizza, newSize)
        if (numberOfToppingsToRemove > 0) {
            view?.showBadCrustDialog(numberOfToppingsToRemove, crust.name)
        }
        // The pizza is rebuilt on the new size, then its modification codes are cut to those the
        // new size offers.
        pizza = Pizza(newSize, pizza)
        removeModificationCodesForSelectedCrustAndSize()
        // The size spinner is reset because the crust's size list has changed.
        view?.setSizes(crust.sizes, newSize, hasToppingSection())
        showLegalWarningsIfPresent()
        dealAnalytics.onPizzaCrustChange(crust)
        pizzaBuilderEventFactory.newCrustAndSizeUpdatedEvent(crust.name, newSize.name).track()
        showProductHeader()
        // Redraws and reprices for the new crust and size.
        showCustomizationDetails(null, true)
    }

    override fun showUserSelectionAlert(size: CrustSize) {
        view?.showUserSelectionAlertForModificationChangedWhenSizeChanged(size, isProductModificationAvailable(size))
    }

    override fun sizeChanged(size: CrustSize) {
        // Null means the size keeps every selected modification, so it applies at once. Otherwise
        // the view asks first.
        val alertCode = isProductModificationAvailable(size)
        if (alertCode != null) {
            view?.showUserSelectionAlertForModificationChangedWhenSizeChanged(size, alertCode)
        } else {
            confirmationOnCrustModificationAlert(size)
        }
    }

    override fun confirmationOnCrustModificationAlert(size: CrustSize) {
        // The same size on the same crust needs no change.
        if (size.id == pizza.crustSize.id && size.crustId == pizza.crustSize.crustId) {
            return
        }
        // The matching instance of the selected crust is used, so the pizza holds that crust's
        // own size and modifications.
        val newSize = selectedCrust.sizes.firstOrNull { it.id == size.id } ?: size
        pizza = Pizza(newSize, pizza)
        removeModificationCodesForSelectedCrustAndSize()
        dealAnalytics.onPizzaSizeChange(newSize)
        pizzaBuilderEventFactory.newCrustAndSizeUpdatedEvent(selectedCrust.name, newSize.name).track()
        showProductHeader()
        showCustomizationDetails(null, true)
    }

    /**
     * A size picked from the spinner may belong to another crust. The crust switches first, to its
     * equivalent size, and then the exact size is applied; that second step returns early when the
     * two already match.
     */
    override fun setDefaultCrust(selectedItem: SpinnerItem) {
        when (selectedItem) {
            is CrustSize -> {
                crustChanged(findCrustById(selectedItem.crustId))
                confirmationOnCrustModificationAlert(selectedItem)
            }
            is Crust -> crustChanged(selectedItem)
        }
    }

    override fun onCrustModificationChanged(
        addedModificationModel: ProductModificationModel,
        removedModificationModel: ProductModificationModel,
        modificationTypeId: String
    ) {
        // Removing first means a swap within one type leaves only the new code.
        if (pizza.selectedProductModificationCodes.contains(removedModificationModel.modificationCode)) {
            pizza.removeProductModificationCode(removedModificationModel)
        }
        // A "None" choice only removes the previous modification.
        if (addedModificationModel.modificationCode != ProductModificationModel.NONE) {
            pizza.addProductModificationCode(addedModificationModel)
        }
        showCustomizationDetails(null, true)
    }

    /**
     * The size for the added modification is, in this order: a size of the current crust that
     * offers it, the current size on another crust that offers it, or the first size of the
     * group that offers it.
     */
    override fun showAlertForDisabledCrustModification(
        addedModificationModel: ProductModificationModel,
        removedModificationModel: ProductModificationModel,
        modificationTypeId: String
    ) {
        // True when the size offers the added code under this modification type.
        fun offers(size: CrustSize) =
            size.crustSizeModifications?.get(modificationTypeId)?.any { it.modificationCode == addedModificationModel.modificationCode } == true
        // When no size in the group offers the code, no alert is shown.
        val newSize = selectedCrust.sizes.firstOrNull { offers(it) }
            ?: productGroup.crusts.flatMap { it.sizes }.firstOrNull { it.id == pizza.crustSize.id && offers(it) }
            ?: productGroup.allAvailableCrustSizes.firstOrNull { offers(it) }
            ?: return
        val newCrust = findCrustById(newSize.crustId)
        val crustChanges = newCrust != selectedCrust
        val warnings = if (crustChanges && newCrust.legalWarnings.isNotEmpty()) {
            CombinedLegalWarnings(newCrust.legalWarnings).combinedWarningForProduct
        } else {
            null
        }
        // When the crust stays, the crust label is 0 and the crust name is null.
        view?.showUserSelectionAlertSize(newSize, addedModificationModel, removedModificationModel, modificationTypeId,
            R.string.size_label, if (crustChanges) R.string.crust_label else 0,
            if (crustChanges) newCrust.name else null, newSize.name, warnings, newSize.name)
    }

    override fun confirmOnUserAlertForDisabledCrustModification(
        selectedItem: SpinnerItem,
        addedModificationModel: ProductModificationModel,
        removedModificationModel: ProductModificationModel?,
        modificationTypeId: String?
    ) {
        // Same two-step switch as setDefaultCrust. The size change runs before the swap, so its
        // filtering does not touch the added code.
        if (selectedItem is CrustSize) {
            crustChanged(findCrustById(selectedItem.crustId))
            confirmationOnCrustModificationAlert(selectedItem)
        }
        if (removedModificationModel != null &&
            pizza.selectedProductModificationCodes.contains(removedModificationModel.modificationCode)) {
            pizza.removeProductModificationCode(removedModificationModel)
        }
        if (addedModificationModel.modificationCode != ProductModificationModel.NONE) {
            pizza.addProductModificationCode(addedModificationModel)
        }
        showCustomizationDetails(null, true)
    }

    override fun setSideChoiceForSideFromBottomSheet(choice: SideChoice) {
        // A group without sides has nothing to change.
        val sides = productGroup.sides ?: return
        // The side that owns the choice is found by list membership. A choice that belongs to no
        // side is ignored.
        val sideIndex = sides.indexOfFirst { it.sideChoices.contains(choice) }
        if (sideIndex < 0) {
            return
        }
        // Gaps in the pizza's list are filled with defaults, giving one entry per side. Example:
        // with 3 sides and a pizza holding 1 choice, the result is that choice plus 2 defaults,
        // and then the tapped side's entry is replaced.
        val sideChoices = sides.mapIndexed { index, side ->
            pizza.sideChoices.getOrNull(index) ?: side.defaultSideChoice
        }.toMutableList()
        sideChoices[sideIndex] = choice
        pizza.sideChoices = sideChoices
        // Sides are redrawn and the favorite is published again, without repricing.
        view?.setSides(sides, sideChoices)
        publishFavoriteCandidateChange()
    }

    override fun getPriceDifference(crust: Crust): String? {
        // Null until a pizza exists.
        if (!this::pizza.isInitialized) {
            return null
        }
        val newSize = findFirstEquivalentSize(crust.sizes)
        // Example: a new size at 14.99 against a current 12.99 gives 2.00 before formatting. A
        // cheaper crust gives a negative difference.
        val difference = MoneyFormatter.getBigDecimalFromPrice(newSize.displayPrice)
            .subtract(MoneyFormatter.getBigDecimalFromPrice(pizza.crustSize.displayPrice))
        return MoneyFormatter.format(difference)
    }

    override fun launchPizzaCustomization(pizza: Pizza) {
        // Takes the pizza in before customization opens, without repricing.
        showCustomizationDetails(pizza, false)
        view?.showPizzaCustomization(productGroup, pizza, isCreateYourOwn)
    }

    override fun onCustomizeClicked() {
        dealAnalytics.onCustomizeClick()
        view?.showPizzaCustomization(productGroup, pizza, isCreateYourOwn)
    }

    override fun updateQuantity(quantity: Int) {
        // Only the pizza and the favorite candidate change; the price header is not refreshed.
        pizza.quantity = quantity
        publishFavoriteCandidateChange()
    }

    override fun moreInfoClicked() {
        // A missing or blank link opens nothing.
        configurationRepository.currentConfiguration.nutritionalAllergensLink
            ?.takeUnless { it.isBlank() }
            ?.let { view?.launchWebView(it) }
    }

    override fun moreNutritionalInfoClicked() {
        val size = pizza.crustSize
        // The link is the server URL prefix followed by the product's relative link.
        val infoLink = serverConfiguration.serverConfiguration.urlPrefix + productGroup.moreInfoLink
        // A missing serving label or calorie number becomes an empty string.
        val model = PizzaDescriptionBottomSheet.NutritionalDescriptionModel(
            productGroup.title, productGroup.description, size.servingLabel ?: "",
            size.calorieNumber?.toString() ?: "", infoLink, menuRepository.menu?.nutritionAdvice,
            configurationRepository.currentConfiguration.nutritionalAllergensLink
        )
        view?.launchMoreNutritionalInfoBottomSheet(model)
    }

    private fun hasNoToppings() =
        pizza.selectedWholeToppings.isEmpty() && pizza.selectedLeftToppings.isEmpty() && pizza.selectedRightToppings.isEmpty()

    override fun onClickAddToOrder() {
        // Groups flagged for it warn before adding a pizza with no toppings on any placement.
        if (productGroup.isNoToppingsAlert && hasNoToppings()) {
            view?.showNoToppingsAddedDialog(productGroup.menuCategoryName ?: "")
        } else {
            addToCart()
        }
    }

    override fun onClickAddToDeal() {
        if (productGroup.isNoToppingsAlert && hasNoToppings()) {
            view?.showNoToppingsAddedDealDialog(productGroup.menuCategoryName)
        } else {
            addToDeal()
        }
    }

    /**
     * Adds the pizza to the deal step without touching the cart, so the screen closes with
     * quantity 0.
     */
    override fun addToDeal() {
        // Without a deal model nothing is added.
        val deal = dealModel ?: return
        // A category name is looked up only for mix-and-match deals, and a category that is not
        // found gives null.
        val categoryName = if (deal.isMixMatchDeal) deal.getCategoryFor(productGroup.idTitle)?.categoryName else ""
        dealAnalytics.onAddToDeal(deal, categoryName, productGroup.title)
        dealBuilderEventFactory.newAddToDealTappedEvent().track()
        deal.userAddToDeal(pizza, stepIndex, productGroup)
        view?.closeForSuccess(0)
    }

    override fun addToCart() {
        view?.startProgressIndicator()
        pizzaBuilderEventFactory.newAddToCartTappedEvent().track()
        val deal = dealModel
        // A favorite opened with a cart item id is added as a new item, not updated.
        val isUpdate = shopCartItemId != null && !isFromFavorite
        val observable: Observable<RepositoryStatus> = when {
            // The pizza goes into the deal at its step, then the whole deal goes to the cart,
            // replacing the cart deal when one was named.
            addDealToCart && deal != null -> {
                deal.userAddToDeal(pizza, stepIndex, productGroup)
                dealBuilderEventFactory.newAddDealToCartTappedEvent().track()
                val replaceId = shopCartItemIdToReplace
                if (replaceId != null) cartRepository.replaceDeal(deal, replaceId, pizza.quantity)
                else cartRepository.addToCart(deal, pizza.quantity)
            }
            isUpdate -> cartRepository.updateCartItem(pizza, shopCartItemId, pizza.isPapaSized)
            else -> cartRepository.addToCart(pizza, customerRepository.currentCustomerModel.customerId)
        }
        manageActionSubscription(observable.observeOn(mainThreadScheduler.scheduler)
            .subscribe(object : CartUpdateSubscriber(ViewProvider { this@PizzaBuilderPresenter.view }) {
                override fun showSuccess(status: RepositoryStatus) {
                    // An update closes with 0. An add closes with the pizza's quantity, unless an
                    // upsell is shown first.
                    if (isUpdate) {
                        this@PizzaBuilderPresenter.view?.closeForSuccess(0)
                        return
                    }
                    val upsell = findUpsell()
                    if (upsell != null && upsell.isAnyUpSellAvailable()) {
                        this@PizzaBuilderPresenter.view?.showUpsellItemOnSuccess(upsell)
                    } else {
                        this@PizzaBuilderPresenter.view?.closeForSuccess(pizza.quantity)
                    }
                }
            }))
    }

    /**
     * The upsell the added deal or pizza triggers, counting the upsells the cart has already
     * triggered in this session.
     */
    private fun findUpsell(): AddToCartUpsell? {
        val cartModel = cartRepository.latestCartModel
        // Example: 2 skus and 1 deal already triggered give a total of 3.
        val totalUpsell = cartModel.triggeredUpsellSkus.size + cartModel.triggeredUpsellDealIds.size
        val deal = dealModel
        return if (deal != null) {
            CartRepositoryHelper.getAddToCartUpSellItemByDealId(deal.dealId.toString(), deal.title ?: "",
                cartModel.triggeredUpsellDealIds, totalUpsell)
        } else {
            CartRepositoryHelper.getAddToCartUpSellItemBySKU(pizza.sku.skuAsString, addDealToCart, pizza.isCustomized,
                cartModel.triggeredUpsellSkus, totalUpsell)
        }
    }

    override fun onBackPressed() {
        dealAnalytics.onBackPressed()
        view?.closeForCancel()
    }

    override fun unsubscribe() {
        // Only the price request is cancelled here.
        priceSubscription?.unsubscribe()
    }

    override fun viewVisible() {
        super.viewVisible()
        // No screen name is sent before setArguments has run.
        if (this::productGroup.isInitialized) {
            view?.sendScreenName(dealId, productGroup.idTitle ?: "")
        }
    }

    /**
     * Keeps only the selected modification codes that the pizza's current size offers.
     */
    private fun removeModificationCodesForSelectedCrustAndSize() {
        val sizeModifications = pizza.crustSize.crustSizeModifications ?: emptyMap()
        // Copied before clearing, because the pizza's codes are removed on the next line.
        val selectedCodes = pizza.selectedProductModificationCodes.toList()
        pizza.removeAllProductModificationCode()
        // Only types the group knows are scanned. A code is kept when it appears in this size's
        // list for one of them.
        for (key in productGroup.allModificationsMap.keys) {
            sizeModifications[key]?.forEach { model ->
                if (selectedCodes.contains(model.modificationCode)) {
                    pizza.addProductModificationCode(model)
                }
            }
        }
    }

    /**
     * Returns the selected modifications the given size doesn't offer, as "<type>: None" joined
     * by ", ", or null when the size offers every selected modification.
     */
    private fun isProductModificationAvailable(size: CrustSize): String? {
        // Example: a selected code of a type named Flavor that the size does not offer gives
        // "Flavor: None". A code found in two types can add two entries.
        val sizeModifications = size.crustSizeModifications ?: emptyMap()
        val missing = ArrayList<String>()
        for (code in pizza.selectedProductModificationCodes) {
            for ((typeId, modification) in productGroup.allModificationsMap) {
                val inType = modification.productModificationModels.any { it.modificationCode == code }
                val offered = sizeModifications[typeId]?.any { it.modificationCode == code } == true
                if (inType && !offered) {
                    missing.add("${modification.name}: None")
                }
            }
        }
        return if (missing.isEmpty()) null else Joiner.on(", ").skipNulls().join(missing)
    }

    /**
     * The size of the given crust with the pizza's current size id, or its first size.
     */
    private fun findFirstEquivalentSize(crustSizes: List<CrustSize>): CrustSize =
        crustSizes.firstOrNull { it.id == pizza.crustSize.id } ?: crustSizes[0]

    /**
     * An unknown crust id falls back to the product group's default crust.
     */
    private fun findCrustById(id: Long?): Crust =
        productGroup.crusts.firstOrNull { it.id == id } ?: productGroup.defaultCrust

    companion object {
        /**
         * Matched against productGroup.idTitle to detect a create-your-own pizza.
         */
        private const val CREATE_YOUR_OWN = "cyo"

        @JvmStatic
        fun logError(throwable: Throwable) {
            Timber.e(throwable, "Pizza builder error")
        }
    }
}
