/*
 * A form view that inflates the address layout into itself and copies values between an Address
 * model and its fields. setAddress fills street, suite, city, zip, country and state directly and
 * adds the phone for billing addresses. It passes campus and building IDs on as application
 * blackboard objects instead of selecting them here. fillAddress reads the fields back into the
 * given Address; disableAll and enableStreetAddress toggle editability, and showCountry reveals
 * the country section.
 */
package com.sollavel.android.view;

import android.app.Activity;
import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.OnlineOrderApplication;
import com.sollavel.android.R;
import com.sollavel.android.transport.model.Address;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.requests.CheckoutBillingAddress;
import com.sollavel.android.transport.model.requests.CheckoutPhone;

public class AddressView extends LinearLayout 
{
	public AddressView(Context context)
	{
		this(context, null);
	}

	public AddressView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		init();
	}
	
	
	
	/**
	 * Inflating with attachToRoot true makes this view the layout's parent, so the findViewById
	 * calls below find its children. The phone field reformats itself as the user types.
	 */
	private void init()
	{
		((Activity)getContext()).getLayoutInflater().inflate(R.layout.address,
															 this,
															 true);
		((EditText)findViewById(R.id.address_phone)).addTextChangedListener(new PhoneNumberFormattingTextWatcher());
	}
	
	public void setAddress(Address address)
	{
		setByID(R.id.street_address_1, address.getAddress1());
		setByID(R.id.street_address_2, address.getAddress2());
		SuiteSelectorView suiteSelector = findViewById(R.id.suite_selector);
		// address2 is written both to the second street line and to the suite selector's text.
		suiteSelector.setText(address.getAddress2());
		suiteSelector.setSelection(address.getAptCode());
		setByID(R.id.city,  address.getCity());
		setByID(R.id.zip,  address.getZipCode());
		((CountrySpinner)findViewById(R.id.country)).setSelection(address.getCountry());
		StateSpinner stateSpinner = findViewById(R.id.state);
		// The state spinner is given the country before the state is selected.
		stateSpinner.setCountry(address.getCountry());
		stateSpinner.setSelection(address.getState());

		OnlineOrderApplication application = ((BaseActivity)getContext()).getOnlineOrderApplication();
		if (address instanceof CheckoutBillingAddress) {
			CheckoutPhone phoneNumber = ((CheckoutBillingAddress)address).getPhoneNumber();
			if (phoneNumber != null)
				setByID(R.id.address_phone, phoneNumber.getNumber());
		}
		
		//Campus:
		CampusBaseAddress baseAddr = address.getCampusBaseAddress();
		// Building number and room are filled only when present, so a null keeps whatever the
		// field held.
		if(baseAddr != null) {
			Campus campus = baseAddr.getCampus();
			if(campus != null && campus.getId() != null) {
				application.setBlackboardObject("campusSelection", campus.getId());
			}
			//Building:
			CampusBuilding building = baseAddr.getBuilding();
			if(building != null && building.getId() != null) {
				application.setBlackboardObject("buildingSelection", building.getId());
			}
			String buildingNum = baseAddr.getBuildingNumber();
			if(buildingNum != null) {
				setByID(R.id.building_number, buildingNum);
			}
			String roomNum = baseAddr.getRoomNumber();
			if(roomNum != null) {
				setByID(R.id.room, roomNum);
			}
		}
		
		
	}
	
	/**
	 * Writes into the caller's Address and returns nothing; fields not shown in the form still
	 * contribute their current, possibly empty, values.
	 */
	public void fillAddress(Address address)
	{
		address.setAddress1(getValueByID(R.id.street_address_1));
		address.setAddress2(getValueByID(R.id.street_address_2));
		address.setCity(getValueByID(R.id.city));
		address.setZipCode(getValueByID(R.id.zip));
		address.setState(((StateSpinner)findViewById(R.id.state)).getSelectedStateCode());

		SuiteSelectorView suiteSelector = findViewById(R.id.suite_selector);
		// Overwrites the address2 set from street_address_2 above, so the suite selector's text is
		// what is kept.
		address.setAddress2(suiteSelector.getText());
		address.setAptCode(suiteSelector.getSelectedCode());
		address.setCountryType(((CountrySpinner)findViewById(R.id.country)).getSelectedCountryCode());

		if (address instanceof CheckoutBillingAddress)
		{
			// Only spaces are stripped from the formatted number: (555) 123-4567 becomes
			// (555)123-4567.
			String phoneNumber = getValueByID(R.id.address_phone).replace(" ", "");
			CheckoutPhone checkoutPhone = new CheckoutPhone(phoneNumber);
			((CheckoutBillingAddress)address).setPhoneNumber(checkoutPhone);
		}
		
		//Campus:
		Campus campus = (Campus)((CampusSpinner) findViewById(R.id.campus)).getSelectedItem();
		//Building:
		CampusBuilding building = (CampusBuilding)((BuildingSpinner) findViewById(R.id.building)).getSelectedItem();
		String buildingNumber = getValueByID(R.id.building_number);
		String room = getValueByID(R.id.room);
		
		// A campus base address is set only when both campus and building are selected; otherwise
		// the address keeps whatever it had.
		if(campus != null && building != null) {
			address.setCampusBaseAddress(new CampusBaseAddress(campus, building, buildingNumber, room));
		}
	}
	
	/**
	 * Campus and building spinners use stayDisabled rather than setEnabled.
	 */
	public void disableAll() {
		findViewById(R.id.street_address_1).setEnabled(false);
		findViewById(R.id.street_address_2).setEnabled(false);
		findViewById(R.id.city).setEnabled(false);
		findViewById(R.id.zip).setEnabled(false);
		findViewById(R.id.state).setEnabled(false);
		findViewById(R.id.country).setEnabled(false);
		findViewById(R.id.suite_selector).setEnabled(false);
		findViewById(R.id.address_phone).setEnabled(false);
		((CampusSpinner) findViewById(R.id.campus)).stayDisabled();
		((BuildingSpinner) findViewById(R.id.building)).stayDisabled();
		findViewById(R.id.building_number).setEnabled(false);
		findViewById(R.id.room).setEnabled(false);
	}
	
	/**
	 * Re-enables only the two street lines and the suite selector; everything else that disableAll
	 * turned off stays disabled.
	 */
	public void enableStreetAddress() {
		findViewById(R.id.street_address_1).setEnabled(true);
		findViewById(R.id.street_address_2).setEnabled(true);
		findViewById(R.id.suite_selector).setEnabled(true);
	}
	
	/**
	 * Both ID helpers assume the view is an EditText.
	 */
	private void setByID(int id, String value)
	{
		((EditText)findViewById(id)).setText(value);
	}

	private String getValueByID(int id)
	{
		return ((EditText)findViewById(id)).getText().toString();
	}

	public void showCountry()
	{
		findViewById(R.id.country_container).setVisibility(View.VISIBLE);
	}



}
