package com.sollavel.android.order

import android.content.Context

import androidx.annotation.StringRes

import com.sollavel.android.account.payment.CreditCardInformation
import com.sollavel.android.cart.CartUpdateViewer
import com.sollavel.android.cart.LastOrder
import com.sollavel.android.cart.NonPizza
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.Deal
import com.sollavel.android.cart.items.ProductViewModel
import com.sollavel.android.cart.items.Upsell
import com.sollavel.android.checkout.VisaCheckout
import com.sollavel.android.checkout.VisaCheckoutView
import com.sollavel.android.checkout.carryoutoptions.CarryoutOptionsData
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.checkout.payment.SelectedPayment
import com.sollavel.android.checkout.payment.gift.GiftCardInformation
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation
import com.sollavel.android.checkout.payment.payfast.PayFastPayPalTransactionDetails
import com.sollavel.android.checkout.payment.payfast.PayFastVenmoTransactionDetails
import com.sollavel.android.checkout.payment.paypal.PayPalPaymentInformation
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.menu.product.ProductModificationModel
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.order.tip.CartCheckoutTipContract
import com.sollavel.android.order.tip.CartCheckoutTipStateListener
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.store.Special
import com.sollavel.android.views.renderer.Renderable

import java.math.BigDecimal

import org.joda.time.LocalTime

import rx.Observable

/**
 * Contract between the order screen's presenter and view, plus the request codes, scroll targets
 * and keys they share. The presenter is also the listener for checkout state, Visa Checkout and
 * tip state, so those callbacks arrive through the same object as the user actions below.
 */
interface OrderContract {

    /**
     * The OrderActivity MVP presenter.
     */
    interface Presenter : MvpPresenter<View>, CartCheckoutStateListener, VisaCheckout.Listener, CartCheckoutTipStateListener {
        /**
         * @return the cart checkout tip presenter.
         */
        val tipPresenter: CartCheckoutTipContract.Presenter

        /**
         * Reinitializes the tip subscription.
         */
        fun reinitializeTipSubscription()

        /**
         * Reinitialize the tip.
         */
        fun reinitializeTip()

        /**
         * Validates the currently selected payment information.
         */
        fun validateSelectedPaymentInformation()

        /**
         * Update the tip.
         *
         * @param tip the tip string value
         */
        fun tipChanged(tip: String?)

        /**
         * Places the order via a tip dialog.
         *
         * @param tip the tip string value
         */
        fun placeOrderViaTipDialog(tip: String?)

        /**
         * @return whether the customer is a guest
         */
        val isGuestUser: Boolean

        /**
         * @return whether curbside pickup is enabled
         */
        val isCurbsideEnabled: Boolean

        /**
         * @return whether pickup or delivery is selected for the order
         */
        val orderType: OrderType

        /**
         * @return the customer information for checkout
         */
        fun getCustomerInformation(): CheckoutCustomerInformation

        /**
         * @return whether the cart can be displayed
         */
        val isCartDisplayable: Boolean

        /**
         * Clears the current reservation.
         */
        fun clearReservation()

        /**
         * @return a function overriding the 'none' sauce option
         */
        fun getNoneSauceOverride(context: Context) : (String) -> String

        /**
         * Stores the current checkout information.
         */
        fun storeCheckoutInformationData()

        /**
         * Launch the Store Selection workflow.
         */
        fun launchStoreSelectionFlow()

        /**
         * Called when the user selects a special.
         *
         * @param special the selected special
         */
        fun specialsSelected(special: Special)

        /**
         * Adds the given menu item to the cart.
         *
         * @param group the menu item
         * @param id the identifier of the item
         */
        fun addToCart(group: ProductGroup?, id: Long)

        /**
         * @param items the cart items we want to add (a collection of product groups and quantities)
         * @param source the source of the add-to-cart
         */
        fun addItemsToCart(items: List<Pair<ProductGroup, Int>>, source: String)

        /**
         * Called when the user initiates editing of an item.
         *
         * @param product the item
         */
        fun editProduct(product: ProductViewModel)

        /**
         * Called when the user initiates editing of a deal.
         *
         * @param product the deal
         */
        fun editDeal(product: Deal)

