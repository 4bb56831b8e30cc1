/*
 * Holds sign-in details for Simple XML to write as a signIn element, with the email address and
 * password in CDATA sections and two boolean preference flags.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "signIn")
public class CustomerSigninRequest implements Serializable {

	@Element(data = true)
	private String emailAddress;
	@Element(data = true)
	private String password;
	@Element
	private boolean keepMeLoggedIn;
	@Element
	private boolean rememberEmailAddress;

	public CustomerSigninRequest(String emailAddress, String password,
			boolean staySignedIn, boolean rememberEmailAddress) {
		super();
		this.emailAddress = emailAddress;
		this.password = password;
		// The staySignedIn argument is stored under the field keepMeLoggedIn, so the XML element
		// takes that field's name.
		this.keepMeLoggedIn = staySignedIn;
		this.rememberEmailAddress = rememberEmailAddress;
	}
}
