/*
 * Turns checkout, payment, curbside, sign-up and order outcomes into analytics events. Most
 * methods build a "GAEvent" whose parameters are event_category, event_action and event_label, and
 * pass it to the injected Analytics. Visa Checkout, e-deal and purchase events use their own event
 * names and keys instead. logSuccessfulOrder sends one finished order to several sinks: the
 * ecommerce_purchase event, a FullStory event behind a Leanplum switch, a Braze user change and a
 * factory-built purchase event. The menu from MenuRepository resolves deal codes and topping
 * titles, and placeholder text is sent when it is missing.
 */
package com.sollavel.android.checkout

import com.fullstory.FS
import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.braze.BrazeAnalytics
import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.OrderResponse
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PaymentStatus
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.deal.DealModel
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory
import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactory
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.service.model.v3.CartStateForm

import java.math.BigDecimal
import java.net.SocketTimeoutException

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class CheckoutAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val checkoutToppingEventFactory: CheckoutToppingEventFactory,
    private val menuRepository: MenuRepository,
    private val purchaseEventFactory: PurchaseEventFactory,
    private val brazeAnalytics: BrazeAnalytics
) {
    /**
     * Any order type other than DELIVERY is reported under the carryout geofence action, not just
     * carryout. The miles string goes out unchanged as the label.
     */
    fun logExceededGeofenceEvent(miles :String , orderType: OrderType) {
        val eventName = if (orderType == OrderType.DELIVERY) {
            CHECKOUT_ACTION_EXCEEDED_DELIVERY_GEOFENCE
        } else {
            CHECKOUT_ACTION_EXCEEDED_CARRYOUT_GEOFENCE
        }
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", "cart")
                    .putString("event_action", eventName)
                    .putString("event_label", miles)
            )
        )
    }

    /**
     * Sent as a bare event name with no parameters, unlike the GAEvent methods around it.
     */
    fun logEditPaymentClickedEvent() {
        analytics.logEvent(Event(CART_CHANGE_PAYMENT_CLICK))
    }

    /**
     * The label is Boolean.toString, so it is always "true" or "false".
     */
    fun paymentMethodSelected(isValid: Boolean) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", "cart")
                    .putString("event_action", "payment method selected")
                    .putString("event_label", isValid.toString())
            )
        )
    }


    /**
     * The label is always EMPTY_LABEL, so only the action tells these events apart within the
     * "checkout" category.
     */
    fun logTouchlessDeliveryEvent(
        eventAction: String
    ) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", TOUCHLESS_DELIVERY_EVENT_CATEGORY)
                    .putString("event_action", eventAction)
                    .putString("event_label", EMPTY_LABEL)
            )
        )
    }

    /**
     * No label is passed here, so logCurbsideEvent falls back to its empty-string default.
     */
    fun logCurbsideSelectedEvent() {

        logCurbsideEvent(CURBSIDE_EVENT_ACTION_SELECTED)
    }

    fun logCurbsideUnSelectedEvent(label: String) {

        logCurbsideEvent(CURBSIDE_EVENT_ACTION_UNSELECTED, label)
    }

    fun logCurbsideConfirmedEvent(label: String) {

        logCurbsideEvent(CURBSIDE_EVENT_ACTION_CONFIRMED, label)
    }

    fun logCurbsideOrderPlaced(label: String) {
        logCurbsideEvent(CURBSIDE_EVENT_ACTION_ORDER_PLACED, label)
    }

    /**
     * Like the selected event, this is logged with an empty label under the curbside category.
     */
    fun logCheckInError() {
        logCurbsideEvent(CURBSIDE_EVENT_CHECK_IN_ERROR)
    }

    @JvmOverloads
    fun logCheckoutSignupEvents(
        eventAction: String,
        eventLabel: String = ""
    ) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", CHECKOUT_SIGNUP_EVENT_CATEGORY)
                    .putString("event_action", eventAction)
                    .putString("event_label", eventLabel)
            )
        )
    }
    /**
     * orderNumber may be null. Kotlin's toString on a null receiver returns "null", so a missing
     * number is sent as the text "null", never as an empty label.
     */
    fun logCompletedOrders(orderNumber: Long?) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                .putString("event_category", HOME_SCREEN_CATEGORY)
                .putString("event_action", HOME_SCREEN_EVENT_ACTION_COMPLETE_ORDER)
                .putString("event_label", orderNumber.toString())
            )
        )
    }

    /**
     * The whole body is a try expression. Any exception from building or logging the event is
     * caught and reported to Timber, so an analytics failure never reaches the order-submission
     * caller.
     */
    fun logOrderExceptionFailure(throwable: Throwable) = try{
        analytics.logEvent(
            Event(
                "GAEvent", AnalyticsParametersBuilder().apply {
                    putString("event_category", SUBMIT_ORDER_EVENT_CATEGORY)
                    // Only the label classifies the failure: a socket timeout, a Retrofit
                    // HttpException, or anything else. The action carries the detail.
                    when (throwable) {
                        is SocketTimeoutException -> putString("event_label", SOCKET_TIMEOUT_EVENT_LABEL)
                        is HttpException -> putString("event_label", HTTP_EXCEPTION_EVENT_LABEL)
                        else -> putString("event_label", UNKNOWN_EXCEPTION_EVENT_LABEL)
                    }
                    // A throwable with no message yields an empty action, not a null parameter.
                    putString("event_action",throwable.message.orEmpty())
                }
            )
        )
    } catch (exception: Exception) {
        // This name resolves to the class nested in CheckoutAnalytics, which shadows the
        // package-level class of the same name. The original exception becomes its cause.
        Timber.e(OrderFailureLogException(exception))
    }

    /**
     * The payment warning code becomes the label and the warning text becomes the action. Either
     * one being null is sent as "".
     */
    fun logOrderFailure(paymentStatus: PaymentStatus)  = try{
        analytics.logEvent(
            Event(
                "GAEvent", AnalyticsParametersBuilder().apply {
                    putString("event_category", SUBMIT_ORDER_EVENT_CATEGORY)
                    putString("event_label", paymentStatus.warningCode.orEmpty())
                    putString("event_action",paymentStatus.warning.orEmpty())
                }
            )
        )
    } catch (exception: Exception) {
        Timber.e(OrderFailureLogException(exception))
    }

    /**
     * Shared by every curbside method, so they all use CURBSIDE_EVENT_CATEGORY and differ only in
     * action and label.
     */
    private fun logCurbsideEvent(action: String, eventLabel: String = "") {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", CURBSIDE_EVENT_CATEGORY)
                    .putString("event_action", action)
                    .putString("event_label", eventLabel)
            )
        )
    }

    /**
     * Visa Checkout events are logged under their own event name with store and customer keys, not
     * as a GAEvent.
     */
    fun logVisaCheckoutInitialize(storeId: Int, customerId: Long?) {
        logVisaCheckoutEvent(VCO_INITIATE, storeId, customerId)
    }


    fun logVisaCheckoutSuccess(storeId: Int, customerId: Long?) {
        logVisaCheckoutEvent(VCO_SUCCESS, storeId, customerId)
    }

    /**
     * store_id is always set, but customer_id only when it is known. For example, storeId 42 with
     * customerId null sends just store_id "42".
     */
    private fun logVisaCheckoutEvent(eventName: String, storeId: Int, customerId: Long?) {
        val parameters = AnalyticsParametersBuilder()
            .putString(STORE_ID, storeId.toString())
            .apply {
                customerId?.let {
                    putString(CUSTOMER_ID, it.toString())
                }
            }

        analytics.logEvent(Event(eventName, parameters))
    }

    /**
     * The amount is expected already formatted as text; nothing here parses or rounds it.
     */
    fun logTotalUpsellAdded(amount: String) {
        analytics.logEvent(
            Event(
                "GAEvent", AnalyticsParametersBuilder()
                    .putString("event_category", "cart")
                    .putString("event_action", "Upsell modal engaged")
                    .putString(
                        "event_label",
                        amount
                    )
            )
        )
    }

    /**
     * Category and action are fixed, so the label is the only part of this event that varies.
     */
    fun logModificationDealInfo(
        label: String
    ) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", "Modification Log")
                    .putString("event_action", CHECKOUT_MODIFICATION_DEAL_ERROR_ACTION)
                    .putString(
                    "event_label",
                    label
                )
            )
        )
    }

    /**
     * The tip, PayPal, PayFast PayPal and Venmo methods share one shape and differ only in their
     * category constant.
     */
    fun logOrderTipEvent(eventAction:String , eventLabel: String) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", CHECKOUT_TIP_EVENT_CATEGORY)
                    .putString("event_action", eventAction)
                    .putString("event_label", eventLabel)
            )
        )
    }

    fun logPayPalEvent(eventAction:String , eventLabel: String){
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", PAYPAL_EVENT_CATEGORY)
                    .putString("event_action", eventAction)
                    .putString("event_label", eventLabel)
            )
        )
    }
    fun logPayFastPayPalEvent(eventAction:String , eventLabel: String){
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", PAYFAST_PAYPAL_EVENT_CATEGORY)
                    .putString("event_action", eventAction)
                    .putString("event_label", eventLabel)
            )
        )
    }
    
    fun logVenmoEvent(eventAction: String , eventLabel: String){
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", VENMO_EVENT_CATEGORY)
                    .putString("event_action", eventAction)
                    .putString("event_label", eventLabel)
            )
        )
    }


    /**
     * One event is logged per deal form, and nothing is logged when deals is null. An unloaded
     * menu or an unknown dealId sends "Deal Model is null" as the code, while the price still
     * comes from the form.
     */
    fun logEdealPurchase(cartStateForm: CartStateForm) {
        cartStateForm.deals?.forEach { dealForm ->
            val deal : DealModel? = menuRepository.menu?.getDeal(dealForm.dealId)
            analytics.logEvent(
                Event(
                    EDEAL_PURCHASE, AnalyticsParametersBuilder()
                        .putString("edealCode", deal?.dealCode ?: "Deal Model is null")
                        .putString("edealPrice", dealForm.displayPrice)
                )
            )
        }
    }

    /**
     * Builds one parameter set, optionally sends a FullStory event, adds the flag parameters, then
     * logs it. After that it may switch the Braze user and tracks the factory purchase event.
     */
    fun logSuccessfulOrder(orderResponse: OrderResponse, upsellContribution:BigDecimal, shouldChangeSegment:Boolean, userId:String?) {
        // Monetary BigDecimal values go through putAsDouble and currency is always "USD".
        // PAYMENT_METHOD joins type descriptions with commas, so two types give "A,B" and none
        // gives "".
        val afEventName =  AnalyticsParametersBuilder()
            .putString("currency", "USD")
            .putString("transaction_id", orderResponse.orderNumber.toString())
            .putAsDouble("tax", orderResponse.taxTotal)
            .putAsDouble("shipping", orderResponse.deliveryFee)
            .putAsDouble("value", orderResponse.netSales())
            .putString("order_type", orderResponse.orderType.toString())
            .putString("promo_codes", orderResponse.promoCodesApplied)
            .putAsDouble("grandTotal",orderResponse.grandTotal)
            .putAsDouble("tip",orderResponse.tip)
            .putAsDouble("totalDiscountAmount",orderResponse.discount)
            .putAsDouble("Upsell Contribution", upsellContribution)
            .putAsDouble("otherFees", orderResponse.otherFees)
            .putAsDouble("loyalty_rewards_applied",orderResponse.bankedRewardsUsed)
            .putString(
                "PAYMENT_METHOD",
                orderResponse.appliedPaymentTypes.joinToString(",") { it.description })
            .putAsDouble("totalProductSales",orderResponse.productTotal)
            .putString("papa_priority",if(orderResponse.hasPapaPriorityProduct()) "Yes" else "No")
            .putString("isContactLessDelivery",if(orderResponse.isContactLessDelivery) "Yes" else "No")
            .putInt("store_id",orderResponse.storeId)

        // FullStory gets its own map only when the Leanplum switch is on. subtotal is taken from
        // grandTotal and total from productTotal.
        val enableFullStory = LeanplumVariables.enableFullStory.value()
        if(enableFullStory) {
            val orderTotal = HashMap<String, Double>()
            orderTotal["subtotal"] = orderResponse.grandTotal.toDouble()
            orderTotal["total"] = orderResponse.productTotal.toDouble()
            orderTotal["sum"] = orderResponse.netSales().toDouble()

            FS.event("purchase_completed", orderTotal)
        }

        // These flags are added only when true. When the condition fails the key is left out,
        // never sent as false.
        if (orderResponse.promoCodesApplied.isNotEmpty()) {
            afEventName.putBoolean("has_promo_code", true)
        }
        // compareTo is used because BigDecimal.equals also checks scale. With equals, 0.00 would
        // not equal ZERO and the flag would be set wrongly; compareTo returns 0 for it.
        if (orderResponse.bankedRewardsUsed.compareTo(BigDecimal.ZERO) != 0) {
            afEventName.putBoolean("has_papa_dough", true)
        }
        if (orderResponse.tip.compareTo(BigDecimal.ZERO) != 0) {
            afEventName.putBoolean("has_tip", true)
        }

        // Logged only after the flag checks, so the has_* keys are part of the event.
        analytics.logEvent(Event(
            "ecommerce_purchase",
            afEventName
        ))

        // The Braze user changes only when the caller asks for it and a user id exists.
        if (shouldChangeSegment && userId != null) {
            brazeAnalytics.changeUser(userId)
        }

        // The purchase event value is netSales converted to a double.
        purchaseEventFactory.newPurchaseEvent(orderResponse.netSales().toDouble())
            .track()
    }

    /**
     * Gathers standalone cart products and every deal's products, then skips any product without a
     * pizza. Whole, left and right toppings are concatenated, so a topping id in two lists is
     * tracked twice.
     */
    fun trackPizzaToppings(cart: CartModel){
        val menu = menuRepository.menu
        val products = mutableListOf<ProductViewModel>()
        products.addAll(cart.productViewModels)
        cart.deals.forEach {
            products.addAll(it.dealProducts)
        }
        products.forEach { product ->
            product.pizza?.let { pizza ->
                val selectedToppings = ArrayList<Long>().apply {
                    addAll(pizza.selectedWholeToppings)
                    addAll(pizza.selectedLeftToppings)
                    addAll(pizza.selectedRightToppings)
                }
                selectedToppings.forEach { toppingId ->
                    val toppingName = menu?.getToppingById(toppingId)?.title ?: "Unknown"
                    // One event is created and tracked per topping id.
                    checkoutToppingEventFactory.newCheckoutToppingEvent(toppingName).apply {
                        track()
                    }
                }
            }
        }
    }

    /**
     * Used as the wrapper passed to Timber.e by both order-failure methods, with the caught
     * exception as its cause.
     */
    class OrderFailureLogException(cause: Throwable) : Throwable(cause)

    /**
     * Event names, actions and labels, reached from outside as CheckoutAnalytics members.
     */
    companion object {
        const val TOUCHLESS_DELIVERY_EVENT_ACTION_CHECKED = "selects_no_contact_delivery"
        const val TOUCHLESS_DELIVERY_EVENT_ACTION_UNCHECKED = "unselects_no_contact_delivery"
        const val CURBSIDE_EVENT_ACTION_CONFIRMED = "curbside confirmed"
        const val CURBSIDE_EVENT_ACTION_ORDER_PLACED = "curbside order placed"
        const val CURBSIDE_EVENT_ACTION_SELECTED = "curbside selected"
        const val CURBSIDE_EVENT_ACTION_UNSELECTED = "curbside unselected"
        const val CURBSIDE_EVENT_CHECK_IN_ERROR = "Im here checkin error"
        const val HOME_SCREEN_EVENT_ACTION_COMPLETE_ORDER = "completed orders"
        const val HOME_SCREEN_CATEGORY = "Personalized Home Screen"
        const val SUBMIT_ORDER_EVENT_CATEGORY = "Submit_Order"
        const val SOCKET_TIMEOUT_EVENT_LABEL = "Socket timeout Exception"
        const val HTTP_EXCEPTION_EVENT_LABEL = "HTTP Exception"
        const val UNKNOWN_EXCEPTION_EVENT_LABEL="Unknown Exception"
        const val ABANDONED_COLOR_ENTRY_LABEL="Abandoned during Vehicle Color Entry"
        const val ABANDONED_NO_ENTRY_LABEL= "Abandoned without Vehicle Entry"
        const val EDEAL_PURCHASE = "edeal_purchase"
    }
}

