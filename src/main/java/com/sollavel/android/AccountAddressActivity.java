/*
 * Runs an address form for an account: onCreate builds the layout, SMS labels and the terms link,
 * and onStart fills the fields once, either from a saved RegisterAddressEntry or from the
 * customer's stored geo address. Save reads every field into a new entry, validates it and, on
 * success, stores it in the application blackboard under DATA_KEY before finishing; cancel just
 * finishes. The blackboard is the shared state: it holds this entry between screens, and
 * prepopulateFields also writes "campusSelection" and "buildingSelection" ids there when the
 * address has campus details.
 */
package com.sollavel.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavel.android.business.RegisterAddressEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.Carrier;
import com.sollavel.android.transport.model.GeoAddress;
import com.sollavel.android.transport.model.LocationType;
import com.sollavel.android.transport.model.NavigationElement;
import com.sollavel.android.transport.model.Phone;
import com.sollavel.android.util.InternalURLSpan;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.AddressTypeSpinner;
import com.sollavel.android.view.BuildingSpinner;
import com.sollavel.android.view.CampusSpinner;
import com.sollavel.android.view.CarrierSpinner;
import com.sollavel.android.view.CountrySpinner;
import com.sollavel.android.view.StateSpinner;
import com.sollavel.android.view.SuiteSelectorView;

/**
 * Lets the user enter or edit an account address; a valid entry is stored
 * in the application blackboard under {@link #DATA_KEY}.
 */
