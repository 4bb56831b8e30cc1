package com.sollavel.android.business;

import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;

import com.sollavel.android.R;
import com.sollavel.android.util.Utils;

import java.util.Date;

/**
 * Represents data entered by a user to be validated and possibly sent to a service
 * 
 */
public class DataEntry {
	// minimum and maximum password size
	private final int MIN_PASSWORD_SIZE = 8;
	/**
	 * Inclusive bounds: lengths 8 through 25 pass, while 7 and 26 fail in validatePasswordSize.
	 */
	private final int MAX_PASSWORD_SIZE = 25;
	
	// user error set in validation failure
	protected UserError userError;
	protected Resources res;
	
	
	// Localized address prefix codes and their full names, plus campus and building labels
	private String APT_CODE;
	private String APARTMENT;
	private String FLOOR_CODE;
	private String FLOOR;
	private String SUITE_CODE;
	private String SUITE;
	private String CAMPUS;
	private String BUILDING;
	
	/**
	 * Sole constructor
	 */
	public DataEntry(Resources resources) {
		this.res = resources;
		
		// Loaded once here, so resources must be non-null. Prefix matching and error messages use
		// these localized values, not fixed text.
		APT_CODE = res.getString(R.string.apt);
		APARTMENT = res.getString(R.string.apartment);
		FLOOR_CODE = res.getString(R.string.flr);
		FLOOR = res.getString(R.string.floor);
		SUITE_CODE = res.getString(R.string.ste);
		SUITE = res.getString(R.string.suite);
		CAMPUS = res.getString(R.string.campus);
		BUILDING = res.getString(R.string.building);
	}
	
	/**
	 * Method for subclasses to set the user error upon validation failure
	 * 
	 * @param title
	 * @param msg
	 */
	protected void setUserError(String title, String msg) {
		this.userError = new UserError(title, msg);
	}
	
	/**
	 * Method for subclasses to set the user error upon validation failure
	 * 
	 * @param userError
	 */
	protected void setUserError(UserError userError) {
		this.userError = userError;
	}
	
	/**
	 * Gives access to the info set from a validation error
	 * 
	 * @return the currently set user error
	 */
	public UserError getUserError () {
		return this.userError;
	}
	
	/**
	 * returns true if a user error has been set
	 */
	public boolean isUserErrorSet () {
		return userError != null;
	}
	
	/**
	 * returns true if text is null, empty, or only white space
	 */
	protected Boolean isEmpty(String text) {
		// Whitespace-only input counts as missing, so "   " fails every existence check.
		return (text == null) || (text.trim().length() == 0);
	}
	
	/**
	 * Determine if the phone portion of a phone entry is valid
	 * 
	 * @param phoneNumber
	 * @return true if valid
	 */
	protected Boolean validPhoneNumber(String phoneNumber) {
		// Separators are stripped before counting, so "(555) 123-4567" becomes "5551234567" and
		// passes with 10 characters. "1 555 123 4567" strips to 11 and fails.
		return phoneNumber != null && PhoneNumberUtils.stripSeparators(phoneNumber).length() == 10;	
	}
	
    /**
     * Determine if the email address looks valid.
     * 
     * @param value
     * @return true if it looks valid
     */
    protected Boolean isValidEmail(String value) {
    	return (value != null && Utils.emailLooksValid(value));
    }
    
    /**
     * Determine if the prefix type is indicating no prefix
     * @param string
     * @return
     */
    protected boolean isPrefixEmpty(String string) {
    	// "NON" is the code for no prefix. The argument must be non-null, because compareTo runs
    	// before the empty check.
    	return (string.compareTo("NON") == 0 || this.isEmpty(string));
    }
    
    /**
     * Determine if prefixFullName is generic prefix (example: ste) return the full name of that prefix. 
     * 
     * @param prefixFullName
     * @return
     */
    protected String prefixFullName(String prefixFullName) {
    	// Codes are matched case-insensitively against the localized codes, so "STE" and "ste"
    	// both expand to the suite name. Any other value is returned unchanged.
    	if (prefixFullName.compareToIgnoreCase(this.SUITE_CODE) == 0) {
		   prefixFullName = SUITE;
    	} else if (prefixFullName.compareToIgnoreCase(this.APT_CODE) == 0) {
		   prefixFullName = APARTMENT;
    	} else if (prefixFullName.compareToIgnoreCase(this.FLOOR_CODE) == 0) {
		   prefixFullName = FLOOR;
    	}
    	
    	return prefixFullName;
    }
	
