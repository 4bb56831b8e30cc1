package com.sollavel.android.transport.model;

/**
 * Model object interface for address properties
 *
 */
public interface Address
{
	/**
	 * Gets the address line 1 of the object. (Do not include any support internal advanced locating data ie <code>[CC]</code>)
	 *
	 * @return the address line 1
	 */
	 String getAddress1();

	/**
	 * Gets the address 2 of the object.
	 *
	 * @return the address 2
	 */
	 String getAddress2();

	/**
	 * Gets the apartment code of the address.
	 *
	 * @return the apartment code
	 */
	 String getAptCode();

	/**
	 * Returns the campus address if there is one.
	 *
	 * @return the campus address object
	 */
	 CampusBaseAddress getCampusBaseAddress();

	/**
	 * Gets the city of the address.
	 *
	 * @return the city
	 */
	 String getCity();

	/**
	 * Gets the country of the address.
	 *
	 * @return the country
	 */
	 String getCountry();

	/**
	 * Gets the state/province of the address.
	 *
	 * @return the state/province
	 */
	 String getState();

	/**
	 * Gets the zip/postal code of the address.
	 *
	 * @return the zip/postal code
	 */
	 String getZipCode();

	/**
	 * Checks if is campus address.
	 *
	 * @return true, if is campus address
	 */
	 boolean isCampusAddress();

	/**
	 * Checks if is military address (APO FPO DPO).
	 *
	 * @return true, if is military address
	 */
	 boolean isMilitaryAddress();

	/**
	 * Set the address 1.
	 * @param address1 the address 1
	 */
	 void setAddress1(String address1);

	/**
	 * Set the address 2.
	 * @param address2 the address 2
	 */
	 void setAddress2(String address2);

	/**
	 * Set the APT code.
	 * @param aptCode the apt code
	 */
	 void setAptCode(String aptCode);

	/**
	 * Set the corresponding campus address data.
	 * @param campusBaseAddress the campus address data for the campus address
	 */
	 void setCampusBaseAddress(CampusBaseAddress campusBaseAddress);

	/**
	 * Set the city name.
	 * @param city the city name
	 */
	 void setCity(String city);

	/**
	 * Sets the country type.
	 * @param countryType the country type
	 */
	 void setCountryType(String countryType);

	/**
	 * Sets the state.
	 * @param state the state
	 */
	 void setState(String state);

	/**
	 * Sets the zip/postal code.
	 * @param zipCode the zip/postal code
	 */
	 void setZipCode(String zipCode);

}
