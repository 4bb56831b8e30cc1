/*
 * Lets the user pick and fill in one way to pay for a checkout, working on a copy of the caller's
 * payment summary and handing it back through setResult only when Save passes validation. onCreate
 * builds that copy from saved state or the intent and shows one button per payment category the
 * store offers. onStart selects the button matching the summary's active method. setButtonStates
 * then switches panels and sets paymentMethod. Credit cards use either a stored-card list or a
 * new-card form, and both write into the summary's credit card payment through shared state in
 * selectedCCView and tmpCreditCard. When the summary already has a non-empty secondary method, the
 * choice is written to that slot instead of the primary one.
 */
package com.sollavel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.transport.model.Address;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.CreditCard;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.PaymentMethod;
import com.sollavel.android.transport.model.StorePayment;
import com.sollavel.android.transport.model.requests.CheckoutBillingAddress;
import com.sollavel.android.transport.model.requests.CheckoutCheckPayment;
import com.sollavel.android.transport.model.requests.CheckoutCreditCardPayment;
import com.sollavel.android.transport.model.requests.CheckoutCustomer;
import com.sollavel.android.transport.model.requests.CheckoutECheckPayment;
import com.sollavel.android.transport.model.requests.CheckoutGiftCardPayment;
import com.sollavel.android.transport.model.requests.CheckoutPaymentSummary;
import com.sollavel.android.util.Utils;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.AddressView;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The caller gets a result only from the Save button: RESULT_OK with the edited summary under the
 * "checkoutPaymentSummary" extra.
 */
public class PaymentInformationActivity extends BaseActivity {

	/**
	 * Request codes that let onActivityResult tell the billing-address screen's result from the
	 * stored-card edit screen's result.
	 */
	private final static int BILLING_ADDRESS = 1;
	private final static int EDIT_CREDIT_CARD_PAYMENT = 2;

	/**
	 * Each id here gets the selection click listener and is reset to the plain button background
	 * by setButtonStates, so a new payment button must be added here to take part in selection.
	 */
	private final int[] paymentOptions =
		{R.id.cash, R.id.credit, R.id.papa_card, R.id.check, R.id.echeck, R.id.ni_credit};

	/**
	 * Extra key used both to send the credit card payment to the billing-address and stored-card
	 * screens and to read their returned copy.
	 */
	public static final String KEY_CREDIT_CARD_PAYMENT = "creditCardPayment";
	/**
	 * Bundle key under which onSaveInstanceState stores the working summary, so onCreate can
	 * restore it after recreation.
	 */
	public static final String KEY_TMP_PAYMENT_SUMMARY = "tmpCheckoutPaymentSummary";
	public static final String KEY_DISABLE_GIFT_CARDS = "disableGiftCards";
	/**
	 * When the launching intent carries this action, the first onStart opens the edit screen for
	 * the stored card whose id is in the KEY_CARD_ID extra.
	 */
	public static final String ACTION_FIX_CARD = "com.sollavel.android.PaymentInformationActivity.ACTION_FIX_CARD";
	public static final String KEY_CARD_ID = "cardID";
	/**
	 * Working copy that every panel reads and writes; the caller sees it only when Save finishes
	 * with RESULT_OK.
	 */
	private CheckoutPaymentSummary tmpCheckoutPaymentSummary;
	public static final String KEY_GRAND_TOTAL = "grandTotal";
    /**
     * Read from the intent; when true the gift card button stays hidden even if the store offers
     * category 4.
     */
    private boolean giftCardsDisabled;
    /**
     * Order total taken from the intent; it becomes the cash amount and the check and eCheck
     * amount, and it is the base of the tip limit.
     */
    private BigDecimal grandTotal;

	/**
	 * Method name chosen by setButtonStates ("Cash", "Check", "eCheck", "CreditCard",
	 * "NiCreditCard", "GiftCard"); it stays null until a button has been selected.
	 */
	private String paymentMethod;

	private OnlineOrderApplication app;

	/**
	 * Set from the intent action and cleared after the first onStart, so returning from the edit
	 * screen does not open it again.
	 */
	private boolean fixCard = false;

	/**
	 * All setup is inside the isCleanStartup check; when it is false, no layout is set and no
	 * fields are filled here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = getOnlineOrderApplication();
        if (app.isCleanStartup()) {
        	setContentView(R.layout.payment_info);

            // A null store flag is treated as "CVV not required" for stored cards.
            Boolean storeRequiresCVV = app.getStore().getRequireCVVForStoredCards();
            requireCVVForStoredCards = storeRequiresCVV == null ? false : storeRequiresCVV.booleanValue();

        	giftCardsDisabled = getIntent().getBooleanExtra(KEY_DISABLE_GIFT_CARDS, false);
        	grandTotal = (BigDecimal) getIntent().getExtras().get(KEY_GRAND_TOTAL);
        	// A null order time switches off the future-date limit in checkFutureDate.
        	orderTime = (Calendar) app.getBlackboardObject("orderTimeCalendar");

    		// This must run before any setButtonStates call, because it builds the card-type
    		// spinner and fills ccPaymentMethods, which the credit card panels read.
    		setButtonsVisible();

            // Saved state wins over the intent so that edits made before a rotation or process
            // restart survive it.
            if(savedInstanceState != null) {
            	tmpCheckoutPaymentSummary = (CheckoutPaymentSummary) savedInstanceState.getSerializable(KEY_TMP_PAYMENT_SUMMARY);
            }

            if(tmpCheckoutPaymentSummary == null) {
                // Edits go to a new summary built from the caller's one, not to the caller's
                // object directly.
                CheckoutPaymentSummary liveCheckoutPaymentSummary =
                    (CheckoutPaymentSummary) getIntent().getSerializableExtra("checkoutPaymentSummary");
                tmpCheckoutPaymentSummary = new CheckoutPaymentSummary(liveCheckoutPaymentSummary);
            }
            // A summary labelled "Check" that holds only eCheck data is relabelled "eCheck", so
            // onStart selects the eCheck button and refills the routing and account fields.
            if("Check".equals(tmpCheckoutPaymentSummary.getPaymentMethod()) &&
                tmpCheckoutPaymentSummary.getCheckPayment() == null &&
                tmpCheckoutPaymentSummary.geteCheckPayment() != null) {
                tmpCheckoutPaymentSummary.setPaymentMethod("eCheck");
            }

            // MAX_STORED_CC is parsed with Integer.parseInt, so a missing or non-numeric rule
            // throws NumberFormatException here.
            int max_saved_cc = Integer.parseInt(app.getGlobalRules().get("MAX_STORED_CC"));
            ((TextView)findViewById(R.id.payment_max_saved_cc_cards_text)).setText(getString(R.string.payment_save_n_cards,max_saved_cc));
            ((TextView)findViewById(R.id.save_credit_card_label)).setText(getString(R.string.save_credit_card,max_saved_cc));

            // Listeners are attached only after the summary exists, because several of them read
            // it as soon as they are clicked.
            setupButtonListeners();
            String action = getIntent().getAction();
            if(action != null && action.equals(ACTION_FIX_CARD))
            	fixCard = true;

            // allow for tips on delivery only
            if(app.getStore().isCarryout()) {
            	// For carryout stores the gift card tip field and its label are hidden, so a tip
            	// can be entered only for other orders.
            	findViewById(R.id.tip_amount_papa).setVisibility(View.GONE);
            	findViewById(R.id.payment_tip_papa_text).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on every start, including after returning from a child screen, and re-applies the
     * active method to the buttons; setButtonStates may refuse the choice through the future-date
     * check and show a dialog instead.
     */
    @Override
    public void onStart() {
    	super.onStart();

    	// This local variable shadows the field; the field itself is set only inside
    	// setButtonStates.
    	String paymentMethod = getActivePaymentMethod();

    	if("Cash".equals(paymentMethod)) {
    		setButtonStates(R.id.cash);
    	} else if("Check".equals(paymentMethod)) {
    		setButtonStates(R.id.check);
    	} else if("eCheck".equals(paymentMethod)) {
    		setButtonStates(R.id.echeck);
    		CheckoutECheckPayment checkoutECheckPayment = tmpCheckoutPaymentSummary.geteCheckPayment();
    		((EditText) findViewById(R.id.routing_number)).setText(checkoutECheckPayment.getRoutingNum());
    		((EditText) findViewById(R.id.account_number)).setText(checkoutECheckPayment.getAccountNum());
    	} else if("CreditCard".equals(paymentMethod)) {
    		setButtonStates(R.id.credit);
    	} else if("NiCreditCard".equals(paymentMethod)) {
    		setButtonStates(R.id.ni_credit);
        } else if("GiftCard".equals(paymentMethod)) {
        	setButtonStates(R.id.papa_card);
        	CheckoutGiftCardPayment checkoutGiftCardPayment = tmpCheckoutPaymentSummary.getGiftCardPayment();
        	((EditText)findViewById(R.id.papa_card_number)).setText(checkoutGiftCardPayment.getCardNumber());
        	((EditText)findViewById(R.id.papa_card_pin)).setText(checkoutGiftCardPayment.getPin());
        	// The tip is written only when present, so an empty tip stays a blank field rather
        	// than showing "null".
        	if(checkoutGiftCardPayment.getTipAmount() != null) {
        		((EditText) findViewById(R.id.tip_amount_papa)).setText(checkoutGiftCardPayment.getTipAmount().toString());
        	}
        } else {
        	// Zero matches no button: all panels are reset and paymentMethod keeps its old value.
        	setButtonStates(0);
        }

    	// Clicking the row's edit link programmatically only works if the stored-card list was
    	// built during this start, which requires the credit button to be selected. When no row
    	// matches the id, nothing opens, and fixCard is cleared either way.
    	if(fixCard) {
			int cardID = getIntent().getIntExtra(KEY_CARD_ID, -1);
			View cardView = viewContainingCardID(cardID);
			if(cardView != null)
				creditCardEditClickedListener.onClick(cardView.findViewById(R.id.credit_card_edit));
			fixCard = false;
    	}
    }

