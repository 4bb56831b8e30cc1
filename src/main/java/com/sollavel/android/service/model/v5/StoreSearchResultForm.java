/*
 * Result of a store search: geocode matches, the searched location, and separate lists of delivery
 * and carryout stores, plus zip-code and found flags.
 */
package com.sollavel.android.service.model.v5;

import com.sollavel.android.service.model.v2.GeoLocationForm;

import java.io.Serializable;
import java.util.List;

public class StoreSearchResultForm implements Serializable {

	public List<GeoLocationForm> geocodeResults;
	public GeoLocationForm searchLocation;
	public List<StoreForm> deliveryStores;
	public List<StoreForm> carryoutStores;
	public Boolean zipCodeSearch;
	public Boolean storeFound;

}
