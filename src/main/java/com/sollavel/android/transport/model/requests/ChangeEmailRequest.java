package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Email change data that can be serialized into XML.
 * 
 */
@Root(name="emailInfo")
public class ChangeEmailRequest implements Serializable
{
	@Element
	private int customerId;
	
	@Element(data = true)
	private String emailAddress;
	
	@Element(data = true)
	private String confirmEmailAddress;
	
	/**
	 * All four elements are required, and the strings are written as CDATA.
	 */
	@Element(data = true)
	private String currentPassword;
	
	
	/*
	 * Change Email Request Constructor
	 */
	public ChangeEmailRequest(int customerId, String emailAddress, String confirmEmailAddress, 
																  String currPassword)
	{
		// confirmEmailAddress is stored as given; nothing here compares it with emailAddress.
		this.customerId = customerId;
		this.emailAddress = emailAddress;
		this.confirmEmailAddress = confirmEmailAddress;
		
		this.currentPassword = currPassword;
	}

	
} // End of ChangeEmailRequest Class