        /**
         * Called when the user initiates changing the quantity of an item.
         *
         * @param product the item
         */
        fun changeQuantityClicked(product: ProductViewModel)

        /**
         * Called when the user initiates checking out.
         */
        fun placeOrder()

        /**
         * Called when the user attempts to place a Duplicate Order.
         */
        fun placeDuplicateOrder()

        /**
         * Called when the user initiates removal of all items from the cart.
         */
        fun removeAllFromCart()

        /**
         * Called when the user initiates removal of an item from the cart.
         *
         * @param shopCartItemId the cart item id
         */
        fun removeFromCart(shopCartItemId: String)

        /**
         * Called when the user chooses to select a payment method.
         */
        fun selectPaymentClicked()

        /**
         * Called when the user chooses to change the order time for the order.
         */
        fun updateTimeClicked()

        /**
         * Called when the user chooses to update the delivery option text
         */
        fun updateDeliveryOptionsClicked()

        /**
         * Called when the user chooses to update the carryout options text
         */
        fun updateCarryoutOptionsClicked()

        /**
         * Called when the user chooses to change a store.
         */
        fun changeStoreClicked()

        /**
         * Called when the user chooses to get back to the ordering screen.
         */
        fun backToOrder()

        /**
         * Called when the user chooses to switch to delivery from pickup.
         */
        fun switchToDelivery()

        /**
         * Called when the user chooses to add an upsell to cart.
         */
        fun upsellClicked(upsell: Upsell)

        /**
         * Called when the user initiates by clicking on an upSell.
         * @param product the item
         * @param deal the deal containing the item, if any
         */
        fun modificationUpSellClicked(product: ProductViewModel, modification: ProductModificationModel, deal: Deal?)

        /**
         * @return the valid upsell category for productSku
         */
        fun getValidUpsellCategoryForSku(productSku: String): String?

        /**
         * Called when the order time is updated by the user
         */
        fun onOrderTimeUpdate(orderTimeInformation: CheckoutOrderDetailsInformation)

        /**
         * Called when the delivery options are updated by the user
         */
        fun onDeliveryOptionsUpdate(deliveryOptions: DeliveryOptionsModel)

        /**
         * Called when the carryout options are updated by the user
         */
        fun onCarryoutOptionsUpdate(carryoutOptionsData: CarryoutOptionsData)

        /**
         * Called when the customer info is updated via carryout options
         */
        fun onCustomerInformationChange(customerInformation: CheckoutCustomerInformation)

        /**
         * Called to remove a Papa Sizing and then edit the pizza/deal
         */
        fun confirmRemovePapaSizeAndEdit(papaSizedProductViewModel: ProductViewModel)

        /**
         * Called to update the Papa Size of a pizza in the cart
         * @param active whether Papa Sizing is being applied
         */
        fun papaSize(product: ProductViewModel, active: Boolean)

        /**
         * Returns the modification that offers upSellSKU on the given product. Null means the
         * presenter found no such modification for that product, so callers must handle the absent
         * case.
         */
        fun getESCUpSellData(product: ProductViewModel, upSellSKU: String): ProductModificationModel?

        /**
         * @param isRewardLoading whether the reward details should be updated once loaded
         */
        fun getRewardDetails(isRewardLoading: Boolean): Observable<CustomResponseAccountBalance>

        /**
         * Called to update the Papa Size of a pizza in a deal in the cart
         * @param active whether Papa Sizing is being applied
         */
        fun papaSizeDealItem(product: ProductViewModel, deal: Deal, active: Boolean)

        /**
         * Called to add or remove extra cheese on an item in the cart
         */
        fun updateExtraCheese(product: ProductViewModel, isAddingExtraCheese: Boolean, toppingId: Long, deal: Deal?)

        /**
         * @return whether the current store supports PAO
         */
        fun isPaoAllowedOnStore(): Boolean

        /**
         * @return whether we should hide the payment options
         */
        fun shouldHidePaymentOption(): Boolean

        /**
         * @return whether or not extra cheese updating is in progress for productSku
         */
        fun isUpdatingExtraCheeseInProgress(productSku: String): Boolean

        /**
         * @return whether or not esc upsell is in progress for productSku
         */
        fun isEscUpSellInProgress(productSku: String): Boolean

