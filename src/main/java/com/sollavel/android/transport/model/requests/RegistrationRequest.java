/*
 * Bundles an address request, an account request and an over-13 flag into a registration element
 * for Simple XML, and gives read access to the account part.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "registration")
public class RegistrationRequest implements Serializable {

	@Element
	private AddressRequest address;
	@Element
	private AccountRequest account;
	@Element
	private boolean over13;

	public RegistrationRequest( AddressRequest addressRequest,
			AccountRequest accountRequest, boolean over13 ) {
		super();
		this.address = addressRequest;
		this.account = accountRequest;
		this.over13 = over13;
	}

	public AccountRequest getAccountRequest() {
		return account;
	}
}
