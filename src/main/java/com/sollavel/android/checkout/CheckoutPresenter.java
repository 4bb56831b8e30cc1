/*
 * Drives the checkout screen by reading and updating shared state objects for customer, payment,
 * order details and gift cards, and by working with the child presenters for customer details,
 * order details and tips. setView must run first: it registers this presenter as the listener of
 * those child presenters, subscribes to cart updates that refresh the order summary, and
 * preselects a payment. Each tap on the main action goes through callToAction. It checks a fixed
 * series of gates and either sends the user back to fix a section, launches Google Pay or Visa
 * Checkout, or places the order through checkoutRepository. The wallet callbacks store their
 * result and call callToAction again, so the flow resumes at the gate that was blocking it. The
 * tip field and the visaCheckoutInProgress flag are the only mutable state held here.
 */
package com.sollavel.android.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.R;
import com.sollavel.android.app.Feature;
import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.PaymentLineItem;
import com.sollavel.android.cart.PaymentStatus;
import com.sollavel.android.checkout.payment.DefaultPaymentProvider;
import com.sollavel.android.checkout.payment.SelectedPayment;
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.checkout.tips.TipContract;
import com.sollavel.android.checkout.tips.TipStateListener;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.payment.PaymentType;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

/**
 * Implements TipStateListener as well as the checkout presenter contract, so setView can register
 * this same instance with the tip presenter and the two section presenters.
 */
