package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.Phone;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Communication preference data that can be serialized into XML.
 * 
 */
@Root(name="communicationPreference")
public class ChangeCommRequest
{
	@Element
	private int customerId;
	
	/**
	 * Required element; the constructor stores the given Phone reference as it is.
	 */
	@Element
	private Phone cellphone; // Should only have NUMBER field entered
	
	@Element
	private boolean allowEmailFlag;
	
	@Element
	private boolean allowSmsFlag;
	
	@Element(data = true)
	private String carrierCode;
	
	
	/*
	 * Change Communication Preference Request Constructor
	 */
	public ChangeCommRequest(int customerId, Phone cellphone, boolean allowEmail, 
													boolean allowSms, String carrierCode)
	{
		// Unlike most request types here, this class is not Serializable.
		this.customerId = customerId;
		
		this.cellphone = cellphone;
		
		this.allowEmailFlag = allowEmail;
		this.allowSmsFlag = allowSms;
		
		this.carrierCode = carrierCode;
	}
	

} // End of ChangeCommRequest Class
