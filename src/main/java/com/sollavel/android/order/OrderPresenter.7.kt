package com.sollavel.android.order

import androidx.annotation.VisibleForTesting
import com.sollavel.android.R
import com.sollavel.android.account.payment.CreditCardInformation
import com.sollavel.android.cart.CartAnalytics
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.CreditCardPropertyValidator
import com.sollavel.android.checkout.VisaCheckoutView
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.payment.gift.GiftCardInformation
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation
import com.sollavel.android.checkout.payment.payfast.PayFastPayPalTransactionDetails
import com.sollavel.android.checkout.payment.payfast.PayFastVenmoTransactionDetails
import com.sollavel.android.checkout.payment.paypal.PayPalPaymentInformation
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.menu.ProductItemAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.model.CheckoutPaymentInformation
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.order.tip.CartCheckoutTipContract
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.store.PaymentMethodProvider
import com.sollavel.android.store.Special
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import org.joda.time.DateTime

// This excerpt holds the order placement flow of OrderPresenter, along with checkout payment
// handling, cart and tip actions, and the setters for checkout data. Members that the rest of
// the class declares and this part uses:
//   private fun cartIsEmpty(): Boolean
//   private fun checkPapaPriority()
//   private fun getPreciseTotalWithTip(decimal: BigDecimal): BigDecimal
//   private fun getRemainingOrderAmount(): BigDecimal
//   private fun isCurbsideSelected(): Boolean
//   private fun isNoContactSelected(): Boolean
//   private fun isTipEnable(): Boolean
//   private fun isValidTip(): Boolean
//   private fun itemNeededInCartForAppliedDiscounts(): Boolean
//   private fun preSelectPayment(payment: Payment)
//   private fun onRemoveFromCartSubscribe(presenter: OrderPresenter)
//   private fun onRemoveFromCartTerminate(presenter: OrderPresenter)
//   private fun startPayFastPayPalCheckout()
//   private fun startPaypalCheckout(decimal: BigDecimal)
//   private fun startVenmoCheckout()
//   override fun tipChanged(s: String?)
class OrderPresenter : BasePresenter<OrderContract.View>(), OrderContract.Presenter, LocationListener {

    lateinit var carryoutOptionsData: CarryoutOptionsData
    lateinit var checkoutCustomerInformation: CheckoutCustomerInformation
    lateinit var deliveryOptionsModel: DeliveryOptionsModel
    var checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation
    private var checkoutPaymentInformation: CheckoutPaymentInformation

    private val configurationRepository: ConfigurationRepository
    private val cartRepository: CartRepository
    private val storeRepository: StoreRepository
    private val customerRepository: CustomerRepository
    private val mainThreadScheduler: MainThreadScheduler
    private val cartAnalytics: CartAnalytics
    private val checkoutAnalytics: CheckoutAnalytics
    private val productItemAnalytics: ProductItemAnalytics
    private val paymentMethodProvider: PaymentMethodProvider
    private val reservationRepository: ReservationRepository
    private val tipPresenter: CartCheckoutTipContract.Presenter

    private val creditCardPropertyValidator: CreditCardPropertyValidator

    private var isCardPreselected = false
    var isOrderInProgress = false
    private var pointAwayToPapaDough = 0
    private var pointAwayToPapaDoughSeen = false
    var visaCheckoutInProgress = false
    private val bounceCop: BounceCop