        /**
         * @return whether or not papa sizing is in progress for productSku
         */
        fun isPapaSizingInProgress(productSku: String): Boolean

        /**
         * @return whether or not toppingId has been selected for productSku by the user from the cart
         */
        fun isToppingSelectedFromCart(productSku: String?, toppingId: Long?): Boolean

        /**
         * @return whether or not the topping can be added for the specified product
         */
        fun isToppingCanBeAdded(product: ProductViewModel, toppingId: Long) : Boolean

        /**
         * @return whether or not modification upsell has been selected for productSku by the user from the cart
         */
        fun isModificationUpsellSelectedFromCart(productSku: String, upsellSku: String?): Boolean

        /**
         * Adds Papa Priority to the cart.
         */
        fun addPapaPriorityToTheCart()

        /**
         * @return whether or not the product has cheese that is in the hide list
         */
        fun productHasCheeseInHideList(product: ProductViewModel): Boolean

        /**
         * Called when the PayFast PayPal flow finishes with transaction details. The error
         * counterpart below carries no details, so failures give callers nothing to inspect.
         */
        fun payFastPayPalSuccess(details: PayFastPayPalTransactionDetails)

        /**
         * Called when the PayFast PayPal flow fails; no error detail is passed through.
         */
        fun payFastPayPalError()

        /**
         * Supplies PayPal payment information as the current payment; paypalSuccess below takes
         * the same type at the end of the PayPal flow.
         */
        fun setPayPalPaymentInformation(paypalPaymentInformation: PayPalPaymentInformation?)

        /**
         * Supplies Google Pay payment information as the current payment.
         */
        fun setGooglePaymentInformation(googlePaymentInformation: GooglePaymentInformation?)

        /**
         * Accepts null, unlike the Venmo setter below, so implementations must handle a missing
         * PayFast PayPal result.
         */
        fun setPayFastPayPalPaymentInformation(payFastPayPalTransactionDetails: PayFastPayPalTransactionDetails?)

        /**
         * Supplies PayFast Venmo transaction details as the current payment; the argument is never
         * null.
         */
        fun setPayFastVenmoPaymentInformation(payFastVenmoTransactionDetails: PayFastVenmoTransactionDetails?)

        /**
         * Called when the PayPal flow succeeds, with the resulting payment information.
         */
        fun paypalSuccess(paypalPaymentInformation: PayPalPaymentInformation)

        /**
         * Called when the PayPal flow fails; no error detail is passed through.
         */
        fun payPalError()

        /**
         * Called when the Venmo flow succeeds, with its PayFast transaction details.
         */
        fun venmoSuccess(venmoTransactionDetails: PayFastVenmoTransactionDetails)

        /**
         * Called when the Venmo flow fails; no error detail is passed through.
         */
        fun venmoError()

        /**
         * Logs a PayPal event described by an action and a label.
         */
        fun logPayPal(action: String, label: String)

        /**
         * Logs a PayFast PayPal event described by an action and a label.
         */
        fun logPayFastPayPal(action: String, label: String)

        /**
         * Logs a Venmo event described by an action and a label.
         */
        fun logVenmo(action: String, label: String)

        /**
         * Supplies newly entered card details; shouldSave carries the choice of whether the card
         * is to be saved.
         */
        fun setCreditCardInformation(creditCardInformation: CreditCardInformation?, shouldSave: Boolean)

        /**
         * Selects a stored card; null is accepted here.
         */
        fun setStoredCardInformation(selectedStoredCard: CreditCard?)

        /**
         * Supplies gift card details as a payment.
         */
        fun setGiftCardInformation(giftCardInformation: GiftCardInformation?)

        /**
         * Passes the stored card's security code as typed, as a raw string with no format enforced
         * by this signature.
         */
        fun storedCardCvvChanged(cvv: String)

        /**
         * Passes the stored card's postal code as typed; null is accepted, unlike the CVV above.
         */
        fun storedCardPostalCodeChanged(postalCode: String)

        /**
         * Takes a category display name, whereas View.showCartUpsell takes an upsell SKU; the two
         * arguments are not interchangeable.
         */
        fun showCartUpsell(categoryDisplayName: String)

