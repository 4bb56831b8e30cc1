/*
 * Handles the early access offers screen, turning a selected offer into either a view navigation
 * or a cart addition. select resolves the offer's deal or product group from the current menu;
 * single-click deals go straight to addToCart, while other deals and product groups are handed to
 * the view. addToCart builds a default Pizza or deal item, shows progress, calls the cart
 * repository, and observes the result on the main thread. The resulting subscription is registered
 * through manageActionSubscription.
 */
package com.sollavel.android.menu.loyalty.eam

import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.PapaSizeInformation
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealModel
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.menu.EamModel
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.ToppingDataMissingException
import timber.log.Timber

class EamPresenter(
        subscriptionManager: SubscriptionManager,
        private val cartRepository: CartRepository,
        private val loyaltyAnalytics: LoyaltyAnalytics,
        private val menuRepository: MenuRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private val customerRepository: CustomerRepository
) : BasePresenter<EamContract.View>(subscriptionManager), EamContract.Presenter {

    /**
     * The shown-analytics event fires on every call, including when the view is being cleared to
     * null.
     */
    override fun setView(view: EamContract.View?) {
        super.setView(view)
        loyaltyAnalytics.onMyEarlyAccessOffersShown()
    }

    // Logs any unavailable default or allowed toppings, but only reports missing default toppings.
    private fun isMissingDefaultToppings(productGroup: ProductGroup, crustSize: CrustSize, defaultToppings: List<Long>, menu: Menu): Boolean {
        // Returns true only when filtering removed default toppings; unavailable allowed toppings
        // are logged but do not count. For example, defaults [1,2,3] filtered to [1,3] return true
        // and log [2].
        val unavailableToppings = menu.unavailableCrustSizeToppings(crustSize.allowedToppings)
        val missingToppings = defaultToppings != crustSize.defaultToppingIds
        if (missingToppings || unavailableToppings.isNotEmpty()) {
            val defaultToppingsCopy = crustSize.defaultToppingIds.toMutableList()
            defaultToppingsCopy.removeAll(defaultToppings)
            Timber.e(ToppingDataMissingException("Store ${menu.storeId}, ProductGroup: ${productGroup.title}, Product: ${crustSize.name}," +
                    " SKU: ${crustSize.sku}. \n\tUnavailable default toppings: $defaultToppingsCopy. \n\tUnavailable allowed toppings: $unavailableToppings"))
        }
        return missingToppings
    }

    override fun addToCart(productGroup: ProductGroup?, dealModel: DealModel?) {
        val sideChoices: MutableList<SideChoice> = mutableListOf()
        val menu = menuRepository.menu
        // With no menu, or when neither argument is given, the chain evaluates to null and nothing
        // is subscribed.
        menu?.run {
            if (productGroup != null) {
                val productGroupId = productGroup.idTitle
                loyaltyAnalytics.onRedeemEamProduct(productGroupId)
                val crustSize = productGroup.defaultCrustSize
                val defaultToppings = this.filterToppingIdsToThoseAvailable(crustSize.defaultToppingIds)
                if (isMissingDefaultToppings(productGroup, crustSize, defaultToppings, this)) {
                    view.showUnavailableToppingMessage()
                }
                // Every choice from every side is flattened into one list, so the pizza carries
                // all offered side choices.
                if (productGroup.sides != null && productGroup.sides.isNotEmpty()) {
                    for (side in productGroup.sides) {
                        sideChoices.addAll(side.sideChoices)
                    }
                }
                // The item is added with quantity 1 and marked not eligible for the size upgrade.
                val pizza = Pizza(crustSize,
                        defaultToppings,
                        1,
                        PapaSizeInformation.NOT_ELIGIBLE,
                        sideChoices,
                        productGroup.selectedProductModificationCodes)
                view.startProgressIndicator()
                cartRepository.addToCart(pizza, customerRepository.currentCustomerModel.customerId)
            } else if (dealModel != null) {
                loyaltyAnalytics.onRedeemEamDeal(dealModel.dealId)

                // Only the first product group of the deal's first step is used, and step index 0
                // is passed when adding to the deal.
                val pg = dealModel.getStep(0).productGroups[0]

                if (pg.isBuildable) {
                    val crustSize = pg.defaultCrustSize
                    // The crust size may be null here, so its topping ids are passed through a
                    // safe call before filtering.
                    val defaultToppings = this.filterToppingIdsToThoseAvailable(crustSize?.defaultToppingIds)

                    if (pg.sides != null && pg.sides.isNotEmpty()) {
                        for (side in pg.sides) {
                            sideChoices.addAll(side.sideChoices)
                        }
                    }

                    dealModel.userAddToDeal(Pizza(crustSize,
                            defaultToppings,
                            1,
                            PapaSizeInformation.NOT_ELIGIBLE,
                            sideChoices,
                            pg.selectedProductModificationCodes), 0, pg)
                } else {
                    // A non-buildable item takes the default bake instruction; it stays null when
                    // the size has no instructions or no BAKE group.
                    val instructions = pg.findDefaultSize(pg.defaultSku).instructions
                    var instruction: Instruction? = null
                    if (instructions != null) {
                        instruction = instructions[InstructionGroup.BAKE]?.defaultInstruction
                    }

                    dealModel.userAddToDeal(NonPizza(pg.title,
                            pg.defaultSku,
                            1,
                            emptyList(),
                            instruction), 0, pg)
                }

                view.startProgressIndicator()
                cartRepository.addToCart(dealModel, 1)
            } else {
                // Returning null stops the later run and apply steps from subscribing.
                null
            }
        }?.run {
            // The result is delivered on the main thread so the success callback can touch the
            // view directly.
            observeOn(mainThreadScheduler.scheduler)
                    .subscribe(object : CartUpdateSubscriber(this@EamPresenter::getView) {
                        override fun showSuccess(status: RepositoryStatus) {
                            this@EamPresenter.view.showAddToCartSuccess()
                        }
                    })
        }?.apply(this::manageActionSubscription)
    }

    /**
     * Fetched from the repository on every access rather than cached.
     */
    override val eamItems: List<EamModel>
        get() = menuRepository.fetchEamItems(true)

    override fun select(eamModel: EamModel) {
        eamModel.dealId?.apply {
            // A deal id of -1 is skipped, so no deal lookup or message happens for it.
            if (this.toLong() != -1L) {
                val deal = menuRepository.menu?.getDeal(this.toLong())
                // A missing or broken deal shows the empty-deal message instead of adding
                // anything.
                if (deal != null && !deal.isBroken) {
                    deal.run {
                        // Passing null as the product group makes addToCart take its deal branch.
                        if (this.isSingleClickDeal) {
                            addToCart(null, this)
                        } else {
                            view?.selectEamItem(this@apply.toLong())
                        }
                    }
                } else {
                    view.showEmptyDealMessage()
                }
            }
        }

        // This check runs independently of the deal check above, so a model with both ids acts on
        // both.
        eamModel.productGroupIdTitle?.takeUnless {
            it == "not_a_product"
        }?.apply {
            var productGroup: ProductGroup? = null
            menuRepository.menu?.run {
                productGroup = this.findProductGroupById(this@apply)
            }
            // Copying the local var into a val lets the null check smart-cast it for the view
            // call.
            val group = productGroup
            if (group == null) {
                view.showEmptyProductMessage()
            } else {
                view?.selectEamItem(group)
            }
        }
    }
}