    override fun placeOrder() {
        // The first branch that matches below decides the outcome. Every branch that only reports
        // a problem releases bounceCop so the user can tap again. Branches that hand off to an
        // outside payment flow or to checkPapaPriority leave it held.
        if (!bounceCop.allowsAction()) return
        val storeModel = storeRepository.latestStoreModel
        cartAnalytics.checkoutInitiated(cartRepository.latestCartModel, customerRepository.currentCustomerModel.hasPaymentMethods())
        // This branch runs when a reservation is held and the plan-ahead experience is not shown.
        // The dialog gets the first available store time, or null if the list is empty.
        if (!reservationRepository.isCleared && !reservationRepository.shouldShowPAOExperience()) {
            val orderType = cartRepository.latestCartModel.orderType
            val isOpen = storeModel.isCurrentlyOpen(orderType)
            // The cast throws ClassCastException if the held reservation value is not a DateTime.
            val next = reservationRepository.getStoreAvailableTimes(reservationRepository.currentReservationDateTime.get() as DateTime, storeRepository.latestStoreModel.storeHours, cartRepository.latestCartModel.orderType == OrderType.DELIVERY).let { if (it.isNotEmpty()) it[0] else null }
            view?.showPAOErrorDialog(next, isOpen)
            bounceCop.actionCompleted()
        } else if (cartIsEmpty() && itemNeededInCartForAppliedDiscounts()) {
            view?.showWarningDialog(R.string.promo_alert_empty_cart)
            bounceCop.actionCompleted()
        } else if (!paymentMethodProvider.hasPaymentMethods()) {
            view?.showNoPaymentMethodsMessage(storeModel.phoneNumber)
            bounceCop.actionCompleted()
        } else if (!customerRepository.isUserSignedIn && !storeModel.isGuestOrderingAllowed()) {
            bounceCop.actionCompleted()
            view?.promptUserToSignIn(configurationRepository.currentConfiguration.guestOrderNotAllowedMessage)
        } else if (!checkoutCustomerInformation.isValid()) {
            view?.scrollToPosition(1)
            view?.showCustomerInfoWarning(R.string.order_warning_customer)
            bounceCop.actionCompleted()
        } else if (!checkoutOrderDetailsInformation.isValidPAO() && (storeRepository.latestStoreModel.isCurrentlyOpen(cartRepository.latestCartModel.orderType) || storeRepository.latestStoreModel.isPlanAheadOrderingCurrentlyAllowed())) {
            view?.scrollToPosition(2)
            view?.showWarningDialog(R.string.order_warning_time)
            bounceCop.actionCompleted()
        } else if (OrderType.CARRYOUT == cartRepository.latestCartModel.orderType && !storeRepository.isStoreAvailableForCarryout(checkoutOrderDetailsInformation) || OrderType.DELIVERY == cartRepository.latestCartModel.orderType && !storeRepository.isStoreAvailableForDelivery(checkoutOrderDetailsInformation)) {
            view?.scrollToPosition(2)
            view?.showStoreClosedErrorDialog()
            bounceCop.actionCompleted()
        } else if (isCurbsideSelected() && !storeRepository.isCurbsideEnabled(checkoutOrderDetailsInformation)) {
            view?.scrollToPosition(2)
            view?.showCurbsideExpireErrorDialog()
            bounceCop.actionCompleted()
        } else if (shouldHidePaymentOption()) {
            paymentMethodProvider.findPaymentByType(PaymentType.CASH)?.let { preSelectPayment(it) }
            checkPapaPriority()
        } else if (LeanplumVariables.enableTipReminderModal && isTipEnable() && !isValidTip() && checkoutPaymentInformation.paymentMethod?.isTipAllowed == true && !tipPresenter.hasTipBeenInteractedWith() && cartRepository.latestCartModel.orderType == OrderType.DELIVERY) {
            tipPresenter.tipInteracted()
            view?.showTipDialog()
            bounceCop.actionCompleted()
        } else if (checkoutPaymentInformation.isSavedCard && !creditCardPropertyValidator.isValidSecurityCode(checkoutPaymentInformation.paymentTypeId!!, checkoutPaymentInformation.savedCardSecurityCode)) {
            view?.showInvalidSecurityCodeError()
            view?.scrollToPosition(5)
            bounceCop.actionCompleted()
        } else if (checkoutPaymentInformation.isSavedCard && !creditCardPropertyValidator.isValidPostalCode(checkoutPaymentInformation.savedCardPostalCode)) {
            // The flag passed is the inverse of isCanadaSelected.
            view?.showInvalidPostalCodeError(!storeRepository.latestStoreModel.isCanadaSelected)
            view?.scrollToPosition(6)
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
            // bounceCop stays held and the progress indicator stays up while Visa Checkout runs.
            // The result is expected to re-enter this flow.
            visaCheckoutInProgress = true
            view?.startOrderProgress()
            (view as VisaCheckoutView?)?.launchVisaCheckout(getRemainingOrderAmount(), this, configurationRepository.currentConfiguration)
        } else if (checkoutPaymentInformation.isPayWithPayPal && checkoutPaymentInformation.payPalPaymentInformation == null) {
            // PayPal is charged the remaining amount passed through getPreciseTotalWithTip. Google
            // Pay and Visa Checkout receive getRemainingOrderAmount() directly.
            startPaypalCheckout(getPreciseTotalWithTip(getRemainingOrderAmount()))
        } else if (checkoutPaymentInformation.isPayWithPayFastPayPal && checkoutPaymentInformation.payFastPayPalPaymentInformation == null) {
            startPayFastPayPalCheckout();
        } else if (checkoutPaymentInformation.isPayWithPayFastVenmo && checkoutPaymentInformation.payFastVenmoPaymentInformation == null) {
            startVenmoCheckout();
        } else if (!checkoutPaymentInformation.isValid) {
            view?.scrollToPosition(4)
            view?.showWarningDialog(R.string.order_warning_payment)
            bounceCop.actionCompleted()
        } else {
            checkPapaPriority()
        }
    }

    /**
     * A null amount keeps the current tip and places the order. A non-null amount is applied as a
     * tip first, and then tips are reapplied.
     */
    override fun placeOrderViaTipDialog(customAmount: String?) {
        if (customAmount != null) {
            tipChanged(customAmount)
            tipPresenter.reApplyTips()
        }
        placeOrder()
    }

