/*
 * Keeps one pizza under customization in step with its view: crust, size, toppings by category,
 * sauce and amount, cheese, bake, cut and crust modifications. setArguments must run first,
 * because it assigns the lateinit productGroup, pizza and selectedCrust that every other method
 * reads. A crust or size change replaces pizza with Pizza(size, pizza), keeps only the
 * modification codes the new size offers, and redraws the size-bound lists. Other choices set
 * fields on the current pizza and send analytics events. Price follows one of two paths:
 * menu-priced categories show the pizza's display price at once, while cart-priced ones schedule a
 * delayed Timer task whose showPriceAndCal asks the cart repository and updates the view on the
 * main scheduler.
 */
package com.sollavel.android.menu.pizzabuilder

import android.view.View
import androidx.annotation.VisibleForTesting
import com.sollavel.android.R
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.CombinedLegalWarnings
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealAnalytics
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.Sauce
import com.sollavel.android.menu.Topping
import com.sollavel.android.menu.ToppingCategory
import com.sollavel.android.menu.ToppingDisclaimer
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.product.Crust
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.ToppingItem
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v5.SauceNameOverride
import com.sollavel.android.utils.BigDecimals
import com.sollavel.android.utils.Joiner
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.SortUtil
import com.sollavel.android.utils.ToppingComparator
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.models.SpinnerItem
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

/**
 * The view receives every visible change. dealAnalytics and pizzaBuilderEventFactory receive
 * tracking events. pizzaToppingValidator counts toppings and checks them against a size.
 * configurationRepository decides which pricing path a category takes and whether calories are
 * shown.
 */
