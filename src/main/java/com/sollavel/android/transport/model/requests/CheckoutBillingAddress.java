/*
 * Billing address for checkout, mapped to a billingAddress XML element and also usable through the
 * Address interface. Every element except sameAddress is optional, so unset values stay null. The
 * zip-code accessors delegate to the postal code, and getCountry reads countryType. The campus and
 * military checks share one test on the campus/base address.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.Address;
import com.sollavel.android.transport.model.CampusBaseAddress;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * CheckoutBillingAddress
 * 
 */
@Root(name="billingAddress", strict=false)
public class CheckoutBillingAddress implements Address, Serializable {
	
	@Element(required = false, data=true)
    private String address1;
    @Element(required = false, data=true)
    private String address2;
    @Element(required = false, data=true)
    private String city;
    @Element(required = false, data=true)
    private String state;
    @Element(required = false, data=true)
    private String postalCode;

    /**
     * The phone is a nested CheckoutPhone element, optional like the address lines.
     */
    @Element(required = false)
    private CheckoutPhone phoneNumber;
    
    @Element(required=false)
	private CampusBaseAddress campusBaseAddress;
    
    /**
     * Required element: parsing XML that lacks it fails, unlike every other field here.
     */
    @Element
    private Boolean sameAddress;

	@Element(required = false, data = true)
	private String aptCode;

	@Element(required = false, data = true)
	private String countryType;
    
    /**
     * Leaves aptCode and countryType null; fill them with setAptCode and setCountryType.
     */
    public CheckoutBillingAddress(String address1, String address2, String city, String state, 
    		String postalCode, CheckoutPhone phoneNumber, CampusBaseAddress campusAddress,
    		Boolean sameAddress)
    {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.phoneNumber = phoneNumber;
        this.campusBaseAddress = campusAddress;
        this.sameAddress = sameAddress;
    }
    
    /**
     * Empty constructor that leaves every field null until setters fill them.
     */
    public CheckoutBillingAddress() {        
    }
    
    @Override
    public void setAddress1(String address1) {
        this.address1 = address1;
    }
    @Override
    public void setAddress2(String address2) {
        this.address2 = address2;
    }
    @Override
    public void setCity(String city) {
        this.city = city;
    }
    @Override
    public void setState(String state) {
        this.state = state;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setPhoneNumber(CheckoutPhone phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSameAddress(Boolean sameAddress) {
        this.sameAddress = sameAddress;
    }
    
    @Override
    public String getAddress1() {
        return address1;
    }
    
    @Override
    public String getAddress2() {
        return address2;
    }

    @Override
    public String getCity() {
        return city;
    }
    
    @Override
    public String getState() {
        return state;
    }

	public String getPostalCode() {
        return postalCode;
    }

    public CheckoutPhone getPhoneNumber() {
        return phoneNumber;
    }
    
    public Boolean getSameAddress() {
        return sameAddress;
    }

	@Override
	public String getAptCode() {
		return aptCode;
	}

	@Override
	public void setAptCode(String aptCode) {
		this.aptCode = aptCode;
	}

	/**
	 * Alias for the postal code. getZipCode and getPostalCode read the same field, so a value
	 * given to setZipCode is written as postalCode.
	 */
	@Override
	public String getZipCode() {
		return getPostalCode();
	}

	@Override
	public void setZipCode(String zipCode) {
		setPostalCode(zipCode);
	}

	/**
	 * Returns countryType. The getter and setter names differ (getCountry vs setCountryType), but
	 * both use this one field.
	 */
	@Override
	public String getCountry() {
		return countryType;
	}

	@Override
	public void setCountryType(String countryType) {
		this.countryType = countryType;
	}

	/**
	 * True only when a campus address exists, has a building, and that building has a non-null id.
	 * For example, a campus address whose building id is null returns false.
	 */
	@Override
	public boolean isCampusAddress() {
		return campusBaseAddress != null
                && campusBaseAddress.getBuilding() != null
                && campusBaseAddress.getBuilding().getId() != null;
	}

    /**
     * Uses the same three-step test as isCampusAddress, so the two methods return the same value
     * for any given instance.
     */
    @Override
    public boolean isMilitaryAddress() {
        return campusBaseAddress != null
                && campusBaseAddress.getBuilding() != null
                && campusBaseAddress.getBuilding().getId() != null;
    }

    @Override
	public CampusBaseAddress getCampusBaseAddress() {
		return this.campusBaseAddress;
	}

	@Override
	public void setCampusBaseAddress(CampusBaseAddress address) {
		this.campusBaseAddress = address;
	}
}