	/**
	 * Throws a ValidationError if the passed text is missing
	 * 
	 * @param text
	 * @param nameForError
	 */
	public void validateExists(String text, String nameForError) throws ValidationError {
		if (this.isEmpty(text)) {
			String title = res.getString(R.string.error_required_information_missing);
			String errorMsg = res.getString(R.string.error_please_enter_a_value_for);
			// The localized message is a format string, and the field's display name fills its
			// placeholder.
			errorMsg = String.format(errorMsg, nameForError);
			throw new ValidationError(new UserError(title, errorMsg));
		}
	}
	
	/**
	 * Convenience method for validateExist that takes the ID for the name for that field
	 * Throws a ValidationError if the passed text is missing
	 * 
	 * @param text
	 * @param nameResourceID
	 */
	public void validateExists(String text, int nameResourceID) throws ValidationError {
		// The display name is resolved from the ID first, so both overloads produce the same
		// message.
		String nameForError = res.getString(nameResourceID);
		this.validateExists(text, nameForError);
	}
	
	/**
	 * Validate that the first name field was filled in
	 * 
	 * @param firstName
	 * @throws ValidationError
	 */
	public void validateFirstNameExists(String firstName) throws ValidationError {
		this.validateExists(firstName, res.getString(R.string.first_name_plain));
	}

	/**
	 * Validate that the last name field was filled it
	 * 
	 * @param lastName
	 * @throws ValidationError
	 */
	public void validateLastNameExists(String lastName) throws ValidationError {
		this.validateExists(lastName, res.getString(R.string.last_name_plain));
	}
	
	public void validateEmailExists(String email) throws ValidationError {
		this.validateExists(email, res.getString(R.string.email_plain));
	}
	
	public void validateEmailConfirmExists(String email) throws ValidationError {
		this.validateExists(email, res.getString(R.string.email_confirm_plain));
	}
	
	/**
     * Validate that the email address entered looks valid.
     * 
     * @param email
     * @throws ValidationError
     */
    public void validateEmailSyntax(String email, int resourceID) throws ValidationError {
    	 // ensure that this looks like an email address
        if (! isValidEmail(email)) {
        	String errorTitle = res.getString(R.string.error_invalid_email_format);
        	String errorMsg = res.getString(R.string.error_generic_format_is_not_valid);
        	// The resource ID supplies the field name in the message. This lets the same check
        	// report a confirm field by its own name.
        	String error = String.format(errorMsg, res.getString(resourceID));
        	throw new ValidationError(new UserError(errorTitle, error));
        }
    }
    
    public void validateEmailSyntax(String email) throws ValidationError {
    	this.validateEmailSyntax(email, R.string.email_plain);
    }
	
	public void validatePasswordExists(String password, int resourceID) throws ValidationError {
		this.validateExists(password, res.getString(resourceID));
	}
	
	public void validatePasswordExists(String password) throws ValidationError {
		this.validateExists(password, res.getString(R.string.password_plain));
	}
	
	public void validatePasswordConfirmExists(String password, int resourceID) throws ValidationError {
		this.validateExists(password, res.getString(resourceID));
	}
	
	public void validatePasswordConfirmExists(String password) throws ValidationError {
		this.validateExists(password, res.getString(R.string.password_confirm_plain));
	}
	
	public void validatePhoneExists(String phone) throws ValidationError {
		this.validateExists(phone, res.getString(R.string.phone_plain));
	}
	
	public void validateMobileExists(String phone) throws ValidationError {
		this.validateExists(phone, res.getString(R.string.mobile_plain));
	}

	public void validateCampusExists(String campus) throws ValidationError {
		this.validateExists(campus, this.CAMPUS);
	}
	
	public void validateBuildingExists(String building) throws ValidationError {
		this.validateExists(building, this.BUILDING);
	}
	
	/**
	 * Throw a validation error if the input values are not the same.
	 * 
	 * @param email
	 * @param emailConfirm
	 * @throws ValidationError
	 */
	public void validateMatchingEmail(String email, String emailConfirm) throws ValidationError {
		String error = res.getString(R.string.error_email_addresses_do_not_match);

		if (email.compareTo(emailConfirm) != 0) {
			// The same localized text serves as both title and message.
			throw new ValidationError(new UserError(error, error));
		}
	}
	
