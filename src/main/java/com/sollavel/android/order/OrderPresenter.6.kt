package com.sollavel.android.order

import com.sollavel.android.R
import com.sollavel.android.cart.CartAnalytics
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.VisaCheckout
import com.sollavel.android.checkout.VisaCheckoutHelper
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.checkout.payment.payfast.PayFastPayPalTransactionDetails
import com.sollavel.android.checkout.payment.paypal.PayPalPaymentInformation
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.model.CheckoutPaymentInformation
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import javax.inject.Inject
import rx.Observable

class OrderPresenter
@Inject
constructor(
    private val bounceCop: BounceCop,
    private val configurationRepository: ConfigurationRepository,
    private val cartRepository: CartRepository,
    private val customerRepository: CustomerRepository,
    private val dealRepository: DealRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val cartAnalytics: CartAnalytics,
    private val checkoutAnalytics: CheckoutAnalytics,
    private val reservationRepository: ReservationRepository,
    private val visaCheckoutHelper: VisaCheckoutHelper
) :
    BasePresenter<OrderContract.View>(), OrderContract.Presenter, LocationListener {

    private var checkoutPaymentInformation = CheckoutPaymentInformation()
    private var checkoutOrderDetailsInformation = CheckoutOrderDetailsInformation()

    override fun logVenmo(eventAction: String, eventLabel: String) {
        checkoutAnalytics.logVenmoEvent(eventAction, eventLabel)
    }

    override fun modificationUpSellClicked(
        productViewModel: ProductViewModel,
        productModificationModel: ProductModificationModel, deal: Deal?
    ) {
        // Ignores repeated taps while a cart action is running. The compose below releases the
        // lock when the update errors or completes.
        if (bounceCop.allowsAction()) {
            // The click toggles the upsell. If it is already applied to this cart item it is
            // removed, otherwise it is added.
            val epicSelected = isModificationUpsellSelectedFromCart(
                productViewModel.shopCartItemId,
                productModificationModel.getModificationCode()
            )
            if (epicSelected) {
                // remove the modification from the pizza and the ESC upsell from the cart
                productViewModel.pizza.removeProductModificationCode(productModificationModel)
                cartRepository.removeESCUpSell(productViewModel.shopCartItemId,
                    productModificationModel.getModificationCode())
            } else {
                productViewModel.pizza.addProductModificationCode(productModificationModel)
                cartRepository.addESCUpSell(productViewModel.shopCartItemId,
                    productModificationModel.getModificationCode())
            }

            // Marks this cart item as having an ESC upsell change in flight. Only showSuccess
            // resets it to null.
            setEscUpsellShopCartId(productViewModel.shopCartItemId)

            // An item inside a deal is saved by updating the whole deal, using the deal's cart id
            // and quantity. A standalone item is updated by itself.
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
                            productModificationModel.getName(),
                            !epicSelected
                        )

                        //after success, clear the state
                        setEscUpsellShopCartId(null)
                    }

                    override fun onNext(status: RepositoryStatus?) {
                        super.onNext(status)
                        // A status that is not a success but carries a warning goes to the same
                        // ESC upsell error handling as a failure, but without the
                        // showErrorEditingItem message.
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

        // Curbside carryout does not accept a chosen cash or check payment unless payment options
        // are hidden. The selection is cleared and the payment selector is reopened.
        if((carryoutOptionsData.carryoutOptions == CarryoutOptionsType.CURBSIDE.optionName)
            && (checkoutPaymentInformation.isCash || checkoutPaymentInformation.isCheck)
            && !shouldHidePaymentOption())
        {
            clearCurrentPaymentSelection()
            if(!checkoutOrderDetailsInformation.isValidPAO) {
                getView()?.setNoOrderTimeSelected()
            }
            getView()?.scrollToPosition(4)
            // The two flags are the reverse of those used for the no-contact delivery case in
            // onDeliveryOptionsUpdate.
            getView()?.showPaymentSelector(cartRepository.latestCartModel.storeId, false, true)
        }

        getView()?.setCarryoutOptionData(carryoutOptionsData, 0)
        cartRepository.latestCartModel.setCarryoutOptionsData(carryoutOptionsData)
    }

    override fun onCustomerInformationChange(checkoutCustomerInformation: CheckoutCustomerInformation) {
        // A signed-in customer's details come from their account, so form edits are stored only
        // for guests.
        if (!customerRepository.isUserSignedIn) {
            setCheckoutCustomerInformation(checkoutCustomerInformation)
            cartRepository.latestCartModel.setCheckoutCustomerInformation(
                checkoutCustomerInformation
            )
        }
    }

    override fun onDeliveryOptionsUpdate(deliveryOptionsModel: DeliveryOptionsModel) {
        checkoutOrderDetailsInformation.driverNotes = deliveryOptionsModel.driverNotes
        checkoutOrderDetailsInformation.isNoContactDelivery = deliveryOptionsModel.isNoContactDelivery
        // The presenter's own model is updated field by field, while the cart gets the incoming
        // model as a whole.
        this.deliveryOptionsModel.driverNotes = deliveryOptionsModel.driverNotes

        // If no contact delivery is chosen and the payment method is CASH or CHECK, reset selected PAO and check/cash payment method and prompt user to select new time and payment method
        if(deliveryOptionsModel.isNoContactDelivery
            && (checkoutPaymentInformation.isCash || checkoutPaymentInformation.isCheck))
        {
            clearCurrentPaymentSelection()
            if(!checkoutOrderDetailsInformation.isValidPAO) {
                getView()?.setNoOrderTimeSelected()
            }
            getView()?.scrollToPosition(4)
            getView()?.showPaymentSelector(cartRepository.latestCartModel.storeId, true, false)
        }
        // The no-contact flag is copied only after the cash or check reset above. That reset reads
        // the incoming model, not this one.
        this.deliveryOptionsModel.isNoContactDelivery = deliveryOptionsModel.isNoContactDelivery

        getView()?.updateDeliveryOptionsView(this.deliveryOptionsModel)
        cartRepository.latestCartModel.setDeliveryOptionsModel(deliveryOptionsModel)
    }

    override fun onOrderTimeUpdate(checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation) {
        // Only the plan-ahead fields are copied. Driver notes, the no-contact flag and the
        // duplicate-order override already held here are kept.
        this.checkoutOrderDetailsInformation.isPlanAheadOrder =
            checkoutOrderDetailsInformation.isPlanAheadOrder
        this.checkoutOrderDetailsInformation.planAheadOrderDate =
            checkoutOrderDetailsInformation.planAheadOrderDate
        this.checkoutOrderDetailsInformation.planAheadOrderTime =
            checkoutOrderDetailsInformation.planAheadOrderTime

        if (this.checkoutOrderDetailsInformation.isPlanAheadOrder) {
            getView()?.updateOrderTimeText(formattedOrderTime)
        } else {
            getView()?.updateOrderTimeText(R.string.order_asap)
        }
    }

    override fun onTipEntered(s: String?) {
        tipChanged(s)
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

    override fun onVisaCheckoutSuccess(summaryWrapper: VisaCheckout.VisaPaymentSummaryWrapper) {
        // The action lock is released before placeOrder, so that placeOrder can run.
        bounceCop.actionCompleted()
        view.stopOrderProgress()
        // Visa Checkout counts as configured only when both the API key and the encryption key are
        // non-blank.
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
        if (bounceCop.allowsAction()) {
            // Unlike the ESC upsell id, the papa-sizing id is cleared on both error and
            // completion.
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
                    // Nothing extra is needed on success. The papa-sizing id is cleared by
                    // doOnCompleted.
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
            // The deal's cart id identifies the deal entry, and the product's cart id identifies
            // the item inside it.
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

    // A PayFast PayPal payment places the order straight away, while paypalSuccess only stores the
    // payment details.
    override fun payFastPayPalSuccess(paymentInformation: PayFastPayPalTransactionDetails) {
        setPayFastPayPalPaymentInformation(paymentInformation)
        bounceCop.actionCompleted()
        placeOrder()
    }


    override fun payPalError() {
        bounceCop.actionCompleted()
        getView()?.stopOrderProgress()
    }

    override fun paymentDetailsChanged() {
        displaySelectedPayment()
        // This runs before the isValidPAO check, so the check reflects the plan-ahead limit of the
        // newly chosen payment method.
        applyPaymentMethodMaxPlanAheadDaysToOrderDetailInformation(checkoutPaymentInformation.paymentMethod)
        // A valid payment with an invalid order time clears the selected time and any held
        // reservation.
        if (checkoutPaymentInformation.isValid
            && !checkoutOrderDetailsInformation.isValidPAO
        ) {
            getView()?.setNoOrderTimeSelected()
            reservationRepository.clearReservation()
        }
        deliveryOptionsModel.setPaymentCashCheck(checkoutPaymentInformation.isCheck || checkoutPaymentInformation.isCash)
        updateOrderSummary(cartRepository.latestCartModel)
        // The type is null when no payment method is selected.
        cartRepository.latestCartModel.paymentType = checkoutPaymentInformation.paymentMethod?.type
    }

    override fun paypalSuccess(paymentInformation: PayPalPaymentInformation) {
        setPayPalPaymentInformation(paymentInformation)
        bounceCop.actionCompleted()
        getView()?.stopOrderProgress()
    }

    override fun placeDuplicateOrder() {
        // The user has confirmed the duplicate, so the order is placed again with the duplicate
        // check overridden.
        checkoutOrderDetailsInformation.setOverrideDuplicateOrderCheck(true)
        placeOrder()
    }
}
