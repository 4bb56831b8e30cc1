/*
 * Drives a product detail screen for a non-pizza product group. It keeps the chosen size,
 * quantity, side choices and bake instruction, pushes them to the view, and turns them into a
 * NonPizza for adding to the cart, updating a cart line or filling a deal step. initializeState
 * must run first, because the lateinit productGroup is only assigned there and later calls only
 * redraw. Changes to size, quantity, sides or bake instruction publish a favorite candidate
 * through a BehaviorSubject. A deal id other than -1 switches the screen into deal mode through
 * setDeal, and cart results come back on the main scheduler through a CartUpdateSubscriber.
 */
package com.sollavel.android.menu.product.detail

import android.content.SharedPreferences
import com.sollavel.android.alcoholic.AgeConfirmation
import com.sollavel.android.app.Feature
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartRepositoryHelper
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealAnalytics
import com.sollavel.android.deal.DealModel
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate
import com.sollavel.android.favorites.action.candidate.FavoriteItemCandidate
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.nutrition.CalorieFormatter
import com.sollavel.android.menu.pizzabuilder.PizzaDescriptionBottomSheet
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.Side
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.menu.product.Size
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.mvp.ViewProvider
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.ServerConfiguration
import com.sollavel.android.upsell.modal.AddToCartUpsell
import com.sollavel.android.utils.MoreObjects
import rx.Observable
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * ageManagerBehaviorSubject holds the current age confirmation; addToCart reads its latest value
 * directly, while initializeState subscribes to it to enable or disable the add button.
 */
