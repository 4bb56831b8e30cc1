/*
 * Turns checkout and order activity into analytics events for three destinations: the general
 * Analytics logger, Facebook analytics, and event factories whose events are sent with track().
 * Most methods fill an AnalyticsParametersBuilder with key/value pairs and wrap it in an Event.
 * The GA-style methods all use the event name "GAEvent" and differ only in the category, action
 * and label they pass, drawn from the companion constants or from the caller. MenuRepository
 * lookups turn deal ids into deal codes and topping ids into titles. The class keeps no state
 * between calls, so the methods can be called in any order.
 */
package com.sollavel.android.order.analytics

import com.sollavel.android.analytics.Analytics
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.analytics.Event
import com.sollavel.android.analytics.facebook.event.FacebookAnalytics
import com.sollavel.android.cart.CartModel
import com.sollavel.android.cart.OrderResponse
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.deal.DealModel
import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory
import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactory
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.menu.Topping
import com.sollavel.android.service.model.v3.CartStateForm

import javax.inject.Inject

class CartCheckoutAnalytics @Inject constructor(
    private val analytics: Analytics,
    private val checkoutToppingEventFactory: CheckoutToppingEventFactory,
    private val menuRepository: MenuRepository,
    private val purchaseEventFactory: PurchaseEventFactory,
    private val facebookAnalytics: FacebookAnalytics
) {

    /**
     * Used by both Visa Checkout methods. The store id is always sent as a string, but the
     * customer id is added only when it is non-null, so a call without a customer id logs an event
     * holding only store_id.
     */
    private fun logVisaCheckoutEvent(eventName: String, storeId: Int, customerId: Long?) {
        val bundle = AnalyticsParametersBuilder()
            .putString(STORE_ID, storeId.toString())

        customerId?.let {
            bundle.putString(CUSTOMER_ID, it.toString())
        }

        analytics.logEvent(Event(eventName, bundle))
    }

    fun logEdealPurchase(cartStateForm: CartStateForm) {
        val deals = cartStateForm.deals

        // A null deals list logs nothing. A deal is skipped without notice when the menu is not
        // loaded or has no deal with that id, so a cart can produce fewer events than it has
        // deals.
        deals?.forEach { deal ->
            val dealModel: DealModel? = menuRepository.menu?.getDeal(deal.dealId)

            dealModel?.let {
                analytics.logEvent(
                    Event(
                        EDEAL_PURCHASE,
                        AnalyticsParametersBuilder()
                            .putString("edealCode", it.dealCode)
                            .putString("edealPrice", deal.displayPrice)
                    )
                )
            }
        }
    }

    fun paymentMethodSelected(success: Boolean) {
        // The success flag goes out as the int 1 or 0, not as a boolean.
        facebookAnalytics.logEvent(
            "fb_mobile_add_payment_info",
            AnalyticsParametersBuilder()
                .putInt("fb_success", if (success) 1 else 0)
        )
    }

    /**
     * Tracks a checkout topping event, named by topping title, for every topping on every pizza in the cart.
     */
    fun trackPizzaToppings(cart: CartModel) {
        // The menu is read once for the whole cart. If it is null, every topping below is reported
        // with the title "Unknown".
        val menu = menuRepository.menu

        val products = mutableListOf<ProductViewModel>()
        // Standalone products and the products inside each deal are merged, so pizzas that belong
        // to deals are also tracked.
        products.addAll(cart.productViewModels)
        cart.deals.forEach { products.addAll(it.dealProducts) }

        // Products whose pizza is null are dropped here, so only pizzas produce topping events.
        products.mapNotNull { it.pizza }.forEach { pizza: Pizza ->
            val toppingIds = mutableListOf<Long>()
            // The whole, left and right lists are joined without removing duplicates. A topping id
            // found in both the whole and left lists is therefore tracked twice.
            toppingIds.addAll(pizza.selectedWholeToppings)
            toppingIds.addAll(pizza.selectedLeftToppings)
            toppingIds.addAll(pizza.selectedRightToppings)

            toppingIds.forEach { toppingId: Long ->
                val topping: Topping? = menu?.getToppingById(toppingId)
                val toppingTitle = topping?.title ?: "Unknown"
                // Each topping id gets its own event. For example, a pizza with two whole toppings
                // and one right topping sends three events.
                checkoutToppingEventFactory.newCheckoutToppingEvent(toppingTitle)
                    .track()
            }
        }
    }

    /**
     * The category is fixed to suggested_tip, and the action and label are passed on unchanged.
     */
    fun logOrderTipEvent(TIP_EVENT_ACTION: String, TIP_EVENT_LABEL: String) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString(
                        "event_category",
                        CHECKOUT_TIP_EVENT_CATEGORY
                    )
                    .putString("event_action", TIP_EVENT_ACTION)
                    .putString("event_label", TIP_EVENT_LABEL)
            )
        )
    }

    @JvmOverloads
    fun logCheckoutSignupEvents(
        CHECKOUT_SIGNUP_EVENT_ACTION: String,
        CHECKOUT_SIGNUP_EVENT_LABEL: String = EMPTY_LABEL
    ) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", CHECKOUT_SIGNUP_EVENT_CATEGORY)
                    .putString("event_action", CHECKOUT_SIGNUP_EVENT_ACTION)
                    .putString("event_label", CHECKOUT_SIGNUP_EVENT_LABEL)
            )
        )
    }

    fun logEditPaymentClickedEvent() {
        analytics.logEvent(Event(CART_CHANGE_PAYMENT_CLICK))
    }

    /**
     * Sends three purchase events in a fixed order: the detailed ecommerce_purchase bundle, the
     * factory purchase event, and the Facebook purchase. netSales() is called again for each one.
     */
    fun logSuccessfulOrder(orderResponse: OrderResponse) {
        // Currency is always "USD". The two order flags are sent as "Yes" or "No". Payment types
        // are joined with commas, so types described as A and B give "A,B", and an empty list
        // gives an empty string.
        val bundle = AnalyticsParametersBuilder()
            .putString("currency", "USD")
            .putString("transaction_id", orderResponse.orderNumber.toString())
            .putAsDouble("tax", orderResponse.taxTotal)
            .putAsDouble("shipping", orderResponse.deliveryFee)
            .putAsDouble("value", orderResponse.netSales())
            .putString("order_type", orderResponse.orderType.toString())
            .putAsDouble("grandTotal", orderResponse.grandTotal)
            .putAsDouble("tip", orderResponse.tip)
            .putAsDouble("totalDiscountAmount", orderResponse.discount)
            .putAsDouble("otherFees", orderResponse.otherFees)
            .putAsDouble("loyalty_rewards_applied", orderResponse.bankedRewardsUsed)
            .putString("PAYMENT_METHOD", orderResponse.appliedPaymentTypes.joinToString(",") { it.description })
            .putAsDouble("totalProductSales", orderResponse.productTotal)
            .putString("papa_priority", if (orderResponse.hasPapaPriorityProduct()) "Yes" else "No")
            .putString("isContactLessDelivery", if (orderResponse.isContactLessDelivery()) "Yes" else "No")
            .putInt("store_id", orderResponse.storeId)

        analytics.logEvent(Event("ecommerce_purchase", bundle))

        // This factory receives the net sales as a Double, while the Facebook call below gets the
        // value from netSales() without conversion.
        purchaseEventFactory.newPurchaseEvent(orderResponse.netSales().toDouble())
            .track()

        // The Facebook purchase carries only the net sales and the order item count as a Long.
        facebookAnalytics.logPurchaseEvent(
            orderResponse.netSales(),
            AnalyticsParametersBuilder()
                .putLong("fb_num_items", orderResponse.orderItemCount.toLong())
        )
    }

    /**
     * The label is always EMPTY_LABEL. The companion defines the _CHECKED and _UNCHECKED constants
     * as the action values for this category.
     */
    fun logTouchlessDeliveryEvent(TOUCHLESS_DELIVERY_EVENT_ACTION: String) {
        analytics.logEvent(
            Event(
                "GAEvent",
                AnalyticsParametersBuilder()
                    .putString("event_category", TOUCHLESS_DELIVERY_EVENT_CATEGORY)
                    .putString("event_action", TOUCHLESS_DELIVERY_EVENT_ACTION)
                    .putString("event_label", EMPTY_LABEL)
            )
        )
    }

    fun logVisaCheckoutInitialize(storeId: Int, customerId: Long?) {
        logVisaCheckoutEvent(VCO_INITIATE, storeId, customerId)
    }

    fun logVisaCheckoutSuccess(storeId: Int, customerId: Long?) {
        logVisaCheckoutEvent(VCO_SUCCESS, storeId, customerId)
    }

    companion object {
        /**
         * Used as the default label for signup events and as the fixed label for touchless
         * delivery events.
         */
        const val EMPTY_LABEL = ""

        // Touchless Delivery Events
        const val TOUCHLESS_DELIVERY_EVENT_CATEGORY = "checkout"
        const val TOUCHLESS_DELIVERY_EVENT_ACTION_CHECKED = "selects_no_contact_delivery"
        const val TOUCHLESS_DELIVERY_EVENT_ACTION_UNCHECKED = "unselects_no_contact_delivery"

        const val CHECKOUT_TIP_EVENT_CATEGORY = "suggested_tip"
        const val CHECKOUT_TIP_EVENT_ACTION = "apply_"
        const val CHECKOUT_TIP_EVENT_ACTION_CUSTOM = "apply_custom"

        // Cart -> Signup Events
        const val CHECKOUT_SIGNUP_EVENT_CATEGORY = "cart"
        const val CHECKOUT_SIGNUP_EVENT_ACTION_SELECT_CHECKBOX = "tap_create_account_box"
        const val CHECKOUT_SIGNUP_EVENT_ACTION_ENTER_PASSWORD = "tap_password_field"
        const val CHECKOUT_SIGNUP_EVENT_ACTION_ENTER_CONFIRMPASSWORD = "tap_passwordconfirm_field"
        const val CHECKOUT_SIGNUP_EVENT_ACTION_SIGNUP_DROPPED = "abandons_sign_up"
        const val CHECKOUT_SIGNUP_EVENT_ACTION_SELECT_SIGNUP_TAPPED = "sign_up_clicked"
        const val CHECKOUT_SIGNUP_EVENT_ACTION_SELECT_SIGNUP_SUCCESS = "tap_sign_up"
        const val CHECKOUT_SIGNUP_EVENT_ACTION_SELECT_SIGNUP_FAILED = "tap_sign_up_failed"

        const val EDEAL_PURCHASE = "edeal_purchase"

        const val CUSTOMER_ID = "customer_id"

        const val STORE_ID = "store_id"
        const val VCO_INITIATE = "vco_initiate"
        const val VCO_SUCCESS = "vco_success"

        const val CART_CHANGE_PAYMENT_CLICK = "cart_change_payment_click"
    }
}
