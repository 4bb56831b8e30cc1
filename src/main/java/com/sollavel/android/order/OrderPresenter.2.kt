package com.sollavel.android.order

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.braintreepayments.api.i1_2
import com.google.android.gms.maps.model.LatLng
import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.CartAnalytics
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.cart.CartUpdateSubscriber
import com.sollavel.android.cart.DiscountPromoTypeFromServer
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PapaSizeInformation
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsType
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.menu.Menu
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.product.CrustSize
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.model.CheckoutGiftCardsInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.model.CheckoutPaymentInformation
import com.sollavel.android.payment.Payment
import com.sollavel.android.payment.PaymentType
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.service.model.v2.GeoLocationForm
import com.sollavel.android.store.PaymentMethodProvider
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.error.StoreError
import com.sollavel.android.utils.Integers
import com.sollavel.android.utils.MathUtils
import com.sollavel.android.utils.ToppingDataMissingException
import com.sollavel.android.views.BounceCop
import geo.LatLngDistance
import java.math.BigDecimal
import org.joda.time.YearMonth
import timber.log.Timber
import util.CollectionChecks

class OrderPresenter(
        private val cartRepository: CartRepository,
        private val storeRepository: StoreRepository,
        private val menuRepository: MenuRepository,
        private val customerRepository: CustomerRepository,
        private val destinationRepository: DestinationRepository,
        private val dealRepository: DealRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private val checkoutGiftCardsInformation: CheckoutGiftCardsInformation,
        private var checkoutPaymentInformation: CheckoutPaymentInformation,
        private val cartAnalytics: CartAnalytics,
        private val checkoutAnalytics: CheckoutAnalytics,
        private val paymentMethodProvider: PaymentMethodProvider,
        private val reservationRepository: ReservationRepository,
        private val customerPreferences: SharedPreferences
) : BasePresenter<OrderContract.View>(), OrderContract.Presenter, LocationListener {

    private var pointAwayToPapaDough: Int = 0
    private var pointAwayToPapaDoughSeen: Boolean = false

    private val bounceCop = BounceCop()

    private val sideChoices: MutableList<SideChoice> = ArrayList()

    @VisibleForTesting
    var checkoutOrderDetailsInformation: CheckoutOrderDetailsInformation = CheckoutOrderDetailsInformation()

    private fun onEditProduct(productViewModel: ProductViewModel) {

        cartAnalytics.editProduct(productViewModel)

        val menu: Menu? = menuRepository.menu
        val skuAsString = productViewModel.sku.skuAsString

        val group: ProductGroup? = menu?.findProductGroupBySku(skuAsString)

        if (group != null) {
            if (group.isBuildable()) {
                // When the flag is on, a papa-sized pizza goes through the removal dialog instead
                // of straight to the editor.
                if (productViewModel.pizza.isPapaSized() && LeanplumVariables.ditchPapaSizeBeforeEditing) {
                    view?.showRemovePapaSizeDialog(productViewModel)
                } else {
                    view?.editPizza(group, productViewModel.pizza, productViewModel.shopCartItemId)
                }
            } else {
                view?.editNonPizza(group, productViewModel.nonPizza, productViewModel.shopCartItemId)
            }
        } else {
            // Reached when the menu is missing or has no group for this sku.
            view?.showErrorEditingItem()
            Timber.e("Could not edit item with sku %s at store %d", skuAsString, menu?.storeId)
        }
    }

    /**
     * Returns the first unexpired card in list order, or null when there are none.
     */
    private fun firstUnexpiredCreditCard(): CreditCard? {
        val now = YearMonth.now()
        return customerRepository.currentCustomerModel.creditCards.firstOrNull { card ->
            try {
                val expYear = Integers.tryParse(card.expYear, 0)
                val expMonth = Integers.tryParse(card.expMonth, 0)
                // A card stays usable through the whole of its expiry month. An unparsable month
                // becomes 0, which YearMonth rejects, so that card lands in the catch below.
                YearMonth.now().withYear(expYear).withMonthOfYear(expMonth) >= now
            } catch (e: Exception) {
                // Cards with an unreadable expiry date are skipped
                false
            }
        }
    }

    private fun getDriverNotes(): String {
        // Delivery with null notes, and curbside with no view or no formatted details, both return
        // this empty string.
        var driverNotesText = ""
        if (orderType == OrderType.DELIVERY) {
            val driverNotes = deliveryOptionsModel.driverNotes
            if (driverNotes != null) {
                // The touchless code is joined to the notes directly, with no separator.
                return if (deliveryOptionsModel.isNoContactDelivery) {
                    "${LeanplumVariables.touchlessDeliveryDriverNoteCode}$driverNotes"
                } else {
                    driverNotes
                }
            }
        } else if (isCurbsideEnabled()) {
            view?.getCurbsideFormattedDetails(carryoutOptionsData)?.let { driverNotesText = it }
        }
        return driverNotesText
    }

    private fun getFormattedOrderTime(): String {
        val timerHelper = TimeHelper()
        return timerHelper.getFormattedDateStringInATFormat(checkoutOrderDetailsInformation.planAheadOrderDate
                .withTime(checkoutOrderDetailsInformation.planAheadOrderTime))
    }

    private fun getMostRestrictivePaymentMethod(payment: Payment): Payment {
        if (checkoutGiftCardsInformation.giftCards.isNotEmpty()) {
            val giftCardPayment = paymentMethodProvider.findPaymentByType(PaymentType.GIFT_CARD)
            if (giftCardMaxPAOLessThanCurrentPayment(payment, giftCardPayment)) {
                return giftCardPayment
            }
        }
        return payment
    }

    private fun getPreciseTotalWithTip(amount: BigDecimal): BigDecimal {
        // A zero, negative or invalid tip leaves the amount unchanged.
        return if (isValidTip()) {
            amount.add(checkoutPaymentInformation.tipAsBigDecimal)
        } else {
            amount
        }
    }

    private fun getProductViewModelWithoutPapaSize(productViewModel: ProductViewModel): ProductViewModel {
        val menu = menuRepository.menu
        val pizza = productViewModel.pizza
        // With no menu or no matching group, an empty override list is used.
        val sauceNameOverrideList = menu?.findProductGroupBySku(pizza.sku.skuAsString)?.sauceNameOverrideList
                ?: emptyList()
        val papaSizeInformation = pizza.papaSizeInformation
        // Only the papa-sized flag changes. Sku, titles, price and modifier eligibility are
        // carried over.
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

    private fun getRemainingOrderAmount(): BigDecimal {
        return checkoutGiftCardsInformation.getRemainingOrderAmount(cartRepository.latestCartModel.grandTotal)
    }

    private fun giftCardMaxPAOLessThanCurrentPayment(payment: Payment, giftCardPayment: Payment?): Boolean {
        // The gift card wins only with a strictly shorter plan-ahead limit. For example, a payment
        // allowing 7 days against a gift card allowing 3 returns true. Equal limits keep the
        // current payment.
        return giftCardPayment != null && giftCardPayment.maxPlanAheadDays < payment.maxPlanAheadDays
    }

    private fun handleWarningResponse(status: RepositoryStatus) {
        // Known store error codes get the store-unavailable screen. Any other warning is shown as
        // plain text.
        if (StoreError.contains(status.warningCode)) {
            view?.showStoreUnavailable(StoreError.valueOf(status.warningCode))
        } else {
            view?.displayMessage(R.string.string_placeholder, status.warning)
        }
    }

    private fun hideModificationUpSell(productViewModel: ProductViewModel, modificationCode: String?): Boolean {
        // A dealId of null, 0 or -1 means the item is not part of a deal, so the upsell is never
        // hidden.
        if (productViewModel.dealId != null && productViewModel.dealId != 0L && productViewModel.dealId != -1L) {
            val deal = dealRepository.lookupDeal(productViewModel.dealId)
            if (deal != null) {
                val group = deal.findProductGroupBySku(productViewModel.sku.skuAsString)
                if (group != null) {
                    // Hidden only when the group already carries this modification code. Null
                    // codes mean it is shown.
                    return group.selectedProductModificationCodes?.contains(modificationCode) ?: false
                }
            }
            // If the deal or its product group can't be found, the upsell is hidden.
            return true
        }
        return false
    }

    private fun isCarryoutExceedGeofence(latLng: LatLng): Boolean {
        return isOrderExceedGeofence(destinationRepository.currentDestination?.geoLocationSearchForm,
                latLng, LeanplumVariables.excessiveCarryoutMilesAlert)
    }

    private fun isCurbsideSelected(): Boolean {
        // Curbside needs both a carryout cart and the curbside option name.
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

    private fun isLastDeliveryOrderIsNoContact(): Boolean {
        // The remote flag forces no-contact on whatever the customer last chose. An unset
        // preference reads as false.
        return if (LeanplumVariables.enableNoContactDeliveryByDefault) {
            true
        } else {
            customerPreferences.getBoolean("LAST_DELIVERY_ORDER_IS_NO_CONTACT", false)
        }
    }

    private fun isMissingDefaultToppings(productGroup: ProductGroup, crustSize: CrustSize,
                                         toppingIds: List<Long>, menu: Menu): Boolean {
        val unavailableAllowedToppings = menu.unavailableCrustSizeToppings(crustSize.allowedToppings)
        // A filtered topping list is a different instance from the crust size's default list
        val isMissing = toppingIds !== crustSize.defaultToppingIds
        if (isMissing || unavailableAllowedToppings.isNotEmpty()) {
            val unavailableDefaultToppings = ArrayList(crustSize.defaultToppingIds)
            // What remains are the default toppings that the filtered list dropped, which is only
            // used for the log message.
            unavailableDefaultToppings.removeAll(toppingIds)
            val message = "Store " + menu.storeId + ", ProductGroup: " + productGroup.title +
                    ", Product: " + crustSize.name + ", SKU: " + crustSize.sku +
                    ". \n\tUnavailable default toppings: " + unavailableDefaultToppings +
                    ". \n\tUnavailable allowed toppings: " + unavailableAllowedToppings
            Timber.e(ToppingDataMissingException(message))
        }
        // The error is also logged when only allowed toppings are unavailable, but the result
        // reflects only the default list.
        return isMissing
    }

    private fun isNoContactEnable(): Boolean {
        return Feature.isNoContactDeliveryEnabled(cartRepository.latestCartModel.storeId)
                && isLastDeliveryOrderIsNoContact()
    }

    private fun isNoContactSelected(): Boolean {
        return OrderType.DELIVERY == cartRepository.latestCartModel.orderType
                && deliveryOptionsModel.isNoContactDelivery
    }

    private fun isOrderExceedGeofence(geoLocationForm: GeoLocationForm?, latLng: LatLng, milesAlert: Long): Boolean {
        // With no form or no coordinates, nothing is logged and the order is not flagged.
        geoLocationForm?.let {
            if (it.latitude != null && it.longitude != null) {
                val distanceInMiles = i1_2.m(MathUtils.metersToMiles(
                        LatLngDistance.distanceBetween(latLng, LatLng(it.latitude.toDouble(), it.longitude.toDouble()))))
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
        // Plan-ahead applies only while a reservation is still held and the plan-ahead experience
        // is on.
        return !reservationRepository.isCleared() && reservationRepository.shouldShowPAOExperience()
    }

    private fun isTipEnable(): Boolean {
        return cartRepository.isTipEnable()
    }

    private fun isValidTip(): Boolean {
        return checkoutPaymentInformation.isValidTip && checkoutPaymentInformation.tipAsDouble > 0.0
    }

    private fun itemNeededInCartForAppliedDiscounts(): Boolean {
        for (discount in cartRepository.latestCartModel.cartDiscounts) {
            val type = discount.type
            // Only percentage or amount discounts need an item in the cart. An empty discount list
            // gives false.
            if (type == DiscountPromoTypeFromServer.PERCENTAGE || type == DiscountPromoTypeFromServer.AMOUNT) {
                return true
            }
        }
        return false
    }

    private fun logRewardUpsellStatus() {
        // Nothing is logged unless the reward modal was seen. Points still remaining count as
        // ignored, and zero or fewer count as spent.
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
        val menu = menuRepository.menu
        menu?.getDeal(dealId)?.let { deal ->
            if (deal.isSingleClickDeal()) {
                // A single-click deal is built from its first step's first product group.
                val productGroup = deal.dealSteps[0].productGroups[0]
                var chosenInstruction: Instruction? = null
                if (productGroup.isBuildable()) {
                    val crustSize = productGroup.defaultCrustSize
                    val defaultToppings = menuRepository.menu?.filterToppingIdsToThoseAvailable(crustSize.defaultToppingIds)

                    if (!CollectionChecks.isNullOrEmpty(productGroup.sides)) {
                        for (side in productGroup.sides) {
                            sideChoices.addAll(side.sideChoices)
                        }
                    }

                    // Added with quantity 1, not papa-size eligible, at deal step index 0.
                    deal.userAddToDeal(Pizza(crustSize, defaultToppings, 1, PapaSizeInformation.NOT_ELIGIBLE,
                            sideChoices, productGroup.selectedProductModificationCodes), 0, productGroup)
                } else {
                    val instructions: Map<Long, InstructionGroup>? =
                            productGroup.findDefaultSize(productGroup.defaultSku).instructions

                    if (instructions != null) {
                        val bakeInstructions = instructions[InstructionGroup.BAKE]
                        if (bakeInstructions != null) {
                            // With no bake group, the non-pizza is added with a null instruction.
                            chosenInstruction = bakeInstructions.defaultInstruction
                        }
                    }

                    deal.userAddToDeal(NonPizza(productGroup.title, productGroup.defaultSku, 1, emptyList(),
                            chosenInstruction), 0, productGroup)
                }

                val observable = cartRepository.addToCart(deal, 1)
                        .observeOn(mainThreadScheduler.scheduler)
                        .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))

                // The lambda reads the presenter's view at callback time, not at subscribe time.
                manageActionSubscription(observable.subscribe(object : CartUpdateSubscriber({ view }) {
                    override fun onError(e: Throwable) {
                        // Qualified so that it refers to the presenter's view and not to a member
                        // of the subscriber.
                        this@OrderPresenter.view?.reportAddingItemFailed()
                        Timber.e(e, "Can we tempt you Upsell single click add to cart failed for deal ID - "
                                + dealId
                                + " and Store Id - "
                                + storeRepository.latestStoreModel.storeId)
                    }

                    override fun showSuccess(status: RepositoryStatus) {
                        Timber.i("Can We Tempt you add to cart succeeded - " + dealId)
                        this@OrderPresenter.view?.reportAddingItemSuccess()
                    }
                }))
            } else {
                view?.launchDealBuilder(dealId)
                // No request runs on this path, so the guard is released here by hand.
                bounceCop.actionCompleted()
            }
        }
    }
}
