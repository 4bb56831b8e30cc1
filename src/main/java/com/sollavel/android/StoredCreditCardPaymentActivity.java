/*
 * Lets the user edit the holder name and expiry date of a stored card during checkout, then hands
 * the edited payment request back to the caller. onCreate reads the CheckoutCreditCardPayment from
 * the "creditCardPayment" extra and finds the stored CreditCard with the same card id in the
 * application's list. populateFields then fills the form from that card. A billing address form is
 * shown only when the application blackboard flags "creditCardAuthFailed", and in that case save
 * validates the address before returning. Save returns the request under the same extra key with
 * RESULT_OK, and cancel returns RESULT_CANCELED.
 */
package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.transport.model.Address;
import com.sollavel.android.transport.model.CreditCard;
import com.sollavel.android.transport.model.PaymentMethod;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.requests.CheckoutBillingAddress;
import com.sollavel.android.transport.model.requests.CheckoutCreditCardPayment;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.AddressView;

import java.util.Map;

public class StoredCreditCardPaymentActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Payment request taken from the intent and sent back as the result. save writes the form
	 * values into it.
	 */
	private CheckoutCreditCardPayment ccPayment;
	/**
	 * Stored card whose id matches the request's card id, or null if none matches. When it is set,
	 * save copies the same edits into it.
	 */
	private CreditCard creditCard;
	private OnlineOrderApplication app;
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a clean startup the method returns before the layout, fields and listeners are
		// set up.
		if (!getOnlineOrderApplication().isCleanStartup()) {
			return;
		}
		setContentView(R.layout.stored_credit_card_payment);
		
		app = getOnlineOrderApplication();
		
		ccPayment = (CheckoutCreditCardPayment)getIntent().getSerializableExtra("creditCardPayment");
		// Linear search that keeps the first matching card. creditCard stays null when no stored
		// card matches.
		for (CreditCard cc : app.getCreditCards() ) {
			if (ccPayment.getCardId() == cc.getCardId()) {
				this.creditCard = cc;
				break;
			}
		}
		findViewById(R.id.address_phone_container).setVisibility(View.VISIBLE);
		findViewById(R.id.save).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
		// Runs after creditCard is resolved, because populateFields reads from it.
		populateFields();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.save:
			save();
			break;
		case R.id.cancel:
			setResult(RESULT_CANCELED);
			finish();
			break;
		default:
		}
	}

	public void save() {
		// The form values always go into the request. The stored card gets the same values only
		// when it was found.
		ccPayment.setNameOnCard(stringByID(R.id.name_on_card));
		ccPayment.setExpirationMonth(stringByID(R.id.expiration_month));
		ccPayment.setExpirationYear(stringByID(R.id.expiration_year));
		if (creditCard != null) {
			creditCard.setNameOnCard(stringByID(R.id.name_on_card));
			creditCard.setExpirationMonth(stringByID(R.id.expiration_month));
			creditCard.setExpirationYear(stringByID(R.id.expiration_year));
		}
		// The update-stored-card flag is set on every save, whether or not a stored card was
		// found.
		ccPayment.setUpdateStoredCard(true);
		
		AddressView addressView = findViewById(R.id.address);

		// The address view stays visible only after a failed authorization (see populateFields),
		// so only then is a billing address read and validated.
		if (addressView.getVisibility() == View.VISIBLE) {
			CheckoutBillingAddress address = new CheckoutBillingAddress();
			addressView.fillAddress(address);
			// On failure validateAddress has already shown a dialog. Returning keeps the activity
			// open with the user's entries intact.
			if (validateAddress(address)) {
				ccPayment.setBillingAddress(address);
			} else {
				return;
			}
			// Runs after setBillingAddress, so it changes the same address object that the request
			// now holds.
			address.setSameAddress(false);
			Intent data = new Intent();
			data.putExtra("creditCardPayment", ccPayment);
			setResult(RESULT_OK, data);
			finish();
		} else {
			Intent data = new Intent();
			data.putExtra("creditCardPayment", ccPayment);
			setResult(RESULT_OK, data);
			finish();
		}	
	}
	
	public void populateFields() {
		if (creditCard != null) {
			// The type label stays empty when the store has no credit card payment method for the
			// card's payment type id.
			String type = "";
			Store store = getOnlineOrderApplication().getStore();
			Map<Integer, PaymentMethod> ccPaymentMethods = store.getCreditCardPaymentMethods();
			PaymentMethod method = ccPaymentMethods.get(creditCard.getPaymentTypeId());
			if (method != null) {
				type = method.getPaymentMethodName();
			}
			
			((TextView)findViewById(R.id.card_number)).setText(creditCard.getCardNumber());
			((TextView)findViewById(R.id.card_type)).setText(type);
			String month = creditCard.getExpirationMonth();
			// Pads a one-digit month, so "3" becomes "03". Values of two or more characters are
			// kept as they are.
			if (month.length() < 2) {
				month = "0" + month;
			}
			((EditText)findViewById(R.id.expiration_month)).setText(month);
			((EditText)findViewById(R.id.expiration_year)).setText(creditCard.getExpirationYear());
			((EditText)findViewById(R.id.name_on_card)).setText(creditCard.getNameOnCard());
		}
		
		// Flag read from the application blackboard. A null value counts as no failed
		// authorization.
		Boolean authHasFailed = (Boolean)getOnlineOrderApplication().getBlackboardObject("creditCardAuthFailed");
		if (authHasFailed != null && authHasFailed) {
			Address billingAddress = ccPayment.getBillingAddress();
			// The earlier billing address is prefilled only when it has a first line. Otherwise
			// the form is shown empty.
			if (billingAddress != null && billingAddress.getAddress1() != null) {
                ((AddressView)findViewById(R.id.address)).setAddress(billingAddress);
			}
		} else {
			// Hiding both the form and its label also makes save skip address reading and
			// validation.
			findViewById(R.id.address).setVisibility(View.GONE);
			findViewById(R.id.billing_address_label).setVisibility(View.GONE);
		}
	}
	
    /**
     * The checks run in order, and the first one that throws ValidationError stops the rest. Its
     * user error is shown in an OK dialog and the method returns false; otherwise it returns true.
     */
    private boolean validateAddress(CheckoutBillingAddress address) {
        boolean valid = true;
        DataEntry dataEntry = new DataEntry(getResources());
        UserError userError = null;

        try {
    		//Validations, throw exception when validation fail.
    		dataEntry.validateAddress1Exists(address.getAddress1());
            dataEntry.validateAddress2Valid(address.getAddress2(), address.getAptCode());
    		dataEntry.validateCityExists(address.getCity());
    		dataEntry.validateStateExists(address.getState(), address.getCountry());
    		dataEntry.validateZipcodeExists(address.getZipCode(), address.getCountry());
        } catch (ValidationError ve) {
        	userError = ve.userError();
        }
        if (userError != null) {
            ViewUtil.ok_dialog(this, userError.title(), userError.message());
            valid = false;
        }
        return valid;
    }
}
