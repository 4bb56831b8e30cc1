/*
 * Runs the cart and checkout screen. It mirrors the cart repository onto the view, handles item
 * edits, Papa sizing, extra cheese, upsells and removals, and walks the chosen payment through
 * validation to a checkout call. setView sets up the shared state: it restores customer, tip,
 * carryout and delivery options from the latest cart model, subscribes to the cart and customer
 * streams, and preselects a payment. placeOrder runs an ordered chain of guards. Each guard that
 * stops shows a prompt and releases the BounceCop, while the external payment flows re-enter
 * placeOrder through their callbacks once they return data. When every guard passes,
 * checkPapaPriority may offer Papa priority, and placeOrder2 submits the order.
 */
package com.sollavel.android.order

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.view.View
import androidx.annotation.VisibleForTesting
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.sollavel.android.BuildConfig
import com.sollavel.android.R
import com.sollavel.android.account.payment.CreditCardInformation
import com.sollavel.android.app.Feature
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.CartAnalytics
import com.sollavel.android.cart.CartContentsFactory
import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartRepositoryHelper
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.DiscountPromoTypeFromServer
import com.sollavel.android.cart.MenuItem
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PapaSizeInformation
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.cart.PaymentStatus
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.cart.items.Upsell
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.CheckoutRepository
import com.sollavel.android.checkout.CreditCardPropertyValidator
import com.sollavel.android.checkout.CustomerInformation
import com.sollavel.android.checkout.VisaCheckout
import com.sollavel.android.checkout.VisaCheckoutHelper
import com.sollavel.android.checkout.VisaCheckoutView
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.checkout.payment.DefaultPaymentProvider
import com.sollavel.android.checkout.payment.SelectedPayment
import com.sollavel.android.checkout.payment.gift.GiftCardInformation
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation
import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI
import com.sollavel.android.checkout.payment.payfast.PayFastPayPalTransactionDetails
import com.sollavel.android.checkout.payment.payfast.PayFastVenmoTransactionDetails
import com.sollavel.android.checkout.payment.paypal.PayPalPaymentInformation
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.customer.CustomerAnalytics
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.ProductItemAnalytics
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.order.model.CheckoutGiftCardsInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.model.CheckoutPaymentInformation
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.order.tip.CartCheckoutTipContract
import com.sollavel.android.payment.Payment
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.IOThreadScheduler
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v1.paypal.PayPalTokenWrapper
import com.sollavel.android.service.model.v2.GeoLocationForm
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.store.PaymentMethodProvider
import com.sollavel.android.store.Special
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.error.StoreError
import com.sollavel.android.utils.Integers
import com.sollavel.android.utils.MathUtils
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.MoreCollections
import com.sollavel.android.utils.PermissionsChecker
import com.sollavel.android.utils.SauceNameOverrideUtil
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.ToppingDataMissingException
import com.sollavel.android.utils.URLValidator
import com.sollavel.android.views.BounceCop
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.YearMonth
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import timber.log.Timber
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import javax.inject.Inject
import javax.inject.Named

/**
 * Presenter for the order view, and also the listener for location fixes. Subscriptions are handed
 * to manageViewSubscription or manageActionSubscription on the base presenter. Around each user
 * action the BounceCop is asked allowsAction and later released through actionCompleted or
 * releaseOnErrorOrCompleted. An action that returns without releasing it leaves later guarded
 * actions refused.
 */
