package com.sollavel.android.transport.model;

import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

/**
 * The wrapper for all app long global data.
 *
 */
@Root(strict = false)
public class AppInitWrapper implements DataElement
{

	/**
	 * The carriers available.
	 */
	@ElementList
	private List<Carrier> carriers;

	/**
	 * The topping categories for custom toppings.
	 */
	@ElementList
	private List<Category> toppingCategories;

	/**
	 * The topping tiers for the available toppings.
	 */
	@ElementList
	private List<ToppingTier> toppingTiers;

	/**
	 * The states data.
	 */
	@ElementList
	private List<State> states;

	/**
	 * The location types.
	 */
	@ElementList
	private List<LocationType> locationTypes;
	
	/**
	 * Optional, unlike the lists above; null when the response leaves it out.
	 */
	@ElementList(required = false)
	private List<Country> countries;

	/**
	 * Wrapped in a cvvList element of cvv entries. Optional, so it may be null.
	 */
	@ElementList(entry = "cvv", name = "cvvList", inline = false, required = false)
	private List<Cvv> cvvList;

	/**
	 * Month and year are required elements and come from the response, not the device clock.
	 */
	@Element
	private Integer currentMonth;

	@Element
	private Integer currentYear;

	/**
	 * Required element matched by this exact field name; renaming the field changes the XML name
	 * it expects.
	 */
	@Element
	private String googleAnaltyicsID;

	/**
	 * Application/Version based rules
	 */
	@ElementMap(entry = "versionCompatibilityRule", attribute = false, value = "value", key = "code", data = true)
	private Map<String, String> versionCompatibilityRules;

	/**
	 * Global rules
	 */
	@ElementMap(entry = "globalRules", attribute = false, value = "value", key = "code", data = true)
	private Map<String, String> globalRules;

	/**
	 * Gets the version compatibility rules.
	 *
	 * @return the version compatibility rules
	 */
	public Map<String, String> getVersionCompatibilityRules()
	{
		// Each versionCompatibilityRule entry carries its key in a code child and its value in a
		// value child, as CDATA. The globalRules map uses the same layout with entries named
		// globalRules.
		return versionCompatibilityRules;
	}

	/**
	 * Gets the global rules.
	 *
	 * @return the global rules
	 */
	public Map<String, String> getGlobalRules()
	{
		return globalRules;
	}

	/**
	 * Gets the carriers.
	 *
	 * @return the carriers
	 */
	public List<Carrier> getCarriers()
	{
		return carriers;
	}

	/**
	 * Gets the topping categories.
	 *
	 * @return the topping categories
	 */
	public List<Category> getToppingCategories()
	{
		return toppingCategories;
	}

	/**
	 * Gets the topping tiers.
	 *
	 * @return the topping tiers
	 */
	public List<ToppingTier> getToppingTiers()
	{
		return toppingTiers;
	}

	/**
	 * Gets the location types.
	 *
	 * @return the location types
	 */
	public List<LocationType> getLocationTypes()
	{
		return locationTypes;
	}

	/**
	 * Gets the states.
	 *
	 * @return the states
	 */
	public List<State> getStates()
	{
		return states;
	}

	/**
	 * Gets the countries.
	 *
	 * @return the countries
	 */
	public List<Country> getCountries() {
		return countries;
	}

	/**
	 * Gets the cvv list.
	 *
	 * @return the cvv list
	 */
	public List<Cvv> getCvvList() {
		return cvvList;
	}

	/**
	 * Getter for the current month.
	 *
	 * @return The current month.
	 */
	public Integer getCurrentMonth() {
		return currentMonth;
	}

	/**
	 * Getter for the current year.
	 *
	 * @return The current year.
	 */
	public Integer getCurrentYear() {
		return currentYear;
	}

	/**
	 * Getter for Google Analytics Id
	 *
	 * @return Google Analytics Id
	 */
	public String getGoogleAnaltyicsID() {
		return googleAnaltyicsID;
	}

	@Override
	public String toString() {
		// Prints no fields, so logging this wrapper never dumps the init data.
		return "AppInitWrapper{" +
				'}';
	}
}