class ProductGroupDetailPresenter(
    subscriptionManager: SubscriptionManager, private val cartRepository: CartRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val dealRepository: DealRepository,
    private val menuRepository: MenuRepository,
    private val calorieFormatter: CalorieFormatter,
    private val serverConfiguration: ServerConfiguration,
    private val dealBuilderEventFactory: DealBuilderEventFactory,
    private val configurationRepository: ConfigurationRepository,
    @AgeConfirmation private val ageManagerBehaviorSubject: BehaviorSubject<Boolean>,
    private val dealAnalytics: DealAnalytics,
    private val customerRepository: CustomerRepository,
    private val customerPreferences: SharedPreferences
) : BasePresenter<ProductGroupDetailContract.View>(subscriptionManager), ProductGroupDetailContract.Presenter {
    /**
     * A BehaviorSubject hands late subscribers the latest candidate; nothing is emitted until a
     * size is selected.
     */
    private val favoriteCandidateSubject = BehaviorSubject.create<FavoriteCandidate>()
    /**
     * Null means the view shows the bake group's default instruction (see showInstructions).
     */
    var selectedBakeInstruction: Instruction? = null
    /**
     * Only the first initializeState call assigns this, and any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productGroup: ProductGroup
    private var selectedSize: Size? = null
    private var quantity = 0
    /**
     * Holds one choice per side of selectedSize, matched by index; resetSideChoices can leave it
     * shorter when a side has nothing to choose.
     */
    private var selectedSideChoices: MutableList<SideChoice> = ArrayList<SideChoice>()
    /**
     * A non-null value makes the upsell lookup treat the item as an existing cart line and is the
     * line that updateInCart rewrites.
     */
    private var shopCartId: String? = null
    /**
     * When set in deal mode, addToCart replaces this cart deal instead of adding a new one.
     */
    private var shopCartIdToReplace: String? = null
    private var stepIndex = 0
    private var addDealToCart = false
    /**
     * In deal-to-cart mode, the item quantity sent inside the NonPizza is forced to 1, and
     * quantity instead goes to the deal-level cart call.
     */
    private var dealModel: DealModel? = null // Only set if we are building a deal.
    private fun initializeQuantities() {
        view?.displayQuantities(configurationRepository.currentConfiguration.maxAllowedItems, quantity)
    }

    /**
     * A null sku falls back to productGroup.defaultSku, and any sides passed in are carried over
     * by index through resetSideChoices.
     */
    private fun initializeSize(sku: String?, sides: List<SideChoice?>) {
        var sku = sku
        sku = if (sku == null) productGroup.defaultSku else sku
        selectedSize = productGroup.findDefaultSize(sku)
        resetSideChoices(if (selectedSize != null) selectedSize!!.sides else null, sides)
    }

    /**
     * Unlike nonPizzaAtCurrentSizeAndQuantity, this uses the group title and the raw quantity,
     * even in deal-to-cart mode.
     */
    private fun publishFavoriteCandidateChange() {
        if (selectedSize != null) {
            val nonPizza = NonPizza(
                productGroup.title, selectedSize!!.sku,
                quantity,
                selectedSideChoices, selectedBakeInstruction
            )
            val favoriteItemCandidate = FavoriteItemCandidate(nonPizza)
            Timber.i("Favorite Candidate Changed %s", favoriteItemCandidate)
            favoriteCandidateSubject.onNext(favoriteItemCandidate)
        }
    }

    /**
     * Given size change, we have to fill default side choices so consumer of side selection callbacks can be notified
     * of new sides choices.
     */
    private fun resetSideChoices(newSides: List<Side?>?, existingSides: List<SideChoice?>) {
        // A new list is built rather than clearing the old one, because callers pass the current
        // selectedSideChoices in as existingSides and it must stay readable during the loop.
        selectedSideChoices = ArrayList<SideChoice>()
        if (newSides != null) {
            var i = 0
            for (side in newSides) {
                // A side without a default (its SKU missing from the menu) starts on its first
                // choice, so the list keeps one choice per side.
                var sideChoice = side!!.defaultSideChoice ?: side.sideChoices.firstOrNull()
                // An existing choice at the same index wins over the default. For example, three
                // existing choices [A,B,C] and two sides give [A,B], and one existing choice [A]
                // with two sides gives [A, second side's default].
                if (existingSides.size > i) {
                    sideChoice = existingSides[i]
                }
                // A side with no existing choice, no default and no choices adds nothing, so the
                // list can be shorter than the side list.
                if (sideChoice != null) {
                    selectedSideChoices.add(sideChoice)
                }
                ++i
            }
        }
    }

    /**
     * Priority runs as follows: a deal with the EAM flag, then an early-access product, then any
     * non-blank product tag, which is shown as if the customer were loyal, and otherwise the flag
     * is hidden. The last argument is true only on the deal path.
     */
    private fun showEamTag() {
        if (dealModel != null && dealModel!!.isEamFlag) {
            view?.setEamTag(
                if (dealModel != null) dealModel!!.tag else null,
                customerRepository.currentCustomerModel.isLoyaltyUser, true
            )
        } else if (productGroup.isEarlyAccessMenuItem) {
            view?.setEamTag(
                productGroup.tag,
                customerRepository.currentCustomerModel.isLoyaltyUser, false
            )
        } else if (productGroup.tag != null && !productGroup.tag.isNullOrBlank()) { // <-- ProductGroup EAM Tag goes here without logic
            view?.setEamTag(productGroup.tag, true, false)
        } else {
            view?.hideEamFlag()
        }
    }

    /**
     * The view gets the BAKE group plus the index of the selected instruction, or of the group
     * default when none is selected; indexOf gives -1 if that instruction is not in the group's
     * list.
     */
    private fun showInstructions() {
        if (selectedSize != null && selectedSize!!.instructions != null) {
            val instructionGroup =
                selectedSize!!.instructions!![InstructionGroup.BAKE]
            if (instructionGroup != null) {
                view?.displayBakeInstructions(
                    instructionGroup,
                    instructionGroup.instructions.indexOf(
                        if (selectedBakeInstruction != null) selectedBakeInstruction else instructionGroup.defaultInstruction
                    )
                )
            }
        }
    }

    // Set StartProgress Indicator to show UI wait , stop in cancel and success when we get success during
    override fun addToCart() {
        // An alcoholic product without confirmed age only shows the confirmation sheet, and
        // nothing is sent to the cart.
        if (productGroup.isAlcoholic && !ageManagerBehaviorSubject.value) {
            view?.showAgeConfirmationBottomSheet()
        } else {
            val view = view
            view?.startProgressIndicator()
            val nonPizza = nonPizzaAtCurrentSizeAndQuantity
            val observable: Observable<RepositoryStatus?>
            // In deal-to-cart mode, the item is first recorded in the deal's current step and then
            // the whole deal goes to the cart with the screen quantity, either replacing
            // shopCartIdToReplace or being added.
            if (addDealToCart) {
                if (dealModel != null) {
                    dealModel!!.userAddToDeal(nonPizza, stepIndex, productGroup)
                }
                dealBuilderEventFactory.newAddToDealTappedEvent().track()
                observable = if (shopCartIdToReplace != null) {
                    cartRepository.replaceDeal(dealModel, shopCartIdToReplace, quantity)
                } else {
                    cartRepository.addToCart(dealModel, quantity)
                }
                dealBuilderEventFactory.newAddDealToCartTappedEvent().track()
            } else {
                observable = cartRepository.addToCart(
                    nonPizza,
                    customerRepository.currentCustomerModel.customerId
                )
            }
            // The cart result is observed on the main thread and tracked as an action
            // subscription, and showSuccess decides between showing an upsell and closing the
            // screen.
            manageActionSubscription(observable.observeOn(mainThreadScheduler.scheduler).subscribe(object : CartUpdateSubscriber(ViewProvider { this@ProductGroupDetailPresenter.view }) {
                override fun showSuccess(status: RepositoryStatus) {
                    // Counts triggered upsell SKUs and deal ids together. For example, 2 SKUs plus
                    // 1 deal id gives 3, which is passed on to the helper.
                    val totalUpSell =
                        cartRepository.latestCartModel.getTriggeredUpsellSkus().size +
                                cartRepository.latestCartModel.getTriggeredUpsellDealIds().size
                    val upSellItem: AddToCartUpsell?
                    upSellItem = if (dealModel != null) {
                        CartRepositoryHelper.getAddToCartUpSellItemByDealId(
                            dealModel!!.dealId.toString(),
                            if (dealModel!!.title == null) "" else dealModel!!.title,
                            cartRepository.latestCartModel.triggeredUpsellDealIds, totalUpSell
                        )
                    } else if (selectedSize != null && selectedSize!!.sku != null) {
                        CartRepositoryHelper.getAddToCartUpSellItemBySKU(
                            selectedSize!!.sku, addDealToCart, shopCartId != null,
                            cartRepository.latestCartModel.triggeredUpsellSkus, totalUpSell
                        )
                    } else {
                        null
                    }
                    // nonPizza is null only when no size was selected; in that case the screen
                    // closes with the quantity instead of showing an upsell.
                    if (upSellItem != null && upSellItem.isAnyUpSellAvailable() && nonPizza != null) {
                        this@ProductGroupDetailPresenter.view?.showUpsellItemOnSuccess(upSellItem)
                    } else {
                        this@ProductGroupDetailPresenter.view?.closeForSuccess(quantity)
                    }
                }
            }))
        }
    }

    /**
     * This does nothing without a selected size. The category name is looked up only for mix-match
     * deals and is empty otherwise, and the screen closes with quantity 0 because nothing reaches
     * the cart here.
     */
    override fun addToDeal() {
        val nonPizza = nonPizzaAtCurrentSizeAndQuantity
        if (nonPizza != null) {
            val categoryName: String?
            if (dealModel != null && dealModel!!.isMixMatchDeal) {
                val dealCategory = dealModel!!.getCategoryFor(productGroup.idTitle)
                categoryName = dealCategory?.categoryName
            } else {
                categoryName = ""
            }
            dealAnalytics.onAddToDeal(dealModel, categoryName, productGroup.title)
            if (dealModel != null) {
                dealModel!!.userAddToDeal(nonPizza, stepIndex, productGroup)
            }
            view?.closeForSuccess(0)
        }
    }

    override fun cancel() {
        val view = view
        if (view != null) {
            view.stopCartUpdateProgress()
        }
    }

    override fun getFavoriteCandidateObservable(): Observable<FavoriteCandidate> =
        favoriteCandidateSubject.asObservable()
    /**
     * The description is the menu product's title for the selected SKU, falling back to the size
     * description. In deal-to-cart mode the quantity is 1, so with quantity 3 the item carries 1
     * while the deal call carries 3.
     */
    val nonPizzaAtCurrentSizeAndQuantity: NonPizza?
        get() {
            var result: NonPizza? = null
            if (selectedSize != null) {
                val menu = menuRepository.menu
                val sizeProduct = menu?.getProductBySku(selectedSize!!.sku)
                val description =
                    if (sizeProduct?.title != null) sizeProduct.title else selectedSize!!.description
                result = NonPizza(
                    description, selectedSize!!.sku,
                    if (addDealToCart) 1 else quantity, selectedSideChoices, selectedBakeInstruction
                )
            }
            return result
        }

    override fun hideFavoriteText(): Boolean = false

    /**
     * This may run more than once. Quantity and bake instruction are overwritten on every call,
     * but defaults, the first favorite candidate and the age sheet come only with the first one;
     * the rest redraws from the productGroup argument.
     */
    override fun initializeState(
        productGroup: ProductGroup,
        quantity: Int,
        size: String?,
        sides: List<SideChoice?>?,
        isAgeAccepted: Boolean,
        dealId: Long,
        index: Int,
        dealAsMeal: Boolean,
        bakeInst: Instruction?
    ) {
        val showAgeManagerBottomSheet = !isAgeAccepted && productGroup.isAlcoholic
        this.selectedBakeInstruction = bakeInst
        this.quantity = quantity
        if (!this::productGroup.isInitialized) {
            this.productGroup = productGroup
            initializeQuantities()
            initializeSize(size, MoreObjects.firstNonNull(sides, ArrayList<SideChoice>()))
            publishFavoriteCandidateChange()
            if (showAgeManagerBottomSheet) {
                // On the first call, the view must already be attached or this throws.
                view!!.showAgeConfirmationBottomSheet()
            }
        }

        // Handle sizes, sides and price information
        val sizes = productGroup.sizes
        var servingLabel: String? = null
        var displayPrice = productGroup.defaultDisplayPrice
        // With a single size, the spinner is hidden and the group's default price is kept. With
        // several sizes and a selection, the selected size's price is used. With no sizes at all,
        // sides are hidden.
        if (!sizes.isEmpty()) {
            if (sizes.size == 1) {
                view?.hideSizeSpinner()
            } else if (selectedSize != null) {
                view?.displaySizes(sizes, selectedSize!!)
                displayPrice = selectedSize!!.displayPrice
            }
            if (selectedSize != null) {
                view?.displayComplimentarySides(
                    selectedSize!!.sides,
                    selectedSideChoices
                )
                servingLabel = calorieFormatter.format(selectedSize!!)
            }
        } else {
            view?.hideSides()
        }
        showInstructions()
        view?.displayProductHeader(
            productGroup.imageUrl,
            productGroup.title,
            servingLabel,
            productGroup.description,
            productGroup.tag
        )
        view?.showPriceAndCalorieInformation(LeanplumVariables.priceAndCalorieDisclaimer)
        if (displayPrice != null) {
            view?.updateProductHeaderPrice(displayPrice)
        }
        val menu = menuRepository.menu
        if (menu != null) {
            val advice = menu.nutritionAdvice
            if (advice != null) {
                // A blank advice string is treated as absent, so nothing is shown.
                val adviceText = if (advice.isNullOrBlank()) null else advice
                if (adviceText != null) {
                    view?.showNutritionAdvice(adviceText)
                }
            }
        }
        // This is subscribed only when the age sheet was needed. An error from the subject counts
        // as not accepted and keeps add-to-cart disabled.
        if (showAgeManagerBottomSheet) {
            manageViewSubscription(ageManagerBehaviorSubject.onErrorResumeNext(Observable.just(false)).subscribe { ageAccepted: Boolean ->
                if (ageAccepted) {
                    view?.enableAddToCart()
                } else {
                    view?.disableAddToCart()
                }
            })
        }
        // A dealId of -1 marks a plain menu item, and only those are saved to the recently viewed
        // list.
        if (dealId == -1L) {
            val menu = menuRepository.menu
            menu?.saveToRecentlyViewedList(
                customerPreferences,
                productGroup.idTitle
            )
        }
        // setDeal may add the item to the deal and close the screen right away, yet the steps
        // below still run.
        setDeal(dealId, index, dealAsMeal)
        // Handle PromoRibbon in Product details, we have to show in Product detail view if it's available.
        val store = cartRepository.latestCartModel.storeId.toString()
        val isDealItem = dealId != -1L
        val idTitle = productGroup.idTitle
        // The ribbon depends on whether this is a deal item, the product idTitle and the latest
        // cart's store id, and an empty result shows nothing.
        val promoRibbon = Feature.getPromoRibbon(isDealItem, idTitle, store)
        if (!promoRibbon.isEmpty()) {
            view?.showPromoRibbon(promoRibbon)
        }
        // Favoriting is offered only outside deal mode.
        view?.setFavoriteVisibility(dealId == -1L)

        // Refresh the EAM tag whenever the customer model changes.
        manageViewSubscription(
            customerRepository.customerModel!!.observeOn(mainThreadScheduler.scheduler)
                .subscribe({ showEamTag() }, { e -> Timber.e(e) })
        )
    }

    /**
     * Opens the configured allergens link only when it is non-blank.
     */
    override fun moreInfoClicked() {
        val moreInfoLink = configurationRepository.currentConfiguration
            .nutritionalAllergensLink
        if (moreInfoLink != null) {
            val link = if (moreInfoLink.isNullOrBlank()) null else moreInfoLink
            if (link != null) {
                view?.launchWebView(link)
            }
        }
    }

    /**
     * Missing size data becomes empty strings. The info link is the server URL prefix joined
     * directly to the product's moreInfoLink.
     */
    override fun moreNutritionalInfoClicked() {
        val desc = productGroup.description
        val infoLink = serverConfiguration.serverConfiguration.urlPrefix + productGroup.moreInfoLink
        val servingLabel = selectedSize?.servingLabel ?: ""
        val calorieNumber = selectedSize?.calorieNumber?.toString() ?: ""
        val title = productGroup.title
        val menu = menuRepository.menu
        val advice = menu?.nutritionAdvice
        val nutritionAllergensLink = configurationRepository.currentConfiguration
            .nutritionalAllergensLink
        val model = PizzaDescriptionBottomSheet.NutritionalDescriptionModel(
            title, desc, servingLabel, calorieNumber,
            infoLink, advice, nutritionAllergensLink
        )
        view?.launchMoreNutritionalInfoBottomSheet(model)
    }

    /**
     * This republishes the candidate and redraws instructions even when the same instruction is
     * picked again.
     */
    override fun setBakeInstructionsFromBottomSheet(instruction: Instruction) {
        if (selectedBakeInstruction != instruction) {
            selectedBakeInstruction = instruction
        }
        publishFavoriteCandidateChange()
        showInstructions()
    }

    /**
     * A dealId of -1 leaves deal state untouched. A product with exactly one size and no sides
     * needs no choices, so it is added to the deal at once and returns before the footer and
     * quantity changes.
     */
    fun setDeal(dealId: Long, stepIndex: Int, addDealToCart: Boolean) {
        if (dealId != -1L) {
            this.stepIndex = stepIndex
            this.addDealToCart = addDealToCart
            dealModel = dealRepository.lookupDeal(dealId)
            if (addDealToCart) {
                view?.showAddDealToCartFooter()
            } else if (productGroup.sizes.size == 1 && productGroup.sizes[0]!!.sides.isEmpty()) {
                addToDeal()
                return
            } else if (dealModel != null) {
                view?.showDealFooter(
                    dealModel!!.currentStepNumber,
                    dealModel!!.stepCount,
                    dealModel!!.isMixMatchDeal
                )
            }
            // The quantity control is hidden in every deal path that reaches here, since deal
            // quantity is not picked per item.
            view?.hideQuantities()
        }
    }

    override fun setShopCartId(shopCartId: String) {
        this.shopCartId = shopCartId
    }

    override fun setShopCartIdToReplace(shopCartIdToReplace: String) {
        this.shopCartIdToReplace = shopCartIdToReplace
    }

    /**
     * When bottom sheet returns successfully, sides need to be notified.
     */
    override fun setSideChoiceForSideFromBottomSheet(sideIndex: Int, sideChoice: SideChoice) {
        // Sets the choice at sideIndex, then rebuilds the list against the current size's sides so
        // it is trimmed or padded to match before the view is redrawn.
        updateSideChoiceForSide(sideIndex, sideChoice)
        resetSideChoices(if (selectedSize != null) selectedSize!!.sides else null, selectedSideChoices)
        if (selectedSize != null) {
            view?.displayComplimentarySides(
                selectedSize!!.sides,
                selectedSideChoices
            )
        }
    }

    /**
     * Applies the size first, so the redrawn spinner reflects the new selection.
     */
    override fun setSizeFromBottomSheet(size: Size) {
        val sizes = productGroup.sizes
        updateSize(size)
        if (selectedSize != null) {
            view?.displaySizes(sizes, selectedSize!!)
        }
    }

    /**
     * The line at shopCartId is rewritten with an empty description, the current choices and false
     * as the last argument, and the screen closes with 0 on success.
     */
    override fun updateInCart() {
        view?.startProgressIndicator()
        manageActionSubscription(
            cartRepository.updateCartItem(
                NonPizza(
                    "", if (selectedSize != null) selectedSize!!.sku else null,
                    quantity, selectedSideChoices, selectedBakeInstruction
                ), shopCartId, false
            ).observeOn(mainThreadScheduler.scheduler)
                .subscribe(object : CartUpdateSubscriber(ViewProvider { this@ProductGroupDetailPresenter.view }) {
                    override fun showSuccess(status: RepositoryStatus) {
                        this@ProductGroupDetailPresenter.view?.closeForSuccess(0)
                    }
                })
        )
    }

    /**
     * This only stores the value and republishes; the view is not redrawn here.
     */
    override fun updateQuantity(updatedQuantity: Int) {
        quantity = updatedQuantity
        publishFavoriteCandidateChange()
    }

    /**
     * sideIndex must be below selectedSideChoices.size or this throws. An equal choice changes
     * nothing and emits nothing.
     */
    override fun updateSideChoiceForSide(sideIndex: Int, sideChoice: SideChoice) {
        if (selectedSideChoices[sideIndex] != sideChoice) {
            selectedSideChoices[sideIndex] = sideChoice
            publishFavoriteCandidateChange()
            view?.setSides(sideChoice, sideIndex)
        }
    }

    /**
     * Previous side choices are carried into the new size by index, then the sides, price and
     * serving label are redrawn; price and label are skipped when null.
     */
    override fun updateSize(size: Size) {
        if (selectedSize != size) {
            selectedSize = size
            resetSideChoices(selectedSize!!.sides, selectedSideChoices)
            var view = view
            view?.displayComplimentarySides(
                selectedSize!!.sides,
                selectedSideChoices
            )
            val displayPrice = selectedSize!!.displayPrice
            if (displayPrice != null) {
                view = this.view
                view?.updateProductHeaderPrice(displayPrice)
            }
            val servingLabel = calorieFormatter.format(size)
            if (servingLabel != null) {
                view = this.view
                view?.updateServingLabel(servingLabel)
            }
            publishFavoriteCandidateChange()
        }
    }

    /**
     * Reports the screen name with the deal id, or -1 outside deals, and an empty string for a
     * null idTitle; the view must be attached.
     */
    override fun viewVisible() {
        super.viewVisible()
        val view = view
        val dealId = if (dealModel != null) dealModel!!.dealId else -1L
        val title = productGroup.idTitle
        view!!.sendScreenName(dealId, if (title == null) "" else title)
    }
}
