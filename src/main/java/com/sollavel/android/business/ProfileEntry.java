package com.sollavel.android.business;

import android.content.res.Resources;

public class ProfileEntry extends DataEntry {

	private String firstName;
	private String lastName;
	private String email;
	private String emailConfirm;
	private String password;
	private String passwordConfirm;
	private Boolean offerEmail;
	private Boolean enrollPoints;
	private Integer birthMonth;
	private Integer birthDayOfMonth;
	
	/**
	 * Sole constructor
	 */
	public ProfileEntry (Resources resource, String firstName, String lastName, String email, String emailConfirm,
			String password, String passwordConfirm, Boolean offerEmail, Boolean enrollPoints, Integer birthMonth, Integer birthDayOfMonth) {
		super(resource);

		this.res = resource;
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.emailConfirm = emailConfirm;
		this.password = password;
		this.passwordConfirm = passwordConfirm;
		this.offerEmail = offerEmail;
		this.enrollPoints= enrollPoints;
		this.birthMonth = birthMonth;
		this.birthDayOfMonth = birthDayOfMonth;
	}
	
	/**
	 * Validates the entry is complete and consistent.
	 * 
	 * @return
	 */
	public boolean isValid () {
		// Existence checks run before syntax, matching and size checks. Null values therefore
		// never reach compareTo or length, which would throw.
		try {
			// validate first name
			this.validateFirstNameExists(firstName);
			
			// validate last name
			this.validateLastNameExists(lastName);
			
			// validate email
			this.validateEmailExists(email);
			
			// validate email confirm
			this.validateEmailConfirmExists(emailConfirm);
			
			// validate email
			this.validateEmailSyntax(email);
			
			// validate email and confirmed email are same
			this.validateMatchingEmail(email, emailConfirm);
			
			// validate password
			this.validatePasswordExists(password);
	
			// validate password confirm
			this.validatePasswordConfirmExists(passwordConfirm);
			
			// validate password length
			this.validatePasswordSize(password);
			
			// validate password and confirmed password are same
			this.validatePasswordMatching(password, passwordConfirm);
			
			// The birthday is optional: both values null passes, and a single null fails.
			this.validateBirthday(birthMonth, birthDayOfMonth);
		} catch (ValidationError ve) {
			// record this so a user can be notified
			this.setUserError(ve.userError());
			return false;
		}
				
		return true;
	}
	
	public String getFirstName() {
		return this.firstName;
	}

	public String getLastName() {
		return this.lastName;
	}
	
	public String getEmail() {
		return this.email;
	}

	public String getPassword() {
		return this.password;
	}

	public Integer getBirthMonth() {
		return birthMonth;
	}

	public Integer getBirthDayOfMonth() {
		return birthDayOfMonth;
	}


	public boolean wantsOfferEmail() {
		// Auto-unboxing: a null offerEmail passed to the constructor throws NullPointerException
		// here.
		return offerEmail;
	}

	/**
	 * Auto-unboxing: a null enrollPoints throws NullPointerException here.
	 */
	public boolean wantsPapaPoints() { return enrollPoints; }

}
