/*
 * Runs the upsell bottom sheet. On resume it gives the view the menu's upsell deals and sides,
 * along with a quantity list that is built only once from configuration. It then adds the chosen
 * sides to the cart. While an add is running, its sku is kept in addedSku so the view can ask
 * isAddingToCart for each row. Completion and error both clear it and redraw the row at the same
 * position.
 */
package com.sollavel.android.menu.specials.upsell

import androidx.annotation.VisibleForTesting
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ProductMultipleSpinnerItem
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager

class UpsellBottomSheetPresenter(
    subscriptionManager: SubscriptionManager,
    val cartRepository: CartRepository,
    val menuRepository: MenuRepository,
    val configurationRepository: ConfigurationRepository,
    val mainThreadScheduler: MainThreadScheduler,
    private val upsellAnalytics: UpsellAnalytics,
    val customerRepository: CustomerRepository
) : BasePresenter<UpsellBottomSheetContract.View>(subscriptionManager), UpsellBottomSheetContract.Presenter {
    /**
     * Spinner items for quantities 1 through maxAllowedItems, built on the first resume and reused
     * after that.
     */
    private var quantities: ArrayList<ProductMultipleSpinnerItem>? = null
    private var selectedQuantity: ProductMultipleSpinnerItem? = null
    /**
     * Sku of the add request now in flight, or null. Only one is tracked, so starting a second add
     * replaces the first.
     */
    private var addedSku: String? = null

    override fun viewResumed() {
        super.viewResumed()
        // When the menu is not loaded or has no deals, the deals section is left unset.
        val deals = menuRepository.menu?.upsellDealModels
        if (deals != null) {
            val title = LeanplumVariables.betterPairingTitle
            view.setUpsellDeals(title, deals)
        }
        initializeQuantities()
        val sides = menuRepository.menu?.sidesList
        if (sides != null) {
            // The !! calls rely on initializeQuantities having just run with maxAllowedItems of at
            // least 1, so that selectedQuantity has been set.
            view.setUpsellSides(sides.toMutableList(), quantities!!, selectedQuantity!!)
        }
    }

    override fun upsellDippingSideSelected(sku: String) =
        upsellAnalytics.trackUpsellDippingSideSelected(sku)

    override fun upsellSideQuntitySelected(itemPosition: Int) =
        upsellAnalytics.trackUpsellSideQuantitySelected(itemPosition)

    override fun dismiss() {
        upsellAnalytics.upsellDismissed()
        view.dismiss()
    }

    /**
     * The list is built only while quantities is null, so a later change to maxAllowedItems is not
     * picked up. With maxAllowedItems of 3 it builds items for 1, 2 and 3 and selects the one for
     * 1.
     */
    private fun initializeQuantities() {
        val maxAllowed = configurationRepository.currentConfiguration.maxAllowedItems
        if (quantities == null) {
            quantities = ArrayList()
            for (i in 1..maxAllowed) {
                val item = ProductMultipleSpinnerItem(i)
                quantities!!.add(item)
                if (i == 1) {
                    selectedQuantity = item
                }
            }
        }
    }

    override fun addToCart(
        description: String,
        sku: String,
        quantities: ProductMultipleSpinnerItem,
        selectSideChoices: List<SideChoice>,
        position: Int,
        instruction: Instruction?
    ) {
        // The multiplier of the chosen quantity item becomes the line quantity.
        val nonPizza = getNonPizzaAtCurrentSizeAndQuantity(description, sku, selectSideChoices, quantities, instruction)
        val addToCartObservable = cartRepository.addToCart(nonPizza, customerRepository.currentCustomerModel.customerId)
        // Marks the sku busy and redraws its row before subscribing, so the row shows the adding
        // state while the request runs.
        setAddToCart(sku, position)
        // Results are observed on the main thread because the callbacks touch the view. The busy
        // mark is cleared on both error and completion.
        manageActionSubscription(addToCartObservable.observeOn(mainThreadScheduler.scheduler)
            .doOnError(ClearAddToCartOnError(position))
            .doOnCompleted { clearAddToCart(position) }
            .subscribe(object : CartUpdateSubscriber({ view }) {
                public override fun showSuccess(cartUpdateResult: RepositoryStatus) {
                    // The title falls back to an empty string when the menu or a product group for
                    // the sku is missing.
                    view.setTitle(
                        menuRepository.menu?.findProductGroupBySku(nonPizza.sku.skuAsString)?.title ?: ""
                    )
                    cartRepository.logUpsellItemAddedToCart(nonPizza)
                    view.updateBottomSheetOnSuccess()
                }
            })
        )
    }

    @VisibleForTesting
    fun getNonPizzaAtCurrentSizeAndQuantity(
        description: String,
        sku: String,
        sideChoices: List<SideChoice>,
        quantities: ProductMultipleSpinnerItem,
        instruction: Instruction?
    ): NonPizza = NonPizza(description, sku, quantities.multiplier, sideChoices, instruction)

    override fun isAddingToCart(sku: String): Boolean =
        sku == addedSku

    private fun setAddToCart(sku: String?, productPosition: Int) {
        addedSku = sku
        view.updateBottomSheetContents(productPosition)
    }

    private fun clearAddToCart(productPosition: Int) = setAddToCart(null, productPosition)

    /**
     * Function object used as the doOnError callback. It keeps the row position that needs
     * redrawing.
     */
    private inner class ClearAddToCartOnError(private val productPosition: Int) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            clearAddToCart(productPosition)
        }
    }

    override fun openCart() {
        view.launchCartScreen()
        view.dismiss()
    }
}