	/**
	 * Verify that the password is within the required minimum and maximum size
	 * 
	 * @param password - String to validate
	 * @param fieldName - "password" or "confirm password"
	 * @throws ValidationError
	 */
	public void validatePasswordSize(String password, String fieldName) throws ValidationError {
		// The password must be non-null. Length counts characters, and no trimming is done.
		int passSize = password.length();
		String errorTitle, errorMsg, error;

		// Boundaries are inclusive: a password of exactly 8 or exactly 25 characters passes.
		if (passSize < MIN_PASSWORD_SIZE) {
			errorTitle = res.getString(R.string.error_password_too_short_title);
			errorMsg = res.getString(R.string.error_password_too_short_explain_generic);
			error = String.format(errorMsg, fieldName);
			throw new ValidationError(new UserError(errorTitle, error));
		} else if (passSize > MAX_PASSWORD_SIZE) {
			errorTitle = res.getString(R.string.error_password_too_long_title);
			errorMsg = res.getString(R.string.error_password_too_long_explain_generic);
			error = String.format(errorMsg, fieldName);
			throw new ValidationError(new UserError(errorTitle, error));			
		}
	}
	
	public void validatePasswordSize(String password, int resourceID) throws ValidationError {
		this.validatePasswordSize(password, res.getString(resourceID));
	}
	
	public void validatePasswordSize(String password) throws ValidationError {
		this.validatePasswordSize(password, R.string.password_plain);
	}
	
	/**
	 * Throw a validation error if the input values are not the same.
	 * 
	 * @param password
	 * @param passwordConfirm
	 * @throws ValidationError
	 */
	public void validatePasswordMatching(String password, String passwordConfirm) throws ValidationError {
		String errorTitle, errorMsg;
		
		// Exact, case-sensitive comparison. The password must be non-null.
		if (password.compareTo(passwordConfirm) != 0) {
			 errorTitle = res.getString(R.string.error_passwords_do_not_match);
			 errorMsg = res.getString(R.string.error_passwords_do_not_match);
			throw new ValidationError(new UserError(errorTitle, errorMsg));
		}
	}
	
	/**
	 * Throw a validation error if the phone number isn't 10 digits in length.
	 * 
	 * @param phone
	 * @throws ValidationError
	 */
	public void validatePhoneNumber(String phone) throws ValidationError {
		String errorTitle, errorMsg;
		
		if (! validPhoneNumber(phone)) {
			errorTitle = res.getString(R.string.error_invalid_phone_number_format);
			errorMsg = res.getString(R.string.error_phone_number_length);
			throw new ValidationError(new UserError(errorTitle, errorMsg));
		}
	}
	
	/**
	 * If a mobile number is populated, it must be valid and a carrier is required.
	 * 
	 * @param mobile
	 * @param carrier
	 * @throws ValidationError
	 */
	public void validateMobileAndCarrier(String mobile, String carrier) throws ValidationError {
		String errorTitle, errorMsg;
		
		// An empty mobile number skips both checks, so a carrier is required only once a number is
		// entered. The number's format is reported before a missing carrier.
		if (! isEmpty(mobile)) {
			if (! validPhoneNumber(mobile)) {
				errorTitle = res.getString(R.string.error_invalid_mobile_number_format);
				errorMsg = res.getString(R.string.error_phone_number_length);
				throw new ValidationError(new UserError(errorTitle, errorMsg));
			}
			if (isEmpty(carrier)) {
				errorTitle = res.getString(R.string.error_required_information_missing);
				errorMsg = res.getString(R.string.error_select_mobile_carrier);
				throw new ValidationError(new UserError(errorTitle, errorMsg));
			}
		}
	}
	
	public void validateAddress1Exists(String address1) throws ValidationError {
		this.validateExists(address1, res.getString(R.string.street_address1));
	}
	
	public void validateAddress1Exists(String address1, String displayText) throws ValidationError {
		this.validateExists(address1, displayText);
	}
	
	/**
	 * If an address 2 is specified, the address code type should not be 'NON'.
	 * If a code type other than 'NON' is selected, address 2 is required.
	 * 
	 * @param address2
	 * @param prefix
	 * @throws ValidationError
	 */
	public void validateAddress2Valid(String address2, String prefix) throws ValidationError {
		// Both failures share the "required information missing" title.
		String errorMsg, errorTitle = res.getString(R.string.error_required_information_missing);

		// The rule runs both ways: text without a prefix fails, and a prefix without text fails.
		// Both empty, or both set, passes.
		if (!isEmpty(address2) && this.isPrefixEmpty(prefix)) {
			errorMsg = res.getString(R.string.address_missing_aptcode_text);
			throw new ValidationError(new UserError(errorTitle, errorMsg));
		} else if (! this.isPrefixEmpty(prefix) && this.isEmpty(address2)) {
			errorMsg = res.getString(R.string.error_missing_address2);
			// The message names the expanded prefix, for example the full suite label instead of
			// its short code.
			errorMsg = String.format(errorMsg, this.prefixFullName(prefix));
			throw new ValidationError(new UserError(errorTitle, errorMsg));
		}
	}

