/*
 * Holds the values of one address form, checks them with isValid, and exposes them to callers
 * through getters, some of which normalise the raw input. isValid chooses its checks by the
 * location type id: ids 3 and 4 need a campus, a building and sometimes a building number, while
 * every other id gets street, city, state and postal-code checks. Phone and SMS checks follow. The
 * first failing check throws a ValidationError, and isValid turns it into a stored UserError and a
 * false result, so callers should call isValid before using the getters and read the error
 * afterwards.
 */
package com.sollavel.android.business;

import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;

import com.sollavel.android.R;
import com.sollavel.android.transport.model.Campus;
import com.sollavel.android.transport.model.CampusBaseAddress;
import com.sollavel.android.transport.model.CampusBuilding;
import com.sollavel.android.transport.model.LocationType;

public class RegisterAddressEntry extends DataEntry {

	private LocationType locationType;
	private String address1;
	private String prefix;
	private String address2;
	private String city;
	private String stateCode;
	private String zipcode;
	private String country;
	private String location;
	private String instructions;
	private String phone;
	private String mobile;
	private String carrier;
	private boolean smsOptIn;
	private Campus campus;
	private CampusBuilding campusBuilding;
	private String buildingNumber;
	private String room;


	public RegisterAddressEntry(Resources resource, LocationType locationType, String address1, String prefix,
		String address2, String city, String stateCode, String zipcode,
		String country, String location, String instructions, String phone, String mobile, String carrier,
		boolean smsOptIn, Campus campus, CampusBuilding campusBuilding, String buildingNumber, String room){

		super(resource);
		// res is the Resources field that isValid uses to look up every error title and message.
		this.res = resource;
		this.locationType = locationType;
		this.address1 = address1;
		this.prefix = prefix;
		this.address2 = address2;
		this.city = city;
		this.stateCode = stateCode;
		this.zipcode = zipcode;
		this.country = country;
		this.location = location;
		this.instructions = instructions;
		this.phone = phone;
		this.mobile = mobile;
		this.carrier = carrier;
		this.smsOptIn = smsOptIn;
		this.campus = campus;
		this.campusBuilding = campusBuilding;
		this.buildingNumber = buildingNumber;
		this.room = room;
	}

	public boolean isValid(boolean phoneRequired) {

		try {
			// This string resource id is only used in the common branch, where its text becomes
			// the label passed to validateAddress1Exists.
			int type = R.string.street_address1;

			// The checks run in a fixed order (state, then campus, then building, then building
			// number), and only the first failure is reported.
			if (locationType.getLocationTypeId() == 3) {
				validateStateExists(stateCode, country);

				if (campus == null) {
					throw new ValidationError(new UserError(res.getString(R.string.missing_campus_title), res.getString(R.string.missing_campus_message)));
				} else if (campusBuilding == null) {
					throw new ValidationError(new UserError(res.getString(R.string.missing_building_title), res.getString(R.string.missing_building_message)));
				} else if (campusBuilding.getBuildingNumberRequired() && buildingNumber.length() < 1) {
					throw new ValidationError(new UserError(res.getString(R.string.missing_building_number_title), res.getString(R.string.missing_building_number_message)));
				}

			} else if (locationType.getLocationTypeId() == 4) { // military address

				validateStateExists(stateCode, country);

				if (campus == null) {
					throw new ValidationError(new UserError(res.getString(R.string.missing_base_title), res.getString(R.string.missing_base_message)));
				} else if (campusBuilding == null) {
					throw new ValidationError(new UserError(res.getString(R.string.missing_building_title), res.getString(R.string.missing_building_base_message)));
				} else if (campusBuilding.getBuildingNumberRequired() && buildingNumber.length() < 1) {
					throw new ValidationError(new UserError(res.getString(R.string.missing_building_number_title), res.getString(R.string.missing_building_number_message)));
				}

			} else { // common address validation

				// This branch checks the street line, the prefix with the second line, the city,
				// the state and that a postal code is present, and then checks the code's format.
				String typeString = res.getString(type);
				validateAddress1Exists(address1, typeString);
				validateAddress2Valid(address2, prefix);
				validateCityExists(city);
				validateStateExists(stateCode, country);
				validateZipcodeExists(zipcode, country);
				// The comparison ignores case, and a null country takes the US branch. For example
				// "usa" and null are checked as US zip codes, and "CAN" is checked as a Canadian
				// postal code.
				if (country != null && !country.equalsIgnoreCase("USA")) {
					validateCAPostalCode(zipcode);
				} else {
					validateUSZipCode(zipcode);
				}
			}

			// When phoneRequired is false, a blank or malformed phone passes.
			if (phoneRequired) {
				validatePhoneExists(phone);
				validatePhoneNumber(phone);
			}
			/*
			 * Do not check for SMS Validation if the country is non-US
			 * 
			 * Make sure that the person has a mobile phone number and carrier if they
			 * have instructed us to text him/her.
			 */
			if(country == null || country.equalsIgnoreCase("USA")) {
				// The mobile number and carrier are checked before the opt-in, so a missing mobile
				// is reported before any opt-in problem.
				validateMobileAndCarrier(mobile,carrier); 
				validateOfferText(smsOptIn, mobile); 	
			}
		} catch (ValidationError ve) {
			setUserError(ve.userError());
			return false;
		}
		return true;
	}

	/**
	 * This returns the human-readable description, while getAddressTypeCode returns the type code
	 * from the same LocationType.
	 */
	public String getAddressType() {
		return locationType.getLocationDescription();
	}

	public LocationType getLocationType() {
		return locationType;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getCity() {
		return city;
	}

	/**
	 * This returns the same value as getStateCode.
	 */
	public String getState() {
		return stateCode;
	}

	public String getZipcode() {
		return zipcode;
	}

	public String getCountry() {
		return country;
	}

	public String getInstructions() {
		return instructions;
	}

	public String getLocation() {
		return location;
	}

	public String getStateCode() {
		return stateCode;
	}

	/**
	 * The result is "NON" when the prefix is null or empty, and the upper-cased prefix otherwise.
	 * For example, "apt" becomes "APT".
	 */
	public String getAptCode() {
		if (prefix == null)
			return "NON";
		return (prefix.compareTo("") == 0) ? "NON" : prefix.toUpperCase();
	}

	public String getAddressTypeCode() {
		return locationType.getLocationType();
	}

	public int getLocationTypeId() {
		return locationType.getLocationTypeId();
	}

	public String getPhone() {
		return phone;
	}

	public String getMobile() {
		return mobile;
	}

	/**
	 * stripSeparators drops formatting characters. For example, "(555) 123-4567" becomes
	 * "5551234567".
	 */
	public String getPhoneStripped() {
		return PhoneNumberUtils.stripSeparators(phone);
	}

	public String getMobileStripped() {
		return PhoneNumberUtils.stripSeparators(mobile);
	}

	public String getCarrier() {
		return carrier;
	}

	public boolean getSmsOptIn() {
		return smsOptIn;
	}

	/**
	 * Each call builds a new CampusBaseAddress from the four campus fields as they are, whatever
	 * the location type.
	 */
	public CampusBaseAddress getCampusBaseAddress() {

		return new CampusBaseAddress(campus, campusBuilding, buildingNumber, room);
	}

}
