package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.Phone;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Account data that can be serialized into XML.
 * 
 */
@Root(name="account")
public class AccountRequest implements Serializable
{
    
    /*** Contact Information to Register ***/
    @Element(data=true)
	private String firstName;
    
    /**
     * All contact and password fields are required and written as CDATA.
     */
    @Element(data=true)
    private String lastName;
    
    @Element(data=true)
	private String emailAddress;
    
    @Element(data=true)
	private String confirmEmailAddress;
    
    @Element(data=true)
	private String password;
    
    @Element(data=true)
	private String confirmPassword;
    
    @Element
	private boolean allowEmailFlag;
    
    @Element
	private boolean allowSmsFlag;
    
    @Element
	private boolean enrollInPapaPoints;
    
    /**
     * Birth month and day are optional and left out of the XML when null.
     */
    @Element(required=false)
	private Integer birthMonth;
    
    @Element(required=false)
	private Integer birthDayOfMonth;
    
    /*** User Phone Information ***/
    @Element()
	private Phone phone; // Should only have NUMBER field entered
    
    @Element(required=false)
	private Phone cellphone; // Should only have NUMBER field entered
    
    /**
     * Stays null unless a cell number was given, and the carrier element is then omitted.
     */
    @Element(required=false)
    private RegistrationCarrier carrier;
    
    
    
//    AccountRequest Constructor - cell phone and carrier are only set when a cell number is given
    public AccountRequest(
    		String firstName, String lastName, 
    		String emailAddress, String confirmEmailAddress,
    		String password, String confirmPassword, 
    		boolean allowEmailFlag, boolean allowSmsFlag, 
    		boolean enrollInPapaPoints,
    		String phoneNumber,
    		String cellNumber, String cellCarrierID, 
    		Integer birthMonth, Integer birthDayOfMonth)
    {
		this.firstName = firstName;
		this.lastName = lastName;

		this.emailAddress = emailAddress;
		this.confirmEmailAddress = confirmEmailAddress;
		this.password = password;
		this.confirmPassword = confirmPassword;
		this.allowEmailFlag = allowEmailFlag;
		this.allowSmsFlag = allowSmsFlag;
		this.enrollInPapaPoints = enrollInPapaPoints;
		
		this.birthMonth = birthMonth;
		this.birthDayOfMonth = birthDayOfMonth;

//		Populate phone tag
        phone = new Phone();
        // The home phone element is always built, whatever phoneNumber holds.
        phone.setNumber(phoneNumber);

        // cellNumber must not be null. An empty string means no cell phone, which leaves both
        // cellphone and carrier null.
        if (cellNumber.compareTo("") != 0)
    	{
    		cellphone = new Phone();
            cellphone.setNumber(cellNumber);
            carrier = new RegistrationCarrier(cellCarrierID);
    	}
    	
    }
    
    
    
    
    /*
     * Returns receiver's allowSmsFlag
     */
    public boolean getAllowSmsFlag()
    {
    	return allowSmsFlag;
    }
    
    /*
     * Returns receiver's allowEmailFlag
     */
    public boolean getAllowEmailFlag()
    {
    	return allowEmailFlag;
    }
    
    
    /*
     * Returns receiver's enrollInPapaPoints
     */
    public boolean getEnrollInPapaPoints()
    {
    	return enrollInPapaPoints;
    }
    
} // End of AccountRequest Class
