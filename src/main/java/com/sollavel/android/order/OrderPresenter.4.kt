package com.sollavel.android.order

import android.content.SharedPreferences
import cb.Coupon
import com.sollavel.android.BuildConfig
import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.cart.CartAnalytics
import com.sollavel.android.cart.CartContentsFactory
import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.MenuItem
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.checkout.CheckoutRepository
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutGiftCardsInformation
import com.sollavel.android.order.model.CheckoutPaymentInformation
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.service.model.v1.paypal.PayPalTokenWrapper
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.URLValidator
import com.sollavel.android.views.BounceCop
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class OrderPresenter @Inject constructor(
    private val bounceCop: BounceCop,
    override val configurationRepository: ConfigurationRepository,
    override val cartRepository: CartRepository,
    private val menuRepository: MenuRepository,
    private val customerRepository: CustomerRepository,
    private val checkoutRepository: CheckoutRepository,
    private val cartContentsFactory: CartContentsFactory,
    private val mainThreadScheduler: MainThreadScheduler,
    private val checkoutGiftCardsInformation: CheckoutGiftCardsInformation,
    private var checkoutPaymentInformation: CheckoutPaymentInformation,
    override val cartAnalytics: CartAnalytics,
    private val customerPreferences: SharedPreferences,
    private val urlValidator: URLValidator
) : BasePresenter<OrderContract.View>(), OrderContract.Presenter, LocationListener {

    private fun showAutoUpsell(cartModel: CartModel) {
        val now: Long = System.currentTimeMillis()
        // A missing key reads as 0, so a first visit yields a very large difference and passes the
        // gap check. If the stored time is later than now, the difference is negative and the
        // upsell stays suppressed.
        val timeDifference: Long = customerPreferences.getLong("LAST_SEEN_CART_AUTO_UPSELL", 0).let {
            TimeUnit.MILLISECONDS.toMinutes(now - it)
        }

        // The gap must be strictly greater. For example, if it was last seen 30 minutes ago and
        // the limit is 30, nothing is shown.
        if (!LeanplumVariables.getCartUpSellAutoDisplay() || timeDifference <= BuildConfig.MINUTES_BETWEEN_CART_AUTO_UPSELL) {
            return
        }

        // Deal products are tried before standalone products. The first product with a valid
        // upsell category wins, so at most one upsell is shown per call.
        for (dealModel: Deal in cartModel.deals) {
            for (productViewModel: ProductViewModel in dealModel.dealProducts) {
                if (showAutoUpsellForProduct(productViewModel)) {
                    return
                }
            }
        }

        for (productViewModel: ProductViewModel in cartModel.productViewModels) {
            if (showAutoUpsellForProduct(productViewModel)) {
                return
            }
        }
    }

    private fun showAutoUpsellForProduct(productViewModel: ProductViewModel): Boolean {
        val upsellCategory: String? = menuRepository.menu?.getValidUpsellCategoryForSku(productViewModel.sku.skuAsString)?.also {
            getView().showCartUpsell(it)

            // The timestamp is stored only when an upsell was actually shown, so carts with no
            // match do not restart the waiting period.
            customerPreferences.edit().run {
                putLong("LAST_SEEN_CART_AUTO_UPSELL", System.currentTimeMillis())
                apply()
            }
        }

        return upsellCategory != null
    }

    private fun showCart(cartModel: CartModel) {
        getView()?.setOrderType(cartModel.orderType)
        getView()?.setItemCount(cartModel.itemCount)

        // If the cart is displayable, show it. Otherwise
        // check for any applicable specials.
        if (cartModel.isCartDisplayable) {
            // The button is disabled only when the cart is empty and still carries discounts.
            getView()?.setPlaceOrderButtonState(!(cartIsEmpty() && cartModel.cartDiscounts.isNotEmpty()))

            getView()?.setCartContents(cartContentsFactory.generateCartCheckoutItems(cartModel))
            updateOrderSummary(cartModel)

            showAutoUpsell(cartModel)
        } else {
            // If the menu or its specials are null, the empty-cart view is not updated at all. An
            // empty filtered list is still passed on.
            menuRepository.menu?.filteredSpecials?.filter { special ->
                Feature.isSpecialDealShown(special.dealId.toLong())
            }?.let { deals ->
                getView()?.showEmptyCart(deals)
            }
        }
    }

    private fun showPaymentFailedGenericError() {
        val internalErrorMessage = configurationRepository.currentConfiguration.internalErrorMessage
        getView()?.displayMessageWithDefault(
            internalErrorMessage,
            R.string.generic_payment_failed
        )
    }

    private fun startPayFastPayPalCheckout() {
        getView()?.let { view ->
            view.startOrderProgress()
            view.hideKeyboard()
            view.launchPayFastPayPal()
        }
    }

    private fun startPaypalCheckout(amountDue: BigDecimal) {
        getView()?.startOrderProgress()
        getView()?.hideKeyboard()

        // The amount is sent as a double, so BigDecimal precision is not kept in the token
        // request.
        val getPayPalTokenObservable: Observable<PayPalTokenWrapper> =
            checkoutRepository.getPayPalToken(customerRepository.currentCustomerModel.customerId, cartRepository.latestCartModel.storeId, amountDue.toDouble())

        manageViewSubscription(getPayPalTokenObservable.observeOn(mainThreadScheduler.scheduler).subscribeBy(
            onNext = { payPalTokenModel: PayPalTokenWrapper ->
                val redirectUrl = payPalTokenModel.data.getMessage()

                when {
                    // The order of checks matters. An https URL launches PayPal. A non-blank
                    // string that is not a URL at all is shown to the user as the failure text.
                    // Null, blank, or a valid non-https URL falls through to the generic error.
                    urlValidator.isHttpsUrl(redirectUrl) -> {
                        getView()?.launchPayPal(redirectUrl)
                    }
                    redirectUrl != null && !redirectUrl.isBlank() && !urlValidator.isValidUrl(redirectUrl) -> {
                        payPalError()
                        getView()?.showPayPalTokenFailure(redirectUrl)
                    }
                    else -> {
                        payPalError()
                        showPaymentFailedGenericError()
                    }
                }
            },
            onError = {
                payPalError()
                showPaymentFailedGenericError()
            }
        ))
    }

    private fun startVenmoCheckout() {
        getView()?.let { view ->
            view.startOrderProgress()
            view.hideKeyboard()
            view.launchVenmo()
        }
    }

    private fun updateOrderSummary(cartModel: CartModel) {
        // Once a gift card is applied, the total row shows the amount still owed instead of the
        // full order total.
        val totalTitleResourceId: Int = if (checkoutGiftCardsInformation.isPaymentApplied)
            R.string.remaining_total
        else
            R.string.order_total
        val remainingOrderAmount: BigDecimal
         = checkoutGiftCardsInformation.getRemainingOrderAmount(getTotalWithTip(cartModel.grandTotal))

        getView()?.setOrderSummary(
            cartModel.getOrderSummaryLineItems(
                configurationRepository.currentConfiguration.retailDeliveryFeeTooltipText,
                LeanplumVariables.rdf_CO
            ),
            cartModel.orderType,
            totalTitleResourceId,
            remainingOrderAmount,
            buildExtraLineItems()
        )

        // `&&` binds tighter than `||`, so this reads (neither PayPal option selected) OR (total
        // with tip is zero). A zero total therefore always gets the place-order text, even with
        // PayPal or Venmo selected. The PayPal button shows only for a PayPal choice with a
        // non-zero total.
        if (!checkoutPaymentInformation.isPayWithPayPal && !checkoutPaymentInformation.isPayWithPayFastPayPal || cartModel.isGrandTotalZeroWithTip) {
            if (checkoutPaymentInformation.isPayWithPayFastVenmo && !cartModel.isGrandTotalZeroWithTip) {
                getView()?.showVenmoButton()
            } else {
                getView()?.setCompleteActionText(
                    R.string.cart_checkout_place_order,
                    cartModel.orderType == OrderType.DELIVERY,
                    getTotalWithTip(cartModel.grandTotal)
                )
            }
        } else {
            getView()?.showPayPalButton()
        }

        if (shouldHidePaymentOption()) {
            getView()?.hidePaymentOptions()
        } else {
            getView()?.showPaymentOptions(checkoutPaymentInformation.isSavedCard)
        }
    }

    private fun updateRewardView(customerRewards: Int = 0, rewardsBeingProcessed: Boolean = false) {
        when {
            // Guest status is checked first, so a guest sees the login prompt even while rewards
            // are processing.
            isGuestUser -> getView().updateRewardMsg(R.string.login_earn_reward)
            rewardsBeingProcessed -> getView().updateRewardMsg(R.string.rewards)
            else -> getView().updateRewardPoints(customerRewards)
        }
    }

    private fun updateViewUserInfo() {
        getView()?.setGuestInfoVisibility(customerRepository.currentCustomerModel.isGuestUser)
        setCustomerInformationFromCustomerModel()
    }

    override fun addItemsToCart(items: List<Pair<ProductGroup, Int>>, defaultErrorMsg: String) {
        // An empty list returns before any progress indicator or analytics is started.
        if (items.isEmpty()) return

        var orderValue: BigDecimal = BigDecimal.ZERO
        var itemsAdded: Long = 0

        getView()?.startOrderProgress()

        // Only non-buildable groups are added; the rest are skipped.
        val menuItems: List<MenuItem> = buildList {
            // Buildable groups add nothing to the cart, the count or the value. For example, 2
            // items at 5.99 plus 1 at 3.00 give itemsAdded 3 and orderValue 14.98.
            items.forEach { (group, quantity) ->
                if (!group.isBuildable) {
                    itemsAdded += quantity.toLong()

                    // A price lookup failure is only logged. The item is still added and counted
                    // in `itemsAdded`, but its value is missing from `orderValue`.
                    try {
                        orderValue = orderValue.add(BigDecimal.valueOf(quantity.toLong()) * MoneyFormatter.getBigDecimalFromPrice(menuRepository.menu?.getProductBySku(group.defaultSku)?.displayPrice))
                    } catch (e: Exception) {
                        Timber.e(e, "Upsell Dialog Analytics issue")
                    }

                    val defaultBake: Instruction? = group.findDefaultSize(group.defaultSku).getInstructions()?.get(InstructionGroup.BAKE)?.defaultInstruction

                    add(NonPizza(group.title, group.defaultSku, quantity, Coupon.EMPTY, defaultBake))
                }
            }
        }

        // The upsell is tracked before the cart call, so it is recorded whether or not the add
        // succeeds.
        cartAnalytics.trackUpsellDialog(itemsAdded, orderValue)

        val observable: Observable<RepositoryStatus> = cartRepository.addToCart(menuItems, customerRepository.currentCustomerModel.customerId, defaultErrorMsg).observeOn(mainThreadScheduler.scheduler)

        manageActionSubscription(
            observable.subscribe(
                object : CartUpdateSubscriber({ getView() }) {
                    override fun showSuccess(repositoryStatus: RepositoryStatus) {
                        Timber.d("Upsell Items were added to cart")

                        getView()?.showAddToCartSuccess()
                    }
                }
            )
        )
    }

    override fun addPapaPriorityToTheCart() {
        // Taps are ignored while a previous request holds the guard. The guard is released on
        // error or completion so later taps work again.
        if (bounceCop.allowsAction()) {
            val addPapaPriorityToCart: Observable<RepositoryStatus> = cartRepository.addPapaPriorityToCart().observeOn(mainThreadScheduler.scheduler).compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))

            manageActionSubscription(
                addPapaPriorityToCart.subscribe(
                    object : CartUpdateSubscriber({ getView() }) {
                        override fun showSuccess(repositoryStatus: RepositoryStatus) {
                            Timber.i("Order tagged as Papa Priority")
                            getView()?.reportAddingPapaPriorityItem()
                        }

                        override fun showError() {
                            Timber.e("Order could not be tagged as papa priority")
                            getView()?.reportAddingPapaPriorityItemFailed()
                        }
                    }
                )
            )
        }
    }
}
