/*
 * Holds a customer delivery location for Simple XML to write as an addressInfo element: customer
 * id, a nested GeoAddress, remarks, name, an optional primary flag and the location id as text.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.GeoAddress;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "addressInfo")
public class LocationRequest implements Serializable {

	@Element(data = true)
	private int customerId;
	@Element
	private GeoAddress geoAddress;
	@Element(data = true)
	private String deliveryRemarks;
	@Element(data = true)
	private String locationName;
	/**
	 * As a nullable Boolean with required=false, the primary flag may be left null, and Simple XML
	 * then leaves the element out.
	 */
	@Element(required=false)
	private Boolean primaryFlag;
	@Element(data = true)
	private String locationId;

	public LocationRequest(int customerId, int locationId, GeoAddress geoAddress,
			Boolean primaryFlag, String deliveryRemarks, String locationName) {
		super();
		this.customerId = customerId;
		this.geoAddress = geoAddress;
		this.deliveryRemarks = deliveryRemarks;
		this.locationName = locationName;
		this.primaryFlag = primaryFlag;

		// a location id of 0 is sent as an empty string
		this.locationId = "";
		// Any other id, including a negative one, becomes its decimal text, so 42 is sent as "42".
		if (locationId != 0)
			this.locationId = Integer.toString(locationId);
	}
}