        /**
         * Records that the user declined Papa Priority.
         */
        fun trackDenyPapaPriority()
    }

    /**
     * The order screen view; exposes methods for the presenter to drive.
     */
    interface View : MvpView<Presenter>, VisaCheckoutView, CartUpdateViewer {
        /**
         * Updates the text of the action button, instructing the user on the next step in the checkout process.
         *
         * @param descriptionResId the text id
         * @param includeTip whether the tip has been included in the order amount total
         * @param total the new order amount total
         */
        fun setCompleteActionText(@StringRes descriptionResId: Int, includeTip: Boolean, total: BigDecimal)

        /**
         * Displays the tip dialog.
         */
        fun showTipDialog()

        /**
         * Indicates we successfully added an item to the cart.
         */
        fun reportAddingItemSuccess()

        /**
         * Indicates that we were unable to add an item to the cart.
         */
        fun reportAddingItemFailed()

        /**
         * Indicates that we were unable to remove the items from the cart.
         */
        fun reportItemRemovalFailed()

        /**
         * Sets the selected store id.
         *
         * @param storeId the selected store id
         */
        fun setStoreId(storeId: Int)

        /**
         * Hides the tip fragment.
         */
        fun hideTipFragment()

        /**
         * Indicates to update the screen according to the given store availability.
         *
         * @param storeAvailable true if store accepts orders
         * @param deliverToAddress true if store deliver to customer address
         */
        fun setStoreAvailability(storeAvailable: Boolean, deliverToAddress: Boolean)

        /**
         * Indicates to update the screen order type.
         */
        fun setOrderType(orderType: OrderType)

        /**
         * Indicates when the store is outside deliverable distance.
         */
        fun setDistanceWarningViewVisibility(visibility: Int)

        /**
         * Indicates to update the screen address.
         */
        fun setAddress(address: DestinationModel?)

        /**
         * Indicates to show pop up warning of insufficient balance.
         */
        fun showInsufficientFundsMessage(messageString: String)

        /**
         * @return the title of the cheese tab
         */
        val cheeseTabTitle: String

        /**
         * Launch the upsell popup
         */
        fun showCartUpsell(upsellSku: String)

        /**
         * Indicates to show pop up warning of no payment message.
         */
        fun showNoPaymentMethodsMessage(messageString: String)

        /**
         * Launches the Store Search view for selecting a store.
         */
        fun launchStoreSearch(resultCode: Int)

        /**
         * Shows the no-contact delivery dialog.
         */
        fun showNoContactDeliveryDialog()

        /**
         * Prompts the user to sign in.
         */
        fun promptUserToSignIn(messageString: String)

        /**
         * Indicates to scroll to a specific item.
         */
        fun scrollToItem(upSell: String)

        /**
         * Indicates to scroll to a specific position.
         *
         * @param position the position to scroll to
         */
        fun scrollToPosition(position: Int)

        /**
         * Indicates to show Pay After Order error Dialog.
         */
        fun showPAOErrorDialog(time: LocalTime?, isSunday: Boolean)

        /**
         * Shows an error for a failed Papa Size update.
         */
        fun showErrorPapaSizingItem(isAdding: Boolean)

        /**
         * Shows an error for a failed Extra Cheese update.
         */
        fun showErrorUpdatingExtraCheese(isAdding: Boolean)

        /**
         * Shows an error for a failed item edit.
         */
        fun showErrorEditingItem()

        /**
         * Launch the payment selector.
         * @param payPalEnabled whether PayPal is enabled
         */
        fun showPaymentSelector(paymentAmount: Int, includeVenmoButton: Boolean, payPalEnabled: Boolean)

        /**
         * @return whether or not Venmo is installed.
         */
        fun isVenmoInstalled(): Boolean

        /**
         * Launch component that kicks off the Paypal authentication flow.
         */
        fun launchPayPal(accessKey: String)

        /**
         * Launch component that kicks off the Paypal authentication flow.
         */
        fun launchPayFastPayPal()

        /**
         * Launch component that kicks off the Venmo authentication flow.
         */
        fun launchVenmo()

        /**
         * Launch component that adds credit card details for checking out.
         */
        fun launchPayWithCreditCard()

