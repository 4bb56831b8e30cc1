/*
 * Shows and collects the checkout contact details: name, email, phones, address, consent flags and
 * the choice to create an account. onCreate fills the form from the "checkoutCustomer" and
 * "checkoutAddress" objects on the application blackboard, then shows or hides sections by login
 * state, store type and country, and wires the links and checkboxes. If no street address is known
 * and the store is not carryout, it first opens the address entry screen, and onActivityResult
 * either shows the entered address or closes this screen. The save button runs validateAndSave,
 * which checks the input in a fixed order, writes new checkout objects back to the blackboard and
 * finishes with result code 1.
 */
package com.sollavel.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.ProfileEntry;
import com.sollavel.android.business.RegisterAddressEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.Carrier;
import com.sollavel.android.transport.model.Customer;
import com.sollavel.android.transport.model.LocationType;
import com.sollavel.android.transport.model.NavigationElement;
import com.sollavel.android.transport.model.Phone;
import com.sollavel.android.transport.model.Store;
import com.sollavel.android.transport.model.requests.CheckoutCustomer;
import com.sollavel.android.transport.model.requests.CheckoutCustomerCommPref;
import com.sollavel.android.transport.model.requests.CheckoutGeoAddress;
import com.sollavel.android.transport.model.requests.CheckoutPhone;
import com.sollavel.android.util.InternalURLSpan;
import com.sollavel.android.util.Utils;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.AddressTypeSpinner;
import com.sollavel.android.view.AddressView;
import com.sollavel.android.view.BirthdayView;
import com.sollavel.android.view.BuildingSpinner;
import com.sollavel.android.view.CampusSpinner;
import com.sollavel.android.view.CarrierSpinner;
import com.sollavel.android.view.CountrySpinner;
import com.sollavel.android.view.StateSpinner;
import com.sollavel.android.view.SuiteSelectorView;

import java.util.Map;

public class ContactInfoActivity extends BaseActivity {

	/**
	 * Boolean intent extra. When it is true, onStart puts focus on the password field instead of
	 * the first name field.
	 */
	public static final String KEY_BAD_PASSWORD = "badPassword";
	/**
	 * Intent action. When the launching intent carries it, the create-account checkbox is checked
	 * and locked.
	 */
	public static final String ACTION_FORCE_CREATION = "com.sollavel.android.ContactInfoActivity.ACTION_FORCE_CREATION";
	private static final String TAG = "ContactInfoActivity";
	/**
	 * Request code for the forced address entry started at the end of onCreate, matched in
	 * onActivityResult.
	 */
	private static int FORCE_SET_ADDRESS = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// On a non-clean startup the method returns before setContentView, so none of the view
		// lookups below run.
		if (getOnlineOrderApplication().isCleanStartup() == false) {
			return;
		}

		setContentView(R.layout.contact_info);

		// May be null. Address locking, the change-address action and the forced address entry all
		// branch on it.
		final Store defaultStore = getOnlineOrderApplication().getCustomer().getDefaultStore();
		
		// Dereferenced below without a null check, so it must already be on the blackboard when
		// this screen opens.
		CheckoutCustomer checkoutCustomer = (CheckoutCustomer) getOnlineOrderApplication().getBlackboardObject("checkoutCustomer");

		EditText phone = findViewById(R.id.phone);
		// The watcher reformats digits as they are typed. validateAndSave strips the separators
		// again for the mobile number.
		phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

		EditText cellphone = findViewById(R.id.cellphone);
		cellphone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

		// If the store has more than one country to chose from, show the spinner
		
		String multiCountries = getOnlineOrderApplication().getGlobalRules().get("MULTI_COUNTRIES");
		// Only the exact string "1" turns this on. A null or any other value leaves the country
		// row at its layout default.
		boolean mutlicountry = (multiCountries != null && multiCountries.equals("1"))?true:false;
		
		if(mutlicountry){
			findViewById(R.id.country_container).setVisibility(View.VISIBLE);
		}