    /**
     * Unlike setStoredCardInformation, this sets neither isValid nor calls placeOrder. It only
     * preselects the card and sets isCardPreselected.
     */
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
        var productSectionHideList: List<String>? = productViewModel.productSectionHideList
        if (productSectionHideList != null) {
            // An empty hide list is treated the same as no list, so the result is false.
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
        // Clearing the user-changed flag lets reApplyTips replace the user's tip with the
        // recalculated one.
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
        // The bounceCop released here is freed by releaseOnErrorOrCompleted, so a failed removal
        // does not lock the button.
        if (bounceCop.allowsAction()) {
            cartAnalytics.removedFromCart(shopCartItemId)
            val observable = cartRepository.removeItemFromCartByShopCartItemId(shopCartItemId)
                    .observeOn(mainThreadScheduler.scheduler)
                    .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                    .doOnSubscribe { onRemoveFromCartSubscribe(this) }
                    .doOnTerminate { onRemoveFromCartTerminate(this) }
            manageActionSubscription(observable.subscribe(RemoveFromCartSubscriber(shopCartItemId, this) { view }))
        }
    }

    override fun selectPaymentClicked() {
        checkoutAnalytics.logEditPaymentClickedEvent()
        view?.showPaymentSelector(cartRepository.latestCartModel.storeId, isNoContactSelected(), isCurbsideSelected())
    }

    override fun setCreditCardInformation(creditCardInformation: CreditCardInformation?, saveForFutureUse: Boolean) {
        if (creditCardInformation != null) {
            // Marking the card as not saved means the saved-card CVV and postal code checks in
            // placeOrder do not apply to typed card details.
            checkoutPaymentInformation.isSavedCard = false
            checkoutPaymentInformation.setFieldsFrom(creditCardInformation)
            checkoutPaymentInformation.paymentMethod = paymentMethodProvider.findPaymentByType(PaymentType.CREDIT)
            checkoutPaymentInformation.saveCardWithPurchase = saveForFutureUse
            // isValid is set before placeOrder re-enters, so the final payment-validity branch
            // passes for this card.
            checkoutPaymentInformation.isValid = true
            placeOrder()
        }
    }

    override fun setGiftCardInformation(giftCardInformation: GiftCardInformation?) {
        if (giftCardInformation != null) {
            checkoutPaymentInformation.giftCardNumber = giftCardInformation.number
            checkoutPaymentInformation.giftCardPin = giftCardInformation.pin
            // Setting giftCardNumber before placeOrder lets the gift card branch pass instead of
            // relaunching gift card entry.
            checkoutPaymentInformation.paymentMethod = paymentMethodProvider.findPaymentByType(PaymentType.GIFT_CARD)
            checkoutPaymentInformation.isValid = true
            placeOrder()
        }
    }

    override fun setGooglePaymentInformation(googlePaymentInformation: GooglePaymentInformation?) {
        // placeOrder runs even when the value is null.
        checkoutPaymentInformation.googlePaymentInformation = googlePaymentInformation
        placeOrder()
    }

    /**
     * Unlike the card and Google setters, the PayPal and PayFast setters do not call placeOrder.
     */
    override fun setPayFastPayPalPaymentInformation(payPalTransactionDetails: PayFastPayPalTransactionDetails?) {
        checkoutPaymentInformation.payFastPayPalPaymentInformation = payPalTransactionDetails;
    }

    override fun setPayFastVenmoPaymentInformation(venmoTransactionDetails: PayFastVenmoTransactionDetails?) {
        checkoutPaymentInformation.payFastVenmoPaymentInformation = venmoTransactionDetails;
        if (venmoTransactionDetails != null) {
            // Venmo payments take the postal code of the store's physical address
            checkoutPaymentInformation.postalCode = storeRepository.latestStoreModel.storePhysicalAddress?.postalCode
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
        // The decision depends on the current tip, so a tip change can show or hide payment
        // options.
        return cartRepository.shouldHidePaymentOption(checkoutPaymentInformation.tipAsDouble)
    }

    override fun showCartUpsell(categoryName: String) {
        view?.showCartUpsell(categoryName)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showRewardDetails(pointAwayToPapaDough: Int, pointsText: String, status: Int) {
        // pointAwayToPapaDoughSeen stays true once a reward modal has been shown. Nothing in this
        // class resets it.
        pointAwayToPapaDoughSeen = true
        this.pointAwayToPapaDough = pointAwayToPapaDough
        cartAnalytics.logCartRewardModalSeen()
        view.setRewardsData(pointsText, status, pointAwayToPapaDough)
    }

    override fun specialsSelected(special: Special) {
        productItemAnalytics.logSpecialItemViewed(special)
    }

    override fun storeCheckoutInformationData() {
        // Only the cart's detail visibility is reset here. No checkout data is written.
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

}
