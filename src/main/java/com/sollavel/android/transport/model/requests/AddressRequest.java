/*
 * Carries an address to be written as an address XML element. The constructor fills every field at
 * once and no setters exist, so the values cannot change after construction. Text fields are
 * written as CDATA, while the campus address, geocode quality and coordinates are optional
 * elements.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.CampusBaseAddress;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="address")
public class AddressRequest implements Serializable {
	
	@Element(data=true)
	private String address1;
	
	@Element(data=true)
	private String address2;
	
	@Element(data=true)
	private String address3;
	
	@Element(data=true)
	private String aptCode;
	
	@Element(data=true)
	private String city;
	
	@Element(data=true)
	private String state;
	
	@Element(data=true)
	private String postalCode;
	
	@Element(data=true)
	private String countryType;
	
	@Element(data=true)
	private String addressName;
	
	@Element(data=true)
	private String deliveryRemarks;
	
	@Element
	private RegisterLocationType locationType;

	@Element(required=false)
	private CampusBaseAddress campusBaseAddress;

	@Element(required=false)
	private String geocodeQuality;
	
	@Element(required=false)
	private Double latitude;
	
	@Element(required=false)
	private Double longitude;
	
	public AddressRequest(String address1, String aptCode, String address2, String city,
			String state, String postalCode, String country, String addressName, 
			String deliveryRemarks, String locationTypeCode, int locationTypeId, 
			CampusBaseAddress campusAddress, String geocodeQuality, Double latitude, Double longitude) {
		
		// Parameter order differs from field order: aptCode is the second argument, before
		// address2, so callers must pass arguments in that order.
		this.address1 = address1;
		this.address2 = address2;
//		Address3 is always sent blank.
		this.address3 = "";
		this.aptCode = aptCode;
		this.city = city;
		this.state = state;
		this.postalCode = postalCode;
		this.countryType = country;
		this.addressName = addressName;
		this.deliveryRemarks = deliveryRemarks;
		// Wraps the code and id pair in a RegisterLocationType, which is written as the required
		// locationType element.
		this.locationType = new RegisterLocationType(locationTypeCode, locationTypeId);
		this.campusBaseAddress = campusAddress;

        // The geocode values pass through as given; a null latitude or longitude leaves that
        // optional element unset.
        this.geocodeQuality = geocodeQuality;
        this.latitude = latitude;
        this.longitude = longitude;
	}
}