		if (getOnlineOrderApplication().isCustomerLoggedIn()) {
			//make sure this isnt a primary location so we can ask if it should be one
			Boolean isAddressPrimary = getOnlineOrderApplication().getCustomer().getLastLocation().getPrimaryFlag();		
			// A null flag counts as not primary, so the "make primary" checkbox is offered.
			if(isAddressPrimary == null || isAddressPrimary == false){
					//then ask if it should be primary
					findViewById(R.id.primary_address_container).setVisibility(View.VISIBLE);
					CheckBox cbox = findViewById(R.id.primary_address);
					String message = getOnlineOrderApplication().getApplicationMessages().get("label.primary.address");
					if(message != null){
						((TextView)findViewById(R.id.primary_address_text)).setText(message);
					}
					else{
						((TextView)findViewById(R.id.primary_address_text)).setText("Make this my primary address");
					}
					// Restores the choice stored by an earlier save on this screen (see
					// validateAndSave).
					Boolean check = (Boolean)getOnlineOrderApplication().getBlackboardObject("checkoutAddressIsPrimary");
					if(check != null && check == true){
						cbox.setChecked(true);
					}
			}
			// Show the "update my account" checkbox for logged in customers only
			findViewById(R.id.update_phone_row).setVisibility(View.VISIBLE);
			
			String message = getOnlineOrderApplication().getApplicationMessages().get("label.phone.update.account");
			if(message != null){
				((TextView)findViewById(R.id.update_phone_label)).setText(message);
			}
		}
		else{
			// Guests get no "update my account" option.
			findViewById(R.id.update_phone_row).setVisibility(View.GONE);
		}
		
		
		// Once a store has been selected, the address fields are locked;
		// carryout customers may still edit the street address.
		Integer gpsstore = (Integer)getOnlineOrderApplication().getBlackboardObject("GPSSTORE");
		if(defaultStore !=  null){
			if(gpsstore != null && defaultStore.getId().intValue() == gpsstore.intValue()){
			}
			// Any default store locks every address field and the address type spinner. A carryout
			// store then unlocks only the street address.
			AddressView address = findViewById(R.id.address);
			address.disableAll();
			findViewById(R.id.address_type).setEnabled(false);

			if (defaultStore.isCarryout()) {
				address.enableStreetAddress();
			}
		}
		
		CheckoutGeoAddress checkoutAddress = (CheckoutGeoAddress) getOnlineOrderApplication().getBlackboardObject("checkoutAddress");
		// With no address saved from an earlier save, the form falls back to the address held in
		// the checkout customer.
		if (checkoutAddress == null) {
			checkoutAddress = checkoutCustomer.getGeoAddress();
		}

		AddressTypeSpinner addressType = findViewById(R.id.address_type);
		addressType.setSelection(checkoutAddress.getLocationType());

		AddressView address = findViewById(R.id.address);
		address.setAddress(checkoutAddress);

		setByID(R.id.first_name, checkoutCustomer.getFirstName());
		setByID(R.id.last_name, checkoutCustomer.getLastName());

		setByID(R.id.email, checkoutCustomer.getEmail());
		setByID(R.id.email_confirm, checkoutCustomer.getEmail());
		