	public void validateCityExists(String city) throws ValidationError {
		this.validateExists(city, res.getString(R.string.city));
	}
	
	public void validateStateExists(String state, String country) throws ValidationError {
		int resourceID;
		
		// A null country is treated as USA, and the match ignores case.
		if (country == null || country.equalsIgnoreCase("USA")) {
			resourceID = R.string.state;
		} else {
			resourceID = R.string.province;
		}
		this.validateExists(state, res.getString(resourceID));
	}
	
	public void validateZipcodeExists(String zip, String country) throws ValidationError {
		int resourceID;
		
		if (country == null || country.equalsIgnoreCase("USA")) {
			resourceID = R.string.zip;
		} else {
			resourceID = R.string.postal_code;
		}
		this.validateExists(zip, res.getString(resourceID));
	}

	/**
	 * throws error if expiry date is in the past. The current month is still accepted.
	 * 
	 * @param expMonth
	 * @param expYear
	 * @throws ValidationError
	 */
	public void validateExpirationDate(String expMonth, String expYear) throws ValidationError {
		// Existence is checked first, so empty input gets a "missing" message rather than reaching
		// parseInt. Non-numeric text still throws NumberFormatException, not ValidationError.
		this.validateExists(expMonth, res.getString(R.string.month));
		this.validateExists(expYear, res.getString(R.string.year));
		
		// convert to int's
		int month = Integer.parseInt(expMonth);
		int year = Integer.parseInt(expYear);
	
		// make sure month value is between Jan(1) and Dec (12)
		if (month < 1 || month > 12)
			throw new ValidationError(new UserError (res.getString(R.string.error_title_invalid_expiration_date), res.getString(R.string.error_month_between)));
		
		Date d = new Date();
			
		// Date.getYear is offset from 1900 and getMonth is zero-based. Both use the device's local
		// time zone.
		int currentYear = d.getYear() + 1900;
		int currentMonth = d.getMonth() + 1; // getMonth starts at 0
			
		// is year in the past
		// or there only exists a problem with years matching
		if ((year < currentYear) || 
				((year == currentYear) && (month < currentMonth))) {
			throw new ValidationError (new UserError (res.getString(R.string.error_title_invalid_expiration_date), res.getString(R.string.error_year_future)));
		}
	}
	
	/**
	 * validate that the card holder name is supplied
	 * 
	 * @param nameOnCard
	 * @throws ValidationError
	 */
	public void validateCardHolderNameExists(String nameOnCard) throws ValidationError {
		this.validateExists(nameOnCard, res.getString(R.string.the_card_holder_name));
	}

	/**
	 * Validate the credit card number if the length is between 15 and 16 digits.
	 * 
	 * @param ccNumber
	 * @throws ValidationError
	 */
	public void validateCreditCardNumber(String ccNumber) throws ValidationError {
		// Only the length is checked, not the characters. 15 or 16 passes; null fails.
		if (null == ccNumber || ccNumber.length() < 15 || ccNumber.length() > 16) {
			throw new ValidationError(
					new UserError(
						res.getString(R.string.error_title_invalid_credit_card_number),
						res.getString(R.string.error_credit_card_number_length)));
		}
	}
	
	/**
	 * Validate the credit card verification number's length is 3 or 4 digits.
	 * 
	 * @param ccv
	 * @throws ValidationError
	 */
	public void validateCreditCardVerificationNumber(String ccv) throws ValidationError {
		// Only the length is checked: 3 or 4 characters pass, and null fails.
		if (null == ccv || ccv.length() < 3 || ccv.length() > 4) {
			throw new ValidationError(
					new UserError(
						res.getString(R.string.error_title_invalid_credit_card_verification_number),
						res.getString(R.string.error_credit_card_verification_number_length)));
		}
	}
	
	/**
	 * validate the gift card number
	 * 
	 * @param cardNumberString
	 * @throws ValidationError
	 */
	public void validateGiftCardNumber(String cardNumberString) throws ValidationError {
		// Exactly 19 characters, with separators counted like any other character.
		if (null == cardNumberString || cardNumberString.length() != 19) {
			throw new ValidationError(
					new UserError(
						res.getString(R.string.error_title_invalid_gift_card_number),
						res.getString(R.string.error_gift_card_number_length)));
		}
	}
	
	/**
	 * Validate the check routing number is not null, 9 chars in length.
	 * 
	 * @param routingNumber
	 * @throws ValidationError
	 */
	public void validateCheckRoutingNumber(String routingNumber) throws ValidationError {
		// Exactly 9 characters; the content is not checked.
		if (null == routingNumber || routingNumber.length() != 9) {
			throw new ValidationError(
					new UserError(
							res.getString(R.string.error_title_invalid_check_routing_number),
							res.getString(R.string.error_check_routing_number_length)));
		}
	}
	
