package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Wrapper object for the Multiple Locations Exist response.
 *
 */
@Root(strict = false)
public class AmbiguousLocation implements Serializable
{
	/** The address 1. */
	@Element(data = true, required = false)
	private String address1;

	/** The address 2. */
	@Element(data = true, required = false)
	private String address2;

	/** The address 3. */
	@Element(data = true, required = false)
	private String address3;

	/** The apt code. */
	@Element(data = true, required = false)
	private String aptCode;

	/** The campus base address. */
	@Element(required = false)
	private CampusBaseAddress campusBaseAddress;

	/** The city. */
	@Element(data = true, required = false)
	private String city;

	/** The geocode quality. */
	@Element(required = false)
	private String geocodeQuality;

	/** The latitude. */
	@Element(required = false)
	private Double latitude;

	/** The location type. */
	@Element(required = false)
	private LocationType locationType;

	/** The longitude. */
	@Element(required = false)
	private Double longitude;
	
	/** The phone number. */
	@Element(required = false)
	private String phoneNumber;

	/** The singleLineAddress. */
	@Element(required = false)
	private String singleLineAddress;

	/** The state. */
	@Element(data = true, required = false)
	private String state;

	/** The zip code. */
	@Element(data = true, required = false)
	private String zipCode;
	
	/**
	 * Optional CDATA element; null when the response omits it.
	 */
	@Element(data = true, required = false)
	private String county;	
	
	/**
	 * Optional. Both getCountry and getCountryType return this field.
	 */
	@Element(required = false)
	private String countryType;

	/**
	 * Get the address 1.
	 *
	 * @return the address 1
	 */
	public String getAddress1()
	{
		return address1;
	}

	/**
	 * Get the address 2.
	 *
	 * @return the address 2
	 */
	public String getAddress2()
	{
		return address2;
	}

	/**
	 * Get the address 3.
	 *
	 * @return the address
	 */
	public String getAddress3()
	{
		return address3;
	}
	
	/**
	 * Get the apartment number.
	 *
	 * @return the apartment number
	 */
	public String getAptCode()
	{
		return aptCode;
	}

	/**
	 * Gets the city.
	 *
	 * @return the city
	 */
	public String getCity()
	{
		return city;
	}

	/**
	 * Get the state.
	 *
	 * @return the state
	 */
	public String getState()
	{
		return state;
	}

	/**
	 * Get the zip code.
	 *
	 * @return the zip code
	 */
	public String getZipCode()
	{
		return zipCode;
	}

	/**
	 * Gets the geocode quality.
	 *
	 * @return the geocode quality
	 */
	public String getGeocodeQuality()
	{
		return geocodeQuality;
	}

	/**
	 * Gets the latitude.
	 *
	 * @return the latitude
	 */
	public Double getLatitude()
	{
		return latitude;
	}

	/**
	 * Gets the longitude.
	 *
	 * @return the longitude
	 */
	public Double getLongitude()
	{
		return longitude;
	}

	/**
	 * Get the location type.
	 *
	 * @return the location type
	 */
	public LocationType getLocationType()
	{
		return locationType;
	}

	/**
	 * Gets the phone number.
	 *
	 * @return the phone number
	 */
	public String getPhoneNumber()
	{
		return phoneNumber;
	}


	/**
	 * Gets the singleLineAddress.
	 *
	 * @return the singleLineAddress
	 */
	public String getSingleLineAddress()
	{
		return singleLineAddress;
	}

	/**
	 * Get if this is a campus location (location type id 3).
	 *
	 * @return if the location is a campus location
	 */
	public boolean isCampusAddress()
	{
		return locationType != null && locationType.getLocationTypeId() == 3;
	}

	/**
	 * Get if this is a military location (location type id 4).
	 *
	 * @return if the location is a military location
	 */
	public boolean isMilitaryAddress()
	{
		return locationType != null && locationType.getLocationTypeId() == 4;
	}

	/**
	 * Gets the campus base address.
	 *
	 * @return the campus base address
	 */
	public CampusBaseAddress getCampusBaseAddress()
	{
		return campusBaseAddress;
	}

	/**
	 * A Regex pattern to get the lowest number from a range ie, 3217 - 3221.
	 */
	private Pattern lowestPattern = Pattern.compile("(\\d+)\\s*-\\s*\\d+");

	/**
	 * A Regex pattern to get the highest number from a range ie, 3217 - 3221.
	 */
	private Pattern highestPattern = Pattern.compile("\\d+\\s*-\\s*(\\d+)");

	/**
	 * Checks for a block range, which happens on Ambiguous addresses.
	 *
	 * @return does the data have block range
	 */
	public boolean hasBlockRange()
	{
		// Only a leading "[" marks a block range, e.g. "[3217 - 3221] Main St". The range helpers
		// below need a non-null address1, and this check ensures it.
		return address1 != null && address1.startsWith("[");
	}

	/**
	 * Gets the lowest number in a block range.
	 *
	 * @return the lowest block range number, or 0 if there is no range
	 */
	public int lowestAddress()
	{
		// address1 must be non-null, or matcher() throws NullPointerException. find() takes the
		// first "digits - digits" anywhere in the text, so "[3217 - 3221] Main St" gives 3217.
		Matcher m = lowestPattern.matcher(address1);
		if(m.find())
		{
			// Digits beyond the int range make valueOf throw NumberFormatException.
			return Integer.valueOf(m.group(1));
		}
		return 0;
	}

	/**
	 * Gets the highest number in a block range.
	 *
	 * @return the highest block range number, or 0 if there is no range
	 */
	public int highestAddress()
	{
		// Same first match as lowestAddress, read from the second number: "[3217 - 3221] Main St"
		// gives 3221.
		Matcher m = highestPattern.matcher(address1);
		if(m.find())
		{
			return Integer.valueOf(m.group(1));
		}
		return 0;
	}

	/**
	 * Gets the street name (without the block range)
	 *
	 * @return the street
	 */
	public String getStreet()
	{
		// Keeps everything after the first "]", including the leading space: "[3217 - 3221] Main
		// St" gives " Main St". With no "]", indexOf gives -1, so the whole address1 comes back.
		return hasBlockRange() ? address1.substring(address1.indexOf(']') + 1) : null;
	}

	/**
	 * Get the county.
	 *
	 * @return the county
	 */
	public String getCounty()
	{
		return county;
	}

	/**
	 * Get the country (same as countryType)
	 *
	 * @return the country
	 */
	public String getCountry()
	{
		return countryType;
	}

	/**
	 * Get the country type.
	 *
	 * @return the country type
	 */
	public String getCountryType()
	{
		return countryType;
	}

	/**
	 * Returns singleLineAddress as is, so this is null when that element was absent.
	 */
	@Override
	public String toString()
	{
		return singleLineAddress;
	}
}