class OrderPresenter(
    subscriptionManager: SubscriptionManager,
    private val bounceCop: BounceCop,
    internal val configurationRepository: ConfigurationRepository,
    internal val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val menuRepository: MenuRepository,
    private val customerRepository: CustomerRepository,
    private val destinationRepository: DestinationRepository,
    private val checkoutRepository: CheckoutRepository,
    private val dealRepository: DealRepository,
    private val cartContentsFactory: CartContentsFactory,
    private val mainThreadScheduler: MainThreadScheduler,
    private val checkoutGiftCardsInformation: CheckoutGiftCardsInformation,
    private var checkoutPaymentInformation: CheckoutPaymentInformation,
    internal val cartAnalytics: CartAnalytics,
    private val checkoutAnalytics: CheckoutAnalytics,
    private val customerAnalytics: CustomerAnalytics,
    private val productItemAnalytics: ProductItemAnalytics,
    private val paymentMethodProvider: PaymentMethodProvider,
    private val reservationRepository: ReservationRepository,
    private val pizzaToppingValidator: PizzaToppingValidator,
    private val creditCardPropertyValidator: CreditCardPropertyValidator,
    private val visaCheckoutHelper: VisaCheckoutHelper,
    private val permissionsChecker: PermissionsChecker,
    private val defaultPaymentProvider: DefaultPaymentProvider,
    private val locationProvider: LocationProvider,
    override val tipPresenter: CartCheckoutTipContract.Presenter,
    private val customerPreferences: SharedPreferences,
    private val urlValidator: URLValidator,
    private val payWithGoogleAPI: PayWithGoogleAPI,
    private val loyaltyRepository: LoyaltyRepository,
    private val ioThreadScheduler: IOThreadScheduler
) : BasePresenter<OrderContract.View>(subscriptionManager), OrderContract.Presenter, LocationListener {

    // setView assigns this from the cart model, or to in-store when curbside is off or nothing was
    // saved. As a lateinit property, reading it before setView throws. isCurbsideSelected and
    // getDriverNotes both read it.
    lateinit var carryoutOptionsData: CarryoutOptionsData

    // setView assigns this from the cart model or a fresh instance. Guests replace it through
    // onCustomerInformationChange, and placeOrder refuses to continue until isValid holds.
    lateinit var checkoutCustomerInformation: CheckoutCustomerInformation 
    // setView assigns this from the cart model or from createDeliveryOptionsModel.
    // clearCurrentPaymentSelection and paymentDetailsChanged write isPaymentCashCheck on it, so
    // neither may run before it is assigned.
    lateinit var deliveryOptionsModel: DeliveryOptionsModel

    // An object holding all of the user inputted values.
    @VisibleForTesting
    var checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation = CheckoutOrderDetailsInformation()

    // Cart row ids from the previous refresh. It stays null until the first refresh, so the first
    // cart shown never scrolls; scrollToFirstNewItem diffs against it and then replaces it.
    private var previousShopCartIds: List<String>? = null

    // Id of the cart row whose Papa-size update is in flight, or null when none is.
    // isPapaSizingInProgress compares rows against it so only that row shows progress.
    private var papaSizingShopCartId: String? = null
    // Id of the cart row whose modification upsell update is in flight. It is read by
    // isEscUpSellInProgress and cleared on success or after a revert.
    private var escUpsellShopCartId: String? = null
    // Id of the cart row whose extra-cheese update is in flight. It is read by
    // isUpdatingExtraCheeseInProgress and cleared when the update terminates.
    private var addExtraCheeseShopCartId: String? = null
    // Only preSelectStoredCard sets this, and the next displaySelectedPayment resets it. The view
    // is therefore told just once that the card was chosen for the user.
    private var isCardPreselected: Boolean = false

    // Set by placeOrder2. Success, duplicate, warning, generic failure and error outcomes reset
    // it. While it is true, cart stream updates and viewResumed skip redrawing the cart so the
    // progress state stays on screen.
    var isOrderInProgress = false
        private set

    // Set when the Visa Checkout sheet is launched. If it is still set when the view resumes,
    // viewResumed releases the BounceCop and stops progress. placeOrder2 and viewResumed clear it.
    private var visaCheckoutInProgress: Boolean = false
    // Points still needed as last shown by showRewardDetails. Together with the seen flag below,
    // it picks the reward analytics event that logRewardUpsellStatus sends after a successful
    // order.
    private var pointAwayToPapaDough: Int = 0
    private var pointAwayToPapaDoughSeen: Boolean = false

    // Uses the item count, so a cart holding only discounts and no items counts as empty.
    private fun cartIsEmpty(): Boolean = cartRepository.latestCartModel.itemCount < 1

    // Builds the extra summary lines: a copy of the negated gift cards, so the holder's list is
    // never changed, plus the tip when it is shown. For example, one gift card and a 4.00 tip give
    // [tip 4.00, gift card].
    private fun buildExtraLineItems(): MutableList<PaymentLineItem> {
        val lineItems = ArrayList<PaymentLineItem>(checkoutGiftCardsInformation.negatedGiftCards)
        if (shouldShowTipInOrderSummary()) {
            val description = when (cartRepository.latestCartModel.orderType) {
                OrderType.DELIVERY -> R.string.driver_tip
                else -> R.string.tip
            }
            // The tip is inserted at index 0 so it comes before the gift card lines. On delivery
            // orders it is labelled as a driver tip.
            lineItems.add(0, PaymentLineItem(BigDecimal.valueOf(checkoutPaymentInformation.tipAsDouble), description))
        }
        return lineItems
    }

    // View lookups and view actions run from the cart and deal callbacks.
    private fun addToCartView(presenter: OrderPresenter): CartUpdateViewer? = presenter.view

    private fun changeQuantityClickedOnView(presenter: OrderPresenter, product: ProductViewModel) {
        presenter.view?.showChangeItemDialog(product.shopCartItemId)
    }

    private fun editDealOnView(presenter: OrderPresenter, deal: Deal) {
        presenter.cartAnalytics.editDeal(deal)
        presenter.view?.editDeal(deal)
    }

    private fun addItemsToCartView(presenter: OrderPresenter): CartUpdateViewer? = presenter.view

    private fun addPapaPriorityToTheCartView(presenter: OrderPresenter): CartUpdateViewer? = presenter.view

    // Decides whether to offer Papa priority before submitting. A cart that already has it, or a
    // carryout order, goes straight to placeOrder2. Otherwise the repository is asked only while
    // the store is open for this order type. Every path releases the BounceCop before submitting
    // or showing the sheet. If the user declines on the sheet, the order is placed through
    // trackDenyPapaPriority.
    private fun checkPapaPriority() {
        if (cartRepository.latestCartModel.hasPapaPriority() || cartRepository.latestCartModel.orderType == OrderType.CARRYOUT) {
            bounceCop.actionCompleted()
            placeOrder2()
            return
        }

        val store = storeRepository.latestStoreModel
        val orderType: OrderType = cartRepository.latestCartModel.orderType
        if (store.isCurrentlyOpen(orderType)) {
            manageViewSubscription(cartRepository.checkPapaPriority()
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    // A failed eligibility check does not block checkout; the order is submitted
                    // as if no offer applied.
                    override fun onError(throwable: Throwable?) {
                        bounceCop.actionCompleted()
                        placeOrder2()
                    }

                    override fun onNext(repositoryStatus: RepositoryStatus) {
                        bounceCop.actionCompleted()
                        // Both a success status and a product on the cart model are required. A
                        // success with no product submits the order without showing the sheet.
                        if (repositoryStatus.isSuccess && cartRepository.latestCartModel.papaPriorityProduct != null) {
                            Timber.i("Product is eligible for Papa priority - Showing bottom sheet dialog")
                            view?.showPapaPriorityBottomSheetDialog()
                        } else {
                            placeOrder2()
                        }
                    }
                }))
        } else {
            bounceCop.actionCompleted()
            placeOrder2()
        }
    }

    // Resets the selected payment, the plan-ahead day limit and its display name, the cash/check
    // flag and the reservation, so the user must pick both payment and time again. It needs
    // deliveryOptionsModel assigned, because it writes to it.
    private fun clearCurrentPaymentSelection() {
        checkoutPaymentInformation.reset()
        checkoutOrderDetailsInformation.maxPlanAheadOrderDays = 0
        checkoutOrderDetailsInformation.paymentMethodDisplayName = null
        deliveryOptionsModel.isPaymentCashCheck = false
        checkoutPaymentInformation.isValid = false
        reservationRepository.clearReservation()
        view?.clearSelectedPayment()
    }

    // Nothing is shown when no payment method is set. When shouldHidePaymentOption holds, the
    // options are hidden instead of showing the selection. The preselection flag is cleared on
    // every call either way.
    private fun displaySelectedPayment() {
        val paymentMethod = checkoutPaymentInformation.paymentMethod

        if (paymentMethod != null) {
            if (shouldHidePaymentOption()) {
                view?.hidePaymentOptions()
            } else {
                view?.displaySelectedPayment(
                    SelectedPayment(paymentMethod, checkoutPaymentInformation.lastFour),
                    this.isTipEnable(),
                    checkoutPaymentInformation.isSavedCard,
                    isDeliveryOrder(),
                    checkoutPaymentInformation.postalCode ?: "",
                    isCardPreselected
                )
            }
        }

        // The preselection flag only applies to the next display.
        isCardPreselected = false
    }

    // Chooses a default payment for a plan-ahead order from how many days ahead it is. For
    // example, a reservation two days from today gives 2. Google Pay wins if 2 is within
    // maxPaoDaysGooglePay. After that a stored unexpired card is chosen, with separate day limits
    // for Canada and elsewhere, and cash is the last fallback. If none applies, nothing is
    // preselected.
    private fun determineDefaultsForPao(payment: Payment?, dateTime: DateTime) {
        // Days between today and the reservation day.
        val storePaoTime = dateTime.withTimeAtStartOfDay()
        val todayAtStartOfDay = DateTime.now().withTimeAtStartOfDay()
        val daysPlacedOrder = Days.daysBetween(todayAtStartOfDay, storePaoTime).days

        // Check payment options.
        val cashPayment = paymentMethodProvider.findPaymentByType(PaymentType.CASH)
        val creditPayment = paymentMethodProvider.findPaymentByType(PaymentType.CREDIT)
        val creditCard = firstUnexpiredCreditCard()

        // maxPaoDaysGooglePay is parsed from text. A value that cannot be parsed becomes 0, which
        // only lets same-day reservations default to Google Pay.
        if (payment != null && daysPlacedOrder <= Integers.tryParse(
                configurationRepository.currentConfiguration.maxPaoDaysGooglePay, 0
            )) {
            // When Google Pay turns out not to be allowed, defaultGooglePay calls back here with a
            // null payment. That skips this branch, so the round trip happens at most once.
            defaultGooglePay(payment, dateTime)
        } else if (creditPayment != null && !storeRepository.latestStoreModel.isCanadaSelected && creditCard != null && daysPlacedOrder <= configurationRepository.currentConfiguration.maxPaoDaysCreditCard) {
            preSelectStoredCard(creditCard)
        } else if (creditPayment != null && storeRepository.latestStoreModel.isCanadaSelected && creditCard != null && daysPlacedOrder <= configurationRepository.currentConfiguration.maxPaoDaysCreditCardForCA) {
            preSelectStoredCard(creditCard)
        } else if (cashPayment != null) {
            preSelectPayment(cashPayment)
        }
    }

    /**
     * Preselects Google Pay when it is allowed. Otherwise falls back to the PAO defaults for the given
     * reservation time, or to the default payment type when it passes the Venmo checks.
     */
    private fun defaultGooglePay(googlePayPaymentType: Payment, currentReservationTime: DateTime? = null) {
        // The availability check runs on the IO scheduler, and any error from it counts as not
        // allowed, so a failing check still falls through to the other defaults.
        manageViewSubscription(payWithGoogleAPI.isGooglePayAllowed()
            .onErrorResumeNext { Observable.just(false) }
            .subscribeOn(ioThreadScheduler.scheduler)
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(onNext = {
                if (it) {
                    preSelectPayment(googlePayPaymentType)
                } else {
                    // With a reservation time, the plan-ahead defaults are used. Without one, the
                    // provider's default type is used, but only if it passes the Venmo check.
                    if (currentReservationTime != null) {
                        determineDefaultsForPao(null, currentReservationTime)
                    } else {
                        if (defaultPaymentProvider.defaultPaymentType.isPresent) {
                            if (runChecksForVenmo(defaultPaymentProvider.defaultPaymentType.get().type)) {
                                preSelectPayment(defaultPaymentProvider.defaultPaymentType.get())
                            }
                        }
                    }
                }
            }))
    }

    internal fun clearAddExtraCheeseId() {
        setAddExtraCheeseId(null)
    }

    private fun clearPapaSizingId() {
        setPapaSizingId(null)
    }

    // Stores the plan-ahead day limit and display name of the tighter of the payment and any
    // applied gift card. For example, a payment allowing 7 days with a gift card allowing 3 stores
    // 3 and the gift card's category name. A null payment leaves the earlier values untouched.
    private fun applyPaymentMethodMaxPlanAheadDaysToOrderDetailInformation(payment: Payment?) {
        var maxPlanAheadDays: Payment? = null
        if (payment != null) {
            maxPlanAheadDays = getMostRestrictivePaymentMethod(payment)
        }

        if (maxPlanAheadDays != null) {
            checkoutOrderDetailsInformation.maxPlanAheadOrderDays = maxPlanAheadDays.maxPlanAheadDays
            checkoutOrderDetailsInformation.paymentMethodDisplayName = maxPlanAheadDays.categoryName
        }
    }

    // Opens the right editor for a cart product, found by its sku's product group in the current
    // menu. Buildable groups open the pizza editor, and other groups open the non-pizza editor. A
    // Papa-sized pizza first gets a dialog when the remote flag is on, and confirming that dialog
    // leads to confirmRemovePapaSizeAndEdit. If the group or menu is missing, an error is shown
    // and logged.
    private fun onEditProduct(productViewModel: ProductViewModel) {

        cartAnalytics.editProduct(productViewModel)

        val menu: Menu? = menuRepository.menu
        val skuAsString = productViewModel.sku.skuAsString

        val group: ProductGroup? = menu?.findProductGroupBySku(skuAsString)

        if (group != null) {
            if (group.isBuildable()) {
                if (productViewModel.pizza.isPapaSized() && LeanplumVariables.ditchPapaSizeBeforeEditing) {
                    view?.showRemovePapaSizeDialog(productViewModel)
                } else {
                    view?.editPizza(group, productViewModel.pizza, productViewModel.shopCartItemId)
                }
            } else {
                view?.editNonPizza(group, productViewModel.nonPizza, productViewModel.shopCartItemId)
            }
        } else {
            view?.showErrorEditingItem()
            Timber.e("Could not edit item with sku %s at store %d", skuAsString, menu?.storeId)
        }
    }

    // Returns the first saved card whose expiry month is not before the current month. A card
    // expiring this month still counts, because the comparison is >=.
    private fun firstUnexpiredCreditCard(): CreditCard? {
        val now = YearMonth.now()
        return customerRepository.currentCustomerModel.creditCards.firstOrNull { card ->
            try {
                // tryParse falls back to 0. A month of 0 is outside Joda's 1 to 12 range and
                // throws, so an unparsable month sends the card to the catch and skips it.
                val expYear = Integers.tryParse(card.expYear, 0)
                val expMonth = Integers.tryParse(card.expMonth, 0)
                YearMonth.now().withYear(expYear).withMonthOfYear(expMonth) >= now
            } catch (e: Exception) {
                // Cards with an unreadable expiry date are skipped
                false
            }
        }
    }

    // Builds the notes sent with the order. For delivery, notes "Ring bell" with no-contact on
    // become the touchless code followed by "Ring bell". Null notes give an empty string. On other
    // order types, the view formats curbside details only when curbside is enabled; otherwise the
    // result is empty.
    private fun getDriverNotes(): String {
        var driverNotesText = ""
        if (orderType == OrderType.DELIVERY) {
            val driverNotes = deliveryOptionsModel.driverNotes
            if (driverNotes != null) {
                return if (deliveryOptionsModel.isNoContactDelivery) {
                    "${LeanplumVariables.touchlessDeliveryDriverNoteCode}$driverNotes"
                } else {
                    driverNotes
                }
            }
        } else if (isCurbsideEnabled) {
            view?.getCurbsideFormattedDetails(carryoutOptionsData)?.let { driverNotesText = it }
        }
        return driverNotesText
    }

    // Joins the plan-ahead date with the plan-ahead time before formatting, so both must be set,
    // as setPAOInformation and onOrderTimeUpdate do.
    private fun getFormattedOrderTime(): String {
        val timerHelper = TimeHelper()
        return timerHelper.getFormattedDateStringInATFormat(checkoutOrderDetailsInformation.planAheadOrderDate
                .withTime(checkoutOrderDetailsInformation.planAheadOrderTime))
    }

    // With no gift cards applied, the payment itself is returned. The non-null assertion holds
    // because giftCardMaxPAOLessThanCurrentPayment is false for a null gift card payment.
    private fun getMostRestrictivePaymentMethod(payment: Payment): Payment {
        if (checkoutGiftCardsInformation.giftCards.isNotEmpty()) {
            val giftCardPayment = paymentMethodProvider.findPaymentByType(PaymentType.GIFT_CARD)
            if (giftCardMaxPAOLessThanCurrentPayment(payment, giftCardPayment)) {
                return giftCardPayment!!
            }
        }
        return payment
    }

    // Adds the tip whenever isValidTip holds. Unlike getTotalWithTip, it ignores the
    // showTipInOrderSummary flag, so the amount sent to PayPal always includes a valid tip.
    private fun getPreciseTotalWithTip(amount: BigDecimal): BigDecimal {
        return if (isValidTip()) {
            amount.add(checkoutPaymentInformation.tipAsBigDecimal)
        } else {
            amount
        }
    }

    // Rebuilds the pizza with the same crust and data but with the first PapaSizeInformation
    // argument set to false. The view model is recreated from it with toppings re-resolved against
    // the menu. Sauce name overrides fall back to an empty list when the menu or group is missing.
    private fun getProductViewModelWithoutPapaSize(productViewModel: ProductViewModel): ProductViewModel {
        val menu = menuRepository.menu
        val pizza = productViewModel.pizza
        val sauceNameOverrideList = menu?.findProductGroupBySku(pizza.sku.skuAsString)?.sauceNameOverrideList
                ?: emptyList()
        val papaSizeInformation = pizza.papaSizeInformation
        val information = PapaSizeInformation(false, papaSizeInformation.sku,
                papaSizeInformation.papaSizeTitle, papaSizeInformation.papaSizeCrustName,
                papaSizeInformation.price, papaSizeInformation.isPapaSizableForCurrentMods)
        val pizzaWithoutPapaSize = Pizza(pizza.crustSize, pizza, information)
        return ProductViewModel(pizzaWithoutPapaSize,
                pizzaWithoutPapaSize.getToppingNamesAndQuantity(pizzaWithoutPapaSize.selectedWholeToppings, menu),
                pizzaWithoutPapaSize.getToppingNamesAndQuantity(pizzaWithoutPapaSize.selectedLeftToppings, menu),
                pizzaWithoutPapaSize.getToppingNamesAndQuantity(pizzaWithoutPapaSize.selectedRightToppings, menu),
                pizzaWithoutPapaSize.instructions,
                sauceNameOverrideList)
    }

    // Uses the cart's grand total without the tip; getPreciseTotalWithTip adds the tip where it is
    // needed.
    private fun getRemainingOrderAmount(): BigDecimal {
        return checkoutGiftCardsInformation.getRemainingOrderAmount(cartRepository.latestCartModel.grandTotal)
    }

    private fun giftCardMaxPAOLessThanCurrentPayment(payment: Payment, giftCardPayment: Payment?): Boolean {
        return giftCardPayment != null && giftCardPayment.maxPlanAheadDays < payment.maxPlanAheadDays
    }

    // valueOf is only reached after contains accepts the warning code. Any other code is shown as
    // plain warning text.
    private fun handleWarningResponse(status: RepositoryStatus) {
        if (StoreError.contains(status.warningCode)) {
            view?.showStoreUnavailable(StoreError.valueOf(status.warningCode))
        } else {
            view?.displayMessage(R.string.string_placeholder, status.warning)
        }
    }

    // Returns true to hide a modification upsell. Products outside a deal (dealId null, 0 or -1)
    // are never hidden. Inside a deal, the upsell stays visible only when the deal's group does
    // not already preselect the code. A deal or group that cannot be found hides it.
    private fun hideModificationUpSell(productViewModel: ProductViewModel, modificationCode: String?): Boolean {
        if (productViewModel.dealId != null && productViewModel.dealId != 0L && productViewModel.dealId != -1L) {
            val deal = dealRepository.lookupDeal(productViewModel.dealId)
            if (deal != null) {
                val group = deal.findProductGroupBySku(productViewModel.sku.skuAsString)
                if (group != null) {
                    return group.selectedProductModificationCodes?.contains(modificationCode) ?: false
                }
            }
            return true
        }
        return false
    }

    // Carryout distance is measured from the destination's search location, while delivery below
    // uses the store's physical address.
    private fun isCarryoutExceedGeofence(latLng: LatLng): Boolean {
        return isOrderExceedGeofence(destinationRepository.currentDestination?.geoLocationSearchForm,
                latLng, LeanplumVariables.excessiveCarryoutMilesAlert)
    }

    private fun isCurbsideSelected(): Boolean {
        return OrderType.CARRYOUT == cartRepository.latestCartModel.orderType
                && carryoutOptionsData.carryoutOptions == CarryoutOptionsType.CURBSIDE.optionName
    }

    private fun isDeliveryExceedGeofence(latLng: LatLng): Boolean {
        return isOrderExceedGeofence(storeRepository.latestStoreModel.storePhysicalAddress, latLng,
                LeanplumVariables.excessiveDeliveryMilesAlert)
    }

    private fun isDeliveryOrder(): Boolean {
        return orderType == OrderType.DELIVERY
    }

    // The remote flag turns no-contact on for everyone. Otherwise the choice stored by
    // saveUserPreferenceOnDeliveryOrder after the last successful delivery is reused, defaulting
    // to false.
    private fun isLastDeliveryOrderIsNoContact(): Boolean {
        return if (LeanplumVariables.enableNoContactDeliveryByDefault) {
            true
        } else {
            customerPreferences.getBoolean("LAST_DELIVERY_ORDER_IS_NO_CONTACT", false)
        }
    }

    // Logs a ToppingDataMissingException when defaults were filtered out or allowed toppings are
    // unavailable. It returns only whether defaults were filtered. The logged default list is the
    // defaults minus the available ids; for example, defaults [1,2,3] with available [1,3] log
    // [2].
    private fun isMissingDefaultToppings(productGroup: ProductGroup, crustSize: CrustSize,
                                         toppingIds: List<Long>, menu: Menu): Boolean {
        val unavailableAllowedToppings = menu.unavailableCrustSizeToppings(crustSize.allowedToppings)
        // A filtered topping list is a different instance from the crust size's default list
        val isMissing = toppingIds !== crustSize.defaultToppingIds
        if (isMissing || unavailableAllowedToppings.isNotEmpty()) {
            val unavailableDefaultToppings = ArrayList(crustSize.defaultToppingIds)
            unavailableDefaultToppings.removeAll(toppingIds)
            val message = "Store " + menu.storeId + ", ProductGroup: " + productGroup.title +
                    ", Product: " + crustSize.name + ", SKU: " + crustSize.sku +
                    ". \n\tUnavailable default toppings: " + unavailableDefaultToppings +
                    ". \n\tUnavailable allowed toppings: " + unavailableAllowedToppings
            Timber.e(ToppingDataMissingException(message))
        }
        return isMissing
    }

    // Requires both the store-level feature and the remembered or remotely forced preference.
    private fun isNoContactEnable(): Boolean {
        return Feature.isNoContactDeliveryEnabled(cartRepository.latestCartModel.storeId)
                && isLastDeliveryOrderIsNoContact()
    }

    // True only on delivery orders with no-contact chosen in deliveryOptionsModel, so it needs
    // that property assigned.
    private fun isNoContactSelected(): Boolean {
        return OrderType.DELIVERY == cartRepository.latestCartModel.orderType
                && deliveryOptionsModel.isNoContactDelivery
    }

    private fun isOrderExceedGeofence(geoLocationForm: GeoLocationForm?, latLng: LatLng, milesAlert: Long): Boolean {
        geoLocationForm?.let {
            if (it.latitude != null && it.longitude != null) {
                // Spherical distance in meters, converted to miles and rounded. For example, 12.4
                // miles becomes 12, and an alert of 10 then logs the event and returns true. A
                // location without coordinates returns false.
                val distanceInMiles = MathUtils.metersToMiles(
                        SphericalUtil.computeDistanceBetween(latLng, LatLng(it.latitude.toDouble(), it.longitude.toDouble()))).roundToLong()
                // An alert distance below one mile disables the check
                if (milesAlert >= 1L && milesAlert < distanceInMiles) {
                    checkoutAnalytics.logExceededGeofenceEvent(distanceInMiles.toString(), orderType)
                    return true
                }
            }
        }
        return false
    }

    private fun isPlanAheadOrder(): Boolean {
        // A plan-ahead order needs an active reservation that the repository also wants shown as
        // plan-ahead.
        return !reservationRepository.isCleared() && reservationRepository.shouldShowPAOExperience()
    }

    private fun isTipEnable(): Boolean {
        return cartRepository.isTipEnable()
    }

    private fun isValidTip(): Boolean {
        // A tip counts only when it is flagged valid and above zero, so a tip of 0.00 is treated
        // as no tip.
        return checkoutPaymentInformation.isValidTip && checkoutPaymentInformation.tipAsDouble > 0.0
    }

    // Only percentage and amount discounts need items. Any other discount type does not block
    // placing an order from an empty cart.
    private fun itemNeededInCartForAppliedDiscounts(): Boolean {
        for (discount in cartRepository.latestCartModel.cartDiscounts) {
            val type = discount.type
            if (type == DiscountPromoTypeFromServer.PERCENTAGE || type == DiscountPromoTypeFromServer.AMOUNT) {
                return true
            }
        }
        return false
    }

    // Nothing is logged unless the reward panel was shown. Points still owed means the panel was
    // ignored; 0 or fewer means the order reached the reward.
    private fun logRewardUpsellStatus() {
        if (pointAwayToPapaDoughSeen) {
            if (pointAwayToPapaDough > 0) {
                cartAnalytics.logCartRewardModalIgnored()
            } else {
                cartAnalytics.logCartRewardModalSpend()
            }
        }
    }

    // ************ Deal ************ //
    private fun lookupAndDisplayDeal(dealId: Long) {
        // A single-click deal gets its first group filled with defaults and goes straight into the
        // cart. Other deals open the deal builder. Nothing happens when the menu or the deal
        // cannot be found.
        val menu = menuRepository.menu
        menu?.getDeal(dealId)?.let { deal ->
            if (deal.isSingleClickDeal()) {
                // Only the first group of the first step is filled; a single-click deal is
                // expected to need nothing more.
                val productGroup = deal.dealSteps[0].productGroups[0]
                var chosenInstruction: Instruction? = null
                if (productGroup.isBuildable()) {
                    val crustSize = productGroup.defaultCrustSize
                    // Default toppings are filtered to those the menu currently has, and every
                    // side choice of every side is added.
                    val defaultToppings = menuRepository.menu?.filterToppingIdsToThoseAvailable(crustSize.defaultToppingIds)

                    val sideChoices = mutableListOf<SideChoice>()
                    if (!MoreCollections.isNullOrEmpty(productGroup.sides)) {
                        for (side in productGroup.sides) {
                            sideChoices.addAll(side.sideChoices)
                        }
                    }

                    deal.userAddToDeal(Pizza(crustSize, defaultToppings, 1, PapaSizeInformation.NOT_ELIGIBLE,
                            sideChoices, productGroup.selectedProductModificationCodes), 0, productGroup)
                } else {
                    val instructions: Map<Long, InstructionGroup>? =
                            productGroup.findDefaultSize(productGroup.defaultSku).instructions

                    if (instructions != null) {
                        // The default bake instruction is used when the size has one; otherwise
                        // the product is added with no instruction.
                        val bakeInstructions = instructions[InstructionGroup.BAKE]
                        if (bakeInstructions != null) {
                            chosenInstruction = bakeInstructions.defaultInstruction
                        }
                    }

                    deal.userAddToDeal(NonPizza(productGroup.title, productGroup.defaultSku, 1, emptyList(),
                            chosenInstruction), 0, productGroup)
                }

                // Adds one of the deal. releaseOnErrorOrCompleted frees the BounceCop when the
                // call ends either way.
                val observable = cartRepository.addToCart(deal, 1)
                        .observeOn(mainThreadScheduler.scheduler)
                        .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))

                manageActionSubscription(observable.subscribe(object : CartUpdateSubscriber({ view }) {
                    override fun onError(e: Throwable) {
                        this@OrderPresenter.view?.reportAddingItemFailed()
                        Timber.e(e, "Can we tempt you Upsell single click add to cart failed for deal ID - "
                                + dealId
                                + " and Store Id - "
                                + storeRepository.latestStoreModel.getStoreId())
                    }

                    override fun showSuccess(status: RepositoryStatus) {
                        Timber.i("Can We Tempt you add to cart succeeded - " + dealId)
                        this@OrderPresenter.view?.reportAddingItemSuccess()
                    }
                }))
            } else {
                // No cart call happens on this path, so the BounceCop is released here.
                view?.launchDealBuilder(dealId)
                bounceCop.actionCompleted()
            }
        }
    }

    // Undoes the optimistic toggle from modificationUpSellClicked. add is whether the modification
    // was selected before the click. When it was not, the click added it, so the code is removed
    // again, and the reverse when it was. The in-flight id is then cleared.
    private fun onESCUpSellError(add: Boolean, productModification: ProductModificationModel, productViewModel: ProductViewModel) {
        if (!add) {
            productViewModel.pizza.removeProductModificationCode(productModification)
            cartRepository.removeESCUpSell(productViewModel.shopCartItemId, productModification.modificationCode)
        } else {
            productViewModel.pizza.addProductModificationCode(productModification)
            cartRepository.addESCUpSell(productViewModel.shopCartItemId, productModification.modificationCode)
        }
        setEscUpsellShopCartId(null)
    }

    // Submits the order with the customer, payment, order detail and gift card holders. It blocks
    // the view and marks the order in progress until a result arrives.
    private fun placeOrder2() {
        if (isTipEnable() && isValidTip()) {
            tipPresenter.pushAnalyticsEvent(isCurbsideSelected())
        }
        visaCheckoutInProgress = false
        view?.startOrderProgress()
        view?.hideKeyboard()
        view?.setEnabled(false)

        // Driver notes are rebuilt just before submit, so the latest delivery or curbside options
        // are sent.
        checkoutOrderDetailsInformation.setDriverNotes(getDriverNotes())
        isOrderInProgress = true

        // Analytics run in doOnNext before observeOn, so they are recorded on the checkout's
        // emitting thread and before the view reacts. The BounceCop is released as the stream
        // ends.
        val completedOrderSubscription = this.checkoutRepository.checkout(checkoutCustomerInformation, checkoutPaymentInformation, checkoutOrderDetailsInformation, checkoutGiftCardsInformation).doOnNext { recordOrderAnalytics(it) }.compose(BounceCop.releaseOnErrorOrCompleted(bounceCop)).doOnError { it.printStackTrace() }.observeOn(mainThreadScheduler.scheduler).subscribe(object : BaseSubscriber<PaymentStatus>() {
            override fun onNext(paymentStatus: PaymentStatus) {
                view?.stopOrderProgress()

                // Success clears the reservation, saves the no-contact preference and a curbside
                // check-in model, logs reward analytics, and shows confirmation. The other
                // outcomes leave the user on this screen and reinitialize the tip subscription.
                if (paymentStatus.isSuccess()) {
                    isOrderInProgress = false
                    reservationRepository.clearReservation()
                    saveUserPreferenceOnDeliveryOrder()
                    view?.orderSuccess(paymentStatus.completeOrderDetails, checkoutCustomerInformation.email, paymentStatus.warning)
                    saveCurbsideOrder(paymentStatus.completeOrderDetails)
                    logRewardUpsellStatus()
                } else if (paymentStatus.isDuplicateOrder() || paymentStatus.isPaoDuplicateOrder()) {
                    isOrderInProgress = false
                    view?.showDuplicateOrderScreen(paymentStatus.warning, paymentStatus.lastOrder)
                    reinitializeTipSubscription()
                } else if (paymentStatus.isInsufficientFunds()) {
                    // Insufficient funds keep the user on payment. Gift cards and tip are taken
                    // from the response, the payment is cleared, and the summary is recomputed so
                    // only the remaining amount is due.
                    view?.hideAllViewsExceptPayment()
                    checkoutGiftCardsInformation.setGiftCards(paymentStatus.giftCards)
                    view?.showAppliedGiftCards(paymentStatus.giftCards)
                    view?.showInsufficientFundsMessage(paymentStatus.warning)
                    clearCurrentPaymentSelection()
                    checkoutPaymentInformation.setTip(paymentStatus.tip.toPlainString())
                    updateOrderSummary(cartRepository.latestCartModel)
                    reinitializeTipSubscription()
                } else if (paymentStatus.hasWarning()) {
                    isOrderInProgress = false
                    handleWarningResponse(paymentStatus)
                    reinitializeTipSubscription()
                } else {
                    isOrderInProgress = false
                    showPaymentFailedGenericError()
                    reinitializeTipSubscription()
                }

                view?.setEnabled(true)
            }

            override fun onError(e: Throwable) {
                view?.stopOrderProgress()

                showPaymentFailedGenericError()
                reinitializeTipSubscription()
                isOrderInProgress = false
                view?.setEnabled(true)
            }
        })

        manageActionSubscription(completedOrderSubscription)
    }

    /**
     * Selects the given payment, unless it is cash or check on a no-contact delivery order.
     *
     * @param payment The payment to pre select
     */
    private fun preSelectPayment(payment: Payment) {
        // A no-contact delivery never gets cash or check preselected. The call returns without
        // changing the current selection.
        if (cartRepository.latestCartModel.orderType == OrderType.DELIVERY && isNoContactSelected() && (payment.isType(PaymentType.CASH) || payment.isType(PaymentType.CHECK))) {
            return
        }
        checkoutPaymentInformation.setPaymentMethod(payment)
        // A payment needing no extra details is valid at once. For example, cash counts as valid
        // here, while one needing validation waits for its details.
        checkoutPaymentInformation.setValid(payment.requiresNoValidation())

        paymentDetailsChanged()
    }

    // Only successful statuses are recorded. Guest properties are sent only for guest customers.
    private fun recordOrderAnalytics(paymentStatus: PaymentStatus?) {
        if (paymentStatus != null && paymentStatus.isSuccess) {
            checkoutAnalytics.trackPizzaToppings(cartRepository.latestCartModel)
            customerAnalytics.setLastOrderUserProperty(paymentStatus.orderNumber)
            if (customerRepository.currentCustomerModel.isGuestUser) {
                customerAnalytics.setGuestUserProperties(checkoutCustomerInformation)
            }
        }
    }

    private fun refreshCartView(viewModel: CartModel) {
        view?.setGuestInfoVisibility(customerRepository.currentCustomerModel.isGuestUser)

        showCart(viewModel)

        // Must run after showCart so the new rows exist before the view scrolls to them.
        scrollToFirstNewItem(viewModel.shopCartIds)
    }

    /**
     * Run checks to see if we can find a Venmo payment when it is needed
     *
     * @return should the payment method be allowed
     */
    private fun runChecksForVenmo(paymentType: PaymentType): Boolean {
        //Dont check if the payment type is not Venmo
        if (paymentType == PaymentType.PAY_FAST_VENMO && paymentMethodProvider.findPaymentByType(paymentType) != null) {
            // Venmo is allowed only when the store offers it and the view reports the app
            // installed. A missing view counts as not installed.
            return view?.isVenmoInstalled() == true
        }

        return true
    }

    // Drops a remembered Venmo choice when the check fails, both on the cart model and in the
    // payment holder, so it is not preselected later.
    private fun sanitizeLocalReferences() {
        if (cartRepository.latestCartModel.paymentType != null && !runChecksForVenmo(cartRepository.latestCartModel.paymentType)) {
            cartRepository.latestCartModel.paymentType = null
        }

        if (checkoutPaymentInformation.paymentMethod != null && !runChecksForVenmo(checkoutPaymentInformation.paymentMethod.type)) {
            checkoutPaymentInformation.setPaymentMethod(null)
        }
    }

    // A curbside order stores its check-in model as JSON under "dupu_model", but only when the
    // store address and subscription id exist. Any other order removes the stored model.
    private fun saveCurbsideOrder(completedOrderDetails: CompletedOrderDetails) {
        val editor = customerPreferences.edit()
        if (completedOrderDetails.isCurbsideOrder) {
            checkoutAnalytics.logCurbsideOrderPlaced(completedOrderDetails.orderNumber.toString())
            val geoLocationAddress = storeRepository.latestStoreModel.storePhysicalAddress
            if (geoLocationAddress != null) {
                val subId = completedOrderDetails.subscriptionId
                if (subId != null) {
                    val model = DUPUCheckInModel(completedOrderDetails.orderNumber, subId, storeRepository.latestStoreModel.getStoreId(), false, false, geoLocationAddress.latitude, geoLocationAddress.longitude, null)
                    editor.putString("dupu_model", Gson().toJson(model)).apply()
                }
            }
        } else {
            editor.remove("dupu_model").apply()
        }
    }

    private fun saveUserPreferenceOnDeliveryOrder() {
        if (OrderType.DELIVERY == this.orderType) {
            // Remembered for isLastDeliveryOrderIsNoContact, so the next delivery checkout starts
            // with the same no-contact choice.
            customerPreferences.edit().putBoolean("LAST_DELIVERY_ORDER_IS_NO_CONTACT", checkoutOrderDetailsInformation.isNoContactDelivery).apply()
        }
    }

    // Scrolls to the first id not in the previous refresh. For example, previous [a, b] and new
    // [a, b, c] scroll to c. The new list then becomes the previous one.
    private fun scrollToFirstNewItem(newShopCartIds: List<String>) {
        if (this.previousShopCartIds != null) {
            val newItems = ArrayList(newShopCartIds)
            newItems.removeAll(this.previousShopCartIds!!)

            if (!newItems.isEmpty()) {
                val firstNewItem = newItems[0]
                view.scrollToItem(firstNewItem)
            }
        }

        previousShopCartIds = newShopCartIds
    }

    // Each in-flight setter asks the view to redraw the cart contents so the progress state of the
    // row changes at once.
    private fun setAddExtraCheeseId(shopCartId: String?) {
        addExtraCheeseShopCartId = shopCartId
        view?.updateCartContents()
    }

    // Copies the signed-in profile only when both names are non-null. Validity also needs both
    // names non-blank, and the result is written back to the cart model so it survives screen
    // recreation.
    private fun setCustomerInformationFromCustomerModel() {
        val model = customerRepository.currentCustomerModel
        if (model != null && model.firstName != null && model.lastName != null) {
            checkoutCustomerInformation.setFirstName(model.firstName)
            checkoutCustomerInformation.setLastName(model.lastName)
            checkoutCustomerInformation.setEmail(model.email)
            checkoutCustomerInformation.setPhoneNumber(model.phoneNumber)
            checkoutCustomerInformation.setValid(StringsUtil.isNotNullNorBlank(model.firstName) && StringsUtil.isNotNullNorBlank(model.lastName))
            cartRepository.latestCartModel.checkoutCustomerInformation = checkoutCustomerInformation
        }
    }

    private fun setEscUpsellShopCartId(masterShopCartItemId: String?) {
        escUpsellShopCartId = masterShopCartItemId
        view.updateCartContents()
    }

    // setStoreAvailability takes "store closed" as its first argument and "plan-ahead active" as
    // its second. With a reservation, its date and time are copied into the order details and
    // shown before availability is set.
    private fun setPAOInformation() {
        if (reservationRepository.isCleared) {
            view?.setStoreAvailability(!storeRepository.latestStoreModel.isCurrentlyOpen(cartRepository.latestCartModel.orderType), false)
        } else {
            val currentDate = reservationRepository.currentReservationDateTime

            checkoutOrderDetailsInformation.setPlanAheadOrder(true)
            checkoutOrderDetailsInformation.setPlanAheadOrderDate(currentDate.get())
            checkoutOrderDetailsInformation.setPlanAheadOrderTime(currentDate.get().toLocalTime())

            view?.updateOrderTimeText(getFormattedOrderTime())

            view?.setStoreAvailability(!storeRepository.latestStoreModel.isCurrentlyOpen(cartRepository.latestCartModel.orderType), true)
        }
    }

    private fun setPapaSizingId(shopCartItemId: String?) {
        papaSizingShopCartId = shopCartItemId
        view?.updateCartContents()
    }

    // Shows the reward panel when the order brings the customer within the remote threshold. For
    // example, subtotal 30, earned 40, total 75 gives 5 points away, text "70/75", and
    // (75-5)*100/75 = 93 percent in integer division. Otherwise the panel is hidden.
    fun setRewardDetails(orderSubtotal: Int, initialRewardPointsEarned: Int, totalRewardPoints: Int) {
        val pointsAwayToPapaDough = totalRewardPoints - initialRewardPointsEarned - orderSubtotal
        if (LeanplumVariables.cartUpsellPapaDoughIsVisible && pointsAwayToPapaDough <= LeanplumVariables.cartUpsellPapaDoughWithinDollars) {
            val percentComplete = (totalRewardPoints - pointsAwayToPapaDough) * 100 / totalRewardPoints
            val pointsText = String.format("%s/%s", initialRewardPointsEarned + orderSubtotal, totalRewardPoints)
            showRewardDetails(pointsAwayToPapaDough, pointsText, percentComplete)
        } else {
            hideRewardDetails()
        }
    }

    // With tips enabled, the cart's stored tip is loaded into the payment holder. Otherwise the
    // cart's tip is forced to 0.0 so totals do not include it.
    private fun setTipValueFromRepoToPaymentInformation() {
        if (isTipEnable()) {
            checkoutPaymentInformation.setTip(cartRepository.latestCartModel.tipAmount.toString())
        } else {
            cartRepository.latestCartModel.tipAmount = 0.0
        }
    }

    // All four conditions must hold: a selected payment that allows tips, tips enabled for the
    // cart, and the summary flag.
    private fun shouldShowTipInOrderSummary(): Boolean {
        return (checkoutPaymentInformation.paymentMethod != null && checkoutPaymentInformation.paymentMethod.isTipAllowed
                && isTipEnable() && LeanplumVariables.showTipInOrderSummary)
    }

    // Shows at most one category upsell, and only after the configured gap since the last one. For
    // example, a timestamp 90 minutes old passes only when MINUTES_BETWEEN_CART_AUTO_UPSELL is
    // below 90. A missing timestamp reads as 0, so the gap is always large enough. Deal products
    // are checked before loose products.
    private fun showAutoUpsell(cartModel: CartModel) {
        val now: Long = System.currentTimeMillis()
        val timeDifference: Long = customerPreferences.getLong("LAST_SEEN_CART_AUTO_UPSELL", 0).let {
            TimeUnit.MILLISECONDS.toMinutes(now - it)
        }

        if (!LeanplumVariables.getCartUpSellAutoDisplay() || timeDifference <= BuildConfig.MINUTES_BETWEEN_CART_AUTO_UPSELL) {
            return
        }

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

    // The first sku with a valid category shows the upsell and stores the time, and true stops the
    // search in showAutoUpsell.
    private fun showAutoUpsellForProduct(productViewModel: ProductViewModel): Boolean {
        val upsellCategory: String? = menuRepository.menu?.getValidUpsellCategoryForSku(productViewModel.sku.skuAsString)?.also {
            getView().showCartUpsell(it)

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
            // Place order stays disabled only for an empty cart that still carries discounts,
            // which placeOrder would refuse anyway.
            getView()?.setPlaceOrderButtonState(!(cartIsEmpty() && cartModel.cartDiscounts.isNotEmpty()))

            getView()?.setCartContents(cartContentsFactory.generateCartCheckoutItems(cartModel))
            updateOrderSummary(cartModel)

            showAutoUpsell(cartModel)
        } else {
            // A non-displayable cart shows the empty state with the menu's specials, kept only
            // when their deal is enabled. Without a menu, nothing is shown.
            menuRepository.menu?.filteredSpecials?.filter { special ->
                Feature.isSpecialDealShown(special.dealId.toLong())
            }?.let { deals ->
                getView()?.showEmptyCart(deals)
            }
        }
    }

    private fun showPaymentFailedGenericError() {
        // Shows the configured message, with the generic resource as the view's fallback.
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

    // Fetches a PayPal token for the given amount, already including the tip. The BounceCop stays
    // held until payPalError or paypalSuccess releases it.
    private fun startPaypalCheckout(amountDue: BigDecimal) {
        getView()?.startOrderProgress()
        getView()?.hideKeyboard()

        val getPayPalTokenObservable: Observable<PayPalTokenWrapper> =
            checkoutRepository.getPayPalToken(customerRepository.currentCustomerModel.customerId, cartRepository.latestCartModel.storeId, amountDue.toDouble())

        manageViewSubscription(getPayPalTokenObservable.observeOn(mainThreadScheduler.scheduler).subscribeBy(
            onNext = { payPalTokenModel: PayPalTokenWrapper ->
                val redirectUrl = payPalTokenModel.data.getMessage()

                when {
                    // An https URL opens PayPal. Non-blank text that is not any valid URL is shown
                    // to the user as the failure text. Everything else, including a valid
                    // non-https URL, gets the generic error.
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

    // Recomputes the summary, the totals and the main button. The total is titled as remaining
    // once gift cards cover part of the order, and the amount includes the tip when
    // getTotalWithTip adds it.
    private fun updateOrderSummary(cartModel: CartModel) {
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

        // Reads as (not PayPal and not PayFast PayPal) or zero total. PayPal methods get their own
        // button unless the total with tip is zero, and Venmo likewise. Every other case shows
        // place order with the total.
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
        // Guests are prompted to log in to earn points. While rewards are being processed only a
        // label shows; otherwise the point count is shown.
        when {
            isGuestUser -> getView().updateRewardMsg(R.string.login_earn_reward)
            rewardsBeingProcessed -> getView().updateRewardMsg(R.string.rewards)
            else -> getView().updateRewardPoints(customerRewards)
        }
    }

    private fun updateViewUserInfo() {
        getView()?.setGuestInfoVisibility(customerRepository.currentCustomerModel.isGuestUser)
        setCustomerInformationFromCustomerModel()
    }

    // Adds several upsell products in one cart call. Only non-buildable groups are added, each
    // with its default sku, its default bake instruction and the requested quantity. An empty list
    // does nothing, and progress is not started for it.
    override fun addItemsToCart(items: List<Pair<ProductGroup, Int>>, defaultErrorMsg: String) {
        if (items.isEmpty()) return

        var orderValue: BigDecimal = BigDecimal.ZERO
        var itemsAdded: Long = 0

        getView()?.startOrderProgress()

        // Only non-buildable groups are added; the rest are skipped.
        val menuItems: List<MenuItem> = buildList {
            items.forEach { (group, quantity) ->
                if (!group.isBuildable) {
                    itemsAdded += quantity.toLong()

                    try {
                        // Adds quantity times display price to the analytics value; for example, 2
                        // items at 3.99 add 7.98. A missing or unparsable price only logs and
                        // leaves the value unchanged.
                        orderValue = orderValue.add(BigDecimal.valueOf(quantity.toLong()) * MoneyFormatter.getBigDecimalFromPrice(menuRepository.menu?.getProductBySku(group.defaultSku)?.displayPrice))
                    } catch (e: Exception) {
                        Timber.e(e, "Upsell Dialog Analytics issue")
                    }

                    val defaultBake: Instruction? = group.findDefaultSize(group.defaultSku).getInstructions()?.get(InstructionGroup.BAKE)?.defaultInstruction

                    add(NonPizza(group.title, group.defaultSku, quantity, emptyList(), defaultBake))
                }
            }
        }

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
        // Only runs when the BounceCop allows it, and releases it when the call ends. Success and
        // failure each get their own view report.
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

    // <editor-fold desc="Product/Deal Editing">
    override fun editProduct(productViewModel: ProductViewModel) {
        // executeAndWatch wraps the edit, so the BounceCop guards against a second tap while the
        // editor opens.
        bounceCop.executeAndWatch {
            // Deals in the cart are edited through editDeal; a product is a pizza or a non-pizza.
            onEditProduct(productViewModel)
        }
    }

    override fun editDeal(deal: Deal) {
        bounceCop.executeAndWatch {
            getView()?.editDeal(deal)
        }
    }

    // Adds an upsell to the cart, either a product group as a default pizza or a deal. Nothing
    // happens without a menu. The product group path takes priority; the deal id is only used when
    // no group is given.
    override fun addToCart(productGroup: ProductGroup?, selectedDealId: Long) {
        val menu = menuRepository.menu
        if (menu == null) {
            return
        }

        var updateInProgress: Observable<RepositoryStatus>? = null

        if (productGroup != null) {
            val defaultCrustSize = productGroup.getDefaultCrustSize()

            val availableDefaultToppingIds = menu.filterToppingIdsToThoseAvailable(defaultCrustSize.getDefaultToppingIds())

            // Missing default toppings only warn the user; the pizza is still added with the
            // available ones.
            if (isMissingDefaultToppings(productGroup, defaultCrustSize, availableDefaultToppingIds, menu)) {
                getView()?.showUnavailableToppingMessage()
                Timber.e("Default toppings are missing!")
            }

            val sideChoices = mutableListOf<SideChoice>()
            if (productGroup.getSides() != null) {
                if (productGroup.getSides().isNotEmpty()) {
                    for (side in productGroup.getSides()) {
                        sideChoices.addAll(side.getSideChoices())
                    }
                }
            }

            val pizza = Pizza(
                    defaultCrustSize,
                    availableDefaultToppingIds,
                    1,
                    PapaSizeInformation.NOT_ELIGIBLE,
                    sideChoices,
                    productGroup.getSelectedProductModificationCodes())
            getView()?.startOrderProgress()
            updateInProgress = cartRepository.addToCart(pizza, customerRepository.getCurrentCustomerModel().getCustomerId())

        } else {
            val selectedDeal = menu.getDeal(selectedDealId)

            if (selectedDeal != null) {
                // Only the first group of the deal's first step is filled with defaults, and the
                // deal is added with quantity 1.
                val selectedProductGroup = selectedDeal.getStep(0).getProductGroups().get(0) as ProductGroup

                // if this is buildable pizza
                if (selectedProductGroup.isBuildable()) {

                    val selectedSize = selectedProductGroup.getDefaultCrustSize()

                    // add sides selected
                    val sideChoices = mutableListOf<SideChoice>()
                    if (selectedProductGroup.getSides() != null) {
                        if (selectedProductGroup.getSides().isNotEmpty()) {
                            for (side in selectedProductGroup.getSides()) {
                                sideChoices.addAll(side.getSideChoices())
                            }
                        }
                    }

                    var toppingIds: MutableList<Long>? = null
                    if (selectedSize != null) {
                        toppingIds = selectedSize.getDefaultToppingIds()
                    }
                    val filteredToppingIds = menu.filterToppingIdsToThoseAvailable(toppingIds)

                    selectedDeal.userAddToDeal(Pizza(
                            selectedSize,
                            filteredToppingIds,
                            1,
                            PapaSizeInformation.NOT_ELIGIBLE,
                            sideChoices,
                            selectedProductGroup.getSelectedProductModificationCodes()), 0, selectedProductGroup)
                } else {
                    // if this is a non-pizza product
                    val instructions = selectedProductGroup.findDefaultSize(selectedProductGroup.getDefaultSku()).getInstructions()
                    var selectedInstruction: Instruction? = null
                    if (instructions != null) {
                        val instructionGroup: InstructionGroup? = instructions.get(InstructionGroup.BAKE)
                        if (instructionGroup != null) {
                            selectedInstruction = instructionGroup.getDefaultInstruction()
                        }

                    }
                    selectedDeal.userAddToDeal(NonPizza(
                            selectedProductGroup.getTitle(),
                            selectedProductGroup.getDefaultSku(),
                            1,
                            emptyList(),
                            selectedInstruction), 0, selectedProductGroup)
                }

                getView()?.startOrderProgress()
                updateInProgress = cartRepository.addToCart(selectedDeal, 1)
            }
        }

        // updateInProgress stays null when the deal cannot be found, so nothing is subscribed and
        // no progress is started.
        if (updateInProgress != null) {
            manageActionSubscription(updateInProgress.observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(object : CartUpdateSubscriber({ getView() }) {
                        
                        override fun showSuccess(status: RepositoryStatus) {
                            Timber.e("An upsell item was added to cart")
                            this@OrderPresenter.getView()?.showAddToCartSuccess()
                        }
                    }))
        }
    }

    // </editor-fold>
    override fun backToOrder() {
        // Resets the carryout option to in-store and pushes it to the view.
        carryoutOptionsData = CarryoutOptionsData(CarryoutOptionsType.IN_STORE.optionName)
        getView()?.setCarryoutOptionData(carryoutOptionsData, 8)
    }

    // Opens the pizza editor on a copy without Papa size; the cart item itself is left unchanged
    // until the edit is saved.
    override fun confirmRemovePapaSizeAndEdit(productViewModel: ProductViewModel) {
        val menu = menuRepository.menu
        if (menu != null) {
            val productGroup = menu.findProductGroupBySku(productViewModel.getSku().getSkuAsString())
            if (productGroup != null) {
                getView()?.editPizza(productGroup,
                        getProductViewModelWithoutPapaSize(productViewModel).getPizza(),
                        productViewModel.getShopCartItemId())
            }
        }
    }

    override fun isToppingCanBeAdded(productViewModel: ProductViewModel, toppingId: Long): Boolean {
        // Only pizzas are checked. Any non-pizza, or a missing menu, returns false.
        if (menuRepository.menu != null && productViewModel.isPizza()) {

            var menu = menuRepository.menu

            if (menu != null) {
                return CartRepositoryHelper.isToppingCanBeAdded(productViewModel.getPizza(), toppingId, menu, pizzaToppingValidator)
            }
        }
        return false
    }

    // Returns upsell data for a modification, or null to hide it. Data whose code is already on
    // the product is returned only when the cart shows it selected. Otherwise it is returned only
    // when no modification of the same type is selected.
    override fun getESCUpSellData(productViewModel: ProductViewModel, modificationCode: String): ProductModificationModel? {

        if (hideModificationUpSell(productViewModel, modificationCode)) {
            return null
        }

        val menu = menuRepository.menu
        if (menu != null) {

            val selectedProductModificationCodes = productViewModel.getSelectedProductModificationCodes()
            val selectedProductModificationTypeIds = productViewModel.getSelectedProductModificationTypeIds()

            val escUpSellData = CartRepositoryHelper.getESCUpSellData(productViewModel, modificationCode, menu,
                    customerRepository.getCurrentCustomerModel().isGuestUser())

            if (selectedProductModificationCodes.contains(escUpSellData?.modificationCode)) {
                // return selected modification from cart.
                if (isModificationUpsellSelectedFromCart(productViewModel.getShopCartItemId(), modificationCode)) {
                    return escUpSellData
                }
            } else if (!selectedProductModificationTypeIds.contains(escUpSellData?.modificationTypeId)) {
                // if modification is not selected return escupsell data
                return escUpSellData
            }
        }
        return null
    }

    override fun getValidUpsellCategoryForSku(sku : String): String? {
        var menu = menuRepository.getMenu()
        if (menu != null) {
            return menu.getValidUpsellCategoryForSku(sku)
        }
        return null
    }

    override fun logPayPal(eventAction: String, eventLabel: String) {
        checkoutAnalytics.logPayPalEvent(eventAction, eventLabel)
    }

    override fun logPayFastPayPal(eventAction: String, eventLabel: String) {
        checkoutAnalytics.logPayFastPayPalEvent(eventAction, eventLabel)
    }

    override fun changeQuantityClicked(productViewModel: ProductViewModel) {
        bounceCop.executeAndWatch {
            getView()?.showChangeItemDialog(productViewModel.getShopCartItemId())
        }
    }

    override fun changeStoreClicked() {
        // Carryout destinations open the search with 1 and others with 0. The BounceCop is
        // released right after launching.
        if (bounceCop.allowsAction()) {
            val destinationModel = destinationRepository.currentDestination
            if ((destinationModel?.getOrderType()) == OrderType.CARRYOUT) {
                getView().launchStoreSearch(1)
            } else {
                getView().launchStoreSearch(0)
            }

            Timber.i("User Navigated from %s to %s", "OrderActivity", "StoreSearchActivity")
            bounceCop.actionCompleted()
        }
    }

    override fun clearReservation() {
        reservationRepository.clearReservation()
    }

    override fun launchStoreSelectionFlow() {
        // Without a destination, the welcome flow starts as a new task instead of store search.
        if (destinationRepository.currentDestination != null) {

            getView()?.launchStoreSearch(if ((destinationRepository.currentDestination?.getOrderType()) == OrderType.CARRYOUT) 1 else 0)
        } else {
            getView()?.launchWelcomeActivityAsNewTask()
        }
    }

    override val isCurbsideEnabled: Boolean get() = storeRepository.isCurbsideEnabled(checkoutOrderDetailsInformation)

    override val orderType: OrderType get() = cartRepository.getLatestCartModel().getOrderType()

    // Shows the distance warning when the fix is beyond the alert distance for the order type. A
    // null location leaves the warning as it was.
    override fun locationReceived(location: Location?) {
        Timber.d("Location recieved %s", location)
        var isOutsideOfGeofence = false
        if (location != null) {
            val latlng = LatLng(location.latitude, location.longitude)
            if (orderType == OrderType.DELIVERY) {
                isOutsideOfGeofence = isDeliveryExceedGeofence(latlng)
            } else {
                isOutsideOfGeofence = isCarryoutExceedGeofence(latlng)
            }
            getView()?.setDistanceWarningViewVisibility(if (isOutsideOfGeofence) View.VISIBLE else View.GONE)
        }
    }

    override fun locationFailed() {
        Timber.d("Unable to find your location.")
    }

    override fun getCustomerInformation(): CheckoutCustomerInformation = checkoutCustomerInformation

    // The balance stream is returned to the caller with RewardDetailsCallback attached in
    // doOnNext, so the callback runs only when the caller subscribes.
    override fun getRewardDetails(isEligibleForPapaSpecialSpinReward: Boolean): Observable<CustomResponseAccountBalance> {
        val customerId = customerRepository.getCurrentCustomerModel().getCustomerId()
        val storeId = storeRepository.getLatestStoreModel().getStoreId()
        return loyaltyRepository.getAccountBalance(customerId, storeId)
                .doOnNext(RewardDetailsCallback(isEligibleForPapaSpecialSpinReward, this))
    }

    @VisibleForTesting
    fun getTotalWithTip(grandTotal: BigDecimal): BigDecimal {
        var totalWithTip: BigDecimal = grandTotal
        // The tip is added only when the summary flag is on and isValidTip holds. For example, a
        // grand total of 20.00 with a 3.00 tip gives 23.00. Otherwise grandTotal is returned
        // unchanged.
        if (LeanplumVariables.showTipInOrderSummary && isValidTip()) {
            totalWithTip = grandTotal.add(checkoutPaymentInformation.tipAsBigDecimal)
        }
        return totalWithTip
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun hideRewardDetails() {
        // Resets the reward state so logRewardUpsellStatus sends nothing for this order.
        pointAwayToPapaDough = 0
        pointAwayToPapaDoughSeen = false
        getView().hideRewardDetails()
    }

    override val isCartDisplayable: Boolean get() {
        return cartRepository.getLatestCartModel().isCartDisplayable()
    }

    override val isGuestUser: Boolean get() {
        return customerRepository.getCurrentCustomerModel().isGuestUser()
    }

    override fun isPaoAllowedOnStore(): Boolean {
        return storeRepository.getLatestStoreModel().isPlanAheadOrderingCurrentlyAllowed
    }

    // Each in-progress check is a plain id equality, so it is false for every row when the stored
    // id is null.
    override fun isPapaSizingInProgress(shopCartItemId: String): Boolean {
        return shopCartItemId == papaSizingShopCartId
    }

    override fun isUpdatingExtraCheeseInProgress(shopCartItemId: String): Boolean {
        return shopCartItemId == addExtraCheeseShopCartId
    }

    override fun isEscUpSellInProgress(shopCartItemId: String): Boolean {
        return shopCartItemId == escUpsellShopCartId
    }

    override fun isModificationUpsellSelectedFromCart(shopCartItemId: String, modificationCode: String?): Boolean {
        // A blank id returns false without asking the cart model.
        return if (StringsUtil.isNotNullNorBlank(shopCartItemId)) {
            cartRepository.getLatestCartModel().isModificationSelectedFromCart(shopCartItemId, modificationCode)
        } else false
    }

    override fun isToppingSelectedFromCart(shopCartItemId: String?, toppingCode: Long?): Boolean {
        return cartRepository.getLatestCartModel().isToppingSelectedFromCart(shopCartItemId, toppingCode)
    }

    override fun launchBrowser(webUri: String) {
        getView()?.launchBrowser(webUri)
    }

    override fun getNoneSauceOverride(context: Context): (String) -> String {
        // The returned function captures the menu repository and context and looks up the sauce
        // override on each call.
        return { input -> SauceNameOverrideUtil.getNoneSauceOverride(input, menuRepository, context) }
    }

    @VisibleForTesting
    fun createDeliveryOptionsModel(): DeliveryOptionsModel {
        val enableNoContact = isNoContactEnable()
        val deliveryOptionsModel = DeliveryOptionsModel(null, enableNoContact)
        var latestDriverNotes = checkoutOrderDetailsInformation.getDriverNotes()
        if (StringsUtil.isNullOrBlank(latestDriverNotes)) {
            val destinationModel = destinationRepository.currentDestination
            if (destinationModel != null) {
                latestDriverNotes = destinationModel.getDriverNotes()
            } else {
                latestDriverNotes = null
            }
        }
        deliveryOptionsModel.driverNotes = latestDriverNotes
        return deliveryOptionsModel
    }

    // Also releases the BounceCop and disconnects location, so a pending action or GPS listener
    // does not outlive the view.
    override fun destroy() {
        super.destroy()
        bounceCop.actionCompleted()
        locationProvider.disconnect()
    }

    // Guest should have first name, last name, phone and email
    override fun customerReturnedFromWallet(walletCustomerInformation: CustomerInformation) {
        // Only fills fields that are still empty, and only while the current information is
        // invalid. A guest then becomes valid only with first name, last name, email and phone all
        // non-blank.
        if (!checkoutCustomerInformation.isValid()) {
            checkoutCustomerInformation.overlayUnpopulatedFields(walletCustomerInformation)

            checkoutCustomerInformation.setValid(StringsUtil.isNotNullNorBlank(checkoutCustomerInformation.getFirstName())
                    && StringsUtil.isNotNullNorBlank(checkoutCustomerInformation.getLastName())
                    && StringsUtil.isNotNullNorBlank(checkoutCustomerInformation.getEmail())
                    && StringsUtil.isNotNullNorBlank(checkoutCustomerInformation.getPhoneNumber()))

            getView()?.setGuestInfo(checkoutCustomerInformation)
            cartRepository.getLatestCartModel().checkoutCustomerInformation = (checkoutCustomerInformation)
        }
    }

    override fun logVenmo(eventAction: String, eventLabel: String) {
        checkoutAnalytics.logVenmoEvent(eventAction, eventLabel)
    }

    override fun modificationUpSellClicked(
        productViewModel: ProductViewModel,
        productModificationModel: ProductModificationModel, deal: Deal?
    ) {
        // Toggles the modification on the pizza and in the cart right away, marks the row in
        // progress, then pushes the change. A deal pushes the whole deal, and a loose product
        // pushes only that item.
        if (bounceCop.allowsAction()) {
            val epicSelected = isModificationUpsellSelectedFromCart(
                productViewModel.shopCartItemId,
                productModificationModel.modificationCode
            )
            if (epicSelected) {
                // remove the modification from the pizza and the ESC upsell from the cart
                productViewModel.pizza.removeProductModificationCode(productModificationModel)
                cartRepository.removeESCUpSell(productViewModel.shopCartItemId,
                    productModificationModel.modificationCode)
            } else {
                productViewModel.pizza.addProductModificationCode(productModificationModel)
                cartRepository.addESCUpSell(productViewModel.shopCartItemId,
                    productModificationModel.modificationCode)
            }

            setEscUpsellShopCartId(productViewModel.shopCartItemId)

            val updateProduct: Observable<RepositoryStatus> = if (deal != null) {
                val dealModel = dealRepository.lookupDeal(deal!!)
                cartRepository.updateDeal(
                    dealModel,
                    deal!!.shopCartItemId,
                    deal!!.dealQuantity
                )
            } else {
                cartRepository.updateESCUpSell(
                    productViewModel.menuItem,
                    productViewModel.shopCartItemId
                )
            }
            updateProduct
                .observeOn(mainThreadScheduler.scheduler)
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(object : CartUpdateSubscriber({ view }) {
                    override fun showSuccess(status: RepositoryStatus) {
                        cartAnalytics.productModificationUpSellApplied(
                            productModificationModel.name,
                            !epicSelected
                        )

                        //after success, clear the state
                        setEscUpsellShopCartId(null)
                    }

                    // A non-successful status with a warning also reverts the toggle, after the
                    // base subscriber has handled the status.
                    override fun onNext(status: RepositoryStatus?) {
                        super.onNext(status)
                        if (status != null && !status.isSuccess() && status.hasWarning()) {
                            onESCUpSellError(
                                epicSelected,
                                productModificationModel,
                                productViewModel
                            )
                        }
                    }

                    override fun showError() {
                        onESCUpSellError(epicSelected, productModificationModel, productViewModel)
                        view.showErrorEditingItem()
                    }
                })
                .also { manageActionSubscription(it) }
        }
    }

    override fun onCarryoutOptionsUpdate(carryoutOptionData: CarryoutOptionsData) {
        this.carryoutOptionsData = carryoutOptionData

        // Curbside cannot use cash or check, so such a selection is cleared and the payment
        // selector opens. This is skipped when payment options are hidden.
        if((carryoutOptionsData.carryoutOptions == CarryoutOptionsType.CURBSIDE.optionName)
            && (checkoutPaymentInformation.isCash || checkoutPaymentInformation.isCheck)
            && !shouldHidePaymentOption())
        {
            clearCurrentPaymentSelection()
            if(!checkoutOrderDetailsInformation.isValidPAO) {
                getView()?.setNoOrderTimeSelected()
            }
            getView()?.scrollToPosition(OrderContract.SCROLL_TO_PAYMENT)
            getView()?.showPaymentSelector(cartRepository.latestCartModel.storeId, false, true)
        }

        getView()?.setCarryoutOptionData(carryoutOptionsData, 0)
        cartRepository.latestCartModel.setCarryoutOptionsData(carryoutOptionsData)
    }

    override fun onCustomerInformationChange(checkoutCustomerInformation: CheckoutCustomerInformation) {
        // Signed-in users keep their profile data; only guests' edits replace the holder and the
        // cart model copy.
        if (!customerRepository.isUserSignedIn) {
            this.checkoutCustomerInformation = checkoutCustomerInformation
            cartRepository.latestCartModel.checkoutCustomerInformation = (
                checkoutCustomerInformation
            )
        }
    }

    override fun onDeliveryOptionsUpdate(deliveryOptionsModel: DeliveryOptionsModel) {
        checkoutOrderDetailsInformation.driverNotes = deliveryOptionsModel.driverNotes
        checkoutOrderDetailsInformation.isNoContactDelivery = deliveryOptionsModel.isNoContactDelivery
        this.deliveryOptionsModel.driverNotes = deliveryOptionsModel.driverNotes

        // If no contact delivery is chosen and the payment method is CASH or CHECK, reset selected PAO and check/cash payment method and prompt user to select new time and payment method
        if(deliveryOptionsModel.isNoContactDelivery
            && (checkoutPaymentInformation.isCash || checkoutPaymentInformation.isCheck))
        {
            clearCurrentPaymentSelection()
            if(!checkoutOrderDetailsInformation.isValidPAO) {
                getView()?.setNoOrderTimeSelected()
            }
            getView()?.scrollToPosition(OrderContract.SCROLL_TO_PAYMENT)
            getView()?.showPaymentSelector(cartRepository.latestCartModel.storeId, true, false)
        }
        // Copied after any clearing, so clearCurrentPaymentSelection's reset of the cash/check
        // flag is not overwritten. The view and cart model then get the new options.
        this.deliveryOptionsModel.isNoContactDelivery = deliveryOptionsModel.isNoContactDelivery

        getView()?.updateDeliveryOptionsView(this.deliveryOptionsModel)
        cartRepository.latestCartModel.setDeliveryOptionsModel(deliveryOptionsModel)
    }

    override fun onOrderTimeUpdate(checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation) {
        // Only the plan-ahead flag, date and time are copied, so the other order details such as
        // driver notes and no-contact are kept.
        this.checkoutOrderDetailsInformation.isPlanAheadOrder =
            checkoutOrderDetailsInformation.isPlanAheadOrder
        this.checkoutOrderDetailsInformation.planAheadOrderDate =
            checkoutOrderDetailsInformation.planAheadOrderDate
        this.checkoutOrderDetailsInformation.planAheadOrderTime =
            checkoutOrderDetailsInformation.planAheadOrderTime

        if (this.checkoutOrderDetailsInformation.isPlanAheadOrder) {
            getView()?.updateOrderTimeText(getFormattedOrderTime())
        } else {
            getView()?.updateOrderTimeText(R.string.order_asap)
        }
    }

    override fun onTipEntered(tipAmount: String?) {
        tipChanged(tipAmount)
    }

    override fun onVisaCheckoutCancel() {
        bounceCop.actionCompleted()
        getView()?.stopOrderProgress()
    }

    override fun onVisaCheckoutFailure() {
        bounceCop.actionCompleted()
        getView()?.stopOrderProgress()
        getView()?.showVisaCheckoutFailure()
    }

    // Stores the Visa summary and calls placeOrder again. The summary is now non-null, so the Visa
    // guard passes and the chain continues.
    override fun onVisaCheckoutSuccess(summaryWrapper: VisaCheckout.VisaPaymentSummaryWrapper) {
        bounceCop.actionCompleted()
        view.stopOrderProgress()
        val isVisaConfigured = StringsUtil.isNotNullNorBlank(
            configurationRepository.currentConfiguration.visaCheckoutApiKey
        ) && StringsUtil.isNotNullNorBlank(
            configurationRepository.currentConfiguration.visaCheckoutEncryptionKey
        )
        checkoutPaymentInformation.visaPaymentSummary =
            visaCheckoutHelper.getPaymentInfo(summaryWrapper, isVisaConfigured)
        placeOrder()
    }

    override fun papaSize(productViewModel: ProductViewModel, isPapaSized: Boolean) {
        // Marks the row in progress and updates the item's Papa size. The id is cleared on error
        // or completion, and the BounceCop is released either way.
        if (bounceCop.allowsAction()) {
            setPapaSizingId(productViewModel.shopCartItemId)
            cartRepository.updateCartItem(
                productViewModel.menuItem,
                productViewModel.shopCartItemId,
                isPapaSized
            )
                .observeOn(mainThreadScheduler.scheduler)
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .doOnError { t -> clearPapaSizingId() }
                .doOnCompleted { clearPapaSizingId() }
                .subscribe(object : CartUpdateSubscriber({ view }) {
                    override fun showSuccess(status: RepositoryStatus) {
                    }
                })
                .also { manageActionSubscription(it) }
        }
    }

    override fun papaSizeDealItem(
        productViewModel: ProductViewModel,
        deal: Deal,
        isPapaSized: Boolean
    ) {
        if (bounceCop.allowsAction()) {
            val dealModel = dealRepository.lookupDeal(deal)
            val cartItemId = deal.getShopCartItemId()

            setPapaSizingId(productViewModel.shopCartItemId)
            cartRepository.updateDealToPapaSized(
                dealModel,
                cartItemId,
                productViewModel.shopCartItemId,
                isPapaSized,
                deal.getDealGroupId(),
                deal.getDealQuantity()
            )
                .observeOn(mainThreadScheduler.scheduler)
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .doOnError { t -> clearPapaSizingId() }
                .doOnCompleted { clearPapaSizingId() }
                .subscribe(object : CartUpdateSubscriber({ view }) {
                    override fun showSuccess(status: RepositoryStatus) {
                    }
                })
                .also { manageActionSubscription(it) }
        }
    }

    override fun payFastPayPalError() {
        bounceCop.actionCompleted()
        getView()?.stopOrderProgress()
    }

    // Stores the transaction and re-enters placeOrder, which now passes the PayFast PayPal guard.
    override fun payFastPayPalSuccess(paymentInformation: PayFastPayPalTransactionDetails) {
        setPayFastPayPalPaymentInformation(paymentInformation)
        bounceCop.actionCompleted()
        placeOrder()
    }

    override fun payPalError() {
        bounceCop.actionCompleted()
        getView()?.stopOrderProgress()
    }

    // Runs after any payment change. It redisplays the selection and applies the plan-ahead day
    // limit. A valid payment without a valid plan-ahead time clears the reservation and asks for a
    // time. Finally it refreshes the summary and remembers the type on the cart model.
    override fun paymentDetailsChanged() {
        displaySelectedPayment()
        applyPaymentMethodMaxPlanAheadDaysToOrderDetailInformation(checkoutPaymentInformation.paymentMethod)
        if (checkoutPaymentInformation.isValid
            && !checkoutOrderDetailsInformation.isValidPAO
        ) {
            getView()?.setNoOrderTimeSelected()
            reservationRepository.clearReservation()
        }
        deliveryOptionsModel.isPaymentCashCheck = checkoutPaymentInformation.isCheck || checkoutPaymentInformation.isCash
        updateOrderSummary(cartRepository.latestCartModel)
        cartRepository.latestCartModel.paymentType = checkoutPaymentInformation.paymentMethod?.type
    }

    // Stores the PayPal result and releases the BounceCop. Unlike the PayFast and Venmo callbacks,
    // it does not place the order; the user places it again.
    override fun paypalSuccess(paymentInformation: PayPalPaymentInformation) {
        setPayPalPaymentInformation(paymentInformation)
        bounceCop.actionCompleted()
        getView()?.stopOrderProgress()
    }

    override fun placeDuplicateOrder() {
        // Sets the override flag so the next checkout skips the duplicate order check, then reruns
        // every guard.
        checkoutOrderDetailsInformation.setOverrideDuplicateOrderCheck(true)
        placeOrder()
    }

    override fun placeOrder() {
        // Guards run in a fixed order, and the first that fails shows its prompt and releases the
        // BounceCop. The external payment branches keep it held until their callback. The cash
        // branch and the final branch pass to checkPapaPriority.
        if (!bounceCop.allowsAction()) return
        val storeModel = storeRepository.latestStoreModel
        cartAnalytics.checkoutInitiated(cartRepository.latestCartModel, customerRepository.currentCustomerModel.hasPaymentMethods())
        // A reservation that should not be shown as plan-ahead shows an error dialog instead, with
        // the first available store time, or null when there is none.
        if (!reservationRepository.isCleared && !reservationRepository.shouldShowPAOExperience()) {
            val orderType = cartRepository.latestCartModel.orderType
            val isOpen = storeModel.isCurrentlyOpen(orderType)
            val next = reservationRepository.getStoreAvailableTimes(reservationRepository.currentReservationDateTime.get() as DateTime, storeRepository.latestStoreModel.storeHours, cartRepository.latestCartModel.orderType == OrderType.DELIVERY).let { if (it.isNotEmpty()) it[0] else null }
            view?.showPAOErrorDialog(next, isOpen)
            bounceCop.actionCompleted()
        } else if (cartIsEmpty() && itemNeededInCartForAppliedDiscounts()) {
            view?.showWarningDialog(R.string.promo_alert_empty_cart)
            bounceCop.actionCompleted()
        } else if (!paymentMethodProvider.hasPaymentMethods()) {
            view?.showNoPaymentMethodsMessage(storeModel.phoneNumber)
            bounceCop.actionCompleted()
        } else if (!customerRepository.isUserSignedIn && !storeModel.isGuestOrderingAllowed) {
            bounceCop.actionCompleted()
            view?.promptUserToSignIn(configurationRepository.currentConfiguration.guestOrderNotAllowedMessage)
        } else if (!checkoutCustomerInformation.isValid()) {
            view?.scrollToPosition(OrderContract.SCROLL_TO_USER_INFO)
            view?.showCustomerInfoWarning(R.string.order_warning_customer)
            bounceCop.actionCompleted()
        } else if (!checkoutOrderDetailsInformation.isValidPAO() && (storeRepository.latestStoreModel.isCurrentlyOpen(cartRepository.latestCartModel.orderType) || storeRepository.latestStoreModel.isPlanAheadOrderingCurrentlyAllowed)) {
            view?.scrollToPosition(OrderContract.SCROLL_TO_TIME)
            view?.showWarningDialog(R.string.order_warning_time)
            bounceCop.actionCompleted()
        } else if (OrderType.CARRYOUT == cartRepository.latestCartModel.orderType && !storeRepository.isStoreAvailableForCarryout(checkoutOrderDetailsInformation) || OrderType.DELIVERY == cartRepository.latestCartModel.orderType && !storeRepository.isStoreAvailableForDelivery(checkoutOrderDetailsInformation)) {
            view?.scrollToPosition(OrderContract.SCROLL_TO_TIME)
            view?.showStoreClosedErrorDialog()
            bounceCop.actionCompleted()
        } else if (isCurbsideSelected() && !storeRepository.isCurbsideEnabled(checkoutOrderDetailsInformation)) {
            view?.scrollToPosition(OrderContract.SCROLL_TO_TIME)
            view?.showCurbsideExpireErrorDialog()
            bounceCop.actionCompleted()
        } else if (shouldHidePaymentOption()) {
            // When payment options are hidden, cash is selected if offered and the order goes on
            // without the remaining payment checks.
            paymentMethodProvider.findPaymentByType(PaymentType.CASH)?.let { preSelectPayment(it) }
            checkPapaPriority()
        } else if (LeanplumVariables.enableTipReminderModal && isTipEnable() && !isValidTip() && checkoutPaymentInformation.paymentMethod?.isTipAllowed == true && !tipPresenter.hasTipBeenInteractedWith() && cartRepository.latestCartModel.orderType == OrderType.DELIVERY) {
            tipPresenter.tipInteracted()
            view?.showTipDialog()
            bounceCop.actionCompleted()
        } else if (checkoutPaymentInformation.isSavedCard && !creditCardPropertyValidator.isValidSecurityCode(checkoutPaymentInformation.paymentTypeId!!, checkoutPaymentInformation.savedCardSecurityCode)) {
            view?.showInvalidSecurityCodeError()
            view?.scrollToPosition(OrderContract.SCROLL_TO_EXTRA_PAYMENT_CVV)
            bounceCop.actionCompleted()
        } else if (checkoutPaymentInformation.isSavedCard && !creditCardPropertyValidator.isValidPostalCode(checkoutPaymentInformation.savedCardPostalCode)) {
            view?.showInvalidPostalCodeError(!storeRepository.latestStoreModel.isCanadaSelected)
            view?.scrollToPosition(OrderContract.SCROLL_TO_EXTRA_PAYMENT_ZIP)
            bounceCop.actionCompleted()
        } else if (checkoutPaymentInformation.isCreditCard && StringsUtil.isNullOrBlank(checkoutPaymentInformation.cardNumber) && StringsUtil.isNullOrBlank(checkoutPaymentInformation.savedCardNumber)) {
            view?.launchPayWithCreditCard()
            bounceCop.actionCompleted()
        } else if (checkoutPaymentInformation.isGiftCard && StringsUtil.isNullOrBlank(checkoutPaymentInformation.giftCardNumber)) {
            view?.launchPayWithGiftCard()
            bounceCop.actionCompleted()
        } else if (checkoutPaymentInformation.isPayWithGoogle && checkoutPaymentInformation.googlePaymentInformation == null) {
            view?.launchPayWithGoogle(getRemainingOrderAmount())
            bounceCop.actionCompleted()
        } else if (checkoutPaymentInformation.isVisaCheckout && checkoutPaymentInformation.visaPaymentSummary == null) {
            // The BounceCop stays held; the Visa callbacks or viewResumed release it.
            visaCheckoutInProgress = true
            view?.startOrderProgress()
            (view as VisaCheckoutView?)?.launchVisaCheckout(getRemainingOrderAmount(), this, configurationRepository.currentConfiguration)
        } else if (checkoutPaymentInformation.isPayWithPayPal && checkoutPaymentInformation.payPalPaymentInformation == null) {
            // PayPal is charged the remaining amount after gift cards, plus any valid tip.
            startPaypalCheckout(getPreciseTotalWithTip(getRemainingOrderAmount()))
        } else if (checkoutPaymentInformation.isPayWithPayFastPayPal && checkoutPaymentInformation.payFastPayPalPaymentInformation == null) {
            startPayFastPayPalCheckout();
        } else if (checkoutPaymentInformation.isPayWithPayFastVenmo && checkoutPaymentInformation.payFastVenmoPaymentInformation == null) {
            startVenmoCheckout();
        } else if (!checkoutPaymentInformation.isValid) {
            view?.scrollToPosition(OrderContract.SCROLL_TO_PAYMENT)
            view?.showWarningDialog(R.string.order_warning_payment)
            bounceCop.actionCompleted()
        } else {
            checkPapaPriority()
        }
    }

    override fun placeOrderViaTipDialog(customAmount: String?) {
        // A custom amount is applied and the tips reapplied before the guards run again. The
        // reminder branch is already marked as interacted.
        if (customAmount != null) {
            tipChanged(customAmount)
            tipPresenter.reApplyTips()
        }
        placeOrder()
    }

    // Selects a saved card for the user. Unlike setStoredCardInformation, validity comes from the
    // credit payment's requiresNoValidation in preSelectPayment, and placeOrder is not called.
    fun preSelectStoredCard(creditCard: CreditCard) {
        isCardPreselected = true
        checkoutPaymentInformation.isSavedCard = true
        checkoutPaymentInformation.paymentMethod = paymentMethodProvider.findPaymentByType(PaymentType.CREDIT)
        checkoutPaymentInformation.cardId = creditCard.cardId
        checkoutPaymentInformation.savedCardNumber = creditCard.cardNumber
        checkoutPaymentInformation.paymentTypeId = creditCard.paymentTypeId
        preSelectPayment(checkoutPaymentInformation.paymentMethod)
    }

    override fun productHasCheeseInHideList(productViewModel: ProductViewModel): Boolean {
        // An empty hide list is treated like no list, so only a non-empty list can contain the
        // cheese tab title.
        var productSectionHideList: List<String>? = productViewModel.productSectionHideList
        if (productSectionHideList != null) {
            if (productSectionHideList.isEmpty()) {
                productSectionHideList = null
            }
            if (productSectionHideList != null) {
                return productSectionHideList.contains(view.cheeseTabTitle)
            }
        }
        return false
    }

    override fun reinitializeTip() {
        // Clears the user-changed flag so reApplyTips may overwrite the tip with its defaults.
        cartRepository.latestCartModel.hasUserChangedTheTip = false
        tipPresenter.reApplyTips()
    }

    override fun reinitializeTipSubscription() {
        tipPresenter.reinitializeCartSubscription()
    }

    override fun removeAllFromCart() {
        cartRepository.clearCart()
    }

    override fun removeFromCart(shopCartItemId: String) {
        // Progress shows while the removal runs. The BounceCop is released when it ends, and
        // RemoveFromCartSubscriber handles the result.
        if (bounceCop.allowsAction()) {
            cartAnalytics.removedFromCart(shopCartItemId)
            val observable = cartRepository.removeItemFromCartByShopCartItemId(shopCartItemId)
                    .observeOn(mainThreadScheduler.scheduler)
                    .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    .doOnSubscribe { view?.setProgressBarStatus(true) }
                    .doOnTerminate { view?.setProgressBarStatus(false) }
            manageActionSubscription(observable.subscribe(RemoveFromCartSubscriber(shopCartItemId, this) { view }))
        }
    }

    override fun selectPaymentClicked() {
        checkoutAnalytics.logEditPaymentClickedEvent()
        // The selector is told about no-contact and curbside so it can leave out cash and check.
        view?.showPaymentSelector(cartRepository.latestCartModel.storeId, isNoContactSelected(), isCurbsideSelected())
    }

    override fun setCreditCardInformation(creditCardInformation: CreditCardInformation?, saveForFutureUse: Boolean) {
        // A new card replaces any saved card, is marked valid, and re-enters placeOrder. A null
        // input does nothing.
        if (creditCardInformation != null) {
            checkoutPaymentInformation.isSavedCard = false
            checkoutPaymentInformation.setFieldsFrom(creditCardInformation)
            checkoutPaymentInformation.paymentMethod = paymentMethodProvider.findPaymentByType(PaymentType.CREDIT)
            checkoutPaymentInformation.setSaveCardWithPurchase(saveForFutureUse)
            checkoutPaymentInformation.isValid = true
            placeOrder()
        }
    }

    override fun setGiftCardInformation(giftCardInformation: GiftCardInformation?) {
        // A null gift card does nothing. Otherwise the number and PIN are stored and the order
        // continues through placeOrder.
        if (giftCardInformation != null) {
            checkoutPaymentInformation.giftCardNumber = giftCardInformation.number
            checkoutPaymentInformation.giftCardPin = giftCardInformation.pin
            checkoutPaymentInformation.paymentMethod = paymentMethodProvider.findPaymentByType(PaymentType.GIFT_CARD)
            checkoutPaymentInformation.isValid = true
            placeOrder()
        }
    }

    override fun setGooglePaymentInformation(googlePaymentInformation: GooglePaymentInformation?) {
        // A null value still re-enters placeOrder, which then launches Google Pay again.
        checkoutPaymentInformation.googlePaymentInformation = googlePaymentInformation
        placeOrder()
    }

    override fun setPayFastPayPalPaymentInformation(payPalTransactionDetails: PayFastPayPalTransactionDetails?) {
        checkoutPaymentInformation.payFastPayPalPaymentInformation = payPalTransactionDetails;
    }

    override fun setPayFastVenmoPaymentInformation(venmoTransactionDetails: PayFastVenmoTransactionDetails?) {
        checkoutPaymentInformation.payFastVenmoPaymentInformation = venmoTransactionDetails;
        // Venmo payments take the store's physical address postal code; a missing address sets
        // null.
        if (venmoTransactionDetails != null) {
            // Venmo payments take the postal code of the store's physical address
            checkoutPaymentInformation.setPostalCode(storeRepository.latestStoreModel.storePhysicalAddress?.postalCode)
        }
    }

    override fun setPayPalPaymentInformation(payPalPaymentInformation: PayPalPaymentInformation?) {
        checkoutPaymentInformation.payPalPaymentInformation = payPalPaymentInformation
    }

    override fun setStoredCardInformation(creditCard: CreditCard?) {
        if (creditCard != null) {
            checkoutPaymentInformation.isSavedCard = true
            checkoutPaymentInformation.paymentMethod = paymentMethodProvider.findPaymentByType(PaymentType.CREDIT)
            checkoutPaymentInformation.cardId = creditCard.cardId
            checkoutPaymentInformation.savedCardNumber = creditCard.cardNumber
            checkoutPaymentInformation.paymentTypeId = creditCard.paymentTypeId
            checkoutPaymentInformation.isValid = true
            placeOrder()
        }
    }

    override fun shouldHidePaymentOption(): Boolean {
        // The hide decision depends on the current tip, so a tip change can show or hide the
        // payment options.
        return cartRepository.shouldHidePaymentOption(checkoutPaymentInformation.tipAsDouble)
    }

    override fun showCartUpsell(categoryName: String) {
        view?.showCartUpsell(categoryName)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showRewardDetails(pointAwayToPapaDough: Int, pointsText: String, status: Int) {
        // Records that the panel was seen and how many points remain, for logRewardUpsellStatus.
        pointAwayToPapaDoughSeen = true
        this.pointAwayToPapaDough = pointAwayToPapaDough
        cartAnalytics.logCartRewardModalSeen()
        view.setRewardsData(pointsText, status, pointAwayToPapaDough)
    }

    override fun specialsSelected(special: Special) {
        productItemAnalytics.logSpecialItemViewed(special)
    }

    override fun storeCheckoutInformationData() {
        cartRepository.latestCartModel.resetDetailsVisible()
    }

    override fun storedCardCvvChanged(cvv: String) {
        checkoutPaymentInformation.savedCardSecurityCode = cvv
    }

    override fun storedCardPostalCodeChanged(postalCode: String) {
        checkoutPaymentInformation.savedCardPostalCode = postalCode
    }

    override fun switchToDelivery() {
        view?.launchStoreSearch(0)
    }

    override fun tipChanged(tip: String?) {
        // Only a changed numeric value updates the cart and summary. For example, "5" after "5.00"
        // both read 5.0, so nothing is refreshed.
        val tipAsDouble = checkoutPaymentInformation.tipAsDouble
        checkoutPaymentInformation.setTip(tip)
        if (tipAsDouble != checkoutPaymentInformation.tipAsDouble) {
            cartRepository.latestCartModel.tipAmount = checkoutPaymentInformation.tipAsDouble
            updateOrderSummary(cartRepository.latestCartModel)
        }
    }

    override fun tipLoadFailed() {
        view?.updateTipFragment(false)
    }

    override fun trackDenyPapaPriority() {
        cartAnalytics.trackDenyPapaPriority()
        placeOrder2()
    }

    override fun updateDeliveryOptionsClicked() {
        view?.launchUpdateDeliveryOptions(deliveryOptionsModel)
    }

    override fun updateCarryoutOptionsClicked() {
        view?.launchCarryoutOptionsActivity(carryoutOptionsData)
    }

    override fun updateExtraCheese(productViewModel: ProductViewModel, checked: Boolean, quantity: Long, deal: Deal?) {
        if (!bounceCop.allowsAction()) {
            return
        }
        // Loose items pass null deal fields and quantity 1; deal items pass their deal, ids and
        // deal quantity.
        val extraCheeseUpdate =
                cartRepository.updateExtraCheeseToCartItem(
                        productViewModel.menuItem,
                        productViewModel.shopCartItemId,
                        quantity,
                        if (deal != null) dealRepository.lookupDeal(deal) else null,
                        if (deal != null) deal.shopCartItemId else null,
                        if (deal != null) deal.dealGroupId else null,
                        checked,
                        if (deal != null) deal.dealQuantity else 1)
        setAddExtraCheeseId(productViewModel.shopCartItemId)

        val subscription =
                extraCheeseUpdate
                        .observeOn(mainThreadScheduler.scheduler)
                        .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                        .doOnCompleted { updateOrderSummary(cartRepository.latestCartModel) }
                        .doOnTerminate {
                            setAddExtraCheeseId(null)
                        }
                        .subscribe(object : CartUpdateSubscriber({ view }) {
                            override fun showSuccess(status: RepositoryStatus) {
                                cartAnalytics.updateExtraCheese(checked)
                            }
                        })

        manageActionSubscription(subscription)
    }

    override fun updateTimeClicked() {
        view?.launchUpdateTimeActivity(checkoutOrderDetailsInformation, shouldHidePaymentOption())
    }

    override fun validateSelectedPaymentInformation() {
        // Drops a saved-card selection when the card is no longer on the customer, for example
        // after it was deleted. Observable.from runs synchronously here, so the check finishes
        // before this method returns.
        if (checkoutPaymentInformation.isSavedCard) {
            val customerCreditCards = customerRepository.currentCustomerModel.creditCards
            val filteredResults = Observable.from<CreditCard>(customerCreditCards)
                    .filter { creditCard -> creditCard.cardId == checkoutPaymentInformation.cardId }
                    .toList()

            filteredResults.subscribe({ matchingCards ->
                /* If we don't find it, clear the payment selection */
                if (matchingCards.isEmpty()) {
                    clearCurrentPaymentSelection()
                }
            })
        }
    }

    override fun upsellClicked(upsell: Upsell) {
        // Loads and caches the upsell deal, then adds it directly or opens the builder. Without a
        // deal id, or without an observable, no subscription exists, so the BounceCop is released
        // at once.
        if (bounceCop.allowsAction()) {
            cartAnalytics.launchUpsell(upsell)

            val upsellDealId = upsell.dealId
            var deal: Subscription? = null

            if (upsellDealId != null) {
                val dealObservable = dealRepository.loadAndCacheDeal(upsellDealId.toLong())
                if (dealObservable != null) {
                    val aboutReorder = dealObservable.compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    deal = aboutReorder.subscribe(object : CartUpdateSubscriber({ view }) {
                        override fun showError() {
                            view?.reportLoadingDealFailed()
                        }

                        override fun showSuccess(status: RepositoryStatus) {
                            lookupAndDisplayDeal(upsellDealId.toLong())
                        }
                    })
                }
            }
            if (deal == null) {
                bounceCop.actionCompleted()
            }
            manageActionSubscription(deal)
        }
    }

    override fun venmoSuccess(payFastVenmoTransactionDetails: PayFastVenmoTransactionDetails) {
        // Stores the Venmo transaction, which also sets the store postal code, then re-enters
        // placeOrder past the Venmo guard.
        setPayFastVenmoPaymentInformation(payFastVenmoTransactionDetails)
        bounceCop.actionCompleted()
        placeOrder()
    }

    override fun venmoError() {
        bounceCop.actionCompleted()
        view?.stopOrderProgress()
    }

    override fun viewResumed() {
        // Returning from Visa Checkout with the flag still set releases the action and progress.
        // The cart is redrawn unless an order is running, and plan-ahead data is reloaded when the
        // cart has items.
        if (visaCheckoutInProgress) {
            bounceCop.actionCompleted()
            view?.stopOrderProgress()
            visaCheckoutInProgress = false
        }
        if (!isOrderInProgress) {
            showCart(cartRepository.latestCartModel)
        }
        if (!cartIsEmpty()) {
            setPAOInformation()
        }
    }

    override fun setView(view: OrderContract.View?) {
        // Sets up the screen for a new view in a fixed order: plan-ahead info, store refresh,
        // location, customer and tip state, then the cart and customer streams. After those come
        // carryout and delivery options, and last the payment preselection that depends on them.
        super.setView(view)
        if (!cartIsEmpty()) {
            setPAOInformation()
        }
        // Refresh the store data once the last refresh is older than the configured interval
        val timeSinceLastGetStoreDataRefresh = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - customerPreferences.getLong("LAST_STORE_UP_TIME_IN_MILLIS", 0).toLong())
        if (cartRepository.isStoreErrorDialogEnabled && timeSinceLastGetStoreDataRefresh >= LeanplumVariables.checkStoreStatusTimeInMinutes) {
            manageActionSubscription(
                    cartRepository.storeData
                            .observeOn(mainThreadScheduler.scheduler)
                            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                            .doOnSubscribe { view?.setProgressBarStatus(true) }
                            .doOnTerminate { view?.setProgressBarStatus(false) }
                            .subscribe(object : CartUpdateSubscriber({ view }) {
                                override fun showSuccess(status: RepositoryStatus) {
                                    Timber.i("Get Store Details is Success.")
                                    customerPreferences
                                            .edit()
                                            .putLong("LAST_STORE_UP_TIME_IN_MILLIS", System.currentTimeMillis())
                                            .apply()
                                }
                            }))
        }

        if (permissionsChecker.hasFineLocationPermission()) {
            Timber.d("AutoComplete - Requesting from location updates")
            locationProvider.connect(this)
        }

        tipPresenter.setTipStateListener(this)

        // Restores the customer holder from the cart model so entries survive recreation, before
        // setCustomerInformationFromCustomerModel overlays the signed-in profile.
        checkoutCustomerInformation = (
                cartRepository.latestCartModel.checkoutCustomerInformation ?: CheckoutCustomerInformation())

        checkoutOrderDetailsInformation.setNoContactDelivery(isNoContactEnable())
        setCustomerInformationFromCustomerModel()
        setTipValueFromRepoToPaymentInformation()

        try {
            val cartModelObservable = cartRepository.cartModelObservable

            // Each cart emission redraws the cart unless an order is in progress and updates the
            // reward points. Missing loyalty points count as 0, and an error still redraws and
            // resets the rewards view.
            val aboutDealsObservable = cartModelObservable
                    .flatMap { cartModel -> Observable.just(cartModel.estimatedLoyaltyPoints ?: 0) }
                    .observeOn(mainThreadScheduler.scheduler)

            manageViewSubscription(
                    aboutDealsObservable.subscribeBy(
                            onNext = { pointsFromCart ->
                                if (!isOrderInProgress) {
                                    refreshCartView(cartRepository.latestCartModel)
                                }
                                updateRewardView(pointsFromCart)
                            },
                            onError = {
                                Timber.i("Error during refreshing cart ")
                                if (!isOrderInProgress) {
                                    refreshCartView(cartRepository.latestCartModel)
                                }
                                updateRewardView()
                            }
                    ))

            // Guests show 0 points; signed-in customers show the cart's estimate. User info is
            // refreshed on both success and error.
            val customerModelObservable = customerRepository.customerModel
                    .flatMap { model -> if (model.isGuestUser) Observable.just(0) else Observable.just<Int>(cartRepository.latestCartModel.estimatedLoyaltyPoints ?: 0) }
                    .observeOn(mainThreadScheduler.scheduler)

            manageViewSubscription(
                    customerModelObservable.subscribeBy(
                            onNext = { pointsFromCart ->
                                updateViewUserInfo()
                                updateRewardView(pointsFromCart)
                            },
                            onError = {
                                updateViewUserInfo()
                                Timber.i("Error during refreshing cart after user login")
                                updateRewardView()
                            }
                    ))
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {  // With debug tools enabled, show the store id
                view?.setStoreId(storeRepository.latestStoreModel.getStoreId())
            }

            checkoutOrderDetailsInformation.isStoreAvailable = storeRepository.latestStoreModel.isCurrentlyOpen(cartRepository.latestCartModel.orderType)

            // Starts with the plan-ahead limit of the store's default payment, before any payment
            // is preselected.
            applyPaymentMethodMaxPlanAheadDaysToOrderDetailInformation(
                    storeRepository.getDefaultPaymentTypeForMaxPaoDays(
                            storeRepository.latestStoreModel.paymentMethods, paymentMethodProvider))
            view?.setAddress(destinationRepository.currentDestination)
        } catch (e: NullPointerException) {
            Timber.e(e, (if (storeRepository.latestStoreModel != null)
                storeRepository.latestStoreModel.toString() + " | "
            else
                "LatestStoreModel is NULL | ") + if (destinationRepository.currentDestination != null)
                destinationRepository.currentDestination.toString()
            else
                "CurrentDestination is NULL")
            view?.showErrorStoreRepositoryEmpty()
        }


        // The saved carryout option is kept only while curbside is enabled; otherwise in-store is
        // used.
        carryoutOptionsData = if (isCurbsideEnabled && cartRepository.latestCartModel.carryoutOptionsData != null)
            cartRepository.latestCartModel.carryoutOptionsData
        else
            CarryoutOptionsData(
                    CarryoutOptionsType.IN_STORE.optionName)

        // Must be assigned before the preselection below, since paymentDetailsChanged and
        // clearCurrentPaymentSelection write to it.
        deliveryOptionsModel = cartRepository.latestCartModel.deliveryOptionsModel ?: createDeliveryOptionsModel()

        if (cartRepository.latestCartModel.paymentType == null || !isTipEnable()) {
            view?.hideTipFragment()
        }

        // Payment preselection picks the first branch that applies: the cart's remembered type,
        // then an existing selection, then the only method offered. After those come Google Pay
        // for ASAP orders, plan-ahead defaults, and the provider default. Gift cards are then
        // always cleared, as are cash or check on curbside or no-contact.
        if (cartRepository.latestCartModel.isCartDisplayable) {
            sanitizeLocalReferences()
            val googlePay = paymentMethodProvider.findPaymentByType(PaymentType.PAY_WITH_GOOGLE)

            if (cartRepository.latestCartModel.paymentType != null) {
                val selectedPayment = paymentMethodProvider.findPaymentByType(cartRepository.latestCartModel.paymentType)
                selectedPayment?.let { preSelectPayment(it) }
            } else if (checkoutPaymentInformation.paymentMethod != null) {
                displaySelectedPayment()
            } else if (paymentMethodProvider.paymentMethods.size == 1 && !shouldHidePaymentOption()) {
                preSelectPayment(paymentMethodProvider.paymentMethods[0])
            } else if (LeanplumVariables.enableGooglePayDefaultForAsap && googlePay != null && !isPlanAheadOrder() && !shouldHidePaymentOption()) {
                defaultGooglePay(googlePay)
            } else if (LeanplumVariables.enableNewPaymentTypeLogicForPao && isPlanAheadOrder() && !shouldHidePaymentOption()) {
                determineDefaultsForPao(googlePay, reservationRepository.currentReservationDateTime.get())
            } else if (defaultPaymentProvider.defaultPaymentType.isPresent && runChecksForVenmo(defaultPaymentProvider.defaultPaymentType.get().type) && !shouldHidePaymentOption()) {
                preSelectPayment(defaultPaymentProvider.defaultPaymentType.get())
            }
            if (checkoutPaymentInformation.isGiftCard) {
                clearCurrentPaymentSelection()
            }
            if (OrderType.CARRYOUT == cartRepository.latestCartModel.orderType && isCurbsideSelected() &&
                    (checkoutPaymentInformation.isCash || checkoutPaymentInformation.isCheck)) {
                clearCurrentPaymentSelection()
            }
            if (OrderType.DELIVERY == cartRepository.latestCartModel.orderType && isNoContactSelected()) {
                if ((checkoutPaymentInformation.isCash || checkoutPaymentInformation.isCheck) && !shouldHidePaymentOption()) {
                    clearCurrentPaymentSelection()
                }
                // The no-contact dialog shows for each no-contact delivery with a displayable
                // cart, whether or not a payment was cleared.
                if (isNoContactSelected()) {
                    view?.showNoContactDeliveryDialog()
                }
            }
        }
        view?.updateDeliveryOptionsView(deliveryOptionsModel)

        setCarryoutOptionsData()
    }

    // Only carryout orders push carryout options to the view here.
    private fun setCarryoutOptionsData() {
        if (cartRepository.latestCartModel.orderType == OrderType.CARRYOUT) {
            view?.setCarryoutOptionData(carryoutOptionsData, 0)
        }
    }
}
