package com.sollavel.android.order

import android.content.SharedPreferences
import com.sollavel.android.R
import com.sollavel.android.cart.CartAnalytics
import com.sollavel.android.cart.CartContentsFactory
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.CheckoutRepository
import com.sollavel.android.checkout.CreditCardPropertyValidator
import com.sollavel.android.checkout.VisaCheckoutHelper
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.payment.DefaultPaymentProvider
import com.sollavel.android.checkout.payment.SelectedPayment
import com.sollavel.android.checkout.payment.google.PayWithGoogleAPI
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerAnalytics
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.ProductItemAnalytics
import com.sollavel.android.menu.pizzabuilder.PizzaToppingValidator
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
import com.sollavel.android.store.PaymentMethodProvider
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.Integers
import com.sollavel.android.utils.PermissionsChecker
import com.sollavel.android.utils.URLValidator
import com.sollavel.android.views.BounceCop
import org.joda.time.DateTime
import org.joda.time.Days
import rx.Observable
import rx.lang.kotlin.subscribeBy
import timber.log.Timber
import java.math.BigDecimal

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
    private val tipPresenter: CartCheckoutTipContract.Presenter,
    private val customerPreferences: SharedPreferences,
    private val urlValidator: URLValidator,
    private val payWithGoogleAPI: PayWithGoogleAPI,
    private val loyaltyRepository: LoyaltyRepository,
    private val ioThreadScheduler: IOThreadScheduler
) : BasePresenter<OrderContract.View>(subscriptionManager), OrderContract.Presenter, LocationListener {

    // These must be assigned before use. For example, clearCurrentPaymentSelection reads
    // deliveryOptionsModel and throws if it is still unset.
    lateinit var carryoutOptionsData: CarryoutOptionsData
    lateinit var checkoutCustomerInformation: CheckoutCustomerInformation
    lateinit var deliveryOptionsModel: DeliveryOptionsModel

    private var checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation = CheckoutOrderDetailsInformation()

    private val sideChoices: MutableList<SideChoice> = mutableListOf()
    private var previousShopCartIds: List<String>? = null
    private var papaSizingShopCartId: String? = null
    private var escUpsellShopCartId: String? = null
    private var addExtraCheeseShopCartId: String? = null
    private var isCardPreselected: Boolean = false
    private var isOrderInProgress: Boolean = false
    private var visaCheckoutInProgress: Boolean = false
    private var pointAwayToPapaDough: Int = 0
    private var pointAwayToPapaDoughSeen: Boolean = false

    // Any count below 1 counts as empty.
    private fun cartIsEmpty(): Boolean = cartRepository.latestCartModel.itemCount < 1

    private fun buildExtraLineItems(): MutableList<PaymentLineItem> {
        // Copies the negated gift cards so that inserting the tip does not change the source list.
        val lineItems = ArrayList<PaymentLineItem>(checkoutGiftCardsInformation.negatedGiftCards)
        if (shouldShowTipInOrderSummary()) {
            val description = when (cartRepository.latestCartModel.orderType) {
                OrderType.DELIVERY -> R.string.driver_tip
                else -> R.string.tip
            }
            // Index 0 puts the tip ahead of every gift card line.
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
    private fun checkPapaPriority() {
        // Carryout orders and carts that already have Papa priority skip the eligibility call. The
        // busy flag is released on every path before the order is placed or the dialog is shown.
        if (cartRepository.latestCartModel.hasPapaPriority() || cartRepository.latestCartModel.orderType == OrderType.CARRYOUT) {
            bounceCop.actionCompleted()
            placeOrder2()
            return
        }

        val store = storeRepository.latestStoreModel
        val orderType: OrderType = cartRepository.latestCartModel.orderType
        // No eligibility call is made when the store is closed for this order type. The order goes
        // straight to placeOrder2.
        if (store.isCurrentlyOpen(orderType)) {
            manageViewSubscription(cartRepository.checkPapaPriority()
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    // A failed eligibility check never blocks the order. It places the order as if
                    // the product were not eligible.
                    override fun onError(throwable: Throwable?) {
                        bounceCop.actionCompleted()
                        placeOrder2()
                    }

                    override fun onNext(repositoryStatus: RepositoryStatus) {
                        bounceCop.actionCompleted()
                        // The sheet needs both a successful status and a product to offer. In that
                        // case the order is not placed here.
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

    // Also clears the plan-ahead limit and the reservation, so an earlier payment's day limit no
    // longer applies.
    private fun clearCurrentPaymentSelection() {
        checkoutPaymentInformation.reset()
        checkoutOrderDetailsInformation.maxPlanAheadOrderDays = 0
        checkoutOrderDetailsInformation.paymentMethodDisplayName = null
        deliveryOptionsModel.paymentCashCheck = false
        checkoutPaymentInformation.isValid = false
        reservationRepository.clearReservation()
        view?.clearSelectedPayment()
    }

    private fun displaySelectedPayment() {
        val paymentMethod = checkoutPaymentInformation.paymentMethod

        // When no payment method is set, nothing is shown, but the preselection flag below is
        // still cleared.
        if (paymentMethod != null) {
            if (shouldHidePaymentOption()) {
                view?.hidePaymentOptions()
            } else {
                view?.displaySelectedPayment(
                    SelectedPayment(paymentMethod, checkoutPaymentInformation.lastFour),
                    this.isTipEnable,
                    checkoutPaymentInformation.isSavedCard,
                    isDeliveryOrder,
                    checkoutPaymentInformation.postalCode ?: "",
                    isCardPreselected
                )
            }
        }

        // The preselection flag only applies to the next display.
        isCardPreselected = false
    }

    private fun determineDefaultsForPao(payment: Payment?, dateTime: DateTime) {
        // Days between today and the reservation day.
        val storePaoTime = dateTime.withTimeAtStartOfDay()
        val todayAtStartOfDay = DateTime.now().withTimeAtStartOfDay()
        // Both ends are truncated to midnight, so this counts calendar days. For example, today
        // 23:00 to tomorrow 01:00 gives 1. A reservation time before today gives a negative count,
        // which passes every limit check below.
        val daysPlacedOrder = Days.daysBetween(todayAtStartOfDay, storePaoTime).days

        // Check payment options.
        val cashPayment = paymentMethodProvider.findPaymentByType(PaymentType.CASH)
        val creditPayment = paymentMethodProvider.findPaymentByType(PaymentType.CREDIT)
        val creditCard = firstUnexpiredCreditCard()

        // Branch order sets the preference: Google Pay, then a stored unexpired card within the US
        // or Canadian day limit, then cash. If no branch matches, nothing is preselected. The
        // Google Pay limit is a config string parsed with 0 passed as the fallback, so
        // reservations for later days skip Google Pay when that value does not parse.
        if (payment != null && daysPlacedOrder <= Integers.tryParse(
                configurationRepository.currentConfiguration.maxPaoDaysGooglePay, 0
            )) {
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
        manageViewSubscription(payWithGoogleAPI.isGooglePayAllowed
            .onErrorResumeNext { Observable.just(false) }
            .subscribeOn(ioThreadScheduler.scheduler)
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(onNext = {
                if (it) {
                    preSelectPayment(googlePayPaymentType)
                } else {
                    if (currentReservationTime != null) {
                        // Passing null as the payment skips the Google Pay branch, so this
                        // re-entry cannot come back here.
                        determineDefaultsForPao(null, currentReservationTime)
                    } else {
                        // The stored default is preselected only when runChecksForVenmo accepts
                        // its type. Otherwise nothing is preselected.
                        if (defaultPaymentProvider.defaultPaymentType.isPresent) {
                            if (runChecksForVenmo(defaultPaymentProvider.defaultPaymentType.get().type)) {
                                preSelectPayment(defaultPaymentProvider.defaultPaymentType.get())
                            }
                        }
                    }
                }
            }))
    }

    // Null marks that no extra-cheese cart item is tracked.
    internal fun clearAddExtraCheeseId() {
        setAddExtraCheeseId(null)
    }

    private fun clearPapaSizingId() {
        setPapaSizingId(null)
    }

    // A null payment, or a null result from getMostRestrictivePaymentMethod, leaves the existing
    // plan-ahead days and display name unchanged.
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
}