	/**
	 * Validate the account number is not null and between 1 and 20 chars in length.
	 * 
	 * @param accountNumber
	 * @throws ValidationError
	 */
	public void validateCheckAccountNumber(String accountNumber) throws ValidationError {
		// 1 to 20 characters inclusive; the content is not checked.
		if (null == accountNumber || accountNumber.length() < 1 || accountNumber.length() > 20) {
			throw new ValidationError(
					new UserError(
							res.getString(R.string.error_title_invalid_check_account_number),
							res.getString(R.string.error_credit_check_account_number_length)));
		}
	}
	
	/**
	 * validate gift card pin
	 * 
	 * @param pinNumberString
	 * @throws ValidationError
	 */
	public void validateGiftCardPin(String pinNumberString) throws ValidationError {
		// Exactly 4 characters; the content is not checked.
		if (null == pinNumberString || pinNumberString.length() != 4) {
			throw new ValidationError(
					new UserError(
							res.getString(R.string.error_title_invalid_gift_card_pin),
							res.getString(R.string.error_gift_card_pin_length)));
		}
	}
	
	/**
	 * if offer text is true, make sure the mobile phone is not empty
	 * 
	 * @param offerTextMessages
	 * @param mobile
	 * @throws ValidationError
	 */
	public void validateOfferText(boolean offerTextMessages, String mobile) throws ValidationError {
		// Only the mobile number's presence is required here. Its format is checked by
		// validateMobileAndCarrier.
		if (offerTextMessages) {
			this.validateMobileExists(mobile);
		}
	}
	
	

    /**
     * Validate the American zip code is 5 digits
     *
     * @param zip
     * @throws ValidationError
     */
    public void validateUSZipCode(String zip) throws ValidationError {
    	// The zip must be non-null. Only the length is checked, so a hyphenated ZIP+4 is rejected.
    	if (zip.length() != 5) {
	 		throw new ValidationError (new UserError (res.getString(R.string.error_title_invalid_zip_format),
	    			res.getString(R.string.error_zip_code_length)));
	 	}
    }

    /**
     * Validate the Canadian postal code match the form LNL NLN
     * with some optional whitespace between the two portions
     * where L is a letter and N is a number.
     *
     * @param postalCode
     * @throws ValidationError
     */
    public void validateCAPostalCode(String postalCode) throws ValidationError {

    	// The first letter is limited to the listed set, while the other two letters may be any
    	// letter. Zero or more spaces may separate the halves, so "K1A 0B1" and "K1A0B1" both
    	// match, but a tab does not.
    	String REGEX_POSTAL = "(^[ABCEGHJKLMNPRSTVXYabceghjklmnprstvxy]{1}\\d{1}[A-Za-z]{1} *\\d{1}[A-Za-z]{1}\\d{1}$)";

    	if (! postalCode.matches(REGEX_POSTAL)) {
    		throw new ValidationError (new UserError (res.getString(R.string.error_title_invalid_postal_code_format),
    				res.getString(R.string.error_invalid_postal_code)));
    	}
    }
    
    /**
	 * Validate the birthday matches at least these days.
	 * 
	 * February	- 29 days
	 * April	- 30 days
	 * June		- 30 days
	 * September- 30 days
	 * November	- 30 days
	 * 
	 * @param month one based
	 * @param dayOfMonth
	 * @throws ValidationError
	 */
	public void validateBirthday(final Integer month, final Integer dayOfMonth) throws ValidationError {

		// ok if both are null, not ok if only one is null
		if (month != null || dayOfMonth != null) {

			// Reached when at least one value is set, so this rejects exactly one being null.
			if (month == null || dayOfMonth == null) {
				throw new ValidationError(new UserError(res.getString(R.string.invalid_birthday_title), res.getString(R.string.invalid_birthday_text)));
			} else {
				// No year is given, so February 29 is always accepted.
				if ((month == 4 && dayOfMonth > 30) ||
						(month == 6 && dayOfMonth > 30) ||
						(month == 9 && dayOfMonth > 30) ||
						(month == 11 && dayOfMonth > 30) ||
						(month == 2 && dayOfMonth > 29) ||
						month > 12 ||
						dayOfMonth > 31) {
					throw new ValidationError(new UserError(res.getString(R.string.invalid_birthday_title), res.getString(R.string.invalid_birthday_text)));
				}
			}
		}
	}
}
