/*
 * Holds a location type for Simple XML to write as a locationType element, with the address type
 * as CDATA text and a numeric type id.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "locationType")
public class RegisterLocationType implements Serializable {

	@Element(data = true)
	private String addressType;
	@Element
	private int locationTypeId;

	public RegisterLocationType(String addressType, int locationTypeId) {
		super();
		this.addressType = addressType;
		this.locationTypeId = locationTypeId;
	}
}
