package com.sollavel.android.order

import android.content.SharedPreferences
import com.google.gson.Gson
import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PaymentStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.CheckoutRepository
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.customer.CustomerAnalytics
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutGiftCardsInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.model.CheckoutPaymentInformation
import com.sollavel.android.order.tip.CartCheckoutTipContract
import com.sollavel.android.payment.Payment
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.store.PaymentMethodProvider
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop

class OrderPresenter : BasePresenter<OrderContract.View>(), OrderContract.Presenter, LocationListener {

    private var addExtraCheeseShopCartId: String? = null
    private var escUpsellShopCartId: String? = null
    private var isOrderInProgress = false
    private var papaSizingShopCartId: String? = null
    private var previousShopCartIds: List<String>? = null
    private var visaCheckoutInProgress = false

    private lateinit var cartRepository: CartRepository
    private lateinit var storeRepository: StoreRepository
    private lateinit var customerRepository: CustomerRepository
    private lateinit var checkoutRepository: CheckoutRepository
    private lateinit var mainThreadScheduler: MainThreadScheduler
    private lateinit var bounceCop: BounceCop
    private lateinit var checkoutGiftCardsInformation: CheckoutGiftCardsInformation
    private lateinit var checkoutPaymentInformation: CheckoutPaymentInformation

    private lateinit var checkoutAnalytics: CheckoutAnalytics
    private lateinit var customerAnalytics: CustomerAnalytics
    private lateinit var paymentMethodProvider: PaymentMethodProvider
    private lateinit var reservationRepository: ReservationRepository

    private lateinit var tipPresenter: CartCheckoutTipContract.Presenter
    private lateinit var customerPreferences: SharedPreferences
    private lateinit var checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation

    /**
     * Applies the same change to the local pizza and to the cart repository so they stay in step.
     * Clearing the upsell id also refreshes the cart contents.
     */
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

