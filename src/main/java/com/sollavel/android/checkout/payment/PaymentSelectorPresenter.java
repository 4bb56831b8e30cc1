/*
 * Drives the payment selector. When a view is attached it builds the list of payment methods; each
 * selection is then either sent to a sub-flow on the view or applied straight to the shared
 * CheckoutPaymentInformation. Sub-flows report back through the set...Information methods, and
 * each of these records its details, marks the payment valid, notifies the cart listener and
 * dismisses the sheet. Visa Checkout runs asynchronously through the VisaCheckout.Listener
 * callbacks. A BounceCop guard is released on the paths that end a selection, including
 * viewResumed after a Visa Checkout launch.
 */
package com.sollavel.android.checkout.payment;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.account.payment.CreditCardInformation;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CheckoutAnalytics;
import com.sollavel.android.checkout.CustomerInformation;
import com.sollavel.android.checkout.VisaCheckout;
import com.sollavel.android.checkout.VisaCheckout.VisaPaymentSummaryWrapper;
import com.sollavel.android.checkout.VisaCheckoutHelper;
import com.sollavel.android.checkout.payment.gift.GiftCardInformation;
import com.sollavel.android.checkout.payment.google.GooglePaymentInformation;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.CartCheckoutStateListener;
import com.sollavel.android.order.model.CheckoutGiftCardsInformation;
import com.sollavel.android.order.model.CheckoutPaymentInformation;
import com.sollavel.android.payment.Payment;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodProvider;
import com.sollavel.android.utils.Action;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.views.BounceCop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.sollavel.android.payment.PaymentType.CREDIT;
import static com.sollavel.android.payment.PaymentType.GIFT_CARD;
import static com.sollavel.android.payment.PaymentType.PAY_FAST_VENMO;
import static com.sollavel.android.payment.PaymentType.PAY_PAL;
import static com.sollavel.android.payment.PaymentType.PAY_WITH_GOOGLE;
import static com.sollavel.android.payment.PaymentType.VISA_CHECKOUT;
import static com.sollavel.android.utils.MoreCollections.removeIf;
import static com.sollavel.android.utils.StringsUtil.isNotNullNorBlank;
import static java.util.Collections.emptyList;