		String msg = getOnlineOrderApplication().getApplicationMessages().get("label.canada.antispam1");
		// A missing message becomes empty. Because " click here." is always appended, indexOf
		// always finds the phrase. For example, a null message gives " click here.", so start is 1
		// and end is 11.
		if(msg == null){
			msg = "";
		}
		msg += " click here.";
		SpannableString span = new SpannableString(msg);
		int start = msg.indexOf("click here");
		int end = start+"click here".length();
		span.setSpan(new InternalURLSpan(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ContactInfoActivity.this, WebDialogActivity.class);
				intent.setAction("com.sollavel.android.WebDialogActivity.ACTION_PRIVACY_POLICY");
				startActivity(intent);
				
			}
		}), start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView tv = findViewById(R.id.spam_disclaimer1);
		tv.setText(span);
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		tv.setLinkTextColor(getResources().getColor(R.color.dark_green));
		tv = findViewById(R.id.spam_disclaimer2);
		msg = getOnlineOrderApplication().getApplicationMessages().get("label.canada.antispam2");
		tv.setText(msg);

		setByID(R.id.driver_instructions, checkoutAddress.getDriverInstructions());

		setCheckedByID(R.id.over_13, checkoutCustomer.getOver13());

		String overthirteentext = getResources().getString(R.string.over_13);
		span = new SpannableString(overthirteentext);
		// The link span relies on R.string.over_13 containing the exact phrase "Terms of Use".
		// indexOf returns its first occurrence.
		start = overthirteentext.indexOf("Terms of Use");
		end = start + "Terms of Use".length();
		span.setSpan(new InternalURLSpan(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ContactInfoActivity.this, WebDialogActivity.class);
				intent.setAction("com.sollavel.android.WebDialogActivity.ACTION_TERMS_OF_USE");
				startActivity(intent);

			}
		}), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView overthirteen = findViewById(R.id.over_13_text);
		overthirteen.setText(span);
		overthirteen.setMovementMethod(LinkMovementMethod.getInstance());
		overthirteen.setLinkTextColor(getResources().getColor(R.color.dark_green));
		
		// SMS Consent
		String smsconsent = getOnlineOrderApplication().getApplicationMessages().get("label.sms.consent");
		TextView smsconsentview = findViewById(R.id.sms_consent);
		smsconsentview.setText(smsconsent);

        // SMS TCs
		final NavigationElement smsTerms = getOnlineOrderApplication().getSmsTerms();
		final TextView smsconsentterms = findViewById(R.id.sms_terms);
		String smstcs = getOnlineOrderApplication().getApplicationMessages().get("label.sms.terms.and.conditions"); 
		if(smstcs == null){
			smstcs = "";
		}
		smstcs += " " + smsTerms.getText() + ".";
        span = new SpannableString(smstcs);
        start = smstcs.indexOf(smsTerms.getText());
        end = start + smsTerms.getText().length();
        span.setSpan(new InternalURLSpan(new View.OnClickListener() {
 
            @Override
            public void onClick(View v) {
            	// Terms marked for a new window open through an ACTION_VIEW intent on their URL. A
            	// failure to start, such as no app able to handle it, is only logged. Other terms
            	// open inside WebDialogActivity.
            	if(smsTerms.isNewWindow()){

            		try{
                		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(smsTerms.getUrl()));
                		startActivity(intent);
            		}
            		catch(Exception e){
            			Log.e(TAG, "Unable to launch activity to view SMS Terms", e);
            		}
            		
            	}
                else{
	                Intent intent = new Intent(ContactInfoActivity.this, WebDialogActivity.class);
	                intent.setAction("com.sollavel.android.WebDialogActivity.ACTION_SMS_TERMS");
	                startActivity(intent);
                }
            }
        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        smsconsentterms.setText(span);
        smsconsentterms.setMovementMethod(LinkMovementMethod.getInstance());
        smsconsentterms.setLinkTextColor(getResources().getColor(R.color.dark_green));
        
        
		// Logged-in customers skip account creation, password, age confirmation and the offer
		// checkboxes, and get the communication preferences entry point instead.
		if (getOnlineOrderApplication().getCustomer().isLoggedIn()) {
			findViewById(R.id.create_pj_account).setVisibility(View.GONE);
			findViewById(R.id.password_group).setVisibility(View.GONE);
			findViewById(R.id.over_13).setVisibility(View.GONE);
			findViewById(R.id.over_13_text).setVisibility(View.GONE);
			findViewById(R.id.offer_email).setVisibility(View.GONE);
			findViewById(R.id.offer_text).setVisibility(View.GONE);
			findViewById(R.id.text_offers_info_container).setVisibility(View.GONE);
			findViewById(R.id.modify_comm_prefs_container).setVisibility(View.VISIBLE);
			smsconsentterms.setVisibility(View.GONE);
		} else {
			CheckoutCustomerCommPref ccp = checkoutCustomer.getCommunicationPreferences();
			// A customer with no saved preferences gets a fresh preferences object, so the flag
			// reads below have something to read from.
			if (ccp == null) {
				ccp = new CheckoutCustomerCommPref();
			}

			setCheckedByID(R.id.offer_email, ccp.getAllowEmailFlag());
			boolean allowSms = ccp.getAllowSmsFlag();
			setCheckedByID(R.id.offer_text, allowSms);
			View offerTextView = findViewById(R.id.offer_text);
			TextView disclaimerTextView = findViewById(R.id.sms_disclaimer);
			// SMS offers are shown only when the address country equals "USA", ignoring case.
			// Otherwise the offer checkbox, the disclaimer and the SMS info container are all
			// hidden. getCountry must not return null here.
			if (!checkoutAddress.getCountry().equalsIgnoreCase("USA")) {
				offerTextView.setVisibility(View.GONE);
				disclaimerTextView.setVisibility(View.GONE);
				showSmsInfo(false);
			}
			else {
				offerTextView.setVisibility(View.VISIBLE);
				disclaimerTextView.setVisibility(View.VISIBLE);
				String disclaimer = getOnlineOrderApplication().getApplicationMessages().get("sms.offers.us.only.disclaimer");
				if (disclaimer != null) {
					disclaimerTextView.setText(disclaimer);
				}
				// The info container follows the restored SMS flag.
				showSmsInfo(allowSms);
			}

			Phone cellPhone = checkoutCustomer.getCellphone();
			if (cellPhone != null && cellPhone.getNumber() != null) {
				String number = PhoneNumberUtils.formatNumber(cellPhone.getNumber());
				setByID(R.id.cellphone, number);
			}
			
			Carrier carrier = ccp.getCarrier();
			if (carrier != null) {
				CarrierSpinner carrierSpinner = findViewById(R.id.carriers);
				carrierSpinner.setSelection(carrier.getCode());
			}
			
			// When the customer had chosen to create an account, the password group is shown again
			// and filled, so the confirm field matches.
			if (checkoutCustomer.getCreateAccount()) {
				setCheckedByID(R.id.create_pj_account, true);
				findViewById(R.id.password_group).setVisibility(View.VISIBLE);
				setByID(R.id.password, checkoutCustomer.getPassword());
				setByID(R.id.password_confirm, checkoutCustomer.getPassword());
				setCheckedByID(R.id.enroll_papa_rewards, checkoutCustomer.getRewardsFlag());
			} else {
				setCheckedByID(R.id.create_pj_account, false);
				findViewById(R.id.password_group).setVisibility(View.GONE);
			}

			findViewById(R.id.modify_comm_prefs_container).setVisibility(View.GONE);
		}

		String subscribe_email = getOnlineOrderApplication().getApplicationMessages().get("subscribe.email");
		CheckBox subscribe_email_checkbox = findViewById(R.id.offer_email);
		subscribe_email_checkbox.setText(subscribe_email);
		
		// The phone field is left at its layout content when the checkout customer has no phone.
		if (checkoutCustomer.getPhone() != null) {
			setByID(R.id.phone, checkoutCustomer.getPhone().getNumber());
		}

		CheckBox checkBox = findViewById(R.id.offer_text);
		// Shows or hides the SMS info container as the user toggles the offer checkbox.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				showSmsInfo(isChecked);
			}
		});
		
		checkBox = findViewById(R.id.create_pj_account);
		// Checking the box shows the password group, focuses the password and pre-checks rewards.
		// Unchecking it only hides the group and leaves the rewards box as it is, which
		// validateAndSave then ignores.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					findViewById(R.id.password_group).setVisibility(View.VISIBLE);
					findViewById(R.id.password).requestFocus();
					setCheckedByID(R.id.enroll_papa_rewards, true);
				} else {
					findViewById(R.id.password_group).setVisibility(View.GONE);
				}
			}
		});

		findViewById(R.id.change_address).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ContactInfoActivity.this, EnterAddressActivity.class);
				// A carryout store opens address entry in carryout mode, and anything else,
				// including no store, opens it in delivery mode. CheckoutActivity is recorded on
				// the blackboard as the origin activity.
				intent.setAction(defaultStore != null && defaultStore.isCarryout() ? "com.sollavel.android.EnterAddressActivity.ACTION_CARRYOUT_ADDRESS"
						: "com.sollavel.android.EnterAddressActivity.ACTION_DELIVERY_ADDRESS");
				getOnlineOrderApplication().setBlackboardObject("findStoreOriginActivity", CheckoutActivity.class);
				startActivity(intent);
			}
		});

		findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				validateAndSave();
			}
		});

		
		String action = getIntent().getAction();
		// Runs after the listener is attached, so setChecked(true) also shows the password group
		// and checks rewards before the box is disabled.
		if(action != null && action.equalsIgnoreCase(ACTION_FORCE_CREATION)){
			CheckBox cb = findViewById(R.id.create_pj_account);
			cb.setChecked(true);
			cb.setEnabled(false);
		}
		
		Map<String, String> msgs = getOnlineOrderApplication().getApplicationMessages();
		// Fills the template's seven placeholders from the application messages, and Html.fromHtml
		// renders its markup. A missing message is passed on as null.
		Spanned spanned = Html.fromHtml(getString(R.string.password_requirements_template, msgs.get("password.strength.label.xml"), 
				msgs.get("password.uppercase.requirement"),
				msgs.get("password.lowercase.requirement"),
				msgs.get("password.number.requirement"),
				msgs.get("password.length.requirement"),
				msgs.get("password.special.character.requirement"),
				msgs.get("password.consecutive.character.requirement")));
		tv = findViewById(R.id.password_rules);
		tv.setText(spanned);
		
		// With no street address on file and no carryout store, the address entry screen is forced
		// open. Its result comes back through FORCE_SET_ADDRESS.
		if(Utils.isNullOrEmpty(checkoutAddress.getAddress1()) && (defaultStore == null || defaultStore.isCarryout() == false)){
			Intent intent = new Intent(this, EnterAddressActivity.class);
			intent.setAction("com.sollavel.android.EnterAddressActivity.ACTION_DELIVERY_ADDRESS");
			intent.putExtra("getDeliverAddress", true);
			getOnlineOrderApplication().setBlackboardObject("findStoreOriginActivity", CheckoutActivity.class);
			startActivityForResult(intent, FORCE_SET_ADDRESS);
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, not only the first, so focus is reset each time the screen becomes
		// visible.
		if (getIntent().getBooleanExtra(KEY_BAD_PASSWORD, false)) {
			findViewById(R.id.password).requestFocus();
		} else {
			findViewById(R.id.first_name).requestFocus();
		}
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);

	    // RESULT_OK shows the address now held by the application's customer. Any other code,
	    // including the cancel code Android sets on back, closes this screen.
	    if(requestCode == FORCE_SET_ADDRESS){
		    if( resultCode == RESULT_OK){
		    	// An address was entered; show it
		    	Customer customer = getOnlineOrderApplication().getCustomer();
		    	AddressView address = findViewById(R.id.address);
		    	address.setAddress(customer.getGeoAddress());
		    }
		    else{
		    	// No address was entered, so leave this screen
		    	this.finish();
		    }
	    }
	}
	
	
	private void validateAndSave() {
		String email = stringByID(R.id.email);
		String emailConfirm = stringByID(R.id.email_confirm);
		String firstName = stringByID(R.id.first_name);
		String lastName = stringByID(R.id.last_name);
		// Both placeholders hold the same value, so the two password arguments to ProfileEntry
		// match when no account is being created.
		String password = "nopassword";
		String passwordConfirm = "nopassword";
		boolean emailOptIn = isCheckedByID(R.id.offer_email);
		boolean smsOptIn = isCheckedByID(R.id.offer_text);
		boolean enrollInRewards = false;

		if (isCheckedByID(R.id.create_pj_account)) {
			password = stringByID(R.id.password);
			passwordConfirm = stringByID(R.id.password_confirm);
			enrollInRewards = isCheckedByID(R.id.enroll_papa_rewards);
		}

		String phone = stringByID(R.id.phone);

		String zipcodeforvalidation = stringByID(R.id.zip);

		String address1 = stringByID(R.id.street_address_1);
		String city = stringByID(R.id.city);
		String location = stringByID(R.id.location_name);
		String instructions = stringByID(R.id.driver_instructions);
		String prefix = null;
		String address2 = null;
		SuiteSelectorView selector = findViewById(R.id.suite_selector);
		address2 = selector.getText();
		prefix = selector.getSelectedCode();

		AddressTypeSpinner addressType = findViewById(R.id.address_type);
		String stateCode = ((StateSpinner) findViewById(R.id.state)).getSelectedStateCode();
		String country = ((CountrySpinner)findViewById(R.id.country)).getSelectedCountryCode();
		
		String mobile = stringByID(R.id.cellphone);
		CarrierSpinner carriersSpinner = findViewById(R.id.carriers);
		Carrier carrier = (Carrier) carriersSpinner.getSelectedItem();
		String carrierCode = (carrier == null) ? "" : carrier.getCode();

		// If mobile is empty, carrier can't be valid
		if (mobile.length() == 0) {
			carrierCode = "";
		} 
		
		// Strips formatting, so "(502) 555-1234" becomes "5025551234". This stripped form is the
		// one validated and saved.
		mobile = PhoneNumberUtils.stripSeparators(mobile);
        
		BirthdayView bday = findViewById(R.id.birthdate);
		Integer birthMonth = bday.getBirthMonth();
		Integer birthDayOfMonth = bday.getBirthDay();

		CampusSpinner campusSpinner = findViewById(R.id.campus);
        Campus campus = (Campus) campusSpinner.getSelectedItem();

        BuildingSpinner buildingSpinner = findViewById(R.id.building);
        CampusBuilding building = (CampusBuilding) buildingSpinner.getSelectedItem();
        String buildingNumber = stringByID(R.id.building_number);
        String room = stringByID(R.id.room);
        
		ProfileEntry contactEntry = new ProfileEntry(
				getResources(), firstName, lastName, email,
				emailConfirm, password, passwordConfirm, emailOptIn,
				enrollInRewards, birthMonth, birthDayOfMonth);

		// Substitute a fixed zip code when city and state are given without one
		if ("".equals(zipcodeforvalidation) && !"".equals(city) && !"".equals(stateCode)) {
			zipcodeforvalidation = "40299";
		}
		
		RegisterAddressEntry addressEntry = new RegisterAddressEntry(getResources(),
				(LocationType) (addressType.getSelectedItem()), address1, prefix, address2, city, stateCode,
				zipcodeforvalidation,country, location, instructions, phone, mobile, carrierCode, smsOptIn, 
				campus, building, buildingNumber, room);

		// The mobile and carrier checks run only when the SMS offer is checked. The first
		// ValidationError thrown supplies the dialog text.
		UserError ve = null;
		if (isCheckedByID(R.id.offer_text)) {
			// Then validate carrier and Mobile.
			DataEntry entry = new DataEntry(getResources());
			try {
				entry.validateMobileAndCarrier(mobile, carrierCode);
				entry.validateOfferText(isCheckedByID(R.id.offer_text), mobile);
			} catch (ValidationError e) {
				ve = e.userError();
			}
		}

		// Checks run in order: SMS data, then profile, then address, and each failure shows one
		// dialog and stops the save. Age is checked only after all three pass.
		if (ve != null) {
			ViewUtil.ok_dialog(this, ve.title(), ve.message());

		} else if (contactEntry.isValid() == false) {
			UserError error = contactEntry.getUserError();
			ViewUtil.ok_dialog(this, error.title(), error.message());

		} else if (addressEntry.isValid(true) == false) { 
			UserError error = addressEntry.getUserError();
			ViewUtil.ok_dialog(this, error.title(), error.message());
		} else { 

			boolean over13 = isCheckedByID(R.id.over_13);
			if (over13 == false) {
				ViewUtil.ok_dialog(this, R.string.register_age_error_title, R.string.order_age_error_text);
				return;
			}
			
			Phone phonenumber = new Phone();
			// The contact phone comes from the address entry in stripped form, for both the
			// customer and the address.
			phonenumber.setNumber(addressEntry.getPhoneStripped());

			CheckoutGeoAddress checkoutAddress = new CheckoutGeoAddress(
					address1, 
					selector.getSelectedCode(), 										// prefix
					selector.getText(), 												// address2
					instructions, // address comments 
					instructions, // driver instructions
					city, 																// city
					(LocationType) (addressType.getSelectedItem()), 
					new CheckoutPhone(addressEntry.getPhoneStripped()), 			 	// contact phone
					stateCode, 															// state
					zipcodeforvalidation, 															// zip code
					country, 
					new CampusBaseAddress(campus, building, buildingNumber, room));   // campus

			// The customer's address is a copy of the application customer's geo address, not the
			// address entered here, which is saved separately under "checkoutAddress". The
			// password is read straight from the field.
			CheckoutCustomer checkoutCustomer = new CheckoutCustomer(firstName, lastName, 
					email, 
					phonenumber, 
					over13, 
					new CheckoutGeoAddress(getOnlineOrderApplication().getCustomer().getGeoAddress()),
					stringByID(R.id.password));

			boolean allowsms = isCheckedByID(R.id.offer_text);
			boolean allowemail = isCheckedByID(R.id.offer_email);

			// Preferences are attached only if at least one offer is accepted, with the stripped
			// mobile number. A null carrier is replaced by Carrier.emptyCarrier().
			if (allowsms || allowemail) {
				CheckoutCustomerCommPref ccp = new CheckoutCustomerCommPref();
				ccp.setAllowEmailFlag(allowemail);
				ccp.setAllowSmsFlag(allowsms);
				Phone cellphone = new Phone();
				cellphone.setNumber(mobile);
				if(carrier == null){
					carrier = Carrier.emptyCarrier();
				}
				
				checkoutCustomer.setCellphone(cellphone);
				ccp.setCarrier(carrier);
				
				checkoutCustomer.setCommunicationPreferences(ccp);

			} else {
				checkoutCustomer.setCommunicationPreferences(null);
			}

			// The account-creation flag and rewards choice are set only when the box is checked.
			if (isCheckedByID(R.id.create_pj_account)) {
				checkoutCustomer.setCreateAccount(true);
				checkoutCustomer.setRewardsFlag(enrollInRewards);
			}
			
			// Stored here and read back by onCreate to pre-check the primary address box.
			if(isCheckedByID(R.id.primary_address)){
				getOnlineOrderApplication().setBlackboardObject("checkoutAddressIsPrimary", new Boolean(true));
			}
			else{
				getOnlineOrderApplication().removeBlackboardObject("checkoutAddressIsPrimary");
			}
			
			// The flag is set only when the "update my account" checkbox is checked, and cleared
			// otherwise.
			if (isCheckedByID(R.id.update_phone_checkbox)) {
				getOnlineOrderApplication().setBlackboardObject("checkoutUpdatePhone", new Boolean(true));
			}
			else{
				getOnlineOrderApplication().removeBlackboardObject("checkoutUpdatePhone");
			}

			// These two keys are what onCreate reads back, so reopening the screen shows what was
			// saved here.
			getOnlineOrderApplication().setBlackboardObject("checkoutCustomer", checkoutCustomer);
			getOnlineOrderApplication().setBlackboardObject("checkoutAddress", checkoutAddress);

			// Finish online order flow
			setResult(1);
			finish();

		}
	}

	/**
	 * Hides the SMS info container with GONE, so it takes no layout space.
	 */
	private void showSmsInfo(boolean showSms) {
		View smsContainer = findViewById(R.id.text_offers_info_container);
		if (showSms) {
			smsContainer.setVisibility(View.VISIBLE);
		} else {
			smsContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * The view with this id must be an EditText, or the cast throws.
	 */
	private void setByID(int id, String value) {
		((EditText) findViewById(id)).setText(value);
	}

	/**
	 * The view with this id must be a CheckBox, or the cast throws.
	 */
	private void setCheckedByID(int id, boolean value) {
		((CheckBox) findViewById(id)).setChecked(value);
	}
	
	/**
	 * Public and takes a View, which is the shape a layout onClick handler needs. It opens the
	 * communication preferences screen.
	 */
	public void launchCommunicationPrefs(View v) {
		Intent intent = new Intent(this, CommunicationActivity.class);
		startActivity(intent);
	}
}
