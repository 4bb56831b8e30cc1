/*
 * Holds the personal details a user enters and checks them with the validators inherited from
 * DataEntry. isValid stops at the first failing check, stores its UserError for getUserError to
 * return and reports false.
 */
package com.sollavel.android.business;

import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;

public class PersonalInfoEntry extends DataEntry{

	private String firstName;
	private String lastName;
	private String phone;
	private Integer birthMonth;
	private Integer birthDayOfMonth;


	/**
	 * Sole constructor
	 */
	public PersonalInfoEntry (Resources resources, String firstName, String lastName, String phone, Integer birthMonth, Integer birthDayOfMonth) {
		super(resources);
		this.res = resources;

		this.firstName = firstName;
		this.lastName = lastName;
		this.phone = phone;
		this.birthMonth = birthMonth;
		this.birthDayOfMonth = birthDayOfMonth;
	}

	/**
	 * Validates the entry is set.
	 * 
	 * @return
	 */
	public boolean isValid () {
		try {
			// validate data
			this.validateFirstNameExists(firstName);
			this.validateLastNameExists(lastName);
			this.validatePhoneExists(phone);
			// Existence is checked before format, so an empty phone gets the missing-value message
			// rather than the length message.
			this.validatePhoneNumber(phone);
			// Both birthday parts null passes; only one of them null fails.
			this.validateBirthday(birthMonth, birthDayOfMonth);
		} catch (ValidationError ve) {
			// record this so a user can be notified
			this.setUserError(ve.userError());
			return false;
		}
				
		return true;
	}
	
	public String getLastName() {
		return this.lastName;
	}

	public String getFirstName() {
		return this.firstName;
	}
	
	public String getPhone() {
		return this.phone;
	}
	
	public String getPhoneStripped() {
		// Removes separators, so "(555) 123-4567" becomes "5551234567", the ten-digit form that
		// validatePhoneNumber counts.
		return PhoneNumberUtils.stripSeparators(this.phone);
	}

	public Integer getBirthMonth() {
		return this.birthMonth;
	}

	public Integer getBirthDayOfMonth() {
		return this.birthDayOfMonth;
	}

}