public class PaymentSelectorPresenter extends BasePresenter<PaymentSelectorContract.View>
		implements PaymentSelectorContract.Presenter,
		VisaCheckout.Listener {
	private final PaymentMethodProvider paymentMethodProvider;
	private final CheckoutPaymentInformation checkoutPaymentInformation;
	private final CartRepository cartRepository;
	private final CustomerRepository customerRepository;
	private final CheckoutAnalytics checkoutAnalytics;
	private final ConfigurationRepository configurationRepository;
	private final BounceCop bounceCop;
	private final OrderReviewEventFactory orderReviewEventFactory;
	private final CheckoutGiftCardsInformation checkoutGiftCardsInformation;
	private final VisaCheckoutHelper visaCheckoutHelper;
	private CartCheckoutStateListener cartCheckoutStateListener;
	/**
	 * The list last shown by setView; it stays empty until a view is attached.
	 */
	private List<Payment> ncdSupportedPayments = emptyList();
	/**
	 * Set when Visa Checkout is launched and reset only in viewResumed, which also hides progress
	 * and releases the bounce guard.
	 */
	private boolean visaCheckoutInProgress = false;

	public PaymentSelectorPresenter(SubscriptionManager subscriptionManager,
									PaymentMethodProvider paymentMethodProvider,
									CheckoutPaymentInformation checkoutPaymentInformation,
									CartRepository cartRepository,
									CustomerRepository customerRepository,
									CheckoutAnalytics checkoutAnalytics,
									ConfigurationRepository configurationRepository,
									BounceCop bounceCop,
									OrderReviewEventFactory orderReviewEventFactory,
									CheckoutGiftCardsInformation checkoutGiftCardsInformation,
									VisaCheckoutHelper visaCheckoutHelper) {
		super(subscriptionManager);
		this.paymentMethodProvider = paymentMethodProvider;
		this.checkoutPaymentInformation = checkoutPaymentInformation;
		this.cartRepository = cartRepository;
		this.customerRepository = customerRepository;
		this.checkoutAnalytics = checkoutAnalytics;
		this.configurationRepository = configurationRepository;
		this.bounceCop = bounceCop;
		this.orderReviewEventFactory = orderReviewEventFactory;
		this.checkoutGiftCardsInformation = checkoutGiftCardsInformation;
		this.visaCheckoutHelper = visaCheckoutHelper;
	}

	private ConfigurationModel getConfiguration() {
		return configurationRepository.getCurrentConfiguration();
	}

	private Long getCustomerId() {
		return customerRepository.getCurrentCustomerModel().getCustomerId();
	}

	/**
	 * Hands the cart grand total to the gift card information, which returns what remains to be
	 * paid; both Visa Checkout and Google Pay are launched with this amount.
	 */
	private BigDecimal getRemainingOrderAmount() {
		BigDecimal subTotal = cartRepository.getLatestCartModel().getGrandTotal();
		return checkoutGiftCardsInformation.getRemainingOrderAmount(subTotal);
	}

	private int getStoreId() {
		return cartRepository.getLatestCartModel().getStoreId();
	}

	/**
	 * Matches on category id against the view's list, so it needs an attached view; a null list
	 * means no method is invalid.
	 */
	private boolean isInvalidPaymentMethod(Payment payment) {
		ArrayList<Integer> invalidPaymentMethods =
				getView().getInvalidPaymentMethods();

		return invalidPaymentMethods != null
				&& invalidPaymentMethods.contains(payment.getCategoryId());
	}

	private void notifyPaymentDetailsChanged() {
		if (cartCheckoutStateListener != null) {
			cartCheckoutStateListener.paymentDetailsChanged();
		}
	}

	/**
	 * Shared final step for every applied payment: the valid flag is set before the listener hears
	 * of the change, so the listener already sees a valid payment, and the sheet is dismissed
	 * last.
	 */
	private void notifyValidPaymentTypeApplied() {
		checkoutPaymentInformation.setValid(true);
		notifyPaymentDetailsChanged();
		getView().dismissAllowingStateLoss();
	}

	private void setVisaCheckoutPaymentSummary(VisaPaymentSummaryWrapper paymentSummaryWrapper) {

		// Both the API key and the encryption key must be non-blank for this to be true; the
		// helper builds the stored summary from the wrapper using that flag.
		boolean hasVisaCheckoutApiAndEncryptionKeys = isNotNullNorBlank(configurationRepository
				.getCurrentConfiguration().getVisaCheckoutApiKey())
				&& isNotNullNorBlank(configurationRepository
				.getCurrentConfiguration().getVisaCheckoutEncryptionKey());

		checkoutPaymentInformation.setVisaPaymentSummary(
				visaCheckoutHelper.getPaymentInfo(paymentSummaryWrapper,
						hasVisaCheckoutApiAndEncryptionKeys));

		checkoutPaymentInformation.setPaymentMethod(
				paymentMethodProvider.findPaymentByType(VISA_CHECKOUT));
		checkoutAnalytics.logVisaCheckoutSuccess(getStoreId(), getCustomerId());
		notifyValidPaymentTypeApplied();
	}

	@VisibleForTesting
	public List<Payment> getNcdSupportedPayments() {
		return ncdSupportedPayments;
	}

	@Override
	public boolean isCurbsideSelected() {
		return getView().isCurbsideSelected();
	}

	@Override
	public boolean isNoContactSelected() {
		return getView().isNoContactSelected();
	}

	@Override
	public void onVisaCheckoutCancel() {
		// no analytics for visa checkout cancel
		getView().hideProgress();
		bounceCop.actionCompleted();
	}

	/**
	 * Releases the guard and clears progress before showing the configured unavailable message;
	 * the stored payment method is left unchanged.
	 */
	@Override
	public void onVisaCheckoutFailure() {
		bounceCop.actionCompleted();
		getView().hideProgress();
		getView().showVisaCheckoutFailure(getConfiguration().getVisaCheckoutUnavailableMessage());
	}

	@Override
	public void onVisaCheckoutSuccess(@NonNull VisaPaymentSummaryWrapper paymentSummaryWrapper) {
		bounceCop.actionCompleted();
		getView().hideProgress();
		setVisaCheckoutPaymentSummary(paymentSummaryWrapper);
	}

	@Override
	public void paymentSelected(Payment payment) {
		// A guest choosing a method that does not allow guests gets a sign-in prompt instead; the
		// guard is released and no selection event is tracked.
		if (!payment.isGuestAllowed() && customerRepository.getCurrentCustomerModel()
				.isGuestUser()) {
			bounceCop.actionCompleted();
			getView().showSignInPrompt(payment.getCategoryName());
			return;
		}

		// Tracked once for each accepted selection, before branching by type.
		orderReviewEventFactory.newPaymentMethodSelectedEvent(payment.getType()).track();

		// Visa Checkout releases the bounce cop in its own callbacks.
		if (!payment.isType(VISA_CHECKOUT)) {
			bounceCop.actionCompleted();
		}

		// Types are checked in this order. A payment that matches no type and does not report
		// requiresNoValidation leaves the stored payment unchanged and the sheet open.
		if (payment.isType(VISA_CHECKOUT)) {
			// Progress stays visible until a Visa Checkout callback or the next viewResumed hides
			// it.
			visaCheckoutInProgress = true;
			getView().showProgress();
			getView().launchVisaCheckout(getRemainingOrderAmount(), this, configurationRepository.getCurrentConfiguration());
			checkoutAnalytics.logVisaCheckoutInitialize(getStoreId(), getCustomerId());
		} else if (payment.isType(PAY_WITH_GOOGLE)) {
			getView().launchPayWithGoogle(getRemainingOrderAmount());
		} else if (payment.isType(CREDIT)) {
			getView().startCreditCardSelectionFlow();
		} else if (payment.isType(GIFT_CARD)) {
			getView().showGiftCardEntry();
		} else if (payment.isType(PAY_PAL)) {
			// PayPal, and any method needing no validation, is applied at once with no sub-flow.
			checkoutPaymentInformation.setPaymentMethod(payment);
			notifyValidPaymentTypeApplied();
		} else if (payment.requiresNoValidation()) {
			checkoutPaymentInformation.setPaymentMethod(payment);
			notifyValidPaymentTypeApplied();
		}
	}

	@Override
	public void setCartCheckoutStateListener(CartCheckoutStateListener cartCheckoutStateListener) {
		this.cartCheckoutStateListener = cartCheckoutStateListener;
	}

	@Override
	public void setCreditCardInformation(CreditCardInformation creditCardInformation, boolean saveCardWithPurchase) {
		// Newly entered card details: the card is marked as not saved, its fields are copied, and
		// the save-with-purchase choice is recorded before finishing.
		checkoutPaymentInformation.setSavedCard(false);
		checkoutPaymentInformation.setFieldsFrom(creditCardInformation);
		checkoutPaymentInformation.setPaymentMethod(paymentMethodProvider.findPaymentByType(CREDIT));
		checkoutPaymentInformation.setSaveCardWithPurchase(saveCardWithPurchase);
		notifyValidPaymentTypeApplied();
	}

	@Override
	public void setGiftCardInformation(GiftCardInformation giftCardInformation) {
		checkoutPaymentInformation.setGiftCardNumber(giftCardInformation.getNumber());
		checkoutPaymentInformation.setGiftCardPin(giftCardInformation.getPin());
		checkoutPaymentInformation.setPaymentMethod(paymentMethodProvider.findPaymentByType(GIFT_CARD));
		notifyValidPaymentTypeApplied();
	}

	@Override
	public void setGooglePaymentInformation(GooglePaymentInformation information) {
		checkoutPaymentInformation.setGooglePaymentInformation(information);
		checkoutPaymentInformation.setPaymentMethod(paymentMethodProvider.findPaymentByType(PAY_WITH_GOOGLE));
		notifyValidPaymentTypeApplied();
	}

	@Override
	public void setStoredCardInformation(CreditCard creditCard) {
		// A stored card is recorded by its id, number, payment type id and postal code instead of
		// the full card fields.
		checkoutPaymentInformation.setSavedCard(true);
		checkoutPaymentInformation.setPaymentMethod(paymentMethodProvider.findPaymentByType(CREDIT));
		checkoutPaymentInformation.setCardId(creditCard.getCardId());
		checkoutPaymentInformation.setSavedCardNumber(creditCard.getCardNumber());
		checkoutPaymentInformation.setPaymentTypeId(creditCard.getPaymentTypeId());
		checkoutPaymentInformation.setPostalCode(creditCard.getPostalCode());
		notifyValidPaymentTypeApplied();
	}

	@Override
	public void setWalletCustomerInformation(CustomerInformation customerInformation) {
		// Wallet customer details go only to the cart listener; payment information is not touched
		// and the sheet stays open. Without a listener the details are dropped.
		if (cartCheckoutStateListener != null) {
			cartCheckoutStateListener.customerReturnedFromWallet(customerInformation);
		}
	}

	@Override
	public void viewResumed() {
		// Covers returning to the sheet after a Visa Checkout launch. The state is reset before
		// super.viewResumed so the base resume logic runs after the flag is cleared.
		if (visaCheckoutInProgress) {
			bounceCop.actionCompleted();
			getView().hideProgress();
			visaCheckoutInProgress = false;
		}
		super.viewResumed();
	}

	@Override
	public void setView(PaymentSelectorContract.View view) {
		// super.setView runs first so that getView(), used by isInvalidPaymentMethod and at the
		// end, returns this view.
		super.setView(view);

		// Drops gift cards once the number applied reaches the configured maximum (for example, 2
		// applied with a maximum of 2 removes it), and drops Venmo when the app is not installed.
		// The maximum and the count are read again for each item.
		List<Payment> payments = removeIf(paymentMethodProvider.getPaymentMethods(), it -> {
			int maxGiftCards = getConfiguration().getMaxGiftCards();
			boolean giftCardLimitReached = checkoutGiftCardsInformation.getGiftCards().size() >= maxGiftCards;
			return (it.isType(GIFT_CARD) && giftCardLimitReached) ||
					(it.isType(PAY_FAST_VENMO) && !view.isVenmoAppInstalled());
		});

		// Payments the view lists as invalid are flagged as not supported in NCD.
		if (!cartRepository.getLatestCartModel().isGrandTotalZero()) {
			// The flags are set on the Payment objects themselves, and the list returned by
			// MoreCollections.filter replaces payments.
			payments = MoreCollections.filter(payments, this::isInvalidPaymentMethod, new Action<Payment>() {
				@Override
				public void testFailed(Payment payment) {
					payment.setSupportedInNcd(true);
				}

				@Override
				public void testPass(Payment payment) {
					payment.setSupportedInNcd(false);
				}

			});
		}
		// Kept so tests can read it through getNcdSupportedPayments, then shown by the view.
		ncdSupportedPayments = payments;
		getView().showPaymentMethods(payments);
	}
}