        /**
         * Launch component that adds gift card details for checking out.
         */
        fun launchPayWithGiftCard()

        /**
         * Launch component that kicks off the Google Pay authentication flow.
         */
        fun launchPayWithGoogle(amount: BigDecimal)

        /**
         * Shows the store closed error dialog.
         */
        fun showStoreClosedErrorDialog()

        /**
         * Shows the curbside expired error dialog.
         */
        fun showCurbsideExpireErrorDialog()

        /**
         * Shows a warning dialog with the given message.
         */
        fun showWarningDialog(@StringRes messageId: Int)

        /**
         * Shows a warning dialog with the given message.
         */
        fun showWarningDialog(messageId: String)

        /**
         * Shows an error dialog that indicates the store repository is empty
         */
        fun showErrorStoreRepositoryEmpty()

        /**
         * Hides all views except the payment views.
         */
        fun hideAllViewsExceptPayment()

        /**
         * Hides the keyboard.
         */
        fun hideKeyboard()

        /**
         * Show/hide loading progress.
         */
        fun setProgressBarStatus(showLoading: Boolean)

        /**
         * Updates and displays the currently selected payment method, if necessary and allowed.
         */
        fun displaySelectedPayment(payment: SelectedPayment, selectedPaymentIsOnFile: Boolean, hasCachedCard: Boolean, isCvvFieldEnabled: Boolean, vcErrorMessage: String, showFloatingCvvBox: Boolean = false)

        /**
         * Hides the payment options.
         */
        fun hidePaymentOptions()

        /**
         * Shows the payment options.
         */
        fun showPaymentOptions(isEnabled: Boolean)

        /**
         * Clears any knowledge the view has about the currently selected payment method.
         */
        fun clearSelectedPayment()

        /**
         * Indicates to show invalid postal code message.
         */
        fun showInvalidPostalCodeError(showMessage: Boolean)

        /**
         * Shows the change item dialog.
         */
        fun showChangeItemDialog(addOn: String)

        /**
         * Indicates to show invalid security code message.
         */
        fun showInvalidSecurityCodeError()

        /**
         * Shows the PayPal button.
         */
        fun showPayPalButton()

        /**
         * Shows the Venmo button.
         */
        fun showVenmoButton()

        /**
         * Called to display an invalid token message for the user if PayPal cannot be selected at the moment.
         */
        fun showPayPalTokenFailure(ERROR_PAYPAL_TOKEN_FAILURE_MESSAGE_KEY: String)

        /**
         * Shows a Visa Checkout failure.
         */
        fun showVisaCheckoutFailure()

        /**
         * Indicates that the Papa Priority item was added to the cart.
         */
        fun reportAddingPapaPriorityItem()

        /**
         * Indicates that the Papa Priority item could not be added to the cart.
         */
        fun reportAddingPapaPriorityItemFailed()

        /**
         * Updates the text of the order time text view.
         *
         *  @param descriptionResId the text to display
         */
        fun updateOrderTimeText(@StringRes descriptionResId: Int)

        /**
         * Updates the text of the order time text view
         *
         *  @param orderTimeString the description of order time selected
         */
        fun updateOrderTimeText(orderTimeString: String)

        /**
         * Updates the delivery options text view
         *  @param deliveryOptions detail of the delivery options selected
         */
        fun updateDeliveryOptionsView(deliveryOptions: DeliveryOptionsModel)

        /**
         * Updates reward message
         * @param messageId a String id
         */
        fun updateRewardMsg(messageId: Int)

        /**
         * Updates the reward points.
         */
        fun updateRewardPoints(points: Int)

        /**
         * Hides the reward details.
         */
        fun hideRewardDetails()

        /**
         * @param currentRewardPoints points earned
         * @param currentRewardProgress  points progress for next reward
         * @param threshold threshold from the configuration
         */
        fun setRewardsData(currentRewardPoints: String, currentRewardProgress: Int, threshold: Int)

        /**
         * Updates the tip fragment.
         */
        fun updateTipFragment(showTimer: Boolean)

