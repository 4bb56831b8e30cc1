package com.sollavel.android.order

import android.content.SharedPreferences
import com.sollavel.android.BuildConfig
import com.sollavel.android.cart.CartAnalytics
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.cart.items.Upsell
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.checkout.payment.DefaultPaymentProvider
import com.sollavel.android.checkout.payment.payfast.PayFastVenmoTransactionDetails
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.model.CheckoutPaymentInformation
import com.sollavel.android.order.tip.CartCheckoutTipContract
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.store.PaymentMethodProvider
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.PermissionsChecker
import com.sollavel.android.views.BounceCop
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class OrderPresenter
@Inject
constructor(
        private val bounceCop: BounceCop,
        internal val cartRepository: CartRepository,
        private val storeRepository: StoreRepository,
        private val customerRepository: CustomerRepository,
        private val destinationRepository: DestinationRepository,
        private val dealRepository: DealRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private var checkoutPaymentInformation: CheckoutPaymentInformation,
        internal val cartAnalytics: CartAnalytics,
        private val paymentMethodProvider: PaymentMethodProvider,
        private val reservationRepository: ReservationRepository,
        private val permissionsChecker: PermissionsChecker,
        private val defaultPaymentProvider: DefaultPaymentProvider,
        private val locationProvider: LocationProvider,
        private val tipPresenter: CartCheckoutTipContract.Presenter,
        @Named("customerPreferences") private val customerPreferences: SharedPreferences,
        private var checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation
) : BasePresenter<OrderContract.View>(), OrderContract.Presenter, LocationListener {

    var isOrderInProgress: Boolean = false

    private var visaCheckoutInProgress: Boolean = false

    override fun tipChanged(tip: String?) {
        // Read the old numeric tip before assigning the new string. The cart and summary update
        // only when tipAsDouble actually changes, so a new string that yields the same value does
        // nothing.
        val tipAsDouble = checkoutPaymentInformation.tipAsDouble
        checkoutPaymentInformation.tip = tip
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
        // Ignores the tap while another guarded action is running. The compose below releases the
        // lock on error or completion.
        if (!bounceCop.allowsAction()) {
            return
        }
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
        // Marks the item as updating before the request. doOnTerminate clears it on both success
        // and error.
        setAddExtraCheeseId(productViewModel.shopCartItemId)

        val subscription =
                extraCheeseUpdate
                        .observeOn(mainThreadScheduler.scheduler)
                        .compose(BounceCop.releaseOnErrorOrCompleted<Any>(bounceCop))
                        .doOnCompleted { view?.updateOrderSummary(cartRepository.latestCartModel, if (isOrderInProgress) checkoutPaymentInformation.paymentMethod else null) }
                        .doOnTerminate {
                            setAddExtraCheeseId(null)
                        }
                        .subscribe(object : CartUpdateSubscriber({ view }) {
                            override fun showSuccess(status: RepositoryStatus) {
                                cartAnalytics.trackExtraCheese(productViewModel, checked, quantity)
                            }
                        })

        manageActionSubscription(subscription)
    }

    override fun updateTimeClicked() {
        view?.launchUpdateTimeActivity(checkoutOrderDetailsInformation, shouldHidePaymentOption())
    }

    override fun validateSelectedPaymentInformation() {
        // Only saved cards are checked. If none of the customer's cards has the selected cardId,
        // including when the list is empty, the selection is cleared.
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
        if (bounceCop.allowsAction()) {
            cartAnalytics.launchUpsell(upsell)

            val upsellDealId = upsell.dealId
            var deal: Subscription? = null

            if (upsellDealId != null) {
                val dealObservable = dealRepository.loadAndCacheDeal(upsellDealId.toLong())
                if (dealObservable != null) {
                    val aboutReorder = dealObservable.compose(BounceCop.releaseOnErrorOrCompleted<Any>(bounceCop))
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
            manageActionSubscription(deal)
        }
    }

    override fun venmoSuccess(payFastVenmoTransactionDetails: PayFastVenmoTransactionDetails) {
        // Store the Venmo details and release the lock before placing the order.
        setPayFastVenmoPaymentInformation(payFastVenmoTransactionDetails)
        bounceCop.actionCompleted()
        placeOrder()
    }

    override fun venmoError() {
        bounceCop.actionCompleted()
        view?.stopOrderProgress()
    }

    override fun viewResumed() {
        // On return with visaCheckoutInProgress set, release the lock and stop the progress
        // indicator, then reset the flag so this happens once.
        if (visaCheckoutInProgress) {
            bounceCop.actionCompleted()
            view?.stopOrderProgress()
            visaCheckoutInProgress = false
        }
        // Skip redrawing the cart while an order is in progress.
        if (!isOrderInProgress) {
            showCart(cartRepository.latestCartModel)
        }
        if (!cartIsEmpty()) {
            setPAOInformation()
        }
    }

    override fun setView(view: OrderContract.View?) {
        super.setView(view)
        if (!cartIsEmpty()) {
            setPAOInformation()
        }
        // Refresh the store data once the last refresh is older than the configured interval
        val timeSinceLastGetStoreDataRefresh = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - customerPreferences.getLong("LAST_STORE_UP_TIME_IN_MILLIS", 0).toLong())
        // Refresh only when the store error dialog is enabled and the interval has elapsed.
        // Progress is shown for the duration.
        if (cartRepository.isStoreErrorDialogEnabled && timeSinceLastGetStoreDataRefresh >= LeanplumVariables.checkStoreStatusTimeInMinutes) {
            manageActionSubscription(
                    cartRepository.storeData
                            .observeOn(mainThreadScheduler.scheduler)
                            .compose(BounceCop.releaseOnErrorOrCompleted<Any>(bounceCop))
                            .doOnSubscribe { view?.showProgress() }
                            .doOnTerminate { view?.hideProgress() }
                            .subscribe(object : CartUpdateSubscriber({ view }) {
                                override fun showSuccess(status: RepositoryStatus) {
                                    Timber.i("Get Store Details is Success.")
                                    // The timestamp is written only on success, so a failed fetch
                                    // is retried on the next setView.
                                    customerPreferences
                                            .edit()
                                            .putLong("LAST_STORE_UP_TIME_IN_MILLIS", System.currentTimeMillis())
                                            .apply()
                                }
                            }))
        }

        // Location updates start only when fine location permission is held.
        if (permissionsChecker.hasFineLocationPermission()) {
            Timber.d("AutoComplete - Requesting from location updates")
            locationProvider.connect(this)
        }

        tipPresenter.setTipStateListener(this)

        setCheckoutCustomerInformation(
                cartRepository.latestCartModel.checkoutCustomerInformation ?: CheckoutCustomerInformation())

        checkoutOrderDetailsInformation.noContactDelivery = isNoContactEnable
        setCustomerInformationFromCustomerModel()
        setTipValueFromRepoToPaymentInformation()

        // Catches the NullPointerException thrown when the store model or destination is missing.
        // It logs which one was null and shows an error. The carryout, delivery and payment steps
        // below still run afterwards.
        try {
            val cartModelObservable = cartRepository.cartModelObservable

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
                                updateRewardView(reset = true)
                            }
                    ))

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
                                updateRewardView(reset = true)
                            }
                    ))
            if (BuildConfig.ENABLE_DEBUG_TOOLS) {  // With debug tools enabled, show the store id
                view?.setStoreId(storeRepository.latestStoreModel.storeId)
            }

            // Whether the store is open depends on the cart's order type.
            checkoutOrderDetailsInformation.storeAvailable = storeRepository.latestStoreModel.isCurrentlyOpen(cartRepository.latestCartModel.orderType)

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


        // Curbside data from the cart is reused only when curbside is enabled and the data exists;
        // otherwise it falls back to in-store.
        carryoutOptionsData = if (isCurbsideEnabled && cartRepository.latestCartModel.carryoutOptionsData != null)
            cartRepository.latestCartModel.carryoutOptionsData
        else
            CarryoutOptionsData(
                    CarryoutOptionsType.IN_STORE.optionName)

        // Reuse the cart's delivery options, or build new ones when they are null.
        deliveryOptionsModel = cartRepository.latestCartModel.deliveryOptionsModel ?: createDeliveryOptionsModel()

        // The tip fragment is hidden when no payment type is set or tipping is disabled.
        if (cartRepository.latestCartModel.paymentType == null || !isTipEnable) {
            view?.hideTipFragment()
        }

        if (cartRepository.latestCartModel.isCartDisplayable) {
            sanitizeLocalReferences()
            val googlePay = paymentMethodProvider.findPaymentByType(PaymentType.PAY_WITH_GOOGLE)

            // Payment preselection is a priority chain where only the first matching branch runs:
            // the cart's stored type, then an existing choice, then the sole method, then Google
            // Pay for ASAP orders, then plan-ahead logic, then the provider default if it passes
            // the Venmo checks.
            if (cartRepository.latestCartModel.paymentType != null) {
                val selectedPayment = paymentMethodProvider.findPaymentByType(cartRepository.latestCartModel.paymentType)
                selectedPayment?.let { preSelectPayment(it) }
            } else if (checkoutPaymentInformation.paymentMethod != null) {
                displaySelectedPayment()
            } else if (paymentMethodProvider.paymentMethods.size == 1 && !shouldHidePaymentOption()) {
                preSelectPayment(paymentMethodProvider.paymentMethods[0])
            } else if (LeanplumVariables.enableGooglePayDefaultForAsap && googlePay != null && !isPlanAheadOrder && !shouldHidePaymentOption()) {
                defaultGooglePay(googlePay)
            } else if (LeanplumVariables.enableNewPaymentTypeLogicForPao && isPlanAheadOrder && !shouldHidePaymentOption()) {
                determineDefaultsForPao(googlePay, reservationRepository.currentReservationDateTime.get())
            } else if (defaultPaymentProvider.defaultPaymentType.isPresent && runChecksForVenmo(defaultPaymentProvider.defaultPaymentType.get().type) && !shouldHidePaymentOption()) {
                preSelectPayment(defaultPaymentProvider.defaultPaymentType.get())
            }
            // These clears run after preselection and can undo it. A gift card is never kept, and
            // cash or check is dropped for curbside carryout.
            if (checkoutPaymentInformation.isGiftCard) {
                clearCurrentPaymentSelection()
            }
            if (OrderType.CARRYOUT == cartRepository.latestCartModel.orderType && isCurbsideSelected &&
                    (checkoutPaymentInformation.isCash || checkoutPaymentInformation.isCheck)) {
                clearCurrentPaymentSelection()
            }
            // For no-contact delivery, cash or check is cleared unless the payment option is
            // hidden. The no-contact dialog is shown either way.
            if (OrderType.DELIVERY == cartRepository.latestCartModel.orderType && isNoContactSelected) {
                if ((checkoutPaymentInformation.isCash || checkoutPaymentInformation.isCheck) && !shouldHidePaymentOption()) {
                    clearCurrentPaymentSelection()
                }
                if (isNoContactSelected) {
                    view?.showNoContactDeliveryDialog()
                }
            }
        }
        view?.updateDeliveryOptionsView(deliveryOptionsModel)

        setCarryoutOptionsData()
    }

    private fun setCarryoutOptionsData() {
        // Carryout options are pushed to the view only for carryout orders.
        if (cartRepository.latestCartModel.orderType == OrderType.CARRYOUT) {
            view?.setCarryoutOptionData(carryoutOptionsData, 0)
        }
    }
}
