/*
 * Holds a customer's personal details for Simple XML to write as a personalInfo element, with
 * names in CDATA sections, optional birth month and day, and the phone number nested in a Phone
 * element.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.Phone;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "personalInfo")
public class PersonalInfoRequest implements Serializable {

	@Element
	private int customerId;
	@Element(data = true)
	private String firstName;
	@Element(data = true)
	private String lastName;
	/**
	 * Birth month and day are optional, so a null value for either is left out of the XML.
	 */
	@Element(required=false)
	private String birthMonth;
	@Element(required=false)
	private String birthDayOfMonth;
	@Element
	private Phone phone;

	public PersonalInfoRequest( int customerId, String firstName, String lastName,
			String phoneNumber, String birthMonth, String birthDayOfMonth ) {
		super();
		this.customerId = customerId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.birthMonth = birthMonth;
		this.birthDayOfMonth = birthDayOfMonth;
		// The plain phone number string is wrapped in a new Phone, so it is written as a nested
		// phone element and only its number is set.
		this.phone = new Phone();
		phone.setNumber( phoneNumber );
	}

}