        /**
         * Set the order summary
         */
        fun setOrderSummary(paymentLineItemList: List<PaymentLineItem>, orderType: OrderType, @StringRes placeOrderStringId: Int, amount: BigDecimal, lineItems: List<PaymentLineItem>)

        /**
         * Indicates that a deal could not be loaded.
         */
        fun reportLoadingDealFailed()

        /**
         * Allows the view to disable some UI elements.
         */
        fun setEnabled(enabled: Boolean)

        /**
         * Indicates the view to perform work tied to starting an order
         */
        fun startOrderProgress()

        /**
         * Indicates that an order has been successfully placed.
         * @param orderId the order id
         * @param storeName the store name
         */
        fun orderSuccess(completedOrder: CompletedOrderDetails, orderId: String, storeName: String?)

        /**
         * Indicates the view to perform work tied to stopping an order.
         */
        fun stopOrderProgress()

        /**
         * Launches the deal builder.
         */
        fun launchDealBuilder(id: Long)

        /**
         * Opens the given URL in a browser.
         */
        fun launchBrowser(url: String)

        /**
         * Displays an editable UI view for the pizza.
         *
         * @param product the product selected
         * @param template the template corresponding to the product
         */
        fun editPizza(product: ProductGroup, pizza: Pizza?, template: String)


        /**
         * Displays an editable UI view for the non-pizza item.
         *
         * @param product the product selected
         * @param template the template corresponding to the product
         */
        fun editNonPizza(product: ProductGroup, nonPizza: NonPizza, template: String)


        /**
         * Displays an editable UI view for the deal.
         *
         * @param deal the deal selected
         */
        fun editDeal(deal: Deal)

        /**
         * Indicates to tell the page to update itself.
         */
        fun updateCartContents()

        /**
         * Sets the state of the CheckoutButton.
         *
         * @param enabled true if the button should be enabled; otherwise, false
         */
        fun setPlaceOrderButtonState(enabled: Boolean)

        /**
         * Indicates that the user should be informed to choose a new order time.
         */
        fun setNoOrderTimeSelected()

        /**
         * Indicates to show pop up warning for removing PAO.
         */
        fun showRemovePapaSizeDialog(product: ProductViewModel)

        /**
         * Indicates to show warning for customer info
         */
        fun showCustomerInfoWarning(@StringRes messageId: Int)

        /**
         * Indicates to show message for unavailable toppings
         */
        fun showUnavailableToppingMessage()

        /**
         * Sets the number of items in the cart.
         */
        fun setItemCount(count: Int)

        /**
         * Indicates the list of items in the cart.
         */
        fun setCartContents(items: List<Renderable>)

        /**
         * Indicates that the item was successfully added to cart.
         */
        fun showAddToCartSuccess()

        /**
         * Indicates to show pop up warning for adding free papa priority to the cart
         */
        fun showPapaPriorityBottomSheetDialog()

        /**
         * Navigate to the welcome screen as a new task
         */
        fun launchWelcomeActivityAsNewTask()

        /**
         * Displays a message to the user.
         *
         * @param resId the id of the string resource to be displayed
         * @param args the format arguments to be used to replace the wildcards in the string
         */
        fun displayMessage(@StringRes resId: Int, vararg args: Any?)

        /**
         * Displays a message with default message to the user.
         *
         * @param resId the id of the string resource to be displayed
         * @param defaultMessage the default message to be used in the absence of resId lookup
         */
        fun displayMessageWithDefault(defaultMessage: String?, @StringRes resId: Int)

        /**
         * Sets the state of the Guest Information View.
         *
         * @param isVisible true if the guest information view is visible
         */
        fun setGuestInfoVisibility(isVisible: Boolean)

        /**
         * Sets the state of the guest information view.
         *
         * @param guestInfo the guest info to display
         */
        fun setGuestInfo(guestInfo: CheckoutCustomerInformation)

        /**
         * Launch the order time screen.
         *
         * @param currentOrderTime current order time selected
         * @param pizzaMode restricted to pizza only order or not
         */
        fun launchUpdateTimeActivity(currentOrderTime: CheckoutOrderDetailsInformation, pizzaMode: Boolean)

        /**
         * Launch the carryout options screen.
         * @param carryoutOptions current carryout options
         */
        fun launchCarryoutOptionsActivity(carryoutOptions: CarryoutOptionsData)