class PizzaBuilderCustomizationPresenter(val subscriptionManager: SubscriptionManager,
                                         private val menuRepository: MenuRepository,
                                         private val pizzaToppingValidator: PizzaToppingValidator,
                                         private val dealAnalytics: DealAnalytics,
                                         private val pizzaBuilderEventFactory: PizzaBuilderEventFactory,
                                         private val customerRepository: CustomerRepository,
                                         private val mainThreadScheduler: MainThreadScheduler,
                                         private val configurationRepository: ConfigurationRepository,
                                         private val cartRepository: CartRepository,
                                         private val calorieFormatter: CalorieFormatter) : BasePresenter<PizzaBuilderCustomizationContract.View>(subscriptionManager), PizzaBuilderCustomizationContract.Presenter {

    /**
     * Holds the crusts, all available sizes, the modification types keyed by type id, and the
     * sauce name overrides. It is set only in setArguments.
     */
    private lateinit var productGroup: ProductGroup

    /**
     * The crust whose sizes the view offers. crustChanged compares against it with equals to skip
     * repeat selections, and setArguments assigns it only when a crust id matches the pizza's
     * crustId.
     */
    private lateinit var selectedCrust: Crust

    /**
     * Replaced by a new Pizza on every crust or size change, and changed in place for bake, cut,
     * sauce, cheese and modification codes. saveCustomization receives whatever object is current
     * at that moment.
     */
    @VisibleForTesting
    internal lateinit var pizza: Pizza
        /**
         * Only the presenter can assign a new pizza. Tests can read it but cannot set it.
         */
        private set

    /**
     * A new Timer is made for each cart-priced update and the previous one is cancelled first, so
     * only the most recent request can fire after the delay. destroy cancels the current one.
     */
    private var timer: Timer? = null

    /**
     * The in-flight cart price request. It is unsubscribed before each new request and in
     * unsubscribe(), so a late reply for an older pizza state cannot overwrite a newer one.
     */
    private var priceSubscription: Subscription? = null

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun getPriceSubscription(): Subscription? = priceSubscription

    /**
     * Becomes true once any legal warning has been shown through any path. setArguments and
     * crustChanged then stop showing crust warnings again.
     */
    var alreadyShownLegalWarnings = false

    /**
     * These three notify methods only forward the adapter position, so the view can redraw that
     * row.
     */
    override fun notifySauceAdapterChanged(position: Int) {
        view.onSauceChanged(position)
    }

    override fun notifyCrustAdapterChanged(position: Int) {
        view.onCrustChanged(position)
    }

    override fun notifySizeAdapterChanged(position: Int) {
        view.onSizeChanged(position)
    }

    /**
     * The item must be a CrustSize, or the cast throws. crustChanged runs first and moves the
     * pizza to the matching size of the size's crust, or of the default crust if no crust id
     * matches. sizeChanged then settles on the exact size, and it may raise its own modification
     * alert.
     */
    override fun setCrustOnAlert(selectedItem: SpinnerItem, noneSauceDefault: String) {
        val crustSize = selectedItem as CrustSize
        crustChanged(findCrustById(crustSize.crustId.toLong()),noneSauceDefault)
        sizeChanged(crustSize, noneSauceDefault)
    }

    /**
     * Runs after the user accepts the alert raised for a modification the current crust or size
     * lacks. It applies the crust, or the crust and size, and then swaps the modification codes.
     * The order matters: crustChanged and sizeChanged rebuild the pizza and filter its codes, so
     * swapping the codes first would leave them filtered against the old size.
     */
    override fun confirmOnUserAlertForDisabledCrustModification(selectedItem: SpinnerItem,
                                                                addedModificationModel: ProductModificationModel,
                                                                removedModificationModel: ProductModificationModel,
                                                                modificationTypeId: String,
                                                                noneSauceDefault: String) {
        if (selectedItem is CrustSize) {
            setCrustOnAlert(selectedItem, noneSauceDefault)
        } else {
            crustChanged(selectedItem as Crust, noneSauceDefault)
        }
        // The removed code is dropped only if the pizza still holds it, because the crust or size
        // change above may already have filtered it out.
        if (pizza.selectedProductModificationCodes.contains(removedModificationModel.modificationCode)) {
            pizza.removeProductModificationCode(removedModificationModel)
        }
        // A code of "None" stands for no modification, so it is never stored on the pizza.
        if (addedModificationModel.modificationCode != "None") {
            pizza.addProductModificationCode(addedModificationModel)
        }
        showCrustModifications()
    }

    /**
     * Does nothing when the size id already matches the pizza. Otherwise it replaces the given
     * size with the instance of the same id from selectedCrust.sizes, so the pizza holds the
     * object that belongs to the selected crust. If no id matches, the given size is kept.
     */
    override fun confirmationOnCrustModificationAlert(size: CrustSize, noneSauceDefault: String) {
        var pizzaSize = size
        if (pizza.crustSize.id != pizzaSize.id) {
            for (crustSize in selectedCrust.sizes) {
                if (pizzaSize.id == crustSize.id) {
                    pizzaSize = crustSize
                }
            }

            // update the size selection in the base tab
            view.notifyBaseTabOnSizeSelected(productGroup.allAvailableCrustSizes, selectedCrust.sizes, pizzaSize)

            // The pizza must be rebuilt before the codes are filtered and the view redrawn,
            // because both read pizza.crustSize.
            pizza = Pizza(pizzaSize, pizza)
            removeModificationCodesForSelectedCrustAndSize()
            updateViewWithSizeInfo(noneSauceDefault)
            dealAnalytics.onPizzaSizeChange(pizzaSize)

            pizzaBuilderEventFactory.newCrustAndSizeUpdatedEvent(selectedCrust.getName(), pizzaSize.getName()).track()
        }
    }

    /**
     * Sets the flag only when warnings were actually shown. A crust without warnings leaves it
     * false, so a later crust can still show its own.
     */
    private fun showLegalWarningsIfPresent() {
        if (selectedCrust.legalWarnings.isNotEmpty()) {
            view.showLegalWarnings(selectedCrust.legalWarnings)
            alreadyShownLegalWarnings = true
        }
    }

    /**
     * Redraws everything that depends on the size. The toppings of each category come from the
     * size's allowed toppings, and the sauces from its allowed sauces plus the "None" entry. The
     * crust modification list is skipped when hideCustomizationOptions is set, while toppings,
     * sauces, bake and cut are always redrawn.
     */
    private fun updateViewWithSizeInfo(noneSauceDefault: String) {
        val crustSize = pizza.crustSize

        view.setToolbarTitle(pizza.getTitle())

        if (!LeanplumVariables.hideCustomizationOptions) {
            showCrustModifications()
        }

        val meats = getToppingsByCategory(crustSize, ToppingCategory.MEATS)
        view.showMeats(meats, pizza)

        val veggies = getToppingsByCategory(crustSize, ToppingCategory.VEGGIES)
        view.showVeggies(veggies, pizza)

        val cheeses = getToppingsByCategory(crustSize, ToppingCategory.CHEESES)
        // The cheese list is passed as a mutable copy together with the cheese instructions, which
        // the other topping categories do not get.
        view.showCheeses(cheeses.toMutableList(), pizza.cheeseInstructions, pizza)

        val allowedSauces = crustSize.allowedSauces
        composeSaucePortionAndShowSauces(allowedSauces, pizza.sauce, pizza.sauceInstructions, pizza.selectedSauceAmount, noneSauceDefault, productGroup.sauceNameOverrideList)

        view.showBake(pizza.bakeInstructions, pizza.selectedBake)
        view.showCut(pizza.cutInstructions, pizza.selectedCut)
    }

    /**
     * Keeps on the pizza only the modifications its current size offers. It clears all codes, then
     * walks the modification types of the product group and adds back each model of the size whose
     * code appears in the list read before clearing. A size's models filed under a type id that is
     * missing from allModificationsMap are never added back.
     */
    private fun removeModificationCodesForSelectedCrustAndSize() {
        val productModificationModels = productGroup.allModificationsMap
        val crustSizeModifications = pizza.crustSize.crustSizeModifications

        val productModificationModelCodes = pizza.selectedProductModificationCodes

        //clearing all modifications from the pizza.
        pizza.removeAllProductModificationCode()

        //getting all the modifications codes available for the crust
        for (key in productModificationModels.keys) {
            val productModificationModelList = crustSizeModifications.getOrElse(key) { emptyList() }

            //adding the modifications code back if the modification is available for the selected crust
            productModificationModelList.forEach { model ->
                if (productModificationModelCodes.contains(model.modificationCode)) {
                    pizza.addProductModificationCode(model)
                }
            }
        }
    }

    /**
     * Refreshes the toolbar title every time, because modification choices can change it. The
     * modification list is sent only when some size in the group has modifications, so the view
     * never gets an empty section.
     */
    private fun showCrustModifications() {
        val pizzaCrustSize = pizza.crustSize
        val productModificationModels = productGroup.allModificationsMap
        val crustSizeModifications = pizzaCrustSize.crustSizeModifications
        val productModificationCodes = pizza.selectedProductModificationCodes

        view.setToolbarTitle(pizza.getTitle())

        if (isModificationsAvailableForCrustSizes()) {
            view.showCrustModifications(productModificationModels,
                    crustSizeModifications,
                    productModificationCodes,
                    menuRepository.menu?.plusLabel,
                    menuRepository.menu?.caloriesLabel)
        }
    }

    /**
     * Checks every available size of the group, not just the pizza's own. A single size with
     * non-empty modifications makes the section appear for all sizes.
     */
    private fun isModificationsAvailableForCrustSizes(): Boolean {
        val crustSizes = productGroup.allAvailableCrustSizes
        for (crustSize in crustSizes) {
            if (crustSize.crustSizeModifications != null && crustSize.crustSizeModifications.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Ignores a reselection of the same crust. The bad-crust dialog only informs the user: the
     * pizza still moves to the new crust's size. The count is taken against the new size before
     * the pizza is replaced. The crust list itself is not redrawn here (false), only the sizes and
     * size info. Legal warnings appear once per presenter.
     */
    override fun crustChanged(crust: Crust, noneSauceDefault: String) {
        if (selectedCrust != crust) {
            selectedCrust = crust

            view.notifyBaseTabOnCrustSelected(productGroup.crusts, crust)
            val selectedSizeForPizza = findFirstEquivalentSize(selectedCrust.sizes)

            val numberOfToppingsToRemove = pizzaToppingValidator.toppingsToRemoveSoCrustSizeIsValid(pizza, selectedSizeForPizza)
            if (numberOfToppingsToRemove > 0) {
                view.showBadCrustDialog(numberOfToppingsToRemove, crust.getName())
            }

            pizza = Pizza(selectedSizeForPizza, pizza)
            removeModificationCodesForSelectedCrustAndSize()

            updateViewForSelectedCrust(false, noneSauceDefault)
            if (!alreadyShownLegalWarnings) {
                showLegalWarningsIfPresent()
            }
            dealAnalytics.onPizzaCrustChange(crust)

            pizzaBuilderEventFactory.newCrustAndSizeUpdatedEvent(selectedCrust.getName(), selectedSizeForPizza.getName()).track()
        }
    }

    /**
     * When the pizza has modifications the new size does not offer, the change is held back and
     * the user sees an alert listing them. Only with nothing to lose does the size apply at once
     * through confirmationOnCrustModificationAlert.
     */
    override fun sizeChanged(size: CrustSize, noneSauceDefault: String) {
        if (isProductModificationAvailable(size) != null) {
            val alertCode = isProductModificationAvailable(size)
            if (alertCode != null) {
                view.showUserSelectionAlertForModificationChangedWhenSizeChanged(size, alertCode)
            }
        } else {
            confirmationOnCrustModificationAlert(size, noneSauceDefault)
        }
    }


    /**
     * Finds a [CrustSize] in the given sizes to use instead of the pizza's current size.
     *
     * We return the first size that matches one in the [Pizza]
     * or the first of the given sizes if no sizes match
     */
    private fun findFirstEquivalentSize(crustSizes: List<CrustSize>): CrustSize {
        // For example, if the pizza's size id is 12 and the crust offers ids 10 and 12, the size
        // with id 12 is kept. If only 10 and 14 are offered, 10 is taken. An empty list throws, so
        // every crust passed in must have at least one size.
        return crustSizes.firstOrNull { crustSize -> crustSize.id == pizza.crustSize.id } ?: crustSizes[0]
    }


    /**
     * Updates view info after crust has been selected. Shows the sizes of the selected crust.
     *
     * @param updateCrusts whether to show available crusts or not
     */
    private fun updateViewForSelectedCrust(updateCrusts: Boolean, noneSauceDefault: String) {
        // Hiding the customization options hides only the crust and size pickers. The
        // size-dependent lists below are still drawn.
        if (!LeanplumVariables.hideCustomizationOptions) {
            // The name is lowercased, so "Pizza" and "PIZZA" both count as the pizza category.
            val categoryName = productGroup.getMenuCategoryName().lowercase()
            val isCategoryPizza = categoryName == "pizza"
            val crustsSizes = selectedCrust.sizes

            if (updateCrusts) {
                view.setCrusts(productGroup.crusts, selectedCrust, isCategoryPizza)
            }
            view.setSizes(crustsSizes, productGroup.allAvailableCrustSizes, pizza.crustSize, isCategoryPizza)
        }
        updateViewWithSizeInfo(noneSauceDefault)
    }

    /**
     * @return sorted instructions collection or empty collection if instructionList is null
     */
    private fun sortInstructions(instructionList: List<Instruction>?): List<Instruction> =
            instructionList?.let { SortUtil.sortInstructions(it) } ?: emptyList()

    /**
     * A repeat of the current bake is ignored, so the view and the tracker see only real changes.
     */
    override fun bakeChanged(bake: Instruction, index: Int) {
        if (bake != pizza.bake) {
            pizza.bake = bake

            view.onBakeChanged(index)

            pizzaBuilderEventFactory.newBakeUpdatedEvent(bake.getName()).track()
        }
    }

    /**
     * The view is updated on every new cut. Analytics and tracking run only when a cut was already
     * set, so giving a pizza its first cut is not reported as a change.
     */
    override fun cutChanged(cut: Instruction, index: Int) {
        val prevCut = pizza.cut
        if (prevCut != cut) {
            pizza.cut = cut

            view.onCutChanged(index)

            if (prevCut != null) {
                dealAnalytics.onPizzaCutChange(cut)

                pizzaBuilderEventFactory.newCutUpdatedEvent(cut.getName()).track()
            }
        }
    }

    /**
     * The entry point that must run before any other method. Topping adapters are created before
     * the lists are shown. The sauce is initialised before the first redraw, so "None" appears
     * chosen. Warnings show only when the caller asks and none were shown before. The price is
     * computed last, once the pizza is fully set.
     */
    override fun setArguments(productGroup: ProductGroup, pizza: Pizza, pizzaIndex: Int, showWarnings: Boolean,
                              noneSauceDefault: String) {
        view.createToppingAdapters(menuRepository.menu?.plusLabel, menuRepository.menu?.caloriesLabel)
        this.productGroup = productGroup
        this.pizza = pizza
        initSauceAsNoneIfNotSet(pizza, noneSauceDefault)

        // When no crust id matches the pizza's crustId, selectedCrust stays unassigned, so every
        // crust id used with this presenter must exist in productGroup.crusts.
        for (crust in productGroup.crusts) {
            //previous crust key, if the crust matches, then set the selectedCrust
            if (crust.id == pizza.crustSize.crustId) {
                selectedCrust = crust
                break
            }
        }

        showDefaultToppingCount()
        updateViewForSelectedCrust(true, noneSauceDefault)
        if (!alreadyShownLegalWarnings && showWarnings) {
            showLegalWarningsIfPresent()
        }

        updatePriceAndCal()
    }

    /**
     * If the pizza doesn't have a value for sauce, then the
     * "None" sauce instruction becomes the default sauce.
     */
    private fun initSauceAsNoneIfNotSet(pizza: Pizza, noneSauceDefault: String) {
        if (pizza.sauce == null) {
            val sauceInstructions = pizza.sauceInstructions
            val noneInstruction = sauceInstructions?.findInstructionByName("None")
            if (noneInstruction != null) {
                // With sauce name overrides enabled, the title comes from the product group's
                // override list and falls back to noneSauceDefault. Otherwise it is the
                // instruction's own name. If there is no "None" instruction, the sauce stays null.
                val title = if (LeanplumVariables.enableSauceNameOverrides) getNoneSauceOverride(noneSauceDefault) else noneInstruction.name
                val noneSauce = Sauce(noneInstruction.id, title)
                pizza.sauce = noneSauce
            }
        }
    }

    /**
     * Passes the pizza's default topping id to the validator, unlike the minimum check in
     * isSelectedToppingLessThanMinimum, which passes 0.
     */
    private fun showDefaultToppingCount() {
        view.showAllBadgeCount()
        val counter = pizzaToppingValidator.toppingCount(pizza, pizza.defaultToppingId)
        val allowed = pizza.numberOfToppingsAllowed.toInt()
        view.showToppingCounter(counter, allowed, pizza.minToppingsAllowed)
    }

    override fun showToppingCounter(toppingCounter: ToppingCounter, allowed: Int, minimum: Int?) {
        view.showToppingCounter(toppingCounter, allowed, minimum)
    }

    /**
     * Lists the toppings of a category that are allowed for the pizza's current size.
     *
     * @param category toppings for a specific category
     * @return list of toppings sorted by [ToppingComparator] with the size's default topping ids.
     */
    override fun getToppingsByCategory(category: ToppingCategory): List<ToppingItem> {
        val pizzaSize = pizza.crustSize
        return getToppingsByCategory(pizzaSize, category)
    }

    /**
     * Each allowed topping constraint is looked up in the menu by id. Constraints whose topping is
     * missing, and every constraint when the menu is null, are skipped, so the result can be
     * empty. The matches are then sorted by ToppingComparator using the size's default topping
     * ids.
     */
    @VisibleForTesting
    internal fun getToppingsByCategory(size: CrustSize, category: ToppingCategory): List<ToppingItem> =
        mutableListOf<Topping>().apply {
            size.allowedToppings.forEach { toppingConstraint ->
                menuRepository.menu?.getToppingById(toppingConstraint.toppingId.toLong())?.let { newTopping ->
                    if(category == newTopping.toppingCategory) {
                        add(newTopping)
                    }
                }
            }
        }.apply {
            val defaultToppingIds = size.defaultToppingIds
            sortWith(ToppingComparator(defaultToppingIds))
        }

    override fun pizzaToppingValidator(): PizzaToppingValidator = pizzaToppingValidator

    /**
     * The event is tracked only when a sauce is set, because it carries the sauce title. The
     * amount is stored either way.
     */
    override fun sauceAmountChanged(sauceAmount: Instruction) {
        if (sauceAmount != pizza.sauceAmount) {
            pizza.sauceAmount = sauceAmount
            pizza.sauce?.let { pizzaBuilderEventFactory.newSauceUpdatedEvent(it.title, sauceAmount.getName()).track() }
        }
    }

    /**
     * The dialog reports the minimum as 0 when the pizza has none. Analytics and saving happen
     * only when the minimum is met.
     */
    override fun onClickDone() {
        if (isSelectedToppingLessThanMinimum(pizza)) {
            view.showMinimumToppingsNeeded(productGroup.title, pizza.minToppingsAllowed?.toInt() ?: 0)
        } else {
            dealAnalytics.onDoneClick()
            view.saveCustomization(pizza)
        }
    }

    override fun viewVisible() {
        super.viewVisible()
        // An empty string stands in when the group has no id title, so the screen name is always
        // sent.
        view.sendScreenName(productGroup.dealId, productGroup.getIdTitle() ?: "")
    }

    /**
     * Shows the price and calories while building an item that is not part of a deal.
     * Cart priced categories are priced through the cart after a delay, menu priced
     * categories show the pizza's display price.
     */
    override fun updatePriceAndCal() {
        if (LeanplumVariables.enablePriceAsYouBuild) {
            // A deal id of -1 is the non-deal case. Deal items never get a price or calories here,
            // and neither path runs unless enablePriceAsYouBuild is on.
            if (productGroup.dealId == -1L) {
                // Configured names are lowercased and the category is lowercased and trimmed, so a
                // category of " Pizza " matches a configured "pizza".
                val pricedCategories = configurationRepository.currentConfiguration.builderCartPricedCategoryNames.map {
                    it.lowercase()
                }
                val currentCategory = productGroup.menuCategoryName?.lowercase()?.trim()
                if (pricedCategories.contains(currentCategory)) {
                    // The old price is cleared at once, so a stale value is not shown while the
                    // new one is pending.
                    view?.setFormattedPriceAsNull()
                    // A cancelled Timer cannot take new tasks, so a fresh one is created. Calls
                    // within the delay therefore collapse into a single cart request.
                    timer?.cancel()
                    timer = Timer()
                    // With too many toppings for the size, the dialog is shown and the method
                    // returns before scheduling. The fresh timer stays empty and no price appears
                    // until a later call.
                    val numberOfToppingsToRemove = pizzaToppingValidator.toppingsToRemoveSoCrustSizeIsValid(pizza)
                    if (numberOfToppingsToRemove > 0) {
                        selectedCrust.getName()?.let { view.showBadCrustDialog(numberOfToppingsToRemove, it) }
                        return
                    }
                    view.startProgressIndicator()
                    // The task runs on the Timer's own thread after the configured delay.
                    // showPriceAndCal moves its view updates to the main scheduler.
                    timer?.schedule(object : TimerTask() {
                        override fun run() {
                            showPriceAndCal()
                        }
                    }, configurationRepository.currentConfiguration.builderCartAPIDelayInMillis())
                } else {
                    val builderMenuPricedCategoryNames = configurationRepository.currentConfiguration.builderMenuPricedCategoryNames.map {
                        it.lowercase()
                    }
                    val builderMenuCategoryName = productGroup.menuCategoryName?.lowercase()?.trim()
                    if (builderMenuPricedCategoryNames.contains(builderMenuCategoryName)) {
                        val numberOfToppingsToRemove = pizzaToppingValidator.toppingsToRemoveSoCrustSizeIsValid(pizza)
                        if (numberOfToppingsToRemove > 0) {
                            selectedCrust.getName()?.let { view.showBadCrustDialog(numberOfToppingsToRemove, it) }
                            return
                        }
                        val calorieText = if (configurationRepository.currentConfiguration.isCaloriesDisplayable) {
                            Utils.getCalories(pizza, productGroup, menuRepository, calorieFormatter)
                        } else {
                            null
                        }
                        // The price is hidden only when it parses to zero, for example "0.00". A
                        // price that fails to parse yields null, and null is not 0, so it is still
                        // shown.
                        if (MoneyFormatter.getBigDecimalFromPrice(pizza.displayPrice)?.compareTo(BigDecimal.ZERO) != 0) {
                            view.showPriceCalView(pizza.displayPrice, calorieText)
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun showPriceAndCal() {
        priceSubscription?.unsubscribe()
        priceSubscription = cartRepository.getPrice(pizza)
                .observeOn(mainThreadScheduler.scheduler)
                .subscribeBy(onNext = {
                    if (it != null && it.repositoryStatus.isSuccess) {
                        var formattedCal: String? = null
                        if (configurationRepository.currentConfiguration.isCaloriesDisplayable) {
                            formattedCal = Utils.getCalories(pizza, productGroup, menuRepository, calorieFormatter)
                        }
                        view?.showPriceCalView(MoneyFormatter.formatPrice(BigDecimals.tryParse(it.price, BigDecimal.ZERO)), formattedCal)
                    } else {
                        view?.hidePriceCalView()
                    }
                },
                        onError = {
                            view?.hidePriceCalView()
                            Timber.e("cause${it.cause?.message}")
                        }).also {
                    manageViewSubscription(it)
                }
    }

    // The override of the "None" sauce name is stored under the id -42
    private fun getNoneSauceOverride(noneSauceDefault: String) = productGroup.sauceNameOverrideList?.find { it.id == -42L }?.name
            ?: noneSauceDefault

    /**
     * Shows the allowed sauces together with a "None" sauce built from the "None" sauce instruction,
     * with the chosen sauce first. The "None" instruction is left out of the sauce amount instructions.
     */
    private fun composeSaucePortionAndShowSauces(sauces: List<Sauce>,
                                                 chosenSauce: Sauce?,
                                                 sauceInstruction: InstructionGroup?,
                                                 amount: Instruction?,
                                                 noneSauceDefault: String,
                                                 sauceNameOverrideList: List<SauceNameOverride>?) {
        // The view gets this sauce amount. It is swapped for the group default only when "None" is
        // the chosen sauce.
        var sauceAmount = amount
        var allSauceInstructions: List<Instruction>? = sauceInstruction?.instructions
        var chosenSauces: MutableList<Sauce> = sauces.toMutableList()
        val instructions = pizza.sauceInstructions
        // The "None" instruction is looked up in the pizza's sauce instructions, which are the
        // same group the caller passes in as sauceInstruction.
        val noneInstruction = instructions?.findInstructionByName("None")
        if (noneInstruction != null) {
            //The "None" instruction is removed from the sauce amounts; a "None" sauce is added to the sauces instead.
            val instructionsWithOutNone: MutableList<Instruction>?
            if (allSauceInstructions != null) {
                instructionsWithOutNone = ArrayList()
                allSauceInstructions.forEach { instructionItem ->
                    if (instructionItem.id != noneInstruction.id) {
                        instructionsWithOutNone.add(instructionItem)
                    }
                }
            } else {
                instructionsWithOutNone = null
            }
            allSauceInstructions = instructionsWithOutNone

            //Add the "None" sauce, built from the id and name of the "None" instruction.
            val title = if (LeanplumVariables.enableSauceNameOverrides) getNoneSauceOverride(noneSauceDefault) else noneInstruction.name
            val none = Sauce(noneInstruction.id, title)
            chosenSauces.add(none)

            //Sort so that the chosen sauce comes first.
            chosenSauces = chosenSauces.sortedBy { chosenSauce == null || it.id != chosenSauce.id }.toMutableList()

            //If the chosen sauce was None, the default sauce amount is selected.
            if (noneInstruction.id == chosenSauce?.id) {
                sauceAmount = sauceInstruction?.getDefaultInstruction()
            }
        }

        //Apply the sauce name overrides to the sauce titles
        if (LeanplumVariables.enableSauceNameOverrides) {
            // Titles are written onto the Sauce objects themselves. toMutableList copies only the
            // list, so the objects from the size's allowedSauces carry the new titles afterward.
            if (!sauceNameOverrideList.isNullOrEmpty()) {
                chosenSauces.forEach { sauce ->
                    sauceNameOverrideList.forEach { sauceNameOverride ->
                        if (sauceNameOverride.id == sauce.id) {
                            sauce.title = sauceNameOverride.name
                        }
                    }
                }
            }
        }

        // The "None" instruction is passed on as well, and it is null when the group has none.
        view.showSauces(chosenSauces, chosenSauce, sortInstructions(allSauceInstructions), sauceAmount, noneInstruction)
    }

    override fun scrollToPosition(pageTitle: String, isNoneOptionSelected: Boolean) {
        // scroll the tab's list to its start, or the whole page to the top
        if (!isNoneOptionSelected) {
            view.getTabRecyclerView(pageTitle).smoothScrollToPosition(0)
        } else {
            view.getNestedScrollView().fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * A repeat of the current cheese amount is ignored, so the tracker sees only real changes.
     */
    override fun cheeseAmountChanged(cheeseAmount: Instruction) {
        if (cheeseAmount != pizza.cheeseAmount) {
            pizza.cheeseAmount = cheeseAmount
            pizzaBuilderEventFactory.newCheeseAmountUpdatedEvent(cheeseAmount.getName()).track()
        }
    }

    /**
     * Both the previous and the new rows are redrawn, so the old selection mark goes away.
     * Analytics run only when an amount is already set. A passed amount then goes through
     * sauceAmountChanged, so one sauce change with a different amount can track two events.
     */
    override fun sauceChanged(sauce: Sauce, index: Int, sauceAmount: Instruction?, preSauceIndex: Int) {
        if (sauce != pizza.sauce) {
            pizza.sauce = sauce

            view.onSauceChanged(preSauceIndex)
            view.onSauceChanged(index)

            val currentSauceAmount = pizza.sauceAmount
            if (currentSauceAmount != null) {
                dealAnalytics.onPizzaSauceChange(sauce)

                pizzaBuilderEventFactory.newSauceUpdatedEvent(sauce.title, currentSauceAmount.getName()).track()
            }
            if (sauceAmount != null) {
                sauceAmountChanged(sauceAmount)
            }
        }
    }

    /**
     * The removed row is redrawn first and the added row second, and only then are the codes
     * swapped. Choosing "None" stores nothing, but it is reported to dealAnalytics with a key
     * joining the deal id, store id, customer id and sku with "|".
     */
    override fun onCrustModificationChanged(addedModificationModel: ProductModificationModel,
                                            removedModificationModel: ProductModificationModel,
                                            modificationTypeId: String) {
        onCrustModificationChanged(removedModificationModel, modificationTypeId)
        onCrustModificationChanged(addedModificationModel, modificationTypeId)
        if (pizza.selectedProductModificationCodes.contains(removedModificationModel.modificationCode)) {
            pizza.removeProductModificationCode(removedModificationModel)
        }
        if (addedModificationModel.modificationCode != "None") {
            pizza.addProductModificationCode(addedModificationModel)
        } else {
            val analyticsKey = "${productGroup.getDealId()}|NONE_MODIFICATION|${menuRepository.menu?.storeId}|${customerRepository.currentCustomerModel.customerId}|${pizza.sku.skuAsString}"
            dealAnalytics.errorOnModificationDropped(ANALYTICS_ERROR_TYPE, analyticsKey)
        }
    }

    /**
     * The position is the model's index plus one within its type's list. For example, with codes X
     * and Y, Y gives 2. When the type or the code is not found, 0 is sent. If a code repeats, the
     * last match decides.
     */
    private fun onCrustModificationChanged(modificationModel: ProductModificationModel, modificationTypeId: String) {
        var position = 0
        productGroup.allModificationsMap[modificationTypeId]?.let { modification ->
            val productModificationModels = modification.productModificationModels
            for (productModificationModel in productModificationModels) {
                if (productModificationModel.modificationCode == modificationModel.modificationCode) {
                    position = productModificationModels.indexOf(productModificationModel) + 1
                }
            }
        }
        view.onCrustModificationChanged(position, modificationTypeId)
    }

    override fun showMaximumToppingsExceeded(maximum: Int) {
        view.showMaximumToppingsExceeded(maximum)
    }

    override fun showRemoveToppingLimitExceeded(minimum: Int) {
        view.showRemoveToppingLimitExceeded(minimum)
    }

    /**
     * Picks where to move so the added modification becomes available. First choice is a size of
     * the current crust that offers it, keeping the crust. Next is a crust whose same-id size
     * offers it, keeping the size. Last is the first group size offering it, or the default size,
     * taking that size's crust. The branches below then choose among a crust-and-size alert, a
     * size-only alert and a crust-only alert.
     */
    override fun showAlertForDisabledCrustModification(addedModificationModel: ProductModificationModel,
                                                       removedModificationModel: ProductModificationModel,
                                                       modificationTypeId: String) {
        var newCrustSize = preserveCrustOnModification(addedModificationModel, modificationTypeId)
        var newCrust = preserveSizeOnModification(addedModificationModel, modificationTypeId)
        if (newCrustSize != null) {
            newCrust = findCrustById(newCrustSize.crustId.toLong())
        } else if (newCrust != null) {
            // The size id stays the same while newCrust differs, so this case ends in one of the
            // crust-only alerts below.
            newCrustSize = pizza.crustSize
        } else {
            newCrustSize = findCrustSizeByFlavoring(addedModificationModel, modificationTypeId)
            newCrust = findCrustById(newCrustSize.crustId.toLong())
        }
        if (newCrustSize == null) {
            return
        }
        // Both crust and size change here. The alert shows the size together with the crust label,
        // and includes the crust's combined legal warnings when it has any.
        if (newCrustSize.id != pizza.crustSize.id && newCrust != selectedCrust) {
            val warnings = if (newCrust.legalWarnings.isNotEmpty()) CombinedLegalWarnings(newCrust.legalWarnings).combinedWarningForProduct else null
            if (warnings != null) {
                val opposingSelection = newCrust.toString()
                val currentSelection = newCrustSize.name
                view.showUserSelectionAlertSize(newCrustSize,
                        addedModificationModel,
                        removedModificationModel,
                        modificationTypeId,
                        R.string.size_label,
                        R.string.crust_label,
                        opposingSelection,
                        currentSelection,
                        warnings,
                        newCrust.getName())
                alreadyShownLegalWarnings = true
                return
            }
            val opposingSelection = newCrust.toString()
            val currentSelection = newCrustSize.name
            view.showUserSelectionAlertSize(newCrustSize,
                    addedModificationModel,
                    removedModificationModel,
                    modificationTypeId,
                    R.string.size_label,
                    R.string.crust_label,
                    opposingSelection,
                    currentSelection,
                    null,
                    null)
            return
        }
        // Only the size changes, because the crust is the selected one. The alert carries no crust
        // label and no warnings.
        if (newCrustSize.id != pizza.crustSize.id) {
            val currentSelection = newCrustSize.name
            view.showUserSelectionAlertSize(newCrustSize,
                    addedModificationModel,
                    removedModificationModel,
                    modificationTypeId,
                    R.string.size_label,
                    0,
                    "",
                    currentSelection,
                    null,
                    null)
            return
        } else {
            // The size is unchanged, so the alert offers the crust itself, with its warnings when
            // it has any.
            val warnings = if (newCrust.legalWarnings.isNotEmpty()) CombinedLegalWarnings(newCrust.legalWarnings).combinedWarningForProduct else null
            if (warnings != null) {
                val opposingSelection: String? = newCrust.toString()
                view.showUserSelectionAlertSize(newCrust,
                        addedModificationModel,
                        removedModificationModel,
                        modificationTypeId,
                        R.string.crust_label,
                        0,
                        "",
                        opposingSelection,
                        warnings,
                        newCrust.getName())
                alreadyShownLegalWarnings = true
                return
            } else {
                val opposingSelection: String? = newCrust.toString()
                view.showUserSelectionAlertSize(newCrust,
                        addedModificationModel,
                        removedModificationModel,
                        modificationTypeId,
                        R.string.crust_label,
                        0,
                        "",
                        opposingSelection,
                        null,
                        null)
                return
            }
        }
    }

    /**
     * Warnings default to an empty string when the crust has none. The flag is set whenever
     * warnings exist, even if no alert follows. An alert is shown when the crust lacks the pizza's
     * size, naming the size it would move to, or when the selected modifications would be lost.
     * Otherwise nothing is shown.
     */
    override fun showUserSelectionAlertCrust(crust: Crust) {
        val selectedCrustSize = findFirstEquivalentSize(crust.sizes)
        val alertCode = isProductModificationAvailable(selectedCrustSize)
        val warnings = if (crust.legalWarnings.isNotEmpty()) CombinedLegalWarnings(crust.legalWarnings).combinedWarningForProduct else ""
        alreadyShownLegalWarnings = alreadyShownLegalWarnings || !warnings.isNullOrEmpty()

        if (!crustSelectedHasSize(crust)) {
            val modifiedSize = findFirstEquivalentSize(crust.sizes)
            val currentPizza = modifiedSize.getName()
            view.showUserSelectionAlertCrust(crust, currentPizza, warnings, alertCode)
        } else if (alertCode != null) {
            view.showUserSelectionAlertCrust(crust, "", warnings, alertCode)
        }
    }

    /**
     * Always shows an alert for the chosen size's crust, which falls back to the default crust for
     * an unknown id. The modification alert code is passed along and may be null.
     */
    override fun showUserSelectionAlertFromCustomization(crustSize: CrustSize) {
        val crust = findCrustById(crustSize.crustId.toLong())
        val alertCode = isProductModificationAvailable(crustSize)
        val warnings = if (crust.legalWarnings.isNotEmpty()) CombinedLegalWarnings(crust.legalWarnings).combinedWarningForProduct else null
        if (warnings != null) {
            val currentPizza = crust.toString()
            view.showUserSelectionAlertSize(crustSize, null, null, null, R.string.crust_label, 0, alertCode, currentPizza, warnings, crust.getName())
            alreadyShownLegalWarnings = true
        } else {
            val currentPizza = crust.toString()
            view.showUserSelectionAlertSize(crustSize, null, null, null, R.string.crust_label, 0, alertCode, currentPizza, null, null)
        }
    }

    /**
     * Only the price request is cancelled here. A scheduled timer task can still fire until
     * destroy cancels it.
     */
    override fun unsubscribe() {
        priceSubscription?.unsubscribe()
    }

    /**
     * Cancelling the timer drops a pending price task, so showPriceAndCal will not start after the
     * presenter is torn down.
     */
    override fun destroy() {
        timer?.cancel()
        super.destroy()
    }

    override fun toppingDisclaimerClicked(toppingDisclaimer: ToppingDisclaimer) {
        view.showToppingDisclaimer(toppingDisclaimer)
    }

    /**
     * The check uses the pizza's selectedCrustSizeId, not crustSize.id.
     */
    override fun crustSelectedHasSize(crust: Crust): Boolean {
        return crust.sizes.any { size -> size.id == pizza.selectedCrustSizeId }
    }

    override fun onHintViewClicked(heapCutTag: Boolean, instructionsName: String) {
        dealAnalytics.onBakeCutHintClick(heapCutTag, instructionsName, productGroup.idTitle)
    }

    /**
     * Returns the selected modifications of the pizza that the given size doesn't offer, as
     * "<modification>: None" joined by ", ", or null when every selected modification is offered.
     */
    private fun isProductModificationAvailable(size: CrustSize): String? {
        val selectedSizeModifications = ArrayList<String>()
        val newProductModificationCodeNoSize = ArrayList<String>()
        val sizeModificationModels = size.crustSizeModifications
        // With no selected modifications nothing can be lost, so the answer is null.
        if (pizza.selectedProductModificationCodes.isEmpty()) {
            return null
        }
        // For each selected code, every modification type is checked. If the size offers the code
        // under a type, the type name is recorded as available. If the group has the code under a
        // type and it has not yet been found available, "<type name>: None" is recorded as lost.
        // The result therefore depends on the map's key order.
        for (modificationCode in pizza.selectedProductModificationCodes) {
            var isAvailable = false
            for (modificationTypeKey in productGroup.allModificationsMap.keys) {
                val productModificationModels =
                        if (sizeModificationModels.containsKey(modificationTypeKey)) sizeModificationModels[modificationTypeKey]
                        else emptyList()
                if (productModificationModels?.any { it.modificationCode == modificationCode } == true) {
                    isAvailable = true
                    productGroup.allModificationsMap[modificationTypeKey]?.name?.let { selectedSizeModifications.add(it) }
                }
                productGroup.allModificationsMap[modificationTypeKey]?.let { modification ->
                    for (productModificationModel in modification.productModificationModels) {
                        if (productModificationModel.modificationCode == modificationCode && !isAvailable) {
                            newProductModificationCodeNoSize.add("${productGroup.allModificationsMap[modificationTypeKey]?.name}: None")
                            break
                        }
                    }
                }
            }
        }
        // Compares how many type names were found available with how many codes are selected. For
        // example, with codes A and B where the size offers only A, one name against two codes
        // returns the lost entries, such as "Seasoning: None".
        return if (selectedSizeModifications.size != pizza.selectedProductModificationCodes.size) {
            Joiner.on(", ").skipNulls()
                    .join(newProductModificationCodeNoSize)
        } else {
            null
        }
    }

    /**
     * True when the size this crust would switch to, the same-id size or else its first, offers
     * every selected modification.
     */
    override fun isProductModificationAvailableForCrust(crust: Crust): Boolean {
        val selectedCrustSize = findFirstEquivalentSize(crust.sizes)
        return isProductModificationAvailable(selectedCrustSize) == null
    }

    /* Returns the first size of the selected crust that offers the added modification,
    *  or null if no size of the selected crust offers it.
    * */
    private fun preserveCrustOnModification(addedModificationModel: ProductModificationModel, modificationTypeId: String): CrustSize? =
            selectedCrust.sizes.firstOrNull { size ->
                size.crustSizeModifications[modificationTypeId]?.any { it.modificationCode == addedModificationModel.modificationCode } ?: false
            }

    /* Returns the first crust whose size matching the pizza's current size offers the added modification,
    *  or null if there is no such crust.
    * */
    private fun preserveSizeOnModification(addedModificationModel: ProductModificationModel, modificationTypeId: String): Crust? =
            productGroup.crusts.firstOrNull { crust ->
                crust.sizes.any { size ->
                    size.id == pizza.crustSize.id &&
                            size.crustSizeModifications[modificationTypeId]?.any { it.modificationCode == addedModificationModel.modificationCode } ?: false
                }
            }

    /* Returns the first available size that offers the added modification,
    *  or the default crust size of the product group if none does.
    * */
    private fun findCrustSizeByFlavoring(addedModificationModel: ProductModificationModel, modificationTypeId: String): CrustSize =
            productGroup.allAvailableCrustSizes.firstOrNull { size ->
                size.crustSizeModifications[modificationTypeId]?.any { it.modificationCode == addedModificationModel.modificationCode } ?: false
            } ?: productGroup.getDefaultCrustSize()

    /**
     * An unknown id falls back to the group's default crust, so callers always get a crust.
     */
    private fun findCrustById(id: Long): Crust =
            productGroup.crusts.firstOrNull { it.id == id } ?: productGroup.getDefaultCrust()

    companion object {
        // The error type sent to dealAnalytics when a "None" crust modification is chosen.
        private const val ANALYTICS_ERROR_TYPE = "DEAL_NONE_MODIFICATIONS"
    }

    /**
     * Uses 0 as the default topping id when counting. Once any half topping exists, whole toppings
     * are ignored and the two half counts are averaged. For example, with a left of 2, a right of
     * 2 and a minimum of 2, (2 + 2) / 2 is 2, which meets the minimum. With no halves, only the
     * whole count is compared.
     */
    private fun isSelectedToppingLessThanMinimum(pizza: Pizza): Boolean {
        val counter = pizzaToppingValidator.toppingCount(pizza, 0)
        val leftHalf = counter.leftTopping
        val rightHalf = counter.rightTopping
        val wholePizza = counter.wholeTopping
        val minNumber = pizza.minToppingsAllowed?.toInt() ?: 0
        return if (leftHalf > 0 || rightHalf > 0) {
            ((leftHalf + rightHalf) / 2) < minNumber
        } else {
            wholePizza < minNumber
        }
    }
}
