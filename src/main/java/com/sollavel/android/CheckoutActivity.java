/*
 * Runs the order checkout screen. It gathers the contact, delivery address and payment state, lets
 * the user edit each one in a child screen, and sends the order to the service. onCreate reads the
 * cart, customer and blackboard entries from the application object, fills the views and wires the
 * buttons. The contact and payment screens report back through onActivityResult, which reloads or
 * replaces the checkoutCustomer, checkoutAddress and checkoutPaymentSummary fields. Google Wallet
 * adds a second payment path: a buy button yields a masked wallet, a details fragment shows it,
 * and the full wallet's proxy card is copied into the payment summary before placeOrder runs.
 * placeOrder builds a CheckoutRequest on a background task, and its result handlers either open
 * retry, reauthentication, payment-fix or duplicate-order dialogs, or clear blackboard entries,
 * record analytics, delete used coupons and open the order summary.
 */
package com.sollavel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.analytics.tracking.android.Item;
import com.google.analytics.tracking.android.Transaction;
import com.google.android.gms.wallet.Address;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle;
import com.sollavel.android.tasks.AppReset;
import com.sollavel.android.tasks.PJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CartItem;
import com.sollavel.android.transport.model.CreditCard;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.DiscountPromo;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.transport.model.Phone;
import com.sollavel.android.transport.model.Price;
import com.sollavel.android.transport.model.ShoppingCart;
import com.sollavel.android.transport.model.ShoppingCartDeal;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.StoreType;
import com.sollavel.android.transport.model.SubmitOrderResponse;
import com.sollavel.android.transport.model.requests.CheckoutBillingAddress;
import com.sollavel.android.transport.model.requests.CheckoutCreditCardPayment;
import com.sollavel.android.transport.model.requests.CheckoutCustomer;
import com.sollavel.android.transport.model.requests.CheckoutGeoAddress;
import com.sollavel.android.transport.model.requests.CheckoutPaymentSummary;
import com.sollavel.android.transport.model.requests.CheckoutPhone;
import com.sollavel.android.transport.model.requests.CheckoutRequest;
import com.sollavel.android.util.DatabaseHandler;
import com.sollavel.android.util.FullWalletConfirmationFragment;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.GoogleWalletUtil;
import com.sollavel.android.util.Utils;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.PlanAheadOrderView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class CheckoutActivity extends BaseActivity
{
	/**
	 * Extra key under which the last submitted CheckoutRequest is handed to
	 * AdditionalPaymentInfoActivity when the server reports insufficient funds.
	 */
	public static final String KEY_CHECKOUT_REQUEST = "checkoutRequest";
	/**
	 * One key serves three places: the saved instance state, the extra sent to
	 * PaymentInformationActivity, and the extra read back from that screen's RESULT_OK data.
	 */
	public static final String KEY_CHECKOUT_PAYMENT_SUMMARY = "checkoutPaymentSummary";
	/**
	 * Extra key under which the SubmitOrderResponse goes to AdditionalPaymentInfoActivity,
	 * together with the request stored under KEY_CHECKOUT_REQUEST.
	 */
	public static final String KEY_SUBMIT_ORDER_RESPONSE = "submitOrderResponse";

	// Request codes for the contact and payment information screens
	private static final int CONTACT_INFO = 100;
	/**
	 * A PAYMENT_INFO result is applied only on RESULT_OK. A CONTACT_INFO result is applied
	 * whatever its result code.
	 */
	private static final int PAYMENT_INFO = 200;

	/**
	 * Dialog shown when required contact information is missing.
	 */
	private static final int DIALOG_INVALID_CUSTOMER = 1;

	/**
	 * Application-defined result code, starting at the first value Android leaves free for custom
	 * results.
	 */
	public static final int SAVED = Activity.RESULT_FIRST_USER;
	
	/**
	 * Action used when it is to be created a new account.
	 */
	public static final String ACTION_FORCE_CREATION = "com.sollavel.android.CheckoutActivity.ACTION_FORCE_CREATION";
	/**
	 * Set in onCreate when the launch action is ACTION_FORCE_CREATION. While it is true, every
	 * contact screen launch uses the forced-creation action instead of a plain intent.
	 */
	public boolean forceAccountCreation = false;
	/**
	 * Rebuilt on each background submission and kept afterwards. The insufficient-funds dialog
	 * passes it on, the failed-auth dialog reads its card id, and track reports it.
	 */
	private CheckoutRequest checkoutRequest;
	/**
	 * Shared through the application blackboard under checkoutAddress. getCheckoutAddress reuses
	 * the stored instance, so changes stored there show up after a reload.
	 */
	private CheckoutGeoAddress checkoutAddress;
	/**
	 * Shared through the blackboard under checkoutCustomer. Google Wallet prefill and placeOrder
	 * change it in place, so those changes are seen by anything else holding the same object.
	 */
	private CheckoutCustomer checkoutCustomer;
	/**
	 * The current payment choice. It survives recreation through onSaveInstanceState, is replaced
	 * by the payment screen's result, is reset by initializeCheckoutPaymentSummary, and is edited
	 * in place for Google Wallet.
	 */
	private CheckoutPaymentSummary checkoutPaymentSummary;
	
	/**
	 * Holds whichever wallet fragment was created last: the buy button or the masked-wallet
	 * details view.
	 */
	private SupportWalletFragment walletFragment;
	/**
	 * When non-null, Google Wallet is the active payment. Place Order then goes through the
	 * full-wallet confirmation fragment instead of calling placeOrder directly.
	 */
	private MaskedWallet maskedWallet;
	
	// Fragment tag used to track this dynamically added fragment
	private static final String MASKED_WALLET_FRAGMENT_TAG = "MASKED_WALLET_FRAGMENT";
	/**
	 * Tag of the view-less confirmation fragment. The place-order click, onActivityResult and
	 * handlePostExecute all look it up by this tag, so it must match the add in
	 * createAndAddWalletFragment.
	 */
	private static final String FULL_WALLET_FRAGMENT_TAG = "FULL_WALLET_FRAGMENT";
	
	/**
	 * Sets up the screen only when the application reports a clean startup. Otherwise nothing
	 * beyond the superclass call happens, and no layout is inflated.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final OnlineOrderApplication app = getOnlineOrderApplication();
		if(app.isCleanStartup())
		{
			ShoppingCart shoppingCart = app.getShoppingCart();
			// With no cart there is nothing to check out, so the app-reset task runs and the
			// method returns before any view exists.
			if(shoppingCart == null)
			{
				new AppReset(this).execute((Void)null);
				return;
			}
						
			setContentView(R.layout.checkout);

			final Customer customer = app.getCustomer();

			// Order matters here: getCheckoutCustomer reads checkoutAddress for its phone
			// fallback, so the address has to be loaded first.
			getCheckoutAddress();
			getCheckoutCustomer();
			// A restored summary keeps a choice made before recreation, such as a rotation.
			// Otherwise a fresh one is built, which is already set to cash when the grand total is
			// zero.
			if(savedInstanceState!=null){
				// use saved state
				checkoutPaymentSummary = (CheckoutPaymentSummary) savedInstanceState.getSerializable(KEY_CHECKOUT_PAYMENT_SUMMARY);
			} else {
				// get new checkout payment summary object
				checkoutPaymentSummary = initializeCheckoutPaymentSummary();
			}

			updateContactText();
			updatePaymentText(checkoutPaymentSummary);

			// Removes entries that an earlier visit to checkout may have left on the blackboard,
			// so a stale order time or offer flag does not carry over.
			app.removeBlackboardObject("orderTimeCalendar");
			app.removeBlackboardObject("couponMatchOffered");
			
			app.suggestedCartSet(null);
			
			((TextView)findViewById(R.id.order_total)).setText(
					String.format(getResources().getString(R.string.checkout_order_total),
					currencyFormat.format(shoppingCart.getPrice().getGrandTotal())));

			final Store defaultStore = customer.getDefaultStore();
			// The server-provided label replaces the layout's tip label only when it is non-null
			// and non-empty.
			String labelTip = app.getApplicationMessages().get("tip.label.title");

			if ( (labelTip != null) && labelTip.length() > 0)
			{
				((TextView)findViewById(R.id.tip_amount_text)).setText(labelTip);
			}

			Button changeButton = findViewById(R.id.carryout_delivery_button);
			changeButton.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					// Asks for the opposite store type: a carryout store offers delivery, a
					// delivery store offers carryout. With no default store, null is passed.
					Utils.chooseAnotherStoreLocation(CheckoutActivity.this,
							defaultStore == null ? null
									: defaultStore.isCarryout()
											? StoreType.DELIVERY : StoreType.CARRYOUT);
				}
			});

			// In carryout mode the destination lines are hidden and the button offers delivery.
			// The delivery branch shows them and offers carryout.
			if (defaultStore.isCarryout())
			{
				((TextView)findViewById(R.id.from_message)).setText(R.string.checkout_your_pj_location);
				findViewById(R.id.to_message).setVisibility(View.GONE);
				findViewById(R.id.to_address).setVisibility(View.GONE);
				changeButton.setText(R.string.change_to_delivery);
			}
			else
			{
				((TextView)findViewById(R.id.from_message)).setText(R.string.checkout_deliver_from);
				findViewById(R.id.to_message).setVisibility(View.VISIBLE);
				findViewById(R.id.to_address).setVisibility(View.VISIBLE);
				changeButton.setText(R.string.change_to_carryout);
					
				// Only delivery mode stores the customer's current geo address under
				// saved_delivery_address.
				app.setBlackboardObject("saved_delivery_address", customer.getGeoAddress());
			}

			updateToAddress();
			updateStoreInfo();

			findViewById(R.id.your_contact_information).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					startContactInfoActivity(false);
				}
			});

			findViewById(R.id.your_payment_information).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					final PlanAheadOrderView planAheadOrderView =
							findViewById(R.id.plan_ahead_order);

					// Before the payment screen opens, the chosen order time is put on the
					// blackboard, or removed when none is chosen, so the blackboard always matches
					// the current selection.
					Calendar cal = planAheadOrderView.getOrderTime();
					if (cal != null)
					{
						app.setBlackboardObject("orderTimeCalendar", cal);
					}
					else
					{
						app.removeBlackboardObject("orderTimeCalendar");
					}
					// Passing -1 opens the plain payment picker instead of the fix-a-card mode.
					startPaymentInformationActivity(-1);
				}
			});

			findViewById(R.id.place_order).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					boolean required = !Utils.isNullOrEmpty(checkoutCustomer.getFirstName())
							&& !Utils.isNullOrEmpty(checkoutCustomer.getLastName())
							&& !Utils.isNullOrEmpty(checkoutCustomer.getEmail())
							&& checkoutAddress.getPhoneNumber() != null
							&& !Utils.isNullOrEmpty(checkoutAddress.getPhoneNumber().getNumber())
							&& !Utils.isNullOrEmpty(checkoutAddress.getAddress1())
							&& (!Utils.isNullOrEmpty(checkoutAddress.getCity())
									|| (!Utils.isNullOrEmpty(checkoutAddress.getState())
											&& !Utils.isNullOrEmpty(checkoutAddress.getZipCode())));

					// Checks run in a fixed order and the first failure wins: contact data, age,
					// payment method, tip, then wallet confirmation or direct submission.
					if (!required)
					{
						showDialog(DIALOG_INVALID_CUSTOMER);
					} else if (!checkoutCustomer.getOver13())
					{
						ViewUtil.ok_dialog(
								CheckoutActivity.this,
								getString(R.string.register_age_error_title),
								getString(R.string.checkout_age_error_text));
					} else if (checkoutPaymentSummary.getPaymentMethod() == null && maskedWallet == null)
					{
						// A masked wallet counts as a payment even when the summary has no method,
						// though createAndAddWalletFragment normally sets one.
						ViewUtil.ok_dialog(
								CheckoutActivity.this,
								getString(R.string.no_payment_method_title),
								getString(R.string.no_payment_method_text));
					} else if ( checkoutPaymentSummary.getCreditCardPayment() != null && !validateTipAmount() ) {
						// The tip check applies only to credit card payments. validateTipAmount
						// also writes a valid tip onto the card payment, so it has to run before
						// submission.
						String tipPercent = getOnlineOrderApplication().getGlobalRules().get("MAX_TIP_PERCENTAGE");
						ViewUtil.ok_dialog(
								CheckoutActivity.this,
								getString(R.string.payment_invalid_tip_title),
								getString(R.string.payment_invalid_tip_text, tipPercent));
					} else if(maskedWallet != null) {
						// The order is not sent from here. placeOrder runs from
						// completeGoogleWalletPayment once a FullWallet is supplied.
						FullWalletConfirmationFragment fullWalletConfirmationFragment =
								(FullWalletConfirmationFragment)
								getSupportFragmentManager().findFragmentByTag(
										FULL_WALLET_FRAGMENT_TAG);
						
						fullWalletConfirmationFragment.confirmPurchase();
					} else {
						// The first attempt always keeps the server's duplicate-order check. Only
						// the duplicate dialog resubmits with it overridden.
						placeOrder(false);
					}
				}
			});

			// If we were passed a masked wallet, need to create the view for handling it
			if( savedInstanceState != null ) {
				// The saved state takes precedence over the launching intent, so a wallet chosen
				// on this screen survives recreation.
				maskedWallet = savedInstanceState.getParcelable(WalletConstants.EXTRA_MASKED_WALLET);
			}
			else {
				maskedWallet = getIntent().getParcelableExtra(
						WalletConstants.EXTRA_MASKED_WALLET);
			}

			// With a wallet, the details fragment replaces the payment button. Without one, the
			// buy button appears only if the cart and store exist and the store supports Google
			// Wallet.
			if(maskedWallet != null) {
		       createAndAddWalletFragment();	        	
	        }
			else {
				// If we dont have a masked wallet, create an add the Buy with Wallet button
				if(app.getShoppingCart() != null && app.getStore() != null && app.getStore().supportsGoogleWallet())
				{
					createAndAddWalletButton();
				}
			}
			
			// A force-creation launch opens the contact screen right away, and the flag set here
			// makes that launch carry the forced-creation action.
			final String action = getIntent().getAction();
			if ( (action != null) &&
					(action.equalsIgnoreCase("com.sollavel.android.CheckoutActivity.ACTION_FORCE_CREATION")))
			{
				forceAccountCreation = true;
				startContactInfoActivity(false);
			}
		}
	}

	/**
	 * Both values written here are read back in onCreate, and only on a clean startup.
	 */
	@Override
	public void onSaveInstanceState(Bundle data){
		// store checkout payment summary
		data.putSerializable(KEY_CHECKOUT_PAYMENT_SUMMARY, checkoutPaymentSummary);
		data.putParcelable(WalletConstants.EXTRA_MASKED_WALLET, maskedWallet);

		// call super
		super.onSaveInstanceState(data);
	}

	/**
	 * Builds a summary with no method, not gift card, and a prompt as its display text. A grand
	 * total of exactly zero turns it into a cash payment of that total, so a free order passes the
	 * payment check without user input.
	 */
	private CheckoutPaymentSummary initializeCheckoutPaymentSummary(){
		ShoppingCart cart = getOnlineOrderApplication().getShoppingCart();
		CheckoutPaymentSummary payment = new CheckoutPaymentSummary();
		payment.setGiftCardMethod(false);
		payment.setPaymentMethod(null);
		payment.setDisplayPaymentAs(getString(R.string.checkout_choose_payment));

		// free case
		if ((cart != null) && (cart.getPrice() != null))
		{
			// Comparing as a double treats 0 and 0.00 alike, whereas BigDecimal.equals would treat
			// them as different because their scales differ.
			if ((cart.getPrice().getGrandTotal().doubleValue() == 0.0))
			{
				payment.setCashPaymentAmount(cart.getPrice().getGrandTotal());
				payment.setPaymentMethod("Cash");
				payment.setDisplayPaymentAs("Cash");
			}
		}
		return payment;
	}
	
	/**
	 * Creates the buy button from a masked-wallet request for the current cart. The masked wallet
	 * it produces comes back through onActivityResult.
	 */
	private void createAndAddWalletButton() {				
		// Buy with Google button text, width matching the parent
		WalletFragmentStyle walletFragmentStyle = new WalletFragmentStyle()
				.setBuyButtonText(1)
				.setBuyButtonWidth(-1);
		
		// Production environment, light theme, buy button mode
		WalletFragmentOptions walletFragmentOptions = WalletFragmentOptions.newBuilder()
				.setEnvironment(1)
				.setFragmentStyle(walletFragmentStyle)
				.setTheme(1)
				.setMode(1)
				.build();
		walletFragment = SupportWalletFragment.newInstance(walletFragmentOptions);
		
		// now initialize the Wallet Fragment
		ShoppingCart shoppingCart = getOnlineOrderApplication().getShoppingCart();
		
		MaskedWalletRequest maskedWalletRequest = 
				GoogleWalletUtil.createMaskedWalletRequest(shoppingCart);
		
		WalletFragmentInitParams.Builder startParamsBuilder = WalletFragmentInitParams.newBuilder()
				.setMaskedWalletRequest(maskedWalletRequest)
				.setMaskedWalletRequestCode(991);    	
		
		walletFragment.initialize(startParamsBuilder.build());
		
		findViewById(R.id.google_wallet_container).setVisibility(View.VISIBLE);
		
		// replace leaves a single fragment in the container, so calling this after exiting Google
		// Wallet swaps out the details fragment.
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.google_wallet_container, walletFragment)
			.commit();
	}	
	
	/**
	 * Switches checkout to Google Wallet. It shows the masked wallet details, hides the regular
	 * payment button, marks the summary as Google Wallet with an empty card payment, adds the
	 * confirmation fragment, and fills blank contact fields from the wallet's billing address.
	 */
	private void createAndAddWalletFragment() {
		WalletFragmentStyle walletFragmentStyle = new WalletFragmentStyle()
	        .setMaskedWalletDetailsBackgroundColor(
	        		getResources().getColor(R.color.transparent))      
        .setMaskedWalletDetailsTextAppearance(R.style.PJWalletFragmentDetailsTextAppearance)
        .setMaskedWalletDetailsHeaderTextAppearance(R.style.PJWalletFragmentDetailsHeaderTextAppearance)
        .setMaskedWalletDetailsButtonBackgroundResource(R.drawable.green_button_states)
        .setMaskedWalletDetailsButtonTextAppearance(R.style.PJWalletFragmentDetailsButtonTextAppearance)
        .setMaskedWalletDetailsLogoTextColor(getResources().getColor(R.color.black));
  	
		// Production environment, light theme, selection details mode
		WalletFragmentOptions walletFragmentOptions =
			WalletFragmentOptions.newBuilder()
            .setEnvironment(1)
            .setFragmentStyle(walletFragmentStyle)
            .setTheme(1)
            .setMode(2)
            .build();

		// Now create the fragment
		walletFragment = SupportWalletFragment.newInstance(walletFragmentOptions);
		WalletFragmentInitParams.Builder startParamsBuilder =
        	WalletFragmentInitParams.newBuilder()
            .setMaskedWallet(maskedWallet)
            .setMaskedWalletRequestCode(990);    

		// Now initialize the fragment
		walletFragment.initialize(startParamsBuilder.build());
		
		// Show the relevant UI
		findViewById(R.id.your_payment_information).setVisibility(View.GONE);
		findViewById(R.id.google_wallet_container).setVisibility(View.VISIBLE);
		
		// Add the fragment to the container
		getSupportFragmentManager().beginTransaction()
			.replace(R.id.google_wallet_container, walletFragment, MASKED_WALLET_FRAGMENT_TAG)
			.commit();
		
		
		// Create the UI
		findViewById(R.id.exit_google_wallet).setVisibility(View.VISIBLE);
		// Tip fields are shown only for delivery stores here. Their text later feeds
		// createFullWalletRequest through getTipAmount.
		if (getOnlineOrderApplication().getStore().isDelivery()) {
			findViewById(R.id.tip_amount_text).setVisibility(View.VISIBLE);
			findViewById(R.id.tip_amount).setVisibility(View.VISIBLE);
		}

		checkoutPaymentSummary.setPaymentMethod( "Google Wallet" );       	
		checkoutPaymentSummary.setDisplayPaymentAs( "Google Wallet" );
		// The empty card payment gives validateTipAmount and completeGoogleWalletPayment an object
		// to write into. It also makes the tip check apply to wallet orders.
		checkoutPaymentSummary.setCreditCardPayment( new CheckoutCreditCardPayment() );
		
    	
		// Added with no container, so it has no view. Other methods find it by
		// FULL_WALLET_FRAGMENT_TAG.
		FullWalletConfirmationFragment fullWalletFragment = new FullWalletConfirmationFragment();
		getSupportFragmentManager().beginTransaction().add(
				fullWalletFragment, FULL_WALLET_FRAGMENT_TAG).commit();
		
		// Splits the billing name at its last space. For example, "Ana Maria Lopez" gives first
		// "Ana Maria" and last "Lopez", while a name with no space stays whole as the first name
		// with an empty last name. A null name gives two empty strings.
		String name = maskedWallet.getBuyerBillingAddress().getName();
		String firstName = name == null ? "" : name;
		String lastName = "";
		int pos = firstName.lastIndexOf(" ");
		if(pos >= 0 && firstName.length() > pos) {
			// assuming that people are entering only the first and last name fields - seems reasonable
			lastName = firstName.substring(pos+1);
			firstName = firstName.substring(0, pos);			
		}
			
		// Prepopulate the contact information fields if they haven't yet been provided
		if (checkoutCustomer.getFirstName() == null || 
				checkoutCustomer.getFirstName().length() < 1) {
			// Wallet data only fills fields that are null or empty. Anything the customer already
			// entered is kept.
			checkoutCustomer.setFirstName(firstName);
		}
		
		if (checkoutCustomer.getLastName() == null || 
				checkoutCustomer.getLastName().length() < 1) {
			checkoutCustomer.setLastName(lastName);
		}
			
		if (checkoutCustomer.getEmail() == null || 
				checkoutCustomer.getEmail().length() < 1) {
			checkoutCustomer.setEmail(maskedWallet.getEmail());
		}
		
		if (checkoutCustomer.getPhone() == null || 
				checkoutCustomer.getPhone().getNumber() == null || 
				checkoutCustomer.getPhone().getNumber().length() < 1) {
			// A phone object with no number, or an empty one, is also replaced by the billing
			// address phone.
			checkoutCustomer.setPhone( new Phone( maskedWallet.getBuyerBillingAddress().getPhoneNumber() ) );
		}
	}
	
	/**
	 * Copies the proxy card and its billing address from the full wallet into the card payment
	 * created in createAndAddWalletFragment, then submits. Month and year become strings with no
	 * padding, so month 7 is sent as "7".
	 */
	public void completeGoogleWalletPayment(FullWallet fullWallet) {       	
	    	// Update the checkout request to include the full wallet info
    		Address proxyCardAddress = fullWallet.getBillingAddress();
    		CheckoutBillingAddress billingAddress = new CheckoutBillingAddress(
    				proxyCardAddress.getAddress1(),
    				proxyCardAddress.getAddress2(),
    				proxyCardAddress.getCity(),
    				proxyCardAddress.getState(),
    				proxyCardAddress.getPostalCode(),
    				null, null, false);
    		
    		CheckoutCreditCardPayment ccPayment = checkoutPaymentSummary.getCreditCardPayment();
    		ccPayment.setCardNumber( fullWallet.getProxyCard().getPan() );
    		ccPayment.setCvv( fullWallet.getProxyCard().getCvn() );
    		ccPayment.setExpirationMonth( "" + fullWallet.getProxyCard().getExpirationMonth() );
    		ccPayment.setExpirationYear( "" + fullWallet.getProxyCard().getExpirationYear() );
    		ccPayment.setBillingAddress(billingAddress);
    		ccPayment.setNameOnCard( proxyCardAddress.getName() );
    		// The proxy card is marked not to be stored after authorization.
    		ccPayment.setStoreCardAfterAuthOn(false);
    		// The store supplies the payment type id used for wallet payments, so the server can
    		// tell this card from an entered one.
    		ccPayment.setPaymentTypeId( getOnlineOrderApplication().getStore().paymentTypeIdForGoogleWallet() );
    		
    		// Send the request to the server
            placeOrder(false);
	    }
	
	/**
	 * The View parameter matches the signature Android requires for an android:onClick handler. It
	 * drops the wallet, resets payment and shows the buy button again.
	 */
	public void exitGoogleWallet(View v) {
		// Reset the payment options and create the wallet button fragment
		maskedWallet = null;
		// The reset discards the Google Wallet method and card payment. Contact fields that were
		// filled from the wallet stay as they are.
		checkoutPaymentSummary = initializeCheckoutPaymentSummary();
		
		findViewById(R.id.your_payment_information).setVisibility(View.VISIBLE);
		findViewById(R.id.exit_google_wallet).setVisibility(View.GONE);
		findViewById(R.id.tip_amount_text).setVisibility(View.GONE);
		findViewById(R.id.tip_amount).setVisibility(View.GONE);
		
		createAndAddWalletButton();
	}
	
	/**
	 * Must only be called while maskedWallet is set. It combines the cart, the wallet's
	 * transaction id and the tip field's current value into the full-wallet request.
	 */
	public FullWalletRequest createFullWalletRequest() {
		ShoppingCart shoppingCart = getOnlineOrderApplication().getShoppingCart();
		
		return GoogleWalletUtil.createFullWalletRequest(
				shoppingCart, maskedWallet.getGoogleTransactionId(), getTipAmount() );
	}

	/**
	 * Handles the results of the activities called from the main screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{
		// Contact results are applied whatever the result code, because the method just re-reads
		// the shared blackboard objects and refreshes the text.
		case CONTACT_INFO:
			getCheckoutAddress();
			getCheckoutCustomer();

			updateContactText();
			updateToAddress();
			updateStoreInfo();
			break;

		case PAYMENT_INFO:
			if (resultCode == RESULT_OK)
			{
				// The returned summary replaces the current one entirely, including any tip stored
				// on its card payment.
				checkoutPaymentSummary = (CheckoutPaymentSummary) data.getSerializableExtra(
						KEY_CHECKOUT_PAYMENT_SUMMARY);
				updatePaymentText(checkoutPaymentSummary);
				PlanAheadOrderView planAheadOrderView =
						findViewById(R.id.plan_ahead_order);
				// Lets the plan-ahead view react to the new payment method.
				planAheadOrderView.onPaymentMethodChanged();
				
				// The tip fields are shown only for card payments. Clearing the text means a later
				// getTipAmount never reads a tip typed for an earlier card.
				if (checkoutPaymentSummary.getCreditCardPayment() != null)
				{
					findViewById(R.id.tip_amount_text).setVisibility(View.VISIBLE);
					findViewById(R.id.tip_amount).setVisibility(View.VISIBLE);
				}
				else // no credit card payment
				{
					findViewById(R.id.tip_amount_text).setVisibility(View.GONE);
					findViewById(R.id.tip_amount).setVisibility(View.GONE);
					EditText editText = findViewById(R.id.tip_amount);
					editText.setText("");
				}
				
				// Make sure the google wallet button goes away
				findViewById(R.id.google_wallet_container).setVisibility(View.GONE);
				findViewById(R.id.exit_google_wallet).setVisibility(View.GONE);
			}
			break;
			
			// BUY_WITH_GOOGLE request code
		case MASKED_WALLET_REQUEST:
			// Logged for every result of the buy-button request, including a cancel.
			GoogleAnalyticsSessionManager.trackEvent(this, "PaymentMethod", "GoogleWallet", "BuyWithGoogle", 0L);
			switch (resultCode)
			{
			case RESULT_OK:
				maskedWallet = data.getParcelableExtra(WalletConstants.EXTRA_MASKED_WALLET);
            
				createAndAddWalletFragment();	        	
	            break;
				
			case RESULT_CANCELED:
				break;
				
			// Any result other than OK or cancel is treated as a wallet error. The code is read
			// from the extra and defaults to 0 when it is absent.
			default:
				int  errorCode = data.getIntExtra(WalletConstants.EXTRA_ERROR_CODE, 0);
	            GoogleWalletUtil.handleGoogleWalletError(this, errorCode);
				break;
			}			
			break;
			
			// Changed or manipulated the fragment
		case CHANGE_MASKED_WALLET_REQUEST:       		
			// The wallet is replaced only when the result actually carries one. The existing
			// details fragment is updated in place rather than recreated.
			if(resultCode == RESULT_OK && data.hasExtra(WalletConstants.EXTRA_MASKED_WALLET)) {
				maskedWallet = data.getParcelableExtra(WalletConstants.EXTRA_MASKED_WALLET);
				SupportWalletFragment frag = (SupportWalletFragment) getSupportFragmentManager()
						.findFragmentByTag(MASKED_WALLET_FRAGMENT_TAG);
				frag.updateMaskedWallet(maskedWallet);
			}
			break;
			
		// These results belong to the confirmation fragment and are passed on to it unchanged.
		case FullWalletConfirmationFragment.REQUEST_CODE_RESOLVE_ERR:
		case FullWalletConfirmationFragment.REQUEST_CODE_RESOLVE_LOAD_FULL_WALLET:	
			FullWalletConfirmationFragment fullWalletConfirmationFragment = 
			(FullWalletConfirmationFragment) getSupportFragmentManager().findFragmentByTag(FULL_WALLET_FRAGMENT_TAG);
			fullWalletConfirmationFragment.onActivityResult(requestCode, resultCode, data);
			break;
			
		// This request code also reads a wallet error code from the extra, defaulting to 0, and
		// passes it to the shared error handler.
		case 1:
			{
				int  errorCode = data.getIntExtra(WalletConstants.EXTRA_ERROR_CODE, 0);
				GoogleWalletUtil.handleGoogleWalletError(this, errorCode);
			}
			break;
		}
	}

	/**
	 * Builds the dialog for showDialog. It cancels on OK or back, and any id other than
	 * DIALOG_INVALID_CUSTOMER yields null.
	 */
	@Override
	public Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
		case DIALOG_INVALID_CUSTOMER:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.contact_info_missing).setCancelable(true)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
					dialog.cancel();
				}
			});
			dialog = builder.create();
			break;
		}
		return dialog;
	}

	/**
	 * forBadPassword adds the badPassword extra. Whichever intent is used, the result returns
	 * under CONTACT_INFO.
	 */
	private void startContactInfoActivity(boolean forBadPassword)
	{
		Intent intent;
		if (forceAccountCreation)
		{
			intent = new Intent("com.sollavel.android.ContactInfoActivity.ACTION_FORCE_CREATION",
					Uri.EMPTY,
					this,
					ContactInfoActivity.class);
		}
		else
			intent = new Intent(this, ContactInfoActivity.class);
		if (forBadPassword)
		{
			intent.putExtra("badPassword", true);
		}
		startActivityForResult(intent, CONTACT_INFO);
	}

	/**
	 * Submits the order on a PJServiceAsyncTask that shows the placing-order message.
	 * overrideDuplicateCheck is true only after the user confirms a duplicate order, or on the
	 * sign-in retry that repeats the earlier value.
	 */
	public void placeOrder(final boolean overrideDuplicateCheck)
	{
		new PJServiceAsyncTask<Void, SubmitOrderResponse>(this, R.string.placing_order)
		{
			@Override
			public SubmitOrderResponse handleDoInBackground(PJService service, Void... params)
			{
				// eCheck is sent as Check. The change is made on the shared summary, so it stays
				// after this call.
				if ("eCheck".equals(checkoutPaymentSummary.getPaymentMethod()))
				{
					checkoutPaymentSummary.setPaymentMethod("Check");
				}
				// Geocode quality and coordinates come from the application's customer address,
				// not from the checkout address.
				GeoAddress customerAddress = getOnlineOrderApplication().getCustomer().getGeoAddress();
				CheckoutGeoAddress checkoutCustomerAddress = checkoutCustomer.getGeoAddress();
				checkoutCustomerAddress.setGeocodeQuality(customerAddress.getGeocodeQuality());
				checkoutCustomerAddress.setLatitude(customerAddress.getLatitude());
				checkoutCustomerAddress.setLongitude(customerAddress.getLongitude());
				// A new request is built for each attempt, so a retry carries the current field
				// values.
				checkoutRequest = new CheckoutRequest();
				checkoutRequest.setCreateAccountNeeded(checkoutCustomer.getCreateAccount());
				PlanAheadOrderView planAheadOrderView =	findViewById(R.id.plan_ahead_order);
					
				Calendar cal = planAheadOrderView.getOrderTime();
				if (cal != null)
				{
					checkoutRequest.setPlanAheadOrder(true);
					// Calendar months start at 0, so one is added. For example, month index 2 on
					// day 5 gives "03/05/" followed by the four-digit year, and 9:07 PM gives hour
					// "09", minute "07" and "PM".
					checkoutRequest.setPlanAheadDate(String.format("%2$02d/%1$td/%1$tY", cal, cal.get(Calendar.MONTH)+1));
					checkoutRequest.setDeliveryHour(String.format("%tI", cal));
					checkoutRequest.setDeliveryMinute(String.format("%tM", cal));
					checkoutRequest.setDeliveryAMPM(String.format("%Tp", cal));
				}
				else
				{
					checkoutRequest.setPlanAheadOrder(false);
				}

				checkoutRequest.setOverrideDuplicateOrderCheck(overrideDuplicateCheck);
				checkoutRequest.setCustomer(checkoutCustomer);
				checkoutRequest.setPaymentSummary(checkoutPaymentSummary);
				// Both flags come from the blackboard and are removed after a successful order.
				checkoutRequest.setPrimaryAddress((Boolean) getOnlineOrderApplication()
						.getBlackboardObject("checkoutAddressIsPrimary"));
				checkoutRequest.setUpdatePhoneToAccount((Boolean) getOnlineOrderApplication()
						.getBlackboardObject("checkoutUpdatePhone"));
				checkoutRequest.setGeoAddress(checkoutAddress);

				// The application's checkout token goes with the request.
				return service.placeOrder(checkoutRequest, getOnlineOrderApplication()
						.getCheckoutToken());
			}

			// A null response means the order was not placed. Known message codes get their own
			// dialogs and everything else falls to the base handling. A non-null response can
			// still be insufficient funds, a duplicate or a failed authorization.
			@Override
			protected void handlePostExecuteAlertMessages(
					LinkedList<Message> messages, final SubmitOrderResponse submitOrderResponse)
			{
				if (submitOrderResponse == null)
				{
					boolean reauthRequest = false;
					for (Message message : messages)
					{
						// Reauthentication asks for the password for the customer's email and, on
						// confirm, signs in and resubmits. Cancel sits on the positive button and
						// confirm on the negative one.
						if (message.getCode().equals("reauth.required.error.message"))
						{
							reauthRequest = true;
							final View textEntryView = LayoutInflater.from(CheckoutActivity.this).inflate(R.layout.password_dialog,
											null);
							((TextView) textEntryView.findViewById(R.id.email_address)).setText(getOnlineOrderApplication().getCustomer().getEmail());
							new AlertDialog.Builder(CheckoutActivity.this)
									.setView(textEntryView)
									.setTitle(R.string.password_dialog_title)
									.setPositiveButton(R.string.cancel,
											new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog, int which)
										{
											dialog.dismiss();
										}
									})

									.setNegativeButton(R.string.confirm,
											new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog, int which)
										{
											dialog.dismiss();
											EditText passwordEditText = (EditText) textEntryView
													.findViewById(R.id.password);
											String password = passwordEditText.getText().toString();
											String email = getOnlineOrderApplication().getCustomer().getEmail();
											startSignInTask(email, password);
										}
									}).show();

						}
						else if (message.getCode().equalsIgnoreCase(
								"INVALID_PASSWORD_STRENGTH")
								|| message
										.getCode()
										.equalsIgnoreCase(
												"INVALID_CONSECUTIVE_CHARACTERS_WITHIN_PASSWORD_FIELD_ERROR"))
						{
							// Password-strength errors send the user back to the contact screen in
							// bad-password mode. The return stops the loop and skips the base
							// handler.
							new AlertDialog.Builder(activity)
									.setMessage(message.getDescription())
									.setTitle(message.getTitle())
									.setPositiveButton(R.string.ok,
											new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialogInterface,
												int i)
										{
											dialogInterface.dismiss();
											startContactInfoActivity(true);
										}
									}).show();
							return; // end processing
						}
					}

					// The base handler runs only when no reauth dialog was opened, so that dialog
					// is the only one shown.
					if (!reauthRequest)
					{
						super.handlePostExecuteAlertMessages(messages, submitOrderResponse);
					}
				}
				else if (submitOrderResponse.isInsufficientFunds())
				{
					// Only the first message is shown. The next screen receives both the request
					// and the response.
					final Message message = messages.get(0);
					new AlertDialog.Builder(CheckoutActivity.this)
							.setMessage(message.getDescription())
							.setTitle(message.getTitle())
							.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
							{
								public void onClick(
										DialogInterface dialog, int which)
								{
									dialog.dismiss();
									Intent intent = new Intent(
											CheckoutActivity.this,
											AdditionalPaymentInfoActivity.class);
									intent.putExtra(KEY_CHECKOUT_REQUEST, checkoutRequest);
									intent.putExtra(KEY_SUBMIT_ORDER_RESPONSE, submitOrderResponse);
									startActivity(intent);
								}
							}).show();
				}
				else if (submitOrderResponse.isDuplicateOrder())
				{
					// OK resubmits with the duplicate check overridden, and Cancel only closes the
					// dialog.
					final Message message = messages.get(0);
					new AlertDialog.Builder(CheckoutActivity.this)
							.setMessage(message.getDescription())
							.setTitle(message.getTitle())
							.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
									placeOrder(true);
								}
							})
							.setNegativeButton(R.string.cancel,
									new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
								}
							}).show();
				}
				else if (submitOrderResponse.isFailedAuth())
				{
					// The flag stays on the blackboard until a successful order clears it in
					// handlePostExecute.
					getOnlineOrderApplication().setBlackboardObject(
							"creditCardAuthFailed", new Boolean(true));

					// When the try limit is reached and a max.cc.tries message exists, card
					// payments are flagged as disabled and the user goes to the plain payment
					// picker with a reset summary. Without that message nothing is shown.
					if (submitOrderResponse.getMaxCCTriesReached())
					{
						String maxCCTries = getOnlineOrderApplication()
								.getApplicationMessages().get("max.cc.tries");

						if (maxCCTries != null)
						{
							ViewUtil.ok_dialog(
									CheckoutActivity.this,
									"Authorization Failed",
									maxCCTries,
									new DialogInterface.OnClickListener()
							{
								@Override
								public void onClick(DialogInterface dialog, int button)
								{
									dialog.dismiss();
									getOnlineOrderApplication().setBlackboardObject(
											"creditCardPaymentsDisabled", new Boolean(true));

									checkoutPaymentSummary = initializeCheckoutPaymentSummary();
									startPaymentInformationActivity(-1);
								}
							});
						}
					}
					else
					{
						final Message message = messages.get(0);
						new AlertDialog.Builder(CheckoutActivity.this)
								.setMessage(message.getDescription())
								.setTitle(message.getTitle())
								.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialog, int which)
									{
										dialog.dismiss();
										
										// Only want to move to a different payment option if the
										// person isn't using google wallet when this happens
										if( maskedWallet == null ) {
											// Only for a non-wallet payment: a saved card id of 0
											// or more reopens the payment screen to fix that card,
											// otherwise the plain picker opens. With Google
											// Wallet, or with no card payment, OK only closes the
											// dialog.
											CheckoutCreditCardPayment payment = checkoutRequest.getPaymentSummary().getCreditCardPayment();
											if (payment != null)
											{
												Integer cardId = payment.getCardId();
		
												if (cardId != null && cardId.intValue() >= 0)
												{
													startPaymentInformationActivity(cardId);
												}
												else
												{
													startPaymentInformationActivity(-1);
												}
											}	
										}
									}
								}).show();
					}
				}
				else
				{
					super.handlePostExecuteAlertMessages(messages, submitOrderResponse);
				}
			}

			/***
			 * Handle task after it finishes running. Since we may get an order
			 * at this point, need to take it into consideration.
			 * 
			 * @param submitOrderResponse
			 */
			@Override
			protected void handlePostExecute(SubmitOrderResponse submitOrderResponse)
			{
				// A null response was already handled by the alert method, so this acts only on
				// success and clears the checkout blackboard entries before leaving.
				if (submitOrderResponse != null)
				{
					OnlineOrderApplication app = getOnlineOrderApplication();
					app.removeBlackboardObject("tmpCheckoutPaymentSummary");
					app.removeBlackboardObject("creditCardPaymentsDisabled");
					app.removeBlackboardObject("creditCardAuthFailed");
					app.removeBlackboardObject("checkoutAddressIsPrimary");
					app.removeBlackboardObject("checkoutUpdatePhone");
					track(submitOrderResponse);
					updateOffers(submitOrderResponse);

					// Tells the wallet confirmation fragment about the success when the order went
					// through Google Wallet.
					if(maskedWallet != null) {
						FullWalletConfirmationFragment fullWalletConfirmationFragment = 
								(FullWalletConfirmationFragment) 
								getSupportFragmentManager().findFragmentByTag(
										FULL_WALLET_FRAGMENT_TAG);
						fullWalletConfirmationFragment.notifySuccessfulTransaction();
					}
				
					Intent intent = new Intent(CheckoutActivity.this,
							ShowOrderSummaryPassthroughActivity.class);
					// CLEAR_TOP removes the activities above an existing summary passthrough
					// instance, this screen included, from the back stack.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("showOrderSummary", true);
					intent.putExtra("paymentDisplayName",
							getPaymentDisplayName(checkoutPaymentSummary));
					intent.putExtra("emailAddress",
							checkoutCustomer.getEmail());
					intent.putExtra("submitOrderResponse",
							submitOrderResponse);
					startActivity(intent);
				}
			}

			// Authenticates with the entered password, passing true as the third argument. Success
			// resubmits with the same override flag, and failure shows a sign-in error.
			private void startSignInTask(String username, String password)
			{
				new PJServiceAsyncTask<Object, Boolean>(CheckoutActivity.this, R.string.signin_spinner)
				{
					@Override
					protected Boolean handleDoInBackground(PJService pjService, Object... params)
					{
						// The parameters arrive in the order given to execute: username, password,
						// then the Boolean.
						return pjService.authenticateUser((String) params[0],
								(String) params[1], (Boolean) params[2]) ? true : false;
					}

					@Override
					protected void handlePostExecute(Boolean success)
					{
						if (!success)
						{
							new AlertDialog.Builder(CheckoutActivity.this)
									.setMessage(R.string.signin_failed_message)
									.setTitle(R.string.signin_failed_title)
									.setNeutralButton(R.string.ok,
											new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog,
												int which)
										{
											dialog.dismiss();
										}
									}).show();
						}
						else
						{
							placeOrder(overrideDuplicateCheck);
						}
					}

					@Override
					protected void handlePostExecuteAlertMessages(LinkedList<Message> messages,
							Boolean result)
					{
						super.handlePostExecuteAlertMessages(messages, result);
					}
				}.execute(username, password, true);
			}
		}.execute((Void) null);

	}

	/**
	 * Used to start the PaymentInformation activity. Since there are two
	 * options (one to pick payment since user hasn't picked one yet, and the
	 * other where the card is already selected but has been declined so an
	 * update on it is needed), there are two calls, each of which has a
	 * different intent associated and different sources, both of which call
	 * this method to launch the activity.
	 * 
	 * @param cardId
	 */
	public void startPaymentInformationActivity(int cardId)
	{
		// Besides the chosen mode, it always passes the current summary and the cart's grand
		// total. The result comes back under PAYMENT_INFO.
		Intent intent;
		if (cardId < 0)
		{
			intent = new Intent(this, PaymentInformationActivity.class);
		}
		else
		{
			intent = new Intent("com.sollavel.android.PaymentInformationActivity.ACTION_FIX_CARD",
					Uri.EMPTY,
					this,
					PaymentInformationActivity.class);
			intent.putExtra("cardID", cardId);
		}
		// add checkoutPaymentSummary to bundle
		intent.putExtra(KEY_CHECKOUT_PAYMENT_SUMMARY, checkoutPaymentSummary);
		intent.putExtra("grandTotal", getOnlineOrderApplication().getShoppingCart().getPrice().getGrandTotal());
		startActivityForResult(intent, PAYMENT_INFO);
	}

	/**
	 * Runs only when analytics is enabled. Amounts are sent in micros, so a product total of 12.50
	 * becomes 12500000, and fees are reported as shipping.
	 */
	private void track(SubmitOrderResponse submitOrderResponse)
	{

		if (getOnlineOrderApplication().enableAnalytics())
		{
			GoogleAnalyticsSessionManager.setUserInfo(this);
			GoogleAnalyticsSessionManager.setTransactionInfo(this, checkoutRequest, submitOrderResponse);
			Price price = submitOrderResponse.getShoppingCart().getPrice();
			ShoppingCart cart = submitOrderResponse.getShoppingCart();
			
			Transaction txn = new Transaction.Builder(
					submitOrderResponse.getOrderNumber(),
					(long) (price.getProductTotal() .doubleValue() * 1e6))
					.setAffiliation(String.valueOf(cart.getOrderTicket().getStoreId()))
					.setTotalTaxInMicros((long) (price.getTaxTotal()	.doubleValue() * 1e6))
					.setShippingCostInMicros((long) (price.getFeeTotal() .doubleValue() * 1e6))
					.build();

			// Each line reports its price divided by its quantity. A deal line of 20.00 with
			// quantity 2 reports 10000000 micros per unit, under category deal or product.
			for(CartItem item : cart.getCartItems()) {
				if (item.getDealItem())
					{
						txn.addItem(
								new Item.Builder(
										String.valueOf(item.getShoppingCartDeal().getDealId()),
										item.getShoppingCartDeal().getTitle(),
										(long) (item.getShoppingCartDeal().getPrice().doubleValue()/item.getQuantity().doubleValue()*1e6),
										item.getQuantity().intValue()).setProductCategory("deal").build());
						
					}
				else
					{
						txn.addItem(
								new Item.Builder(
										item.getShoppingCartProduct().getProductSKU().getSku(),
										item.getShoppingCartProduct().getName(),
										(long) (item.getShoppingCartProduct().getPrice().doubleValue()/item.getQuantity().doubleValue()*1e6),
										item.getQuantity().intValue()).setProductCategory("product").build());					
					}
			}
			// A saved card is reported with its 1-based position in the application's card list,
			// because the counter rises before the comparison. A new card is reported with 0.
			if (("CreditCard").equals(checkoutPaymentSummary.getPaymentMethod()))
			{
				Integer cardnumber = 0;
				CheckoutCreditCardPayment creditpayment = checkoutPaymentSummary.getCreditCardPayment();
				if (creditpayment.getCardId() != null)
				{
					List<CreditCard> cards = getOnlineOrderApplication().getCreditCards();
					for(CreditCard card : cards) {
						cardnumber++;
						if(card.getCardId() == creditpayment.getCardId().intValue())
							GoogleAnalyticsSessionManager.trackEvent(this, "PaymentMethod", "CreditCard", "Saved", cardnumber.intValue());
					}
				}
				else
					GoogleAnalyticsSessionManager.trackEvent(this, "PaymentMethod", "CreditCard", "New", 0L);
			}
			
			// The transaction is sent after the payment-method event and only while analytics is
			// enabled.
			GoogleAnalyticsSessionManager.trackTransaction(this, txn);
		}
	}

	/***
	 * Removes the stored coupons for the promos and deals used in the placed
	 * order.
	 */
	private void updateOffers(SubmitOrderResponse response)
	{
		// Deletes the locally stored coupons for each promo code and each deal in the confirmed
		// order. Null lists are skipped.
		ShoppingCart cart = response.getShoppingCart();
		DatabaseHandler db = new DatabaseHandler(this);
		if (cart.getDiscountPromos() != null)
		{
			for (DiscountPromo promo : cart.getDiscountPromos())
			{
				db.deleteCouponForPromo(promo.getPromoCode());
			}
		}
		if (cart.getCartItems() != null)
		{
			for (CartItem item : cart.getCartItems())
			{
				if (item.getDealItem())
				{
					ShoppingCartDeal deal = item.getShoppingCartDeal();
					db.deleteCouponForDeal(deal.getDealId());
				}
			}
		}
	}

	
	// Loads the checkout customer from the blackboard, creating it if needed
	private void getCheckoutCustomer()
	{
		// Phone fallback order: the checkout address phone first, then the phone on the customer's
		// own geo address.
		checkoutCustomer = (CheckoutCustomer) getOnlineOrderApplication().getBlackboardObject("checkoutCustomer");
		if (checkoutCustomer == null)
		{
			checkoutCustomer = new CheckoutCustomer(getOnlineOrderApplication().getCustomer());
			getOnlineOrderApplication().setBlackboardObject("checkoutCustomer", checkoutCustomer);
		}

		// if customer has no phone associated, craft one from
		// checkoutAddress
		if (checkoutCustomer.getPhone() == null || checkoutCustomer.getPhone().getNumber() == null)
		{
			if (checkoutAddress != null && checkoutAddress.getPhoneNumber() != null)
			{
				checkoutCustomer.setPhone(new Phone(checkoutAddress.getPhoneNumber()));
			}
			else
			{
				if (checkoutCustomer.getGeoAddress() != null
						&& checkoutCustomer.getGeoAddress().getPhoneNumber() != null
						&& checkoutCustomer.getGeoAddress().getPhoneNumber().getNumber() != null)
				{
					Phone phonenumber = new Phone();
					phonenumber.setNumber(checkoutCustomer.getGeoAddress().getPhoneNumber().getNumber());
					checkoutCustomer.setPhone(phonenumber);
				}
			}
		}

		// if we have a new phone number then update the geoaddress phone
		// number as well
		if (checkoutAddress.getPhoneNumber() != null && checkoutAddress.getPhoneNumber().getNumber() != null)
		{
			if (checkoutCustomer.getGeoAddress().getPhoneNumber() == null
					|| (checkoutCustomer.getGeoAddress().getPhoneNumber() != null && checkoutCustomer
							.getGeoAddress().getPhoneNumber().getNumber() == null))
			{
				checkoutCustomer.getGeoAddress().setPhoneNumber(
						new CheckoutPhone(checkoutAddress.getPhoneNumber().getNumber()));
			}
		}

		if (checkoutCustomer.getGeoAddress().getAddress1() == null)
		{
			checkoutCustomer.getGeoAddress().setAddress1("");
		}
	}

	/**
	 * Get the address associated with the customer so that it can be displayed
	 * in the interface. It is taken from the blackboard, or created from the
	 * customer's address and stored there if missing.
	 */
	private void getCheckoutAddress()
	{
		checkoutAddress = (CheckoutGeoAddress) getOnlineOrderApplication().getBlackboardObject(
				"checkoutAddress");
		if (checkoutAddress == null)
		{
			// Stored back on the blackboard, so later calls and getCheckoutCustomer share this
			// same instance.
			checkoutAddress = new CheckoutGeoAddress(getOnlineOrderApplication().getCustomer()
					.getGeoAddress());
			getOnlineOrderApplication().setBlackboardObject("checkoutAddress",
					checkoutAddress);
		}
	}

	/**
	 * Updates the "To:" address for the customer.
	 */
	private void updateToAddress()
	{
		// Reloads both blackboard objects so the text matches the latest stored values.
		getCheckoutAddress();
		getCheckoutCustomer();

		StringBuilder toAddress = new StringBuilder();
		// Campus and military addresses print building number and name, an optional room and the
		// campus. For example: "12 Hall", "Room 3", "North", each on its own line.
		if (checkoutAddress.isCampusAddress() || checkoutAddress.isMilitaryAddress())
		{
			final CampusBaseAddress campusBaseAddress = checkoutAddress.getCampusBaseAddress();
			if (campusBaseAddress.getBuildingNumber() != null
					&& campusBaseAddress.getBuildingNumber().length() > 0)
			{
				toAddress.append(campusBaseAddress.getBuildingNumber()).append(" ");
			}
			toAddress.append(campusBaseAddress.getBuilding().getName()).append("\n");

			String room = checkoutAddress.getCampusBaseAddress()
					.getRoomNumber();
			if (room != null && room.length() > 0)
			{
				toAddress.append("Room ").append(room).append("\n");
			}

			toAddress.append(campusBaseAddress.getCampus().getName()).append("\n");
		}
		else
		{
			if (checkoutAddress.getAddress1() != null)
			{
				toAddress.append(checkoutAddress.getAddress1()).append("\n");
			}
			if (checkoutAddress.getAddress2() != null)
			{
				toAddress.append(checkoutAddress.getAptCode()).append(" ");
				toAddress.append(checkoutAddress.getAddress2()).append("\n");
			}
		}

		// Ends with a city followed by a comma, a state followed by two spaces and the zip, each
		// part skipped when null. Example: "City, ST  zip".
		if (checkoutAddress.getCity() != null)
		{
			toAddress.append(checkoutAddress.getCity()).append(", ");
		}
		if (checkoutAddress.getState() != null)
		{
			toAddress.append(checkoutAddress.getState()).append("  ");
		}
		if (checkoutAddress.getZipCode() != null)
		{
			toAddress.append(checkoutAddress.getZipCode()).append("\n");
		}

		((TextView)findViewById(R.id.to_address)).setText(toAddress);
	}

	/**
	 * Updates the from info with the store information from the customer.
	 */
	private void updateStoreInfo()
	{
		// Assumes the customer has a default store. The address and hours text come from that
		// store.
		Customer customer = getOnlineOrderApplication().getCustomer();
		Store defaultStore = customer.getDefaultStore();
		((TextView) findViewById(R.id.store_address)).setText(defaultStore.displayAddress());
		((TextView) findViewById(R.id.store_hours)).setText(defaultStore.displayHours());
	}

	/**
	 * Update the UI for the payment information after the user has set some
	 * option.
	 * 
	 * @param checkoutPaymentSummary
	 */
	private void updatePaymentText(CheckoutPaymentSummary checkoutPaymentSummary)
	{
		Button yourPaymentInformation = findViewById(R.id.your_payment_information);
		
		// The title is shown in bold with the payment display name in small text beneath it.
		yourPaymentInformation.setText(Html.fromHtml("<b>"
				+ getResources().getString(R.string.checkout_your_payment_information)
				+ "</b><br /><small>" + getPaymentDisplayName(checkoutPaymentSummary)
				+ "</small>"));
	}

	/**
	 * Pick the data to be presented to the user for the way they intend to pay.
	 * 
	 * @param checkoutPaymentSummary
	 * @return the text describing the payment method
	 */
	private String getPaymentDisplayName(CheckoutPaymentSummary checkoutPaymentSummary)
	{
		String paymentDisplayName;

		// For credit cards the card's distinguishing name is shown. A stored non-zero tip is
		// written back into the tip field only when that field already has text.
		if (("CreditCard").equals(checkoutPaymentSummary.getPaymentMethod()))
		{
			CheckoutCreditCardPayment checkoutCreditCardPayment = checkoutPaymentSummary
					.getCreditCardPayment();

			paymentDisplayName = getResources().getString(R.string.checkout_your_cc_payment,
					checkoutPaymentSummary.getCreditCardPayment().getDistinguishingName());

			if (checkoutCreditCardPayment.getTipAmount() != null)
			{
				final EditText tipEdit = findViewById(R.id.tip_amount);
				if (tipEdit != null && tipEdit.getText() != null && tipEdit.getText().length() > 0)
				{
					if ( checkoutCreditCardPayment.getTipAmount().compareTo(BigDecimal.ZERO) != 0 )
					{
						tipEdit.setText(checkoutCreditCardPayment.getTipAmount().toString());
					}
				}
			}
		}
		else if ("NiCreditCard".equals(checkoutPaymentSummary.getPaymentMethod()))
		{
			// NiCreditCard shows a fixed resource string instead of a card name.
			paymentDisplayName = getResources().getString(R.string.payment_ni_credit);
		}
		else
		{
			// Any other method, cash included, shows the summary's own display text.
			paymentDisplayName = checkoutPaymentSummary.getDisplayPaymentAs();
		}

		return paymentDisplayName;
	}

	/**
	 * Update the UI with the contact information that the customer has entered
	 * if it is available.
	 */
	private void updateContactText()
	{
		// Shows "first last, phone" only when first name, last name and the phone object all
		// exist. A phone with no number leaves nothing after the comma.
		Button yourContactInformation = findViewById(R.id.your_contact_information);

		String message = getResources().getString(R.string.checkout_enter_your_contact_information);

		// If have checkoutCustomer information
		if ((checkoutCustomer.getFirstName() != null) &&
				(checkoutCustomer.getLastName() != null) &&
				(checkoutCustomer.getPhone() != null))
		{
		
			String formattedPhoneNumber = "";
			if (checkoutCustomer.getPhone().getNumber() != null)
			{
				formattedPhoneNumber = PhoneNumberUtils.formatNumber(checkoutCustomer.getPhone().getNumber());
			}			
			
			message = new StringBuilder(checkoutCustomer.getFirstName())
				.append(" ")
				.append(checkoutCustomer.getLastName())
				.append(", ")
				.append(formattedPhoneNumber)
				.toString();
		}

		yourContactInformation.setText(Html.fromHtml("<b>"
				+ getResources().getString(R.string.checkout_your_contact_information)
				+ "</b><br /><small>" + message + "</small>"));
	}
	
	/**
	 * Validate the tip amount so that abuse is not possible.
	 * 
	 * If it is invalid, then it is rejected and not recorded on the credit
	 * card payment.
	 * 
	 * @return whether the tip amount is within the allowed percentage
	 */
	private boolean validateTipAmount() {
		// Allows a tip up to grandTotal × MAX_TIP_PERCENTAGE / 100, cap included. A total of 40.00
		// at 20 gives a cap of 8.00, so 8.00 passes and 8.01 fails. A valid tip is also stored on
		// the card payment.
		BigDecimal tipAmount = getTipAmount();
		BigDecimal maxTipPercentage = new BigDecimal(getOnlineOrderApplication().getGlobalRules().get("MAX_TIP_PERCENTAGE"));
		BigDecimal curGrandTotal = getOnlineOrderApplication().getShoppingCart().getPrice().getGrandTotal();

		boolean isvalid = false;
		// BigDecimal compareTo returns -1, 0 or 1, so not equal to 1 means "not above the cap",
		// whatever the scale.
		if (1 != tipAmount.compareTo(curGrandTotal.multiply(maxTipPercentage).divide(new BigDecimal(100)))) {
			checkoutPaymentSummary.getCreditCardPayment().setTipAmount(tipAmount);
			isvalid = true;
		}

		return isvalid;
	}
	
	/**
	 * Get the bigdecimal value for the tip amount in the interface.
	 */
	private BigDecimal getTipAmount() {
		// Reads the tip field's text by id and converts it with Utils.
		return Utils.stringToBigDecimalValue(stringByID(R.id.tip_amount));
	}

	/**
	 * Returns the field itself, so callers see and change the live summary.
	 */
	public CheckoutPaymentSummary getCheckoutPaymentSummary() {
		return checkoutPaymentSummary;
	}
}
