package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Campus data for this address and related campus addresses.
 *
 */
@Root(strict = false)
public class CampusBaseAddress implements DataElement, Serializable
{
	/** The campus for this address. */
	@Element(required = false)
	private Campus campus;

	/** The campus building for this address. */
	@Element(required = false)
	private CampusBuilding campusBuilding;

	/** The building number for this address. */
	@Element(required = false)
	private String buildingNumber;

	/** The room number for this address. */
	@Element(required = false)
	private String roomNumber;

	/**
	 * Public default COnstructor for the deserialization.
	 */
	public CampusBaseAddress() {
	}

  /**
   * Usable constructor for manual campus address data.
   *
   * @param campus the campus selected
   * @param building the building for this campus
   * @param buildingNumber the building number
   * @param roomNumber the room number of this address
   */
  public CampusBaseAddress(Campus campus, CampusBuilding building, String buildingNumber, String roomNumber) {
		// Stores the given references without copying, so later changes to the campus or building
		// objects show here too. Any argument may be null, matching the optional XML elements.
		this.campus = campus;
		this.campusBuilding = building;
		this.buildingNumber = buildingNumber;
		this.roomNumber = roomNumber;
	}

	/**
	 * Gets the campus.
	 *
	 * @return the campus
	 */
	public Campus getCampus() {
		return campus;
	}

	/**
	 * Gets the building.
	 *
	 * @return the buildings
	 */
	public CampusBuilding getBuilding() {
		// Named getBuilding but backed by the campusBuilding element.
		return campusBuilding;
	}

	/**
	 * Gets the building number.
	 *
	 * @return the building number
	 */
	public String getBuildingNumber()
	{
		// Optional text; null when absent from the response or not given to the constructor.
		return buildingNumber;
	}

	/**
	 * Get the campus room number of this address.
	 *
	 * @return the room number
	 */
	public String getRoomNumber()
	{
		return roomNumber;
	}
}