public class CheckoutPresenter extends BasePresenter<CheckoutContract.View>
        implements CheckoutContract.Presenter, TipStateListener {

    private final MainThreadScheduler mainThreadScheduler;
    private final CartRepository cartRepository;
    private final CheckoutRepository checkoutRepository;
    private final CustomerRepository customerRepository;
    private final CheckoutCustomerInformation checkoutCustomerInformation;
    private final CheckoutPaymentInformation checkoutPaymentInformation;
    private final CheckoutOrderDetailsInformation checkoutOrderDetailsInformation;
    private final CheckoutGiftCardsInformation checkoutGiftCardsInformation;
    private final TellUsAboutYourselfContract.Presenter tellUsAboutYourselfPresenter;
    private final OrderDetailsContract.Presenter orderDetailsPresenter;
    private final DestinationRepository destinationRepository;
    private final ConfigurationRepository configurationRepository;
    private final BounceCop bounceCop;
    private final CustomerAnalytics customerAnalytics;
    private final CheckoutAnalytics checkoutAnalytics;
    private final PaymentMethodProvider paymentMethodProvider;
    private final CreditCardPropertyValidator creditCardPropertyValidator;
    private final ReservationRepository reservationRepository;
    private final DefaultPaymentProvider defaultPaymentProvider;
    private final VisaCheckoutHelper visaCheckoutHelper;
    private final TipContract.Presenter tipPresenter;
    private final StoreRepository storeRepository;

    /**
     * Written only from an insufficient-funds payment status in placeOrder, and read only by
     * buildExtraLineItems. Tip entries typed by the user go to checkoutPaymentInformation instead.
     * While it stays at zero, no tip line is shown.
     */
    private BigDecimal tip = BigDecimal.ZERO;
    /**
     * Set when Visa Checkout is launched and cleared by placeOrder or viewResumed. viewResumed
     * uses it to release the bounce guard and stop the spinner when the user comes back without
     * any Visa callback arriving.
     */
    private boolean visaCheckoutInProgress = false;


    /**
     * Only stores the collaborators. No view work or subscription starts until setView is called.
     */
    public CheckoutPresenter(SubscriptionManager subscriptionManager,
                             MainThreadScheduler mainThreadScheduler,
                             CartRepository cartRepository,
                             CheckoutRepository checkoutRepository,
                             CustomerRepository customerRepository,
                             CheckoutCustomerInformation checkoutCustomerInformation,
                             CheckoutPaymentInformation checkoutPaymentInformation,
                             CheckoutOrderDetailsInformation checkoutOrderDetailsInformation,
                             CheckoutGiftCardsInformation checkoutGiftCardsInformation,
                             TellUsAboutYourselfContract.Presenter tellUsAboutYourselfPresenter,
                             OrderDetailsContract.Presenter orderDetailsPresenter,
                             DestinationRepository destinationRepository,
                             ConfigurationRepository configurationRepository,
                             BounceCop bounceCop,
                             CustomerAnalytics customerAnalytics,
                             CheckoutAnalytics checkoutAnalytics,
                             PaymentMethodProvider paymentMethodProvider,
                             CreditCardPropertyValidator creditCardPropertyValidator,
                             DefaultPaymentProvider defaultPaymentProvider,
                             ReservationRepository reservationRepository,
                             VisaCheckoutHelper visaCheckoutHelper,
                             TipContract.Presenter tipPresenter,
                             StoreRepository storeRepository) {

        super(subscriptionManager);
        this.mainThreadScheduler = mainThreadScheduler;
        this.cartRepository = cartRepository;
        this.checkoutRepository = checkoutRepository;
        this.customerRepository = customerRepository;
        this.checkoutCustomerInformation = checkoutCustomerInformation;
        this.checkoutPaymentInformation = checkoutPaymentInformation;
        this.checkoutOrderDetailsInformation = checkoutOrderDetailsInformation;
        this.checkoutGiftCardsInformation = checkoutGiftCardsInformation;
        this.tellUsAboutYourselfPresenter = tellUsAboutYourselfPresenter;
        this.orderDetailsPresenter = orderDetailsPresenter;
        this.destinationRepository = destinationRepository;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
        this.customerAnalytics = customerAnalytics;
        this.checkoutAnalytics = checkoutAnalytics;
        this.paymentMethodProvider = paymentMethodProvider;
        this.creditCardPropertyValidator = creditCardPropertyValidator;
        this.reservationRepository = reservationRepository;
        this.defaultPaymentProvider = defaultPaymentProvider;
        this.visaCheckoutHelper = visaCheckoutHelper;
        this.tipPresenter = tipPresenter;
        this.storeRepository = storeRepository;
    }

    /**
     * Gates are checked in order, and only the first failing one is handled per tap. For example,
     * with valid customer and order details but a saved card whose security code fails validation,
     * the error is shown and no later gate runs.
     */
    @Override
    public void callToAction() {
        if (!checkoutCustomerInformation.isValid()) {
            tellUsAboutYourselfPresenter.verifyAndCompleteSection();
        } else if (!checkoutOrderDetailsInformation.isValidPAO()) {
            orderDetailsPresenter.completeSection();
        } else if ((checkoutPaymentInformation.isSavedCard()
                && !creditCardPropertyValidator.isValidSecurityCode(checkoutPaymentInformation.getPaymentTypeId(),
                checkoutPaymentInformation.getSavedCardSecurityCode()))) {
            getView().showInvalidSecurityCodeError();

        } else if (checkoutPaymentInformation.isValidTip() && checkoutPaymentInformation.getTipAsDouble() <= 0) {
            // Reached when the tip is flagged valid but its numeric value is zero or negative, for
            // example 0.00. The tip presenter reports the entry as invalid instead of the order
            // going ahead.
            tipPresenter.invalidCustomTipEntry();

        } else if (checkoutPaymentInformation.isPayWithGoogle() && checkoutPaymentInformation.getGooglePaymentInformation() == null) {

            // No Google token yet, so the sheet is launched for the amount left after gift cards.
            // setGooglePaymentInformation later stores the token and calls callToAction again,
            // which then passes this gate.
            getView().launchPayWithGoogle(getRemainingOrderAmount());

        } else if (checkoutPaymentInformation.isVisaCheckout() && checkoutPaymentInformation.getVisaPaymentSummary() == null) {

            // The bounce guard stops repeated taps from launching Visa Checkout twice. Each Visa
            // callback and viewResumed call actionCompleted to release it.
            if (bounceCop.allowsAction()) {
                visaCheckoutInProgress = true;
                getView().startProgressIndicator();
                getView().launchVisaCheckout(getRemainingOrderAmount(), this, configurationRepository.getCurrentConfiguration());
            }
        } else {
            // Final gate. Analytics are pushed only when the bounce guard allows the action, so a
            // rejected repeat tap sends no events. The guard is released again by the transform in
            // placeOrder's chain.
            if (bounceCop.allowsAction()) {
                // send tip analytics
                if(checkoutPaymentInformation.isValidTip())
                    tipPresenter.pushAnalyticsEvent();

                // send sign-up analytics for a guest who attempted sign-up
                if (!customerRepository.isUserSignedIn() && tellUsAboutYourselfPresenter.isSignupAttempted()) {
                    tellUsAboutYourselfPresenter.pushAnalyticsEvent();
                }
                placeOrder();
            }
        }
    }

    /**
     * While the checkout request runs, order details are disabled and the tip presenter's cart
     * subscription is paused. Order details are re-enabled on any result. The tip subscription is
     * restored only on an error or a non-success status.
     */
    private void placeOrder() {
        visaCheckoutInProgress = false;
        getView().startProgressIndicator();
        getView().hideKeyboard();
        orderDetailsPresenter.setEnabled(false);
        tipPresenter.disableCartSubscription();
        // Any plan-ahead reservation is cleared before the checkout request is built.
        reservationRepository.clearReservation();

        // The driver notes field carries the order notes. Delivery orders use the driver notes
        // from the order details presenter. Curbside carryout orders store the view's carryout
        // options there instead and log them to analytics as customerId|options.
        if (getOrderType().equals(OrderType.DELIVERY)) {
            checkoutOrderDetailsInformation.setDriverNotes(orderDetailsPresenter.getDriverNotes());
        } else if (storeRepository.isCurbsideEnabled(checkoutOrderDetailsInformation)) {
            String carryoutOptions = customerRepository.getCurrentCustomerModel().getCustomerId() + "|" + getView().getCarryoutOptions();
            checkoutAnalytics.logCurbsideOrderPlaced(carryoutOptions);
            checkoutOrderDetailsInformation.setDriverNotes(getView().getCarryoutOptions());
        }

        // Analytics run on the repository's emissions before observeOn. The bounce guard is
        // released on error or completion, and errors are logged before being delivered on the
        // main thread.
        manageActionSubscription(checkoutRepository.checkout(checkoutCustomerInformation, checkoutPaymentInformation, checkoutOrderDetailsInformation, checkoutGiftCardsInformation)
                .doOnNext(status -> recordOrderAnalytics(status))
                .compose(BounceCop.<PaymentStatus>releaseOnErrorOrCompleted(bounceCop))
                .doOnError(error -> Timber.e(error, "Error performing checkout"))
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseSubscriber<PaymentStatus>() {
                    // A failed request restores the UI. The user sees the configured internal
                    // error message, or the generic payment-failed string when none is configured.
                    @Override
                    public void onError(final Throwable e) {
                        getView().stopProgressIndicator();
                        showPaymentFailedGenericError();
                        orderDetailsPresenter.setEnabled(true);
                        tipPresenter.reinitializeCartSubscription();
                    }

                    @Override
                    public void onNext(PaymentStatus status) {
                        orderDetailsPresenter.setEnabled(true);
                        getView().stopProgressIndicator();
                        if (status.isSuccess()) {
                            getView().orderSuccess(status.getCompleteOrderDetails(), checkoutCustomerInformation.getEmail(), status.getWarning());
                        } else {
                            // The duplicate-order screen lets the user confirm. That goes to
                            // placeDuplicateOrder, which sets the override flag and calls
                            // placeOrder again.
                            if (status.isDuplicateOrder()) {
                                getView().showDuplicateOrderScreen(status.getWarning(), status.getLastOrder());
                            } else if (status.isInsufficientFunds()) {
                                // The gift cards and tip returned in the status replace the local
                                // ones. The selected payment is cleared so another must be chosen,
                                // and the button and summary are refreshed so the remaining total
                                // reflects the applied cards.
                                checkoutGiftCardsInformation.setGiftCards(status.getGiftCards());
                                tip = status.getTip();
                                getView().showAppliedGiftCards(status.getGiftCards());
                                getView().showInsufficientFundsMessage(status.getWarning());
                                getView().clearSelectedPayment();
                                checkoutPaymentInformation.reset();
                                updateActionButton();
                                updateOrderSummary(cartRepository.getLatestCartModel());
                            } else if (status.hasWarning()) {
                                getView().displayMessage(R.string.string_placeholder, status.getWarning());
                            } else {
                                showPaymentFailedGenericError();
                            }
                            tipPresenter.reinitializeCartSubscription();
                        }
                    }
                }));
    }

    /**
     * Gift card payment wins when gift cards are applied and it allows fewer plan-ahead days. For
     * example, a gift card limit of 7 against a card limit of 30 returns the gift card payment.
     * Equal limits keep the selected payment. Returns null only when nothing is selected and the
     * gift card payment is not found or no cards are applied.
     */
    @Nullable
    private Payment getMostRestrictivePaymentMethod(Payment selectedPayment) {
        if (!checkoutGiftCardsInformation.getGiftCards().isEmpty()) {
            Payment giftCards = paymentMethodProvider.findPaymentByType(PaymentType.GIFT_CARD);

            if (giftCardMaxPAOLessThanCurrentPayment(selectedPayment, giftCards)) {
                return giftCards;
            }
        }
        return selectedPayment;
    }

    /**
     * A null selection counts as less restrictive, so any gift card payment type found replaces
     * it.
     */
    private boolean giftCardMaxPAOLessThanCurrentPayment(Payment selectedPayment, Payment giftCards) {
        return giftCards != null
                && (selectedPayment == null
                || giftCards.getMaxPlanAheadDays() < selectedPayment.getMaxPlanAheadDays());
    }

    /**
     * All three sections must be valid. Order details are judged by the plan-ahead check.
     */
    private boolean allInformationValid() {
        return checkoutPaymentInformation.isValid()
                && checkoutCustomerInformation.isValid()
                && checkoutOrderDetailsInformation.isValidPAO();
    }

    /**
     * Sets the label and enabled state of the main button. When sign-up is checked, the button is
     * enabled whatever the payment state, except on the Google Pay path. Otherwise the enabled
     * state follows payment validity.
     */
    private void updateActionButton() {
        if (getView() != null) {
            getView().hideKeyboard();
        }
        if (allInformationValid()) {
            if (checkoutPaymentInformation.isPayWithGoogle()) {
                getView().showPayWithGoogleButton();
                getView().setCheckoutButtonEnabled(checkoutPaymentInformation.isValid());
            } else if (tellUsAboutYourselfPresenter.isSignupChecked()) {
                getView().setCompleteActionText(R.string.sign_up);
                getView().setCheckoutButtonEnabled(true);
            } else {
                getView().setCompleteActionText(R.string.place_order);
                getView().setCheckoutButtonEnabled(checkoutPaymentInformation.isValid());
            }
        } else {
            if (tellUsAboutYourselfPresenter.isSignupChecked()) {
                getView().setCompleteActionText(R.string.sign_up);
                getView().setCheckoutButtonEnabled(true);
            } else {
                getView().setCompleteActionText(R.string.checkout);
                getView().setCheckoutButtonEnabled(checkoutPaymentInformation.isValid());
            }
        }
    }

    /**
     * Changes only the button label; the enabled state is left to updateActionButton.
     */
    @Override
    public void customerInitiateSignUp(Boolean isChecked) {
        if (getView() == null) {
            return;
        }

        if (isChecked) {
            getView().setCompleteActionText(R.string.sign_up);
        } else {
            getView().setCompleteActionText(R.string.checkout);
        }
    }

    @Override
    public void customerChanged() {
        updateActionButton();
    }

    /**
     * Carryout option fields are shown only when curbside is enabled for the current order
     * details.
     */
    @Override
    public void orderDetailsChanged() {
        updateActionButton();
        getView().setCarryoutOptionsVisibility(storeRepository.isCurbsideEnabled(checkoutOrderDetailsInformation));
    }

    /**
     * The plan-ahead limit is recomputed before the button and rules are refreshed, so order
     * details see the new maximum. Payment-method rules are applied only once the payment is
     * valid.
     */
    @Override
    public void paymentDetailsChanged() {
        applyPaymentMethodMaxPlanAheadDaysToOrderDetailInformation(checkoutPaymentInformation.getPaymentMethod());

        updateActionButton();
        checkoutAnalytics.paymentMethodSelected(checkoutPaymentInformation.isValid());
        displaySelectedPayment();

        if (checkoutPaymentInformation.isValid()) {
            orderDetailsPresenter.applySelectedPaymentMethodRules();
        }
    }

    /**
     * Goes straight to placeOrder, skipping callToAction's gates and the bounce guard check.
     */
    @Override
    public void placeDuplicateOrder() {
        checkoutOrderDetailsInformation.setOverrideDuplicateOrderCheck(true);
        placeOrder();
    }

    @Override
    public void storedCardCvvChanged(String cvv) {
        checkoutPaymentInformation.setSavedCardSecurityCode(cvv);
    }

    @Override
    public OrderType getOrderType() {
        return cartRepository.getLatestCartModel().getOrderType();
    }

    @Override
    public Boolean isNoContactDeliverySelected() {
        return orderDetailsPresenter.isNoContactDeliverySelected();
    }

    @Override
    public void confirmNoContactOptOut() {
        orderDetailsPresenter.confirmNoContactOptOut();
    }

    @Override
    public void showNoContactDeliveryOptOutDialog() {
        getView().showNoContactDeliveryOptOutDialog();
    }

    /**
     * Runs only when the order total is non-zero. Cash or check is cleared, the plan-ahead limit
     * is reset to 0 with no payment name, the rules are reapplied, and the selector is reopened in
     * its curbside mode.
     */
    @Override
    public void clearSelectedPaymentIfCashForCurbside() {
        if(!cartRepository.getLatestCartModel().isGrandTotalZero()) {
            if (checkoutPaymentInformation.isCash() || checkoutPaymentInformation.isCheck()) {
                getView().clearSelectedPayment();
                checkoutPaymentInformation.reset();

                checkoutOrderDetailsInformation.setMaxPlanAheadOrderDays(0);
                checkoutOrderDetailsInformation.setPaymentMethodDisplayName(null);

                orderDetailsPresenter.applySelectedPaymentMethodRules();
                getView().showPaymentSelector(cartRepository.getLatestCartModel().getStoreId(), storeRepository.isCurbsideEnabled(checkoutOrderDetailsInformation));
            }
        }
    }


    @Override
    public void reinitializeTipSubscription() {
        tipPresenter.reinitializeCartSubscription();
    }

    @Override
    public void resetPlanAheadReservationDate() {
        reservationRepository.clearReservation();
    }

    /**
     * Order matters: listeners and the cart subscription are set first, then the initial display,
     * payment preselection and button state, then the no-contact delivery defaults. These defaults
     * can clear a preselected payment.
     */
    @Override
    public void setView(CheckoutContract.View view) {
        super.setView(view);

        tellUsAboutYourselfPresenter.setCardStateListener(this);
        orderDetailsPresenter.setCardStateListener(this);
        tipPresenter.setTipStateListener(this);

        manageViewSubscription(cartRepository.getCartModelObservable()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(this::updateView));

        getView().setOrderAddressLine(destinationRepository.getCurrentDestination());
        getView().showAppliedGiftCards(checkoutGiftCardsInformation.getGiftCards());
        getView().showTipFragment(false);

        // An existing selection is only redisplayed. Otherwise a single available method is
        // chosen, or failing that the default payment type if one is present.
        if (checkoutPaymentInformation.getPaymentMethod() != null) {
            displaySelectedPayment();
        } else {
            if (paymentMethodProvider.getPaymentMethods().size() == 1) {
                preSelectPayment(paymentMethodProvider.getPaymentMethods().get(0));
            } else if (defaultPaymentProvider.getDefaultPaymentType().isPresent()) {
                preSelectPayment(defaultPaymentProvider.getDefaultPaymentType().get());
            }
        }

        updateActionButton();

        // Applies only to delivery orders at stores with the no-contact feature. The default comes
        // from the Leanplum variable. When that default is on, a cash or check selection is
        // cleared, since neither is allowed with no-contact delivery.
        if (Feature.INSTANCE.isNoContactDeliveryEnabled(cartRepository.getLatestCartModel().getStoreId()) && OrderType.DELIVERY.equals(cartRepository.getLatestCartModel().getOrderType())) {
            checkoutOrderDetailsInformation.setNoContactDelivery(LeanplumVariables.enableNoContactDeliveryByDefault);

            if (LeanplumVariables.enableNoContactDeliveryEntryAlert) {
                getView().showNoContactDeliveryDialog();
            }

            if (LeanplumVariables.enableNoContactDeliveryByDefault && (checkoutPaymentInformation.isCash() || checkoutPaymentInformation.isCheck())) {
                getView().clearSelectedPayment();
                checkoutPaymentInformation.reset();
            }
        }
    }

    /**
     * Skips the preselection only when all four hold: the store feature is on, the order is
     * delivery, no-contact is on by default, and the payment is cash or check. A chosen payment
     * starts valid only when it needs no validation. paymentDetailsChanged then spreads the
     * change.
     */
    private void preSelectPayment(Payment payment) {
        // do not preselect cash or check when no-contact delivery is on by default for a delivery order
        if (!Feature.INSTANCE.isNoContactDeliveryEnabled(cartRepository.getLatestCartModel().getStoreId()) ||
                !OrderType.DELIVERY.equals(cartRepository.getLatestCartModel().getOrderType()) ||
                !LeanplumVariables.enableNoContactDeliveryByDefault ||
                !(payment.isType(PaymentType.CASH) || payment.isType(PaymentType.CHECK))) {
            checkoutPaymentInformation.setPaymentMethod(payment);
            checkoutPaymentInformation.setValid(payment.requiresNoValidation());
            paymentDetailsChanged();
        }
    }

    /**
     * Both tip callbacks end in checkoutPaymentInformation.setTip. The tip field used for the
     * summary line is not touched.
     */
    @Override
    public void onTipEntered(String tipAmount) {
        tipChanged(tipAmount);
    }

    @Override
    public void tipChanged(@Nullable String tip){
        checkoutPaymentInformation.setTip(tip);
    }

    /**
     * With the token stored, the Google gate in callToAction passes, so the flow goes on to
     * placeOrder unless an earlier gate or the bounce guard stops it.
     */
    @Override
    public void setGooglePaymentInformation(GooglePaymentInformation paymentInformation) {

        checkoutPaymentInformation.setGooglePaymentInformation(paymentInformation);
        callToAction();
    }

    @Override
    public UserNotifier getUserNotifier() {
        return getView().getUserNotifier();
    }

    /**
     * The bounce guard is released first so that the callToAction call below can pass
     * allowsAction. hasKeys is true only when both the Visa API key and the encryption key are
     * non-blank. visaCheckoutInProgress stays set until placeOrder clears it.
     */
    @Override
    public void onVisaCheckoutSuccess(@NonNull VisaCheckout.VisaPaymentSummaryWrapper wrapper) {

        bounceCop.actionCompleted();
        getView().stopProgressIndicator();
        boolean hasKeys =
                StringsUtil.isNotNullNorBlank(configurationRepository.getCurrentConfiguration().getVisaCheckoutApiKey()) && StringsUtil.isNotNullNorBlank(configurationRepository.getCurrentConfiguration().getVisaCheckoutEncryptionKey());

        checkoutPaymentInformation.setVisaPaymentSummary(visaCheckoutHelper.getPaymentInfo(wrapper, hasKeys));
        callToAction();

    }

    @Override
    public void onVisaCheckoutCancel() {

        bounceCop.actionCompleted();
        getView().stopProgressIndicator();
    }

    /**
     * Unlike cancel, this checks for a view before touching it.
     */
    @Override
    public void onVisaCheckoutFailure() {

        bounceCop.actionCompleted();
        if (getView() != null) {
            getView().stopProgressIndicator();
            getView().showVisaCheckoutFailure();
        }
    }

    @Override
    public void tipLoadFailed(){
        getView().showTipFragment(false);
    }

    @Override
    public void selectPaymentClicked(){
        checkoutAnalytics.logEditPaymentClickedEvent();
        getView().showPaymentSelector(cartRepository.getLatestCartModel().getStoreId(), storeRepository.isCurbsideEnabled(checkoutOrderDetailsInformation));
    }

    @Override
    public void launchBrowser(String url) {
        getView().launchBrowser(url);
    }

    @Override
    public void customerReturnedFromWallet(CustomerInformation customerInformation) {
        tellUsAboutYourselfPresenter.customerReturnedFromWallet(customerInformation);
    }

    /**
     * Clears a saved card that is no longer among the customer's cards, matched by card id.
     * Observable.from over a list with no scheduler runs synchronously, so the reset happens
     * before this method returns.
     */
    @Override
    public void validateSelectedPaymentInformation() {
        if (checkoutPaymentInformation.isSavedCard()) {
            Observable.from(customerRepository.getCurrentCustomerModel().getCreditCards())
                    .filter(creditCard -> creditCard.getCardId()
                            .equals(checkoutPaymentInformation.getCardId()))
                    .toList()
                    .subscribe(creditCards -> {
                        if (creditCards.size() == 0) {
                            getView().clearSelectedPayment();
                            checkoutPaymentInformation.reset();
                        }
                    });
        }
    }

    /**
     * Covers returning from Visa Checkout without a callback. The guard and spinner are released
     * before the base class handles the resume.
     */
    @Override
    public void viewResumed() {
        if (visaCheckoutInProgress) {

            bounceCop.actionCompleted();
            getView().stopProgressIndicator();
            visaCheckoutInProgress = false;
        }
        super.viewResumed();
    }

    /**
     * The cart badge is shown only for a non-zero item count.
     */
    private void updateView(CartModel cartModel) {
        getView().setStoreId(cartModel.getStoreId());
        getView().setItemCount(cartModel.getItemCount());
        getView().setCartBadgeVisible(cartModel.getItemCount() != 0);
        getView().setOrderType(cartModel.getOrderType());
        updateOrderSummary(cartModel);
    }

    /**
     * The label switches to the remaining-total string once gift cards are applied, and the amount
     * shown is what is left after them. Free orders hide payment options when the Leanplum flag is
     * on.
     */
    private void updateOrderSummary(CartModel cartModel) {
        int totalMessageId = checkoutGiftCardsInformation.isPaymentApplied() ? R.string.remaining_total : R.string.order_total;
        BigDecimal total = checkoutGiftCardsInformation.getRemainingOrderAmount(cartModel.getGrandTotal());
        getView().setOrderSummary(cartModel.getOrderSummary(), totalMessageId, total, buildExtraLineItems());

        if (cartModel.isGrandTotalZero() && LeanplumVariables.hidePaymentSelectionIfOrderIsFree) {
            getView().hidePaymentOptions();
        } else {
            getView().showPaymentOptions(checkoutPaymentInformation.isSavedCard());
        }
    }

    /**
     * Builds a new list so the insert below leaves the gift card source untouched. compareTo
     * treats 0.00 as zero, which equals would not. For example, a tip of 3.00 with two cards gives
     * the Tip line, then card one, then card two.
     */
    private List<PaymentLineItem> buildExtraLineItems() {
        List<PaymentLineItem> extraLineItems = new ArrayList<>(checkoutGiftCardsInformation.getNegatedGiftCards());

        // a non-zero tip is listed first, ahead of the gift card lines
        if (tip != null && tip.compareTo(BigDecimal.ZERO) != 0) {
            extraLineItems.add(0, new PaymentLineItem(tip, "Tip"));
        }

        return extraLineItems;
    }

    /**
     * Runs only for successful orders. Guest properties are set only for guest customers.
     */
    private void recordOrderAnalytics(PaymentStatus status) {
        if (status.isSuccess()) {
            checkoutAnalytics.trackPizzaToppings(cartRepository.getLatestCartModel());

            customerAnalytics.setLastOrderUserProperty(status.getOrderNumber());
            if (customerRepository.getCurrentCustomerModel().isGuestUser()) {
                customerAnalytics.setGuestUserProperties(checkoutCustomerInformation);
            }
        }
    }

    /**
     * Grand total minus applied gift cards. This is the amount passed to the Google Pay and Visa
     * Checkout launchers.
     */
    private BigDecimal getRemainingOrderAmount() {
        return checkoutGiftCardsInformation.getRemainingOrderAmount(cartRepository.getLatestCartModel().getGrandTotal());
    }

    /**
     * Does nothing when no payment is selected. A free order with the hide flag on hides the
     * options instead of showing the selection.
     */
    private void displaySelectedPayment() {
        Payment selectedPayment = checkoutPaymentInformation.getPaymentMethod();

        if (selectedPayment != null) {
            boolean isDelivery = cartRepository.getLatestCartModel().getOrderType() == OrderType.DELIVERY;

            // to hide payment selection
            if (cartRepository.getLatestCartModel().isGrandTotalZero() && LeanplumVariables.hidePaymentSelectionIfOrderIsFree) {
                getView().hidePaymentOptions();
            } else {
                getView().displaySelectedPayment(
                        new SelectedPayment(selectedPayment, checkoutPaymentInformation.getLastFour()),
                        isDelivery,
                        checkoutPaymentInformation.isSavedCard()
                );
            }
        }
    }

    /**
     * With no restrictive payment found, the previous plan-ahead limit and name are kept
     * unchanged.
     */
    private void applyPaymentMethodMaxPlanAheadDaysToOrderDetailInformation(Payment selectedPayment) {
        Payment maxPlanAheadOrder = getMostRestrictivePaymentMethod(selectedPayment);

        if (maxPlanAheadOrder != null) {
            checkoutOrderDetailsInformation.setMaxPlanAheadOrderDays(maxPlanAheadOrder.getMaxPlanAheadDays());
            checkoutOrderDetailsInformation.setPaymentMethodDisplayName(maxPlanAheadOrder.getCategoryName());
        }
    }

    /**
     * Uses the configured internal error message, with the generic payment-failed string as the
     * fallback.
     */
    private void showPaymentFailedGenericError() {
        String internalErrorMessage = configurationRepository.getCurrentConfiguration().getInternalErrorMessage();
        getView().displayMessageWithDefault(internalErrorMessage, R.string.generic_payment_failed);
    }
}