    /**
     * Back is intercepted only while the new-card form is showing for a logged-in customer who has
     * stored cards. In that case it returns to the stored-card list instead of leaving the screen;
     * in every other case the normal back handling runs.
     */
    @Override
    public void onBackPressed() {
    	Boolean callsuper = true;
    	if(paymentMethod != null && "CreditCard".equals(paymentMethod) &&
            findViewById(R.id.credit_layout).getVisibility() == View.VISIBLE &&
            app.getCustomer().isLoggedIn() && app.hasCreditCards()) {
    	    callsuper = false;
    	    // Unsaved typed card data needs confirmation. "Yes" discards it by reloading the list
    	    // from the summary's payment; "No" keeps the form as it is.
    	    if(isCreditCardInfoChanged()) {
                new AlertDialog.Builder(this).setTitle("Unsaved changes").setMessage("There are unsaved changes on this page. Do you wish to erase these changes and go back to Payment Info?")
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setNeutralButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            loadCreditCardPaymentInfo(tmpCheckoutPaymentSummary.getCreditCardPayment(),false);
                        }
                    }).setCancelable(false).show();
    	    } else {
                // With forceNewCard false and stored cards present, this reload shows the list
                // panel.
                loadCreditCardPaymentInfo(tmpCheckoutPaymentSummary.getCreditCardPayment(),false);
    	    }
    	}
    	if(callsuper)
    	   super.onBackPressed();
	}

    /**
     * Walks the payment categories of the customer's default store and makes the matching button
     * visible; buttons for categories that are not listed keep the visibility the layout gives
     * them.
     */
    private void setButtonsVisible() {
        Set<StorePayment> storePayments =
            app.getCustomer().getDefaultStore().getStorePayments();
        for(StorePayment storePayment : storePayments) {
            switch(storePayment.getPaymentCategory().getCategoryId()) {
                case(1):
                    findViewById(R.id.cash).setVisibility(View.VISIBLE);
                    break;
                case(2):
                    // Category 2 is split by pay method id: id 3 shows the check button and id 10
                    // shows the eCheck button; other ids show nothing.
                    List<PaymentMethod> paymentMethods =
                        storePayment.getPaymentMethods();
                    for(PaymentMethod paymentMethod : paymentMethods) {
                        switch(paymentMethod.getPayMethodId()) {
                            case(3):
                                findViewById(R.id.check).setVisibility(View.VISIBLE);
                                break;
                            case(10):
                            	findViewById(R.id.echeck).setVisibility(View.VISIBLE);
                            	break;
                        }
                    }
                    break;
                case(3):
                    // When the blackboard flag is true, the break skips both showing the credit
                    // button and building the card-type spinner, so ccPaymentMethods stays unset.
                    Boolean ccPaymentsDisabled =
                        (Boolean) getOnlineOrderApplication().getBlackboardObject("creditCardPaymentsDisabled");
                    if(ccPaymentsDisabled != null && ccPaymentsDisabled) {
                        break;
                    } else {
                        findViewById(R.id.credit).setVisibility(View.VISIBLE);
                    }
                    // The spinner is filled with this category's methods, and the same list is
                    // kept for setSelectedCardData.
                    setupCreditCardSpinner(storePayment.getPaymentMethods());
                    break;
                case(4):
                	if(!giftCardsDisabled)
                		findViewById(R.id.papa_card).setVisibility(View.VISIBLE);
                    break;
                case(6):
                    findViewById(R.id.ni_credit).setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Wires the method buttons to setButtonStates and wires the help, card and address actions;
     * the Save listener holds the per-method validation.
     */
    private void setupButtonListeners() {
        for(int paymentOption : paymentOptions) {
            findViewById(paymentOption).setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    setButtonStates(view.getId());
                }
            });
        }
        findViewById(R.id.card_type_help).setOnClickListener(
            new HelpOnClickListener("card.type.tooltip"));
        findViewById(R.id.bill_to_help).setOnClickListener(
            new HelpOnClickListener("billing.address.tooltip"));

        findViewById(R.id.cvn_help).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(PaymentInformationActivity.this,
                    CvvHelpActivity.class));
            }
        });
        // Hides the stored-card list and forces the new-card form, creating an empty credit card
        // payment first if none exists, so the form has an object to read from.
        findViewById(R.id.pay_with_another_card).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            	findViewById(R.id.credit_list_layout).setVisibility(View.GONE);
        		CheckoutCreditCardPayment creditCardPayment = tmpCheckoutPaymentSummary.getCreditCardPayment();
        		if(creditCardPayment == null) {
        			creditCardPayment = new CheckoutCreditCardPayment();
        			tmpCheckoutPaymentSummary.setCreditCardPayment(creditCardPayment);
        		}
				loadCreditCardPaymentInfo(creditCardPayment,true);
            }
        });
        findViewById(R.id.change_address).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
            	// Typed card fields are copied into the payment before launching, so the
            	// billing-address screen receives them and returns them; onActivityResult then
            	// replaces the summary's payment with the returned one.
            	saveEnteredCreditCardData(tmpCheckoutPaymentSummary.getCreditCardPayment());
                Intent intent = new Intent(PaymentInformationActivity.this,
                    BillingAddressActivity.class);
                intent.putExtra(KEY_CREDIT_CARD_PAYMENT,
                    tmpCheckoutPaymentSummary.getCreditCardPayment());
                startActivityForResult(intent, BILLING_ADDRESS);
            }
        });
        // Each branch either completes the chosen method's block and clears all other blocks, or
        // leaves finished false after showing a dialog, which keeps the screen open. The method is
        // written to the primary or secondary slot before validation, even when validation then
        // fails.
        findViewById(R.id.save).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                boolean finished = true;
                if(paymentMethod != null) {
                    if (isSecondaryPayment()) {
                        tmpCheckoutPaymentSummary.setSecondaryPaymentMethod(paymentMethod);
                    } else {
                        tmpCheckoutPaymentSummary.setPaymentMethod(paymentMethod);
                    }
                    tmpCheckoutPaymentSummary.setDisplayPaymentAs(paymentMethod);
                }
                // Reset on every Save; only a validated gift card sets it back to true.
                tmpCheckoutPaymentSummary.setGiftCardMethod(false);
                if("CreditCard".equals(paymentMethod)) {
                    CheckoutCreditCardPayment creditCardPayment = tmpCheckoutPaymentSummary.getCreditCardPayment();

                    // A visible stored-card list means the user picked a row rather than typing a
                    // card.
                    if(findViewById(R.id.credit_list_layout).getVisibility() == View.VISIBLE) {
                    	// we are using a saved card and using existing billing address ...
                    	setSelectedCardData();
                    	EditText cvv = findViewById(R.id.cvv);
                    	// The CVV field overrides the stored CVV only when it is not empty; an
                    	// empty field keeps whatever CVV the payment already held.
                    	if (cvv != null) {
                    		CharSequence cvvText =cvv.getText();
    				        if (cvvText != null && cvvText.length() > 0)
    				        	creditCardPayment.setCvv(cvvText.toString());
                        }
	                    String cvvValue = creditCardPayment.getCvv();
	                    // Neither a stored id nor a typed number means no row is selected.
	                    if (creditCardPayment.getCardId() == null &&
                            creditCardPayment.getCardNumber() == null) {
	                        ViewUtil.ok_dialog(PaymentInformationActivity.this, R.string.error_required_information_missing, R.string.payment_no_credit_card_select);
	                        finished = false;
	                    } else if (requireCVVForStoredCards &&
                            (cvvValue == null || cvvValue.length() < 3)) {
	                        ViewUtil.ok_dialog(PaymentInformationActivity.this, R.string.error_required_information_missing, R.string.payment_no_cvv_given);
	                        finished = false;
	                    } else {
	                    	// if we didn't set the billing address because we are using the "existing" goes with the account info
	                    	if(creditCardPayment.getBillingAddress() == null) {
	                    		CheckoutBillingAddress billingAddress = new CheckoutBillingAddress();
	                    		billingAddress.setSameAddress(true);
	                    		creditCardPayment.setBillingAddress(billingAddress);
	                    	}
	                        // A stored card (id set) is never stored again; only a typed card
	                        // keeps its save-after-authorisation flag.
	                        Boolean storecard = false;
	                        if (creditCardPayment.getCardId() == null)
	                        	storecard = creditCardPayment.getStoreCardAfterAuthOn();
		                    creditCardPayment.setStoreCardAfterAuthOn(storecard);
					        tmpCheckoutPaymentSummary.setCashPaymentAmount(null);
					        tmpCheckoutPaymentSummary.setGiftCardPayment(null);
					        tmpCheckoutPaymentSummary.setCheckPayment(null);
					        tmpCheckoutPaymentSummary.seteCheckPayment(null);
	                    }
                    } else {
	                    // New-card form: number, CVV, expiry and name are checked in order, and
	                    // the first failure shows its dialog.
	                    if (validateCreditCardPaymentInfo(
                                stringByID(R.id.card_number),
	                            stringByID(R.id.card_verification_number),
	                            stringByID(R.id.expiration_month),
	                            stringByID(R.id.expiration_year),
	                            stringByID(R.id.cardholder_name))) {
	                        // The id is cleared so that the payment refers to the typed card and
	                        // not to a previously selected stored card.
	                        creditCardPayment.setCardId(null);

	                        // For location type 3 the billing address comes from the address
	                        // editor and must pass validateBillingAddress before Save can finish.
	                        if(app.getCustomer().getGeoAddress().getLocationType().getLocationTypeId() == 3) {
	                    		if(!saveBillingAddressData(creditCardPayment))
	                    			finished = false;
	                        }
	                        if(finished) {
	                        	saveEnteredCreditCardData(creditCardPayment);
		                    	// if we didn't set the billing address for the non-university location types
		                    	if(creditCardPayment.getBillingAddress() == null) {
		                    		CheckoutBillingAddress billingAddress = new CheckoutBillingAddress();
		                    		billingAddress.setSameAddress(true);
		                    		creditCardPayment.setBillingAddress(billingAddress);
		                    	}

						        tmpCheckoutPaymentSummary.setCashPaymentAmount(null);
						        tmpCheckoutPaymentSummary.setGiftCardPayment(null);
						        tmpCheckoutPaymentSummary.setCheckPayment(null);
						        tmpCheckoutPaymentSummary.seteCheckPayment(null);

						        // tmpCreditCard mirrors the typed card so the stored-card list can
						        // show it under the new-card header and setSelectedCardData can
						        // recognise it.
						        if(tmpCreditCard == null)
						        	tmpCreditCard = new CreditCard();
						        tmpCreditCard.setCardNumber(creditCardPayment.getCardNumber());
						        tmpCreditCard.setExpirationMonth(creditCardPayment.getExpirationMonth());
						        tmpCreditCard.setExpirationYear(creditCardPayment.getExpirationYear());
						        tmpCreditCard.setNameOnCard(creditCardPayment.getNameOnCard());
						        tmpCreditCard.setPaymentTypeId(creditCardPayment.getPaymentTypeId());


						        // A logged-in customer with stored cards is not sent back yet; the
						        // list is shown with the new card selected, and a second Save
						        // through the list branch finishes.
						        if (app.getCustomer().isLoggedIn() && app.hasCreditCards()) {
						        		loadCreditCardPaymentInfo(creditCardPayment,false);
						        		finished = false;
						        	}
	                            }
	                    } else {
	                        finished = false;
	                    }
                    }
                } else if("GiftCard".equals(paymentMethod)) {
                    // The gift card number and PIN are validated first, then the tip against the
                    // percentage limit.
                    if(validateGiftCardPaymentInfo(
                            stringByID(R.id.papa_card_number),
                            stringByID(R.id.papa_card_pin))) {
                        BigDecimal tipAmount = Utils.stringToBigDecimalValue(stringByID(R.id.tip_amount_papa));
                        if(validateTipAmount(tipAmount)) {
    	                    tmpCheckoutPaymentSummary.setGiftCardMethod(true);
                            // setButtonStates creates this object whenever it sets paymentMethod
                            // to "GiftCard", so it exists here.
                            CheckoutGiftCardPayment checkoutGiftCardPayment =
                                tmpCheckoutPaymentSummary.getGiftCardPayment();
                            checkoutGiftCardPayment.setCardNumber(
                                stringByID(R.id.papa_card_number));
                            checkoutGiftCardPayment.setPin(stringByID(R.id.papa_card_pin));
                            checkoutGiftCardPayment.setTipAmount(tipAmount);
                            tmpCheckoutPaymentSummary.setGiftCardPayment(checkoutGiftCardPayment);
    				        tmpCheckoutPaymentSummary.setCashPaymentAmount(null);
    				        tmpCheckoutPaymentSummary.setCreditCardPayment(null);
    				        tmpCheckoutPaymentSummary.setCheckPayment(null);
    				        tmpCheckoutPaymentSummary.seteCheckPayment(null);
                        } else {
                            reportInvalidTip();
                            finished = false;
                        }
                    } else {
                        finished = false;
                    }
                } else if("Cash".equals(paymentMethod)) {
                    // Cash carries the full grand total; every other payment block is cleared.
                    tmpCheckoutPaymentSummary.setCashPaymentAmount(grandTotal);
			        tmpCheckoutPaymentSummary.setGiftCardPayment(null);
			        tmpCheckoutPaymentSummary.setCreditCardPayment(null);
			        tmpCheckoutPaymentSummary.setCheckPayment(null);
			        tmpCheckoutPaymentSummary.seteCheckPayment(null);
			    } else if("NiCreditCard".equals(paymentMethod)) {
			    	// NiCreditCard collects no data here, so every payment block is cleared.
			    	tmpCheckoutPaymentSummary.setCashPaymentAmount(null);
			        tmpCheckoutPaymentSummary.setGiftCardPayment(null);
			        tmpCheckoutPaymentSummary.setCreditCardPayment(null);
			        tmpCheckoutPaymentSummary.setCheckPayment(null);
			        tmpCheckoutPaymentSummary.seteCheckPayment(null);
                } else if("Check".equals(paymentMethod)) {
                    // setButtonStates creates the check block whenever it selects "Check"; the
                    // account and routing numbers are blanked and the amount is set to the total.
                    CheckoutCheckPayment checkoutCheckPayment =
                        tmpCheckoutPaymentSummary.getCheckPayment();
                    checkoutCheckPayment.setAccountNum("");
                    checkoutCheckPayment.setRoutingNum("");
                    checkoutCheckPayment.setAmount(grandTotal);
                    tmpCheckoutPaymentSummary.setCashPaymentAmount(null);
                    tmpCheckoutPaymentSummary.setGiftCardPayment(null);
                    tmpCheckoutPaymentSummary.setCreditCardPayment(null);
                    tmpCheckoutPaymentSummary.seteCheckPayment(null);
                } else if("eCheck".equals(paymentMethod)) {
					// eCheck takes the account and routing numbers from the form after DataEntry
					// validation and charges the grand total.
					if (validateCheckPaymentInfo(
						stringByID(R.id.account_number),
						stringByID(R.id.routing_number))) {
						CheckoutECheckPayment checkoutECheckPayment =
							tmpCheckoutPaymentSummary.geteCheckPayment();
						checkoutECheckPayment.setAccountNum(stringByID(R.id.account_number));
						checkoutECheckPayment.setRoutingNum(stringByID(R.id.routing_number));
						checkoutECheckPayment.setAmount(grandTotal);
						tmpCheckoutPaymentSummary.setCashPaymentAmount(null);
						tmpCheckoutPaymentSummary.setGiftCardPayment(null);
						tmpCheckoutPaymentSummary.setCheckPayment(null);
						tmpCheckoutPaymentSummary.setCreditCardPayment(null);
					} else {
						finished = false;
					}
                }
                // Only a fully validated path reaches this point; the working summary is then
                // returned and the screen closes.
                if(finished) {
                    Intent data = new Intent();
                    data.putExtra(
                        "checkoutPaymentSummary",
                        tmpCheckoutPaymentSummary);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }

        });
    }

    /**
     * Copies the spinner's card type and the typed fields into the given payment. The save flag is
     * set to false first and then replaced by the checkbox state, so the checkbox decides the
     * final value.
     */
    private void saveEnteredCreditCardData(CheckoutCreditCardPayment creditCardPayment) {
        int paymentMethodID = ((PaymentMethod)((Spinner)findViewById(R.id.card_type)).getSelectedItem()).getPaymentMethodId();
        creditCardPayment.setPaymentTypeId(paymentMethodID);
        creditCardPayment.setDistinguishingName(((PaymentMethod) ((Spinner)findViewById(R.id.card_type)).getSelectedItem()).getPaymentMethodName());
        creditCardPayment.setStoreCardAfterAuthOn(false);
        creditCardPayment.setCardNumber(stringByID(R.id.card_number));
        creditCardPayment.setCvv(stringByID(R.id.card_verification_number));
        creditCardPayment.setExpirationMonth(stringByID(R.id.expiration_month));
        creditCardPayment.setExpirationYear(stringByID(R.id.expiration_year));
        creditCardPayment.setNameOnCard(stringByID(R.id.cardholder_name));
        creditCardPayment.setStoreCardAfterAuthOn(isCheckedByID(R.id.save_credit_card_enabled));
	}

	/**
	 * Reads the address editor into a new billing address. If it validates, the address is flagged
	 * as different from the account address and attached to the summary's credit card payment; the
	 * return value tells Save whether to continue.
	 */
	private boolean saveBillingAddressData(CheckoutCreditCardPayment ccPayment) {
		CheckoutBillingAddress address = new CheckoutBillingAddress();
		((AddressView) findViewById(R.id.address)).fillAddress(address);
		boolean valid = true;
        if (validateBillingAddress(address)) {
        	address.setSameAddress(false);
			tmpCheckoutPaymentSummary.getCreditCardPayment().setBillingAddress(address);
		} else {
			valid = false;
		}
		return valid;
	}

	/**
	 * The message shows the raw MAX_TIP_PERCENTAGE rule text, the same value validateTipAmount
	 * uses as the limit.
	 */
	private void reportInvalidTip() {
        String max_tip_percent =
            app.getGlobalRules().get(
                "MAX_TIP_PERCENTAGE");
        new AlertDialog.Builder(this).setTitle(R.string.payment_invalid_tip_title).setMessage(getString(R.string.payment_invalid_tip_text,max_tip_percent)).setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setCancelable(true).show();
    }

    /**
     * The limit is grandTotal × MAX_TIP_PERCENTAGE / 100, and only a tip strictly above it fails.
     * For a 40.00 total and a rule of 25, the limit is 1000.00 / 100 = 10.00, so 10.00 passes and
     * 10.01 fails.
     */
    private boolean validateTipAmount(BigDecimal tipAmount) {
        // tip amount can't be greater than the MAX_TIP_PERCENTAGE set in global rules
        boolean validTip = true;
        BigDecimal maxTipPercentage =
            new BigDecimal(app.getGlobalRules().get(
                "MAX_TIP_PERCENTAGE"));
        // BigDecimal.compareTo returns 1 only when the tip is greater, so a tip equal to the limit
        // is accepted.
        if (1 == tipAmount.compareTo(
            grandTotal.multiply(maxTipPercentage).divide(new BigDecimal(100)))) {
            validTip = false;
        }

        return validTip;
    }

	/**
	 * Runs the DataEntry checks in order; the first ValidationError skips the rest, and its
	 * UserError is shown in an OK dialog. The same pattern is used by the gift card, check and
	 * address validators below.
	 */
	private boolean validateCreditCardPaymentInfo(String ccnumber,
			String ccv,
			String expireMonth,
			String expireYear,
			String nameOnCard) {

		boolean valid = true;
        DataEntry dataEntry = new DataEntry(getResources());
        UserError userError = null;
        try {
            dataEntry.validateCreditCardNumber(ccnumber);
            dataEntry.validateCreditCardVerificationNumber(ccv);
            dataEntry.validateExpirationDate(expireMonth, expireYear);
            dataEntry.validateCardHolderNameExists(nameOnCard);
        } catch(ValidationError ve) {
            userError = ve.userError();
        }
        if(userError != null) {
            ViewUtil.ok_dialog(
            		this, userError.title(), userError.message());
            valid = false;
        }

        return valid;
	}

	/**
	 * The gift card number is checked before the PIN, so a bad number is reported even when the
	 * PIN is also wrong.
	 */
	private boolean validateGiftCardPaymentInfo(String papaCardNumber, String pinNumber) {
		boolean valid = true;
        DataEntry dataEntry = new DataEntry(getResources());
        UserError userError = null;
        try {
            dataEntry.validateGiftCardNumber(papaCardNumber);
            dataEntry.validateGiftCardPin(pinNumber);
        } catch(ValidationError ve) {
            userError = ve.userError();
        }
        if(userError != null) {
            ViewUtil.ok_dialog(
            		this, userError.title(), userError.message());
            valid = false;
        }

        return valid;
	}

	/**
	 * The account number is checked before the routing number; the first failure is the one
	 * reported.
	 */
	private boolean validateCheckPaymentInfo(String accountNumber, String routingNumber) {
		boolean valid = true;
        DataEntry dataEntry = new DataEntry(getResources());
        UserError userError = null;
        try {
            dataEntry.validateCheckAccountNumber(accountNumber);
            dataEntry.validateCheckRoutingNumber(routingNumber);
        } catch(ValidationError ve) {
            userError = ve.userError();
        }
        if(userError != null) {
            ViewUtil.ok_dialog(
            		this, userError.title(), userError.message());
            valid = false;
        }
        return valid;
	}

	private boolean validateBillingAddress(CheckoutBillingAddress address) {
        boolean valid = true;
        DataEntry dataEntry = new DataEntry(getResources());
        UserError userError = null;
        try {
            dataEntry.validateAddress1Exists(address.getAddress1());
            dataEntry.validateAddress2Valid(address.getAddress2(), address.getAptCode());
            dataEntry.validateCityExists(address.getCity());
            dataEntry.validateStateExists(address.getState(), address.getCountry());
            dataEntry.validateZipcodeExists(address.getZipCode(), address.getCountry());
        } catch(ValidationError ve) {
            userError = ve.userError();
        }
        if(userError != null) {
            ViewUtil.ok_dialog(
            		this, userError.title(), userError.message());
            valid = false;
        }
        return valid;
	}

    /**
     * The adapter shows each PaymentMethod's name in both the closed spinner and the dropdown,
     * instead of the object's toString. The list is also kept in ccPaymentMethods for looking up
     * card names.
     */
    private void setupCreditCardSpinner(List<PaymentMethod> paymentMethods) {
    	ccPaymentMethods = paymentMethods;
        Spinner cardType = findViewById(R.id.card_type);
        ArrayAdapter<PaymentMethod> adapter = new ArrayAdapter<PaymentMethod>(this, android.R.layout.simple_spinner_item, paymentMethods) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
    	        PaymentMethod paymentMethod = getItem(position);
                ((TextView)view).setText(paymentMethod.getPaymentMethodName());
				return view;
			}

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
    	        View view = super.getDropDownView(position, convertView, parent);
    	        PaymentMethod paymentMethod = getItem(position);
    	        ((TextView)view).setText(paymentMethod.getPaymentMethodName());
                return view;
            }

        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cardType.setAdapter(adapter);
    }

    /**
     * Chooses between the stored-card list and the new-card form. The list is used only for a
     * logged-in customer with stored cards when a new card is not forced; a payment without a card
     * id and no stored cards always gets the form. Both panels read the summary's current credit
     * card payment.
     */
    private void loadCreditCardPaymentInfo(CheckoutCreditCardPayment creditCardPayment, boolean forceNewCard) {
        // If no card is selected in the payment and there are no stored cards, a new card has to be entered.
        boolean useNewCard = false;
        if(forceNewCard || (creditCardPayment.getCardId() == null && !app.hasCreditCards()))
            useNewCard = true;

        if(app.getCustomer().isLoggedIn() && app.hasCreditCards() && ! useNewCard) {

			// if card id is null then we have one that has not been saved
			if(creditCardPayment.getCardId() == null) {
				if(creditCardPayment.getCardNumber() != null) {
					if(tmpCreditCard == null) {
						tmpCreditCard = new CreditCard();
			        	tmpCreditCard.setCardNumber(creditCardPayment.getCardNumber());
			        	tmpCreditCard.setExpirationMonth(creditCardPayment.getExpirationMonth());
			        	tmpCreditCard.setExpirationYear(creditCardPayment.getExpirationYear());
			        	tmpCreditCard.setNameOnCard(creditCardPayment.getNameOnCard());
			        	tmpCreditCard.setPaymentTypeId(creditCardPayment.getPaymentTypeId());
					}
				}
			}
			loadCreditCardList(tmpCheckoutPaymentSummary.getCreditCardPayment());
			findViewById(R.id.credit_list_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.credit_layout).setVisibility(View.GONE);
        } else {
			findViewById(R.id.credit_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.credit_list_layout).setVisibility(View.GONE);
            loadNewCreditCardPaymentInfo(tmpCheckoutPaymentSummary.getCreditCardPayment());
            // The save-card option appears only for a logged-in customer below the stored-card
            // limit; with MAX_STORED_CC at 3, two stored cards show it and three hide it.
            boolean cansave = false;
            if ((app.getCustomer().isLoggedIn()) &&
               (app.getCreditCards().size() < Integer.parseInt(app.getGlobalRules().get("MAX_STORED_CC"))))
               	cansave = true;
            findViewById(R.id.save_card_container).setVisibility((cansave)?View.VISIBLE:View.GONE);

            GeoAddress address = app.getCustomer().getGeoAddress();
            // Location types 3 and 4 swap the plain bill-to text for the address editor; a country
            // other than "USA" or "US" (ignoring case) also shows the country picker.
            if ((address.getLocationType().getLocationTypeId() == 3) || (address.getLocationType().getLocationTypeId() == 4)) {
            	findViewById(R.id.normal_billing_address_container).setVisibility(View.GONE);
            	findViewById(R.id.university_billing_address_container).setVisibility(View.VISIBLE);
            	// show country pickers
                String country = address.getCountry();
                if(!(country.equalsIgnoreCase("USA") || country.equalsIgnoreCase("US")))
                	((AddressView) findViewById(R.id.address)).showCountry();
			}
		}
    }

    /**
     * Null counts as an empty string and case is ignored, so null vs "" and "abc" vs "ABC" both
     * count as equal.
     */
    private Boolean stringsdiffer(String one, String two) {
    	if(one == null)
    		one = "";
    	if(two == null)
    		two = "";
    	return !(one.equalsIgnoreCase(two));
    }

    /**
     * Compares the five typed fields with the saved payment and stops at the first difference; the
     * card type, save flag and billing address are not compared.
     */
    private Boolean isCreditCardInfoChanged() {
    	Boolean changed = false;
		CheckoutCreditCardPayment creditCardPayment = tmpCheckoutPaymentSummary.getCreditCardPayment();

		changed = stringsdiffer(creditCardPayment.getCardNumber(),stringByID(R.id.card_number));
		if(!changed)
			changed = stringsdiffer(creditCardPayment.getCvv(),stringByID(R.id.card_verification_number));
		if(!changed)
			changed = stringsdiffer(creditCardPayment.getExpirationMonth(),stringByID(R.id.expiration_month));
		if(!changed)
			changed = stringsdiffer(creditCardPayment.getExpirationYear(),stringByID(R.id.expiration_year));
		if(!changed)
			changed = stringsdiffer(creditCardPayment.getNameOnCard(),stringByID(R.id.cardholder_name));

		return changed;
    }


    /**
     * Fills the new-card form from the payment and sets the bill-to text.
     */
    private void loadNewCreditCardPaymentInfo(CheckoutCreditCardPayment creditCardPayment) {
        ((EditText)findViewById(R.id.card_number)).setText(creditCardPayment.getCardNumber());
        ((EditText)findViewById(R.id.card_verification_number)).setText(creditCardPayment.getCvv());
        ((EditText)findViewById(R.id.expiration_month)).setText(creditCardPayment.getExpirationMonth());
        ((EditText)findViewById(R.id.expiration_year)).setText(creditCardPayment.getExpirationYear());
        ((EditText)findViewById(R.id.cardholder_name)).setText(creditCardPayment.getNameOnCard());
        CheckoutCustomer checkoutCustomer =
            (CheckoutCustomer) app.getBlackboard().get(
                "checkoutCustomer");

        // A billing address whose same-address flag is null or false is shown as the bill-to and
        // loaded into the address editor; otherwise the checkout customer's geo address is shown.
        if(creditCardPayment.getBillingAddress() != null &&
            (creditCardPayment.getBillingAddress().getSameAddress() == null ||
            !creditCardPayment.getBillingAddress().getSameAddress())) {

            Address address = creditCardPayment.getBillingAddress();

            setBillTo(checkoutCustomer,address);

            ((AddressView) findViewById(R.id.address)).setAddress(address);
        } else {
        	setBillTo(checkoutCustomer,checkoutCustomer.getGeoAddress());
        }

    	// Selects the spinner item whose method id equals the payment's type id; with no match,
    	// the current selection is left as it is.
    	Spinner cardType = findViewById(R.id.card_type);
    	for(int i = 0; i < cardType.getAdapter().getCount(); i++) {
    		if(creditCardPayment.getPaymentTypeId() ==
                ((PaymentMethod)cardType.getItemAtPosition(i)).getPaymentMethodId()) {
    			cardType.setSelection(i);
    			break;
    		}
    	}

    	// if store card is set use that value, otherwise default to false
    	Boolean storeCard = creditCardPayment.getStoreCardAfterAuthOn();
    	CheckBox storeCardCheckBox = findViewById(R.id.save_credit_card_enabled);
    	if(storeCard != null) {
    		storeCardCheckBox.setChecked(storeCard);
    	} else {
    		storeCardCheckBox.setChecked(false);
    	}
    }

    /**
     * Tapping the selected row again deselects it and clears the card identity fields, but not the
     * type id or CVV. setSelectedCardData then does nothing because no row is selected. Tapping
     * any other row selects it and copies its data.
     */
    private View.OnClickListener creditCardClickedListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			if(view == selectedCCView) {
				selectedCCView = null;
				markItemAsChecked(null);
				// when deselecting a card remove the selected card from the credit card payment block.
				// either the card button was clicked, and it's already selected
	    		CheckoutCreditCardPayment ccPayment = tmpCheckoutPaymentSummary.getCreditCardPayment();
        	    ccPayment.setCardId(null);
	    		ccPayment.setCardNumber(null);
        	    ccPayment.setExpirationYear(null);
        	    ccPayment.setExpirationMonth(null);
	        	ccPayment.setNameOnCard(null);
			} else {
				markItemAsChecked(view);
			}
			setSelectedCardData();
		}
    };

    /**
     * The edit link's parent is the card row, which is selected and copied before the stored-card
     * editor opens with the payment and the card id. The list hides every edit link, so this is
     * reached through onStart's fix-card path.
     */
    private View.OnClickListener creditCardEditClickedListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			markItemAsChecked((View) view.getParent());
			setSelectedCardData();

			CreditCard cc = (CreditCard) view.getTag();
		    Intent intent = new Intent(PaymentInformationActivity.this, StoredCreditCardPaymentActivity.class);
		    intent.putExtra(KEY_CREDIT_CARD_PAYMENT, tmpCheckoutPaymentSummary.getCreditCardPayment());
		    intent.putExtra("cardId", cc.getCardId());
		    startActivityForResult(intent, EDIT_CREDIT_CARD_PAYMENT);
		}
    };

    /**
     * Set by setupCreditCardSpinner and used by setSelectedCardData to find the selected card's
     * name.
     */
    private List<PaymentMethod> ccPaymentMethods;
    /**
     * Typed card not yet stored; setSelectedCardData compares row tags with it by identity to tell
     * it apart from stored cards.
     */
    private CreditCard tmpCreditCard;
    private boolean requireCVVForStoredCards;
	Calendar orderTime;

    /**
     * Rebuilds both list sections from scratch on each call. A stored row is preselected when its
     * id matches the payment's card id, and the new-card row is preselected when the payment has
     * no id and the same number as tmpCreditCard.
     */
    private void loadCreditCardList(CheckoutCreditCardPayment checkoutCreditCardPayment) {
        List<CreditCard> cards = app.getCreditCards();
        ViewGroup list = findViewById(R.id.credit_card_list_items);
        list.removeAllViews();
        list.setVisibility(View.GONE);
        findViewById(R.id.card_list_header).setVisibility(View.GONE);

        if(cards.size() > 0) {
            Map<String, String> applicationMessages =
                getOnlineOrderApplication().getApplicationMessages();
            String savedlabel = applicationMessages.get("label.saved.cards");
            View savedcardheader = findViewById(R.id.card_list_header);
        	((TextView)savedcardheader).setText(savedlabel);
        	savedcardheader.setVisibility(View.VISIBLE);
        	list.setVisibility(View.VISIBLE);
        }
    	View select = null;

    	for(CreditCard card : cards) {
            // A divider goes before every row except the first, so n cards produce n-1 dividers.
            if (list.getChildCount() > 0) {
                addDivider(list);
            }

    		View creditCardItem = getLayoutInflater().inflate(R.layout.credit_card_list_item, list, false);
    		((TextView)creditCardItem.findViewById(R.id.credit_card_number)).setText(card.getCardNumber());
    		// The expiry label is bold through Html.fromHtml, and " (expired)" is added for cards
    		// that report as expired.
    		String expire = "<b>Exp Date:</b> " + card.getExpirationMonth() + " / " + card.getExpirationYear() + (card.getHasExpired() ? " (expired)" : "");
    		((TextView)creditCardItem.findViewById(R.id.credit_card_expire_date)).setText(Html.fromHtml(expire));
			// The row's tag holds its CreditCard, which the click, edit and fix-card lookups read
			// back.
			creditCardItem.setTag(card);
			creditCardItem.setOnClickListener(creditCardClickedListener);
			TextView editCard = creditCardItem.findViewById(R.id.credit_card_edit);
			editCard.setVisibility(View.GONE);
			editCard.setTag(card);
			list.addView(creditCardItem);

			// payment info contains reference to credit card id, mark this as checked and store the data
			if(checkoutCreditCardPayment.getCardId() != null &&
                checkoutCreditCardPayment.getCardId() == card.getCardId()) {
				select = creditCardItem;
				selectedCCView = creditCardItem;
			}
    	}

		findViewById(R.id.new_card_header).setVisibility(View.GONE);
		findViewById(R.id.credit_new_card_list_items).setVisibility(View.GONE);

    	// if there is a new card, show it as well
    	if(tmpCreditCard != null) {
    		findViewById(R.id.new_card_header).setVisibility(View.VISIBLE);
    		ViewGroup newlist = findViewById(R.id.credit_new_card_list_items);
    		newlist.removeAllViews();
    		newlist.setVisibility(View.VISIBLE);

    		View creditCardItem = getLayoutInflater().inflate(R.layout.credit_card_list_item, list, false);
    		((TextView)creditCardItem.findViewById(R.id.credit_card_number)).setText(tmpCreditCard.getCardNumber());
    		String expire = "<b>Exp Date:</b> " + tmpCreditCard.getExpirationMonth() + " / " + tmpCreditCard.getExpirationYear();
    		((TextView)creditCardItem.findViewById(R.id.credit_card_expire_date)).setText(Html.fromHtml(expire));
			TextView editCard = creditCardItem.findViewById(R.id.credit_card_edit);
			editCard.setVisibility(View.GONE);

    		creditCardItem.setTag(tmpCreditCard);
			creditCardItem.setOnClickListener(creditCardClickedListener);
			newlist.addView(creditCardItem);

			// When the payment will store the card after authorisation, an extra note row is added
			// below the new card.
			if (Boolean.TRUE.equals(checkoutCreditCardPayment.getStoreCardAfterAuthOn())) {
				View newcardsaved = getLayoutInflater().inflate(R.layout.credit_card_list_save_new, list, false);
				newlist.addView(newcardsaved);
			}

			if(checkoutCreditCardPayment.getCardId() == null && !(Utils.isNullOrEmpty(checkoutCreditCardPayment.getCardNumber()) ) && checkoutCreditCardPayment.getCardNumber().equals(tmpCreditCard.getCardNumber())) {
				select = creditCardItem;
			}
			// Once a typed card exists, the "or" separator is hidden and the button becomes "Edit
			// new card", since it reopens that card's form.
			findViewById(R.id.or_separator).setVisibility(View.GONE);
			((Button)findViewById(R.id.pay_with_another_card)).setText("Edit new card");
    	}

    	// The selection is applied only after both sections exist, because markItemAsChecked walks
    	// both containers.
    	if (select != null) {
    		markItemAsChecked(select);
    		setSelectedCardData();
    	}

		// When the store requires a CVV for stored cards, the CVV field shows and is prefilled
		// from the payment; otherwise the field and its labels are hidden, each only if it is
		// found.
		if (requireCVVForStoredCards) {
			String cvv = checkoutCreditCardPayment.getCvv();
			if (cvv != null)
				((EditText) findViewById(R.id.cvv)).setText(cvv);

			findViewById(R.id.cvv_help).setOnClickListener(new OnClickListener() {
				public void onClick(View view) {
					startActivity(new Intent(PaymentInformationActivity.this, CvvHelpActivity.class));
				}
			});
		} else {
			View cvvLabels = findViewById(R.id.cvv_labels_container);
			View cvv = findViewById(R.id.cvv);
			if (cvvLabels != null)
				cvvLabels.setVisibility(View.GONE);
			if (cvv != null)
				cvv.setVisibility(View.GONE);
		}
    }

    /**
     * Adds a full-width view one pixel high, using the platform's dark header drawable as the line
     * between card rows.
     */
    private void addDivider(ViewGroup itemsView) {
    	View divider = new View(this);
    	divider.setBackgroundDrawable(getResources().getDrawable(android.R.drawable.dark_header));
    	itemsView.addView(divider, new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,1));
	}

    private View selectedCCView = null;
	/**
	 * Shows the check mark on the matching direct child of either section and hides it on every
	 * other child, skipping children without a check view. selectedCCView changes only on a match,
	 * so passing null clears all marks without resetting it.
	 */
	private void markItemAsChecked(View view) {
        ViewGroup list = findViewById(R.id.credit_card_list_items);
        for(int i = 0; i < list.getChildCount(); i++) {
        	View child = list.getChildAt(i);
        	View check = child.findViewById(R.id.credit_card_selected);
        	if (view == child) {
        		selectedCCView = view;
        		if (check != null)
        			check.setVisibility(View.VISIBLE);
			} else if (check != null)
				check.setVisibility(View.INVISIBLE);
        }
        list = findViewById(R.id.credit_new_card_list_items);
        for(int i = 0; i < list.getChildCount(); i++) {
        	View child = list.getChildAt(i);
        	View check = child.findViewById(R.id.credit_card_selected);
        	if (view == child) {
        		selectedCCView = view;
        		if (check != null)
        			check.setVisibility(View.VISIBLE);
			} else if (check != null)
				check.setVisibility(View.INVISIBLE);
        }
	}

	/**
	 * A stored card sets only the card id and clears the typed fields; the typed card clears the
	 * id and copies its own number, expiry, name and type. Either way, the distinguishing name is
	 * then taken from the first method in ccPaymentMethods whose id matches the card's type.
	 */
	private void setSelectedCardData() {
		if(selectedCCView != null) {
	    	CreditCard cc = (CreditCard) selectedCCView.getTag();
	    	CheckoutCreditCardPayment ccPayment = tmpCheckoutPaymentSummary.getCreditCardPayment();
	    	if(cc != tmpCreditCard) {
	        	ccPayment.setCardId(cc.getCardId());
	    		ccPayment.setCardNumber(null);
	        	ccPayment.setExpirationYear(null);
	        	ccPayment.setExpirationMonth(null);
	        	ccPayment.setNameOnCard(null);
			} else {
				ccPayment.setCardId(null);
				ccPayment.setCardNumber(cc.getCardNumber());
				ccPayment.setExpirationYear(cc.getExpirationYear());
				ccPayment.setExpirationMonth(cc.getExpirationMonth());
				ccPayment.setNameOnCard(cc.getNameOnCard());
				ccPayment.setPaymentTypeId(cc.getPaymentTypeId());
			}
	        for(PaymentMethod paymentMethod: ccPaymentMethods) {
	        	if(cc.getPaymentTypeId() == paymentMethod.getPaymentMethodId()) {
	        		tmpCheckoutPaymentSummary.getCreditCardPayment().setDistinguishingName(paymentMethod.getName());
        			break;
	        	}
	        }
		}
    }

	/**
	 * The day limit comes from a rule chosen by button: MAX_PAO_CC_DAYS for credit,
	 * MAX_PAO_GC_DAYS for gift card, MAX_PAO_DAYS for the others.
	 */
	private boolean checkFutureDate(int selected) {

		boolean allowed = true;
        if (orderTime != null) {
			int futureDaysAllowed;
        	if (selected == R.id.credit) {
        		futureDaysAllowed = Integer.parseInt(app.getGlobalRules().get("MAX_PAO_CC_DAYS"));
        	} else if (selected == R.id.papa_card) {
        		futureDaysAllowed = Integer.parseInt(app.getGlobalRules().get("MAX_PAO_GC_DAYS"));
        	} else {
        		futureDaysAllowed = Integer.parseInt(app.getGlobalRules().get("MAX_PAO_DAYS"));
        	}
        	// The cut-off is the midnight that starts day today+days+1. With 2 days allowed and
        	// today as day D, any time up to 00:00 on D+3 passes, and later times fail.
        	Calendar latestOrderTime = Calendar.getInstance();
    		latestOrderTime.add(Calendar.DAY_OF_YEAR, futureDaysAllowed+1);
    		latestOrderTime.set(Calendar.HOUR_OF_DAY,0);
    		latestOrderTime.set(Calendar.MINUTE,0);
    		latestOrderTime.set(Calendar.SECOND,0);
    		latestOrderTime.set(Calendar.MILLISECOND,0);

            if(orderTime.after(latestOrderTime)) {
        		allowed = false;
        	}
        }
		return allowed;
	}

    /**
     * When the date check fails, only a dialog appears; the previous selection, panels and
     * paymentMethod all stay. Otherwise every button is reset, the panels are hidden, the chosen
     * button is highlighted, a missing payment block is created, and the method's panel is shown.
     */
    private void setButtonStates(int selected) {
    	if(!checkFutureDate(selected)) {
    		ViewUtil.ok_dialog(PaymentInformationActivity.this, R.string.payment_option_not_available_title, R.string.payment_option_not_available);
    	} else {
	        for(int paymentOption : paymentOptions)
	            findViewById(paymentOption).setBackgroundDrawable(getResources().getDrawable(R.drawable.darkred_btn));
	        findViewById(R.id.papacard_layout).setVisibility(View.GONE);
	        findViewById(R.id.echeck_layout).setVisibility(View.GONE);
	        findViewById(R.id.credit_list_layout).setVisibility(View.GONE);
	    	findViewById(R.id.credit_layout).setVisibility(View.GONE);

	        // Zero, as passed by onStart for "no method", highlights nothing.
	        if(selected > 0) {
	            findViewById(selected).setBackgroundDrawable(getResources().getDrawable(R.drawable.darkred_btn_over));
	        }

	        switch(selected) {
	            case(R.id.cash):
	                paymentMethod = "Cash";
	                break;
	            case(R.id.check):
	                paymentMethod = "Check";
	                if(tmpCheckoutPaymentSummary.getCheckPayment() == null) {
	                    tmpCheckoutPaymentSummary.setCheckPayment(new CheckoutCheckPayment());
	                }
	                break;
	            case(R.id.credit):
	                paymentMethod = "CreditCard";
	                CheckoutCreditCardPayment ccPayment = tmpCheckoutPaymentSummary.getCreditCardPayment();
	                if(ccPayment == null) {
	                	ccPayment = new CheckoutCreditCardPayment();
	                	tmpCheckoutPaymentSummary.setCreditCardPayment(ccPayment);
	                }
					// The credit panel, either the list or the form, is chosen by
					// loadCreditCardPaymentInfo rather than shown directly here.
					loadCreditCardPaymentInfo(ccPayment,false);
	                break;
	            case(R.id.ni_credit):
	                paymentMethod = "NiCreditCard";
	                break;
	            case(R.id.echeck):
	               	paymentMethod = "eCheck";
	                if(tmpCheckoutPaymentSummary.geteCheckPayment() == null) {
	                    tmpCheckoutPaymentSummary.seteCheckPayment(new CheckoutECheckPayment());
	                }
	               	findViewById(R.id.echeck_layout).setVisibility(View.VISIBLE);
	                break;
	            case(R.id.papa_card):
	                findViewById(R.id.papacard_layout).setVisibility(View.VISIBLE);
	                if(tmpCheckoutPaymentSummary.getGiftCardPayment() == null) {
	                    tmpCheckoutPaymentSummary.setGiftCardPayment(new CheckoutGiftCardPayment());
	                }
	                paymentMethod = "GiftCard";
	                break;
	            }
    	}
    }

    /**
     * A billing result replaces the summary's credit card payment; when that payment carries an
     * address, it is flagged as different and shown as bill-to. An edit result also replaces the
     * payment and rebuilds the list so that the selection follows the returned card id. Other
     * codes and cancelled results go to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == BILLING_ADDRESS && resultCode == Activity.RESULT_OK) {
            CheckoutCustomer checkoutCustomer =
                (CheckoutCustomer) app.getBlackboard().get(
                    "checkoutCustomer");
            CheckoutCreditCardPayment paymentInfo =
                (CheckoutCreditCardPayment)
                    data.getSerializableExtra(KEY_CREDIT_CARD_PAYMENT);
            Address address = paymentInfo.getBillingAddress();
            if(address != null) {
            	paymentInfo.getBillingAddress().setSameAddress(false);
            	setBillTo( checkoutCustomer, address);
            }
            tmpCheckoutPaymentSummary.setCreditCardPayment(paymentInfo);
        } else if(requestCode == EDIT_CREDIT_CARD_PAYMENT && resultCode == Activity.RESULT_OK) {
            CheckoutCreditCardPayment paymentInfo =
                (CheckoutCreditCardPayment) data.getSerializableExtra(KEY_CREDIT_CARD_PAYMENT);
            tmpCheckoutPaymentSummary.setCreditCardPayment(paymentInfo);
        	loadCreditCardList(paymentInfo);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

	private void setBillTo(CheckoutCustomer checkoutCustomer, Address address) {
		StringBuilder billToText = new StringBuilder();
        if(!Utils.isNullOrEmpty(checkoutCustomer.getFirstName()) ||
            !Utils.isNullOrEmpty(checkoutCustomer.getLastName())) {
            billToText.append(checkoutCustomer.getFirstName())
                .append(" ")
                .append(checkoutCustomer.getLastName())
                .append("\n");
        }
        if ( address.isCampusAddress() || address.isMilitaryAddress()) {
        	CampusBaseAddress campusAddress = address.getCampusBaseAddress();
        	Campus campus = campusAddress.getCampus();
        	CampusBuilding building = campusAddress.getBuilding();
        	String buildingNumber = campusAddress.getBuildingNumber();
        	String room = campusAddress.getRoomNumber();

        	if (buildingNumber != null && buildingNumber.length() > 0)
        		billToText.append(buildingNumber).append(" ");
        	if (building != null)
        		billToText.append(building.getName()).append("\n");
        	if (room != null && room.length() > 0)
        		billToText.append("Room ").append(room).append("\n");
			if (campus != null) {
				billToText.append(campus.getName()).append("\n");
			}
		} else {
	        if(!Utils.isNullOrEmpty(address.getAddress1()))
	        	billToText.append(address.getAddress1()).append("\n");
	        if(!Utils.isNullOrEmpty(address.getAddress2()))
		        billToText.append(address.getAptCode()).append(" ").append(address.getAddress2()).append("\n");
		}
        if(!Utils.isNullOrEmpty(address.getCity())) {
	        billToText.append(address.getCity()).append(", ");
	        billToText.append(address.getState());
	        if(!Utils.isNullOrEmpty(address.getZipCode())) {
	            billToText.append("  ").append(address.getZipCode());
	        }
        }

        TextView billTo = findViewById(R.id.bill_to);

        billTo.setText(billToText);
	}

	/**
	 * Matches each ViewGroup the helper returns from the stored-card list by the card id in its
	 * tag; returns null when no row matches.
	 */
	private View viewContainingCardID(int cardID) {
		List<View> ccViews = ViewUtil.childrenOfType((ViewGroup) findViewById(R.id.credit_card_list_items), ViewGroup.class);
		for(View view : ccViews) {
    		CreditCard card = (CreditCard) view.getTag();
			if (card != null && card.getCardId() == cardID)
				return view;
		}
		return null;
	}

    @Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        // The current choice, if any, is written into the slot being edited before saving, so
        // onStart restores it after recreation.
        if (paymentMethod != null) {
            if (isSecondaryPayment()) {
                tmpCheckoutPaymentSummary.setSecondaryPaymentMethod(paymentMethod);
            } else {
                tmpCheckoutPaymentSummary.setPaymentMethod(paymentMethod);
            }
        }
        // Unlike Save, this does not change the display-as value or clear the other payment
        // blocks, so unfinished edits in every block survive recreation.
        outState.putSerializable(KEY_TMP_PAYMENT_SUMMARY, tmpCheckoutPaymentSummary);
	}

    /**
     * The secondary slot is read whenever it holds a non-empty method; otherwise the primary slot
     * is read.
     */
    private String getActivePaymentMethod() {
        return isSecondaryPayment() ? tmpCheckoutPaymentSummary.getSecondaryPaymentMethod() : tmpCheckoutPaymentSummary.getPaymentMethod();
    }

    /**
     * Decided from the working copy on every call, so Save, onSaveInstanceState and onStart all
     * agree on which slot is being edited.
     */
    private boolean isSecondaryPayment() {
        return (tmpCheckoutPaymentSummary.getSecondaryPaymentMethod() != null && tmpCheckoutPaymentSummary.getSecondaryPaymentMethod().length() > 0);
    }

    /**
     * Shows the application message stored under the given key in a cancellable dialog with an OK
     * button.
     */
    private class HelpOnClickListener implements OnClickListener {
        private String messageKey;

        public HelpOnClickListener(String messageKey) {
            this.messageKey = messageKey;
        }

        public void onClick(View view) {
            Map<String, String> applicationMessages =
                app.getApplicationMessages();
            new AlertDialog.Builder(PaymentInformationActivity.this).setMessage(applicationMessages.get(messageKey)).setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).setCancelable(true).show();
        }
    }
}
