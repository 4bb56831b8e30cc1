package com.sollavel.android.checkout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sollavel.android.cart.LastOrder;
import com.sollavel.android.cart.OrderSummary;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails;
import com.sollavel.android.checkout.payment.SelectedPayment;
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.notifier.UserNotifier;

import java.math.BigDecimal;
import java.util.List;

/**
 * Pairs the checkout Presenter and View. Each side talks to the other only through the methods
 * declared here.
 */
public interface CheckoutContract {
  /**
   * Request code for the carryout options result. It must differ from every other request code
   * handled by the same activity, or results are routed to the wrong handler.
   */
  int CARRYOUT_OPTIONS_REQUEST_CODE = 3201;

  /**
   * Also extends CheckoutCardStateListener and VisaCheckout.Listener, so one object takes view
   * events, card changes and Visa Checkout callbacks. That is why getUserNotifier and
   * launchBrowser appear both here and on the view. isNoContactDeliverySelected returns a boxed
   * Boolean, and unboxing a null result to boolean throws NullPointerException.
   * placeDuplicateOrder is the follow-up once the view's duplicate order screen has been
   * confirmed.
   */
  interface Presenter extends MvpPresenter<View>, CheckoutCardStateListener, VisaCheckout.Listener {
    /**
     * The customer has decided to place the order or to decide on a payment method.
     */
    void callToAction();

    /**
     * The customer has made some type of payment selection.
     */
    void validateSelectedPaymentInformation();

    /**
     * Customer entered/changed the security code field from a stored card.
     */
    void storedCardCvvChanged(String cvvInput);

    /**
     * The tip amount changed.
     */
    void tipChanged(String tipDescription);

    /**
     * Clears the selected payment if it is cash for a curbside order.
     */
    void clearSelectedPaymentIfCashForCurbside();

    /**
     * Clears the plan ahead reservation date.
     */
    void resetPlanAheadReservationDate();

    /**
     * The customer clicked to select a payment method.
     */
    void selectPaymentClicked();

    /**
     * Places the order again after the customer confirms a duplicate order.
     */
    void placeDuplicateOrder();

    /**
     * Sets the Google payment information.
     */
    void setGooglePaymentInformation(GooglePaymentInformation paymentInformation);

    /**
     * Confirms the customer wants to opt out of no contact delivery.
     */
    void confirmNoContactOptOut();

    /**
     * Returns whether no contact delivery is selected.
     */
    Boolean isNoContactDeliverySelected();

    /**
     * Returns the current order type.
     */
    OrderType getOrderType();

    /**
     * Reinitializes the tip subscription.
     */
    void reinitializeTipSubscription();
  }

  /**
   * Also a VisaCheckoutView, so Visa Checkout results reach the screen through this same object.
   * showTipFragment takes a boxed Boolean, so a null argument throws if unboxed.
   * displayMessageWithDefault falls back to the string resource only when the message is null; an
   * empty string is still shown as given.
   */
  interface View extends MvpView<Presenter>, VisaCheckoutView {
    /**
     * Clears the payment card view.
     */
    void clearSelectedPayment();

    /**
     * Proceed to the confirmation activity as the order was a success.
     *
     * @param completedOrderDetails The Parcelable containing all of the order information.
     * @param storeAddress The store's street address for the confirmation activity display.
     * @param checkoutTimeText The estimated time text of the completed order.
     */
    void orderSuccess(CompletedOrderDetails completedOrderDetails, String storeAddress,
        String checkoutTimeText);

    /**
     * Customer should always be given feedback when interacting with the app, particularly around
     * clicks when waiting for something else to happen.
     */
    void startProgressIndicator();

    /**
     * Clear user feedback now that the interaction is complete.
     */
    void stopProgressIndicator();

    /**
     * Displays a message from a string resource.
     *
     * @param message The string resource of the message.
     * @param fixData The format arguments for the message.
     */
    void displayMessage(@StringRes int message, final Object... fixData);

    /**
     * Displays the given message, or the default message when it is null.
     *
     * @param fixData The message to display.
     * @param defaultMessage The string resource used when no message is given.
     */
    void displayMessageWithDefault(@Nullable String fixData, @StringRes int defaultMessage);

    /**
     * Sets a message that indicates to the user that they have insufficient funds to place the
     * order.
     * @param message A detailed error message from the service response.
     */
    void showInsufficientFundsMessage(String message);

    /**
     * Authorization of the credit card failed, so display a failure message.
     */
    void showVisaCheckoutFailure();

    /**
     * Displays the duplicate order screen.
     *
     * @param message The error message.
     * @param lastOrder The last order information.
     */
    void showDuplicateOrderScreen(String message, LastOrder lastOrder);

    /**
     * @return The current user notifier of this view.
     */
    UserNotifier getUserNotifier();

    /**
     * Sets the order summary.
     *
     * @param orderSummary The order summary.
     * @param itemCount Item count for the cart.
     * @param grandTotal Full total of the order.
     * @param paymentLineItems Payment line items to show.
     */
    void setOrderSummary(OrderSummary orderSummary, int itemCount, BigDecimal grandTotal,
        List<PaymentLineItem> paymentLineItems);

    /**
     * Sets the order address lines from the destination.
     *
     * @param address The order destination.
     */
    void setOrderAddressLine(DestinationModel address);

    /**
     * Launches an external browser.
     */
    void launchBrowser(String url);

    /**
     * Sets whether the complete action button is enabled.
     */
    void setCheckoutButtonEnabled(boolean isEnabled);

    /**
     * Sets the complete action button string id.
     */
    void setCompleteActionText(@StringRes int text);

    /**
     * Shows the payment selector
     */
    void showPaymentSelector(int paymentOptionId, boolean animate);

    /**
     * Shows the selected payment information with the appropriate data.
     */
    void displaySelectedPayment(SelectedPayment selectedPayment,
        boolean shouldDisplayFullCardNumber, boolean shouldDisplayBillingAddress);

    /**
     * Shows the applied gift cards on the order summary.
     *
     * @param paymentLineItems The gift card line items.
     */
    void showAppliedGiftCards(List<PaymentLineItem> paymentLineItems);

    /**
     * Shows the tip fragment
     */
    void showTipFragment(Boolean shouldCallToService);

    /**
     * Show there is no contact delivery dialog.
     */
    void showNoContactDeliveryDialog();

    /**
     * Shows the no contact delivery opt out dialog.
     */
    void showNoContactDeliveryOptOutDialog();

    /**
     * Shows the payment card entries.
     */
    void showPaymentOptions(boolean stopAnimate);

    /**
     * Sets the cart badge to visible or hidden
     */
    void setCartBadgeVisible(boolean isVisible);

    /**
     * Shows the pay with google button
     */
    void showPayWithGoogleButton();

    /**
     * Launches the pay with google payment activity
     */
    void launchPayWithGoogle(BigDecimal total);

    /**
     * only show payment selector
     */
    void hidePaymentOptions();

    /**
     * Shows or hides the carryout options.
     */
    void setCarryoutOptionsVisibility(boolean value);

    /**
     * Sets the order type the view renders. The presenter reports its own through getOrderType,
     * and the two are set and read independently.
     */
    void setOrderType(OrderType orderType);

    /**
     * Set the store number.
     */
    void setStoreId(int storeId);

    /**
     * Set the number of items in the order.
     */
    void setItemCount(int itemCount);


    /**
     * Returns carryout option.
     */
    String getCarryoutOptions();

    /**
     * Display invalid security error message
     */
    void showInvalidSecurityCodeError();

    /**
     * Hides keyboard
     */
    void hideKeyboard();
  }
}
