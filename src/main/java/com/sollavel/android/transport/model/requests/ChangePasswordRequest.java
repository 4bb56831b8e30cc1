package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Password change data that can be serialized into XML.
 * 
 */
@Root(name="passwordInfo")
public class ChangePasswordRequest implements Serializable
{
	@Element
	private int customerId;
	
	@Element(data = true)
	private String password;
	
	@Element(data = true)
	private String currentPassword;
	
	@Element(data = true)
	private String confirmPassword;
	
	
	/*
	 * Change Password Request Constructor
	 */
	public ChangePasswordRequest(int customerId, String currPassword,
										String password, String confirmPassword)
	{
		// The constructor takes the current password before the new one, unlike the field order;
		// swapped arguments would be sent reversed.
		this.customerId = customerId;
		this.password = password;
		this.currentPassword = currPassword;
		this.confirmPassword = confirmPassword;
	}

	
} // End of ChangePasswordRequest Class