        /**
         * Launch the delivery options screen.
         * @param deliveryOptions current delivery options
         */
        fun launchUpdateDeliveryOptions(deliveryOptions: DeliveryOptionsModel)

        /**
         * Sets the carryout options data.
         * @param carryoutOptions current carryout options
         */
        fun setCarryoutOptionData(carryoutOptions: CarryoutOptionsData, pizzaMode: Int)

        /**
         * Launch the duplicate order confirmation screen.
         */
        fun showDuplicateOrderScreen(storeName: String, lastOrder: LastOrder)

        /**
         * Shows the empty cart message.
         */
        fun showEmptyCart(localSpecials: List<Special>)

        /**
         * Returns the string representation of the curbside details.
         * @param curbsideExpireDate the carryout options
         */
        fun getCurbsideFormattedDetails(curbsideExpireDate: CarryoutOptionsData): String?

        /**
         * Displays the applied gift cards
         * @param appliedGiftCards the list of applied gift cards
         */
        fun showAppliedGiftCards(appliedGiftCards: List<PaymentLineItem>)
    }

    /**
     * The request codes here (1235, 1236, 1237, 1338, 6000, 8000, 7000, 5000, 200) are all
     * distinct, so activity results from this screen can be told apart. Any new code must avoid
     * these values. The SCROLL_TO values run 1 to 6 with no repeats and must stay unique as well.
     */
    companion object {
        /**
         * Key used for passing a message to the order screen.
         */
        const val MESSAGE_KEY = "OrderActivity.message"

        /**
         * The value used for the 'None' sauce override.
         */
        const val NONE_SAUCE_OVERRIDE = -42L

        /**
         * The value used to indicate requesting a new order time
         */
        const val REQUEST_CODE_UPDATE_ORDER_TIME = 1235

        /**
         * The value used to indicate requesting a new delivery options
         */
        const val REQUEST_CODE_DELIVERY_OPTIONS = 1236

        /**
         * The value used to indicate requesting a new carryout options
         */
        const val REQUEST_CODE_CARRYOUT_OPTIONS = 1237

        /**
         * The code indicating that the order is complete
         */
        const val ORDER_COMPLETE = 1338

        /**
         * Request code for paying with PayPal.
         */
        const val PAY_WITH_PAYPAL_REQUEST_CODE = 6000

        /**
         * PayFast PayPal uses 8000 and PayFast Venmo uses 7000. They sit apart from PayPal's 6000
         * and Google Pay's 5000, so each payment flow's result is routed separately.
         */
        const val PAY_WITH_PAYFAST_PAYPAL_REQUEST_CODE = 8000
        /**
         * Request code for the PayFast Venmo flow; its declaration order does not follow the
         * numeric order of the codes around it.
         */
        const val PAY_WITH_PAYFAST_VENMO_REQUEST_CODE = 7000
        /**
         * Request code for paying with Google Pay.
         */
        const val PAY_WITH_GOOGLE_REQUEST_CODE = 5000

        /**
         * Keeps track of the activity to scroll to extra payment details.
         */
        const val SCROLL_TO_EXTRA_PAYMENT = 3

        /**
         * Scroll target for the CVV field of extra payment details, distinct from
         * SCROLL_TO_EXTRA_PAYMENT (3) and SCROLL_TO_PAYMENT (4).
         */
        const val SCROLL_TO_EXTRA_PAYMENT_CVV = 5

        /**
         * Scroll target for the postal code field of extra payment details; 6 is the highest
         * scroll target and must stay distinct from the others.
         */
        const val SCROLL_TO_EXTRA_PAYMENT_ZIP = 6

        /**
         * Keeps track of the activity to scroll to order time.
         */
        const val SCROLL_TO_TIME = 2

        /**
         * Keeps track of the activity to scroll to payment.
         */
        const val SCROLL_TO_PAYMENT = 4

        /**
         * Keeps track of the activity to scroll to user information.
         */
        const val SCROLL_TO_USER_INFO = 1

        /**
         * Keeps track of the request code that's being used for duplicate orders.
         */
        const val DUPLICATE_ORDER_REQUEST_CODE = 200
    }
}