public class AccountAddressActivity extends BaseActivity
							        implements View.OnClickListener {

	public static final String DATA_KEY = "AccountAddressActivityData";
	public static final String TAG = "AccountAddressActivity";

	/**
	 * Plain instance field that is not written to the Bundle, so an instance recreated by the
	 * system starts at false and fills its fields again, normally from the blackboard entry.
	 */
	private boolean fieldsPrepopulated = false;

	@Override
 	public void onCreate(Bundle instance) {
		super.onCreate(instance);

		// if we have no prefs and no data, this is a fresh instance, so set the
		// page up appropriately
		if ( getOnlineOrderApplication().isCleanStartup() ) {
			// The layout is set and the save and cancel listeners are attached only inside this
			// isCleanStartup branch.
			setContentView(R.layout.account_address);		
			findViewById(R.id.address_save).setOnClickListener(this);
			findViewById(R.id.address_cancel).setOnClickListener(this);
			// The country picker is shown only when the MULTI_COUNTRIES rule is exactly "1". A
			// missing rule is checked for null first, and it leaves the container with the
			// layout's own visibility.
			String multiCountryPref = getOnlineOrderApplication().getGlobalRules().get("MULTI_COUNTRIES");
			if ((multiCountryPref != null) && multiCountryPref.equals("1")) {
				View countryContainer = findViewById(R.id.country_container);
				countryContainer.setVisibility(View.VISIBLE);
			}

			final EditText phoneNumberEditText = findViewById(R.id.phone);
			// Each phone field gets its own formatting watcher, which reformats the number as the
			// user types.
			phoneNumberEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
			final EditText mobileNumberEditText = findViewById(R.id.mobile);
			mobileNumberEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

			String consent = getOnlineOrderApplication().getApplicationMessages().get("label.sms.consent");
			TextView smsConsentTextView = findViewById(R.id.sms_consent);
			smsConsentTextView.setText(consent);

			final NavigationElement smsTerms = getOnlineOrderApplication().getSmsTerms();
			String smsTermsLabel = getOnlineOrderApplication().getApplicationMessages().get("label.sms.terms.and.conditions");
			// A missing label becomes an empty string. With label "See" and terms text "SMS Terms"
			// the result is "See SMS Terms."; with no label it is " SMS Terms.".
			String labeledSmsTerms = (smsTermsLabel == null ? "" : smsTermsLabel) + " " + smsTerms.getText() + ".";
			final SpannableString smsTermsSpannableString = new SpannableString(labeledSmsTerms);
			// indexOf finds the first occurrence of the terms text, so in "See SMS Terms." start
			// is 4 and end is 13, and only that range becomes clickable. If the label itself
			// contained the terms text, the span would land inside the label instead.
			final int start = labeledSmsTerms.indexOf(smsTerms.getText());
			final int end = start + smsTerms.getText().length();
			smsTermsSpannableString.setSpan(new InternalURLSpan(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// isNewWindow decides where the terms open: an ACTION_VIEW intent on the terms
					// URL for an external app, or WebDialogActivity inside the app with an action
					// string naming the SMS terms.
					if ( smsTerms.isNewWindow() ) {
						// launch smsTerms in external browser
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(smsTerms.getUrl()));
							startActivity(intent);
						} catch (Exception e) {
							Log.e(TAG, "Unable to launch activity to view SMS Terms", e);
						}
					} else {
						Intent i = new Intent(AccountAddressActivity.this, WebDialogActivity.class);
						i.setAction("com.sollavel.android.WebDialogActivity.ACTION_SMS_TERMS");
						startActivity(i);
					}
				}
			}), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			TextView smsTermsTextView = findViewById(R.id.sms_terms);
			smsTermsTextView.setText(smsTermsSpannableString);
			// Without LinkMovementMethod the TextView does not pass taps to the InternalURLSpan,
			// and the link would not respond.
			smsTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());
			smsTermsTextView.setLinkTextColor(getResources().getColor(R.color.light_grey));

			String smsOfferDisclaimer = getOnlineOrderApplication().getApplicationMessages().get("sms.offers.us.only.disclaimer");
			TextView smsOffersTextView = findViewById(R.id.sms_disclaimer);
			// A missing disclaimer hides its view entirely. The cant-find label and the suggest
			// button below instead keep their layout text when their message is missing.
			if (smsOfferDisclaimer != null) {
				smsOffersTextView.setText(smsOfferDisclaimer);
			} else
				smsOffersTextView.setVisibility(TextView.GONE);

			String cantFindLabel = getOnlineOrderApplication().getApplicationMessages().get("suggest.it.to.papa.msg");
			TextView cantFindLocationTextView = findViewById(R.id.cant_find_location_label);
			if (cantFindLabel != null) {
				cantFindLocationTextView.setText(cantFindLabel);
			}

			String suggestLabel = getOnlineOrderApplication().getApplicationMessages().get("suggest.it.to.papa.button");
			Button suggestButton = findViewById(R.id.suggest_to_papa_button);
			if (suggestLabel != null) {
				suggestButton.setText(suggestLabel);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only the save and cancel buttons register this listener, so any other id falls through
		// the switch and does nothing.
		switch ( v.getId() ) {
			case R.id.address_save:
				validateAndSave();
				break;
			case R.id.address_cancel:
				finish();
				break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Fields are filled on the first start only, from the blackboard entry or the customer
		// address, so edits survive returning from other screens.
		if (!fieldsPrepopulated) {
			fieldsPrepopulated = true;
			prepopulateFields();
		}
	}

	private void prepopulateFields() {
		OnlineOrderApplication app = getOnlineOrderApplication();
		AddressTypeSpinner addressTypeSpinner = findViewById(R.id.address_type);
		EditText address1Edit = findViewById(R.id.street_address_1);
		SuiteSelectorView suiteSelectorView = findViewById(R.id.suite_selector);
		EditText cityEdit = findViewById(R.id.city);
		CountrySpinner countrySpinner = findViewById(R.id.country);
		EditText zipEdit = findViewById(R.id.zip);
		EditText locationNameEdit = findViewById(R.id.location_name);
		EditText instructionsEdit = findViewById(R.id.driver_instructions);
		EditText phoneEdit = findViewById(R.id.phone);
		EditText mobileEdit = findViewById(R.id.mobile);
		CheckBox smsConsentCheckBox = findViewById(R.id.offers_via_text);
		CarrierSpinner carrierSpinner = findViewById(R.id.carriers);
		StateSpinner stateSpinner = findViewById(R.id.state);
		CampusBaseAddress baseAddress = null;
		// A blackboard entry takes precedence over the customer's address, and only one source is
		// applied. In both branches the state spinner gets the country before its selection is
		// set, so the state is selected after that country is in place.
		if ( app.blackboardObjectExists(DATA_KEY) ) {
			// if data is in the BB, this is (presumably) a re-hydrated
			// instance, so copy data from the BB into the fields
			RegisterAddressEntry entry = (RegisterAddressEntry)app.getBlackboardObject(DATA_KEY);
			addressTypeSpinner.setSelection(entry.getLocationType());
			address1Edit.setText(entry.getAddress1());
			suiteSelectorView.setText(entry.getAddress2());
			suiteSelectorView.setSelection(entry.getAptCode());
			cityEdit.setText(entry.getCity());
			countrySpinner.setSelection(entry.getCountry());
			zipEdit.setText(entry.getZipcode());
			locationNameEdit.setText(entry.getLocation());
			instructionsEdit.setText(entry.getInstructions());
			phoneEdit.setText(entry.getPhone());
			mobileEdit.setText(entry.getMobile());
			smsConsentCheckBox.setChecked(entry.getSmsOptIn());
			carrierSpinner.setSelection(entry.getCarrier());
			stateSpinner.setCountry(entry.getCountry());
			stateSpinner.setSelection(entry.getState());
			baseAddress = entry.getCampusBaseAddress();
		} else if ( app.getCustomer() != null ) {
			//No data in blackboard: pull data from existing customer (if there is one)
			GeoAddress geoAddress = app.getCustomer().getGeoAddress();
			if (geoAddress != null) {
				addressTypeSpinner.setSelection(geoAddress.getLocationType());
				address1Edit.setText(geoAddress.getAddress1());
				suiteSelectorView.setText(geoAddress.getAddress2());
				suiteSelectorView.setSelection(geoAddress.getAptCode());
				cityEdit.setText(geoAddress.getCity());
				countrySpinner.setSelection(geoAddress.getCountry());
				zipEdit.setText(geoAddress.getZipCode());
				Phone phone = geoAddress.getPhoneNumber();
				if (phone != null) {
					phoneEdit.setText(phone.getNumber());
				}
				stateSpinner.setCountry(geoAddress.getCountry());
				stateSpinner.setSelection(geoAddress.getState());
				baseAddress = geoAddress.getCampusBaseAddress();
			}
		}
		// Campus and building are not selected on spinners here; their ids go to the blackboard
		// under "campusSelection" and "buildingSelection". Building number and room are written
		// straight into their fields, each only when it is non-null.
		if (baseAddress != null) {
			Campus campus = baseAddress.getCampus();
			if (campus != null && campus.getId() != null) {
				app.setBlackboardObject("campusSelection", campus.getId());
			}
			CampusBuilding building = baseAddress.getBuilding();
			if (building != null && building.getId() != null) {
				app.setBlackboardObject("buildingSelection", building.getId());
			}
			String buildingNumber = baseAddress.getBuildingNumber();
			if (buildingNumber != null) {
				EditText buildingNumberEditText = findViewById(R.id.building_number);
				buildingNumberEditText.setText(buildingNumber);
			}
			String roomNumber = baseAddress.getRoomNumber();
			if (roomNumber != null) {
				EditText roomNumberEditText = findViewById(R.id.room);
				roomNumberEditText.setText(roomNumber);
			}
		}
	}

	private void validateAndSave() {
		String address1 = stringByID(R.id.street_address_1);
		String city = stringByID(R.id.city);
		String zip = stringByID(R.id.zip);
		String location = stringByID(R.id.location_name);
		String instructions = stringByID(R.id.driver_instructions);
		SuiteSelectorView suiteSelectorView = findViewById(R.id.suite_selector);
		String address2 = suiteSelectorView.getText();
		String aptCode = suiteSelectorView.getSelectedCode();

		AddressTypeSpinner addressTypeSpinner = findViewById(R.id.address_type);
		LocationType locationType = (LocationType)addressTypeSpinner.getSelectedItem();
		// location types 3 and 4 carry campus details
		boolean isCampus = false;
		if (locationType.getLocationTypeId() == 3
				|| locationType.getLocationTypeId() == 4) {
			isCampus = true;
		}

		StateSpinner stateSpinner = findViewById(R.id.state);
		String state = stateSpinner.getSelectedStateCode();
		CountrySpinner countrySpinner = findViewById(R.id.country);
		String country = countrySpinner.getSelectedCountryCode();

		String phone = stringByID(R.id.phone);
		String mobile = stringByID(R.id.mobile);

		CarrierSpinner carrierSpinner = findViewById(R.id.carriers);
		Carrier carrier = (Carrier)carrierSpinner.getSelectedItem();
		// With no carrier selected, an empty code is passed rather than null.
		String carrierCode = "";
		if (carrier != null) {
			carrierCode = carrier.getCode();
		}

		boolean smsConsent = ((CheckBox)findViewById(R.id.offers_via_text)).isChecked();

		CampusSpinner campusSpinner = findViewById(R.id.campus);
		Campus campus = (Campus)campusSpinner.getSelectedItem();
		BuildingSpinner buildingSpinner = findViewById(R.id.building);
		CampusBuilding building = (CampusBuilding)buildingSpinner.getSelectedItem();
		String buildingNumberStr = stringByID(R.id.building_number);
		String roomNumberStr = stringByID(R.id.room);

		// The location type is read from the spinner a second time here. It is the same item
		// already held in locationType.
		RegisterAddressEntry entry = new RegisterAddressEntry(getResources(),
		                               (LocationType) addressTypeSpinner.getSelectedItem(),
		                                address1,
		                                aptCode,
		                                address2,
		                                city,
		                                state,
		                                zip,
		                                country,
		                                location,
		                                instructions,
		                                phone,
		                                mobile,
		                                carrierCode,
		                                smsConsent,
		                                isCampus ? campus : null,
		                                isCampus ? building : null,
		                                isCampus ? buildingNumberStr : null,
		                                isCampus ? roomNumberStr :null
		                               );
		// A failed check shows the entry's UserError title and message and keeps the screen open,
		// without touching the blackboard. Success replaces any earlier entry under DATA_KEY,
		// which a later prepopulateFields will read back, and then closes the activity.
		if ( !entry.isValid(true) ) {
			UserError error = entry.getUserError();
			ViewUtil.ok_dialog(this, error.title(), error.message());
		} else {
			// stash the fields in the blackboard
			getOnlineOrderApplication().setBlackboardObject(DATA_KEY, entry);
			finish();
		}
	}

	/**
	 * The single View parameter matches the signature Android requires for a click handler named
	 * in an XML onClick attribute. The method opens SuggestLocationActivity without passing any
	 * form data.
	 */
	public void launchSuggestLocationActivity(View view) {
		Intent intent = new Intent(this, SuggestLocationActivity.class);
		startActivity(intent);
	}
}