/**
 * Top-level constants are visible package-wide without qualification, while the private ones are
 * visible only in this file.
 */
const val CHECKOUT_TIP_EVENT_CATEGORY = "suggested_tip"
const val CHECKOUT_TIP_EVENT_ACTION = "apply_"
const val CHECKOUT_TIP_EVENT_ACTION_CUSTOM = "apply_custom"
const val CHECKOUT_MODIFICATION_DEAL_ERROR_ACTION = "Deal product modifications not included in the order response"
private const val CART_CHANGE_PAYMENT_CLICK = "cart_change_payment_click"
/**
 * Sent as the label by logTouchlessDeliveryEvent.
 */
const val EMPTY_LABEL = ""
const val CURBSIDE_EVENT_CATEGORY = "curbside selection"
const val CHECKOUT_ACTION_EXCEEDED_DELIVERY_GEOFENCE = "Exceeded Delivery Geofence"
const val CHECKOUT_ACTION_EXCEEDED_CARRYOUT_GEOFENCE = "Exceeded Carryout Geofence"

private const val VCO_INITIATE = "vco_initiate"
private const val VCO_SUCCESS = "vco_success"

private const val STORE_ID = "store_id"
private const val CUSTOMER_ID = "customer_id"

const val PAYPAL_EVENT_CATEGORY = "paypal"
const val PAYFAST_PAYPAL_EVENT_CATEGORY = "payfast_paypal"
const val VENMO_EVENT_CATEGORY = "venmo"
const val PAYPAL_LAUNCH_EVENT = "PayPal Launch"
const val PAYPAL_ERROR_EVENT = "PayPal Error"
const val PAYFAST_PAYPAL_ERROR_EVENT = "PayFast PayPal Error"
const val VENMO_ERROR_EVENT = "Venmo Error"
const val TOUCHLESS_DELIVERY_EVENT_CATEGORY = "checkout"
const val CHECKOUT_SIGNUP_EVENT_CATEGORY = "cart"
const val CHECKOUT_SIGNUP_EVENT_ACTION_SELECT_SIGNUP_SUCCESS = "tap_sign_up"
const val CHECKOUT_SIGNUP_EVENT_ACTION_SELECT_SIGNUP_TAPPED = "sign_up_clicked"
const val CHECKOUT_SIGNUP_EVENT_ACTION_ENTER_PASSWORD = "tap_password_field"
const val CHECKOUT_SIGNUP_EVENT_ACTION_ENTER_CONFIRMPASSWORD = "tap_passwordconfirm_field"
const val CHECKOUT_SIGNUP_EVENT_ACTION_SELECT_SIGNUP_FAILED = "tap_sign_up_failed"
const val CHECKOUT_SIGNUP_EVENT_ACTION_SELECT_CHECKBOX = "tap_create_account_box"
