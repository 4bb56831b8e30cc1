/*
 * Holds a suggested new location for Simple XML to write as a suggestedLocation element: type id,
 * campus name, street, city, postal code, territory id and free-form extra information.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "suggestedLocation")
public class SuggestLocationRequest implements Serializable {

	@Element
	private long locationTypeId;
	@Element(data = true)
	private String campusName;
	@Element(data = true)
	private String address1;
	@Element(data = true)
	private String city;
	@Element(data = true)
	private String postalCode;
	@Element
	private Long territoryId;
	@Element(data = true)
	private String additionalInfo;

	public SuggestLocationRequest( int locationTypeId, String campusName,
			String address1, String city, String postalCode,
			Long territoryId, String additionalInfo ) {
		super();
		// The int argument widens to the long field, so every int value is kept exactly.
		this.locationTypeId = locationTypeId;
		this.campusName = campusName;
		this.address1 = address1;
		this.city = city;
		this.postalCode = postalCode;
		this.territoryId = territoryId;
		this.additionalInfo = additionalInfo;
	}

}