    private fun placeOrder2() {
        if (isTipEnable() && isValidTip()) {
            tipPresenter.pushAnalyticsEvent(isCurbsideSelected())
        }
        visaCheckoutInProgress = false
        view?.startOrderProgress()
        view?.hideKeyboard()
        view?.setEnabled(false)

        // Driver notes are copied in just before checkout so the latest text is sent.
        checkoutOrderDetailsInformation.setDriverNotes(driverNotes)
        isOrderInProgress = true

        // The order of operators matters. doOnNext records analytics before observeOn, so it runs
        // on the checkout thread. The bounceCop is released on error or completion, and the
        // subscriber callbacks run on the main thread.
        val completedOrderSubscription = this.checkoutRepository.checkout(checkoutCustomerInformation, checkoutPaymentInformation, checkoutOrderDetailsInformation, checkoutGiftCardsInformation).doOnNext { recordOrderAnalytics(it) }.compose(BounceCop.releaseOnErrorOrCompleted(bounceCop)).doOnError { it.printStackTrace() }.observeOn(mainThreadScheduler.scheduler).subscribe(object : BaseSubscriber<PaymentStatus>() {
            override fun onNext(paymentStatus: PaymentStatus) {
                view?.stopOrderProgress()

                if (paymentStatus.isSuccess()) {
                    setOrderInProgress(false)
                    reservationRepository.clearReservation()
                    saveUserPreferenceOnDeliveryOrder()
                    view?.orderSuccess(paymentStatus.completeOrderDetails, checkoutCustomerInformation.email, paymentStatus.warning)
                    saveCurbsideOrder(paymentStatus.completeOrderDetails)
                    logRewardUpsellStatus()
                } else if (paymentStatus.isDuplicateOrder() || paymentStatus.isPaoDuplicateOrder()) {
                    setOrderInProgress(false)
                    view?.showDuplicateOrderScreen(paymentStatus.warning, paymentStatus.lastOrder)
                    reinitializeTipSubscription()
                } else if (paymentStatus.isInsufficientFunds()) {
                    view?.hideAllViewsExceptPayment()
                    checkoutGiftCardsInformation.setGiftCards(paymentStatus.giftCards)
                    view?.showAppliedGiftCards(paymentStatus.giftCards)
                    view?.showInsufficientFundsMessage(paymentStatus.warning)
                    clearCurrentPaymentSelection()
                    checkoutPaymentInformation.setTip(paymentStatus.tip.toPlainString())
                    updateOrderSummary(cartRepository.latestCartModel)
                    reinitializeTipSubscription()
                } else if (paymentStatus.hasWarning()) {
                    setOrderInProgress(false)
                    handleWarningResponse(paymentStatus)
                    reinitializeTipSubscription()
                } else {
                    setOrderInProgress(false)
                    showPaymentFailedGenericError()
                    reinitializeTipSubscription()
                }

                // The view is re-enabled for every response, success included, to undo
                // setEnabled(false) from the start of the order.
                view?.setEnabled(true)
            }

            override fun onError(e: Throwable) {
                view?.stopOrderProgress()

                showPaymentFailedGenericError()
                reinitializeTipSubscription()
                setOrderInProgress(false)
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
        if (cartRepository.latestCartModel.orderType == OrderType.DELIVERY && isNoContactSelected() && (payment.isType(PaymentType.CASH) || payment.isType(PaymentType.CHECK))) {
            return
        }
        checkoutPaymentInformation.setPaymentMethod(payment)
        // A payment counts as valid at once only when it needs no further validation.
        checkoutPaymentInformation.setValid(payment.requiresNoValidation())

        paymentDetailsChanged()
    }

    private fun recordOrderAnalytics(paymentStatus: PaymentStatus?) {
        // Analytics are recorded only for successful payments, and guest properties only for guest
        // users.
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
            // Venmo is allowed only when a Venmo payment exists and the app is installed. With no
            // view attached this returns false.
            return view?.isVenmoInstalled() == true
        }

        return true
    }

    private fun sanitizeLocalReferences() {
        // Drops a stored Venmo choice that can no longer be used, both on the cart model and in
        // the checkout payment information.
        if (cartRepository.latestCartModel.paymentType != null && !runChecksForVenmo(cartRepository.latestCartModel.paymentType)) {
            cartRepository.latestCartModel.paymentType = null
        }

        if (checkoutPaymentInformation.paymentMethod != null && !runChecksForVenmo(checkoutPaymentInformation.paymentMethod.type)) {
            checkoutPaymentInformation.setPaymentMethod(null)
        }
    }

    private fun saveCurbsideOrder(completedOrderDetails: CompletedOrderDetails) {
        val editor = customerPreferences.edit()
        if (completedOrderDetails.isCurbsideOrder) {
            checkoutAnalytics.logCurbsideOrderPlaced(completedOrderDetails.orderNumber.toString())
            val geoLocationAddress = storeRepository.latestStoreModel.storePhysicalAddress
            if (geoLocationAddress != null) {
                val subId = completedOrderDetails.subscriptionId
                if (subId != null) {
                    // The check-in model is stored as JSON under "dupu_model". If the store
                    // address or subscription id is missing, any earlier entry is left as it was.
                    val model = DUPUCheckInModel(completedOrderDetails.orderNumber, subId, storeRepository.latestStoreModel.storeId, false, false, geoLocationAddress.latitude, geoLocationAddress.longitude, null)
                    editor.putString("dupu_model", Gson().toJson(model)).apply()
                }
            }
        } else {
            // Any non-curbside order removes the saved check-in so an older curbside order is not
            // offered again.
            editor.remove("dupu_model").apply()
        }
    }

    private fun saveUserPreferenceOnDeliveryOrder() {
        if (OrderType.DELIVERY == this.orderType) {
            // Only delivery orders record the no-contact choice, so pickup orders keep the last
            // delivery preference.
            customerPreferences.edit().putBoolean("LAST_DELIVERY_ORDER_IS_NO_CONTACT", checkoutOrderDetailsInformation.isNoContactDelivery).apply()
        }
    }

    private fun scrollToFirstNewItem(newShopCartIds: List<String>) {
        // The first call only records the ids and never scrolls. For example, previous [a, b] and
        // new [a, b, c] scrolls to c.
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

    private fun setAddExtraCheeseId(shopCartId: String?) {
        addExtraCheeseShopCartId = shopCartId
        view?.updateCartContents()
    }

    private fun setCustomerInformationFromCustomerModel() {
        val model = customerRepository.currentCustomerModel
        // Customer info is copied only when both names are non-null, and it is marked valid only
        // when neither is blank.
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

    private fun setPAOInformation() {
        // A cleared reservation means an immediate order, so no plan-ahead details are set. The
        // first argument is true when the store is closed for the order type.
        if (reservationRepository.isCleared) {
            view?.setStoreAvailability(!storeRepository.latestStoreModel.isCurrentlyOpen(cartRepository.latestCartModel.orderType), false)
        } else {
            val currentDate = reservationRepository.currentReservationDateTime

            checkoutOrderDetailsInformation.setPlanAheadOrder(true)
            checkoutOrderDetailsInformation.setPlanAheadOrderDate(currentDate.get())
            checkoutOrderDetailsInformation.setPlanAheadOrderTime(currentDate.get().toLocalTime())

            view?.updateOrderTimeText(formattedOrderTime)

            view?.setStoreAvailability(!storeRepository.latestStoreModel.isCurrentlyOpen(cartRepository.latestCartModel.orderType), true)
        }
    }

    private fun setPapaSizingId(shopCartItemId: String?) {
        papaSizingShopCartId = shopCartItemId
        view?.updateCartContents()
    }

    fun setRewardDetails(orderSubtotal: Int, initialRewardPointsEarned: Int, totalRewardPoints: Int) {
        // The value is negative once the subtotal pushes the user past the total, and that still
        // passes the <= threshold check.
        val pointsAwayToPapaDough = totalRewardPoints - initialRewardPointsEarned - orderSubtotal
        if (LeanplumVariables.cartUpsellPapaDoughIsVisible && pointsAwayToPapaDough <= LeanplumVariables.cartUpsellPapaDoughWithinDollars) {
            // Integer math. With totalRewardPoints 75, initialRewardPointsEarned 40 and
            // orderSubtotal 20, the user is 15 points away, percentComplete is (75 - 15) * 100 /
            // 75 = 80 and pointsText is "60/75". totalRewardPoints must be non-zero here.
            val percentComplete = (totalRewardPoints - pointsAwayToPapaDough) * 100 / totalRewardPoints
            val pointsText = String.format("%s/%s", initialRewardPointsEarned + orderSubtotal, totalRewardPoints)
            showRewardDetails(pointsAwayToPapaDough, pointsText, percentComplete)
        } else {
            hideRewardDetails()
        }
    }

    private fun setTipValueFromRepoToPaymentInformation() {
        if (isTipEnable()) {
            checkoutPaymentInformation.setTip(cartRepository.latestCartModel.tipAmount.toString())
        } else {
            // With tips disabled the cart tip is reset to 0 so a stale tip is not charged.
            cartRepository.latestCartModel.tipAmount = 0.0
        }
    }

    private fun shouldShowTipInOrderSummary(): Boolean {
        // The tip row shows only when a payment is chosen, that payment allows tips, tips are
        // enabled, and the remote flag is on.
        return (checkoutPaymentInformation.paymentMethod != null && checkoutPaymentInformation.paymentMethod.isTipAllowed()
                && isTipEnable() && LeanplumVariables.showTipInOrderSummary)
    }
}
