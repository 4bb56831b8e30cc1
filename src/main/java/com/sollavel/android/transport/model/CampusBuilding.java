package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Class CampusBuilding.
 *
 */
@Root(strict = false)
public class CampusBuilding implements Serializable
{

	/** The id. */
	@Element(required = false)
	private Long id;

	/** The name. */
	@Element(data = true, required = false)
	private String name;

	/** The short name. */
	@Element(data = true, required = false)
	private String shortName;

	/** The is buildingNumber required. */
	@Element(required = false)
	private Boolean buildingNumberRequired;

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the short name.
	 *
	 * @return the short name
	 */
	public String getShortName() {
		return shortName;
	}

	/**
	 * Gets the buildingNumber required.
	 *
	 * @return the buildingNumber required
	 */
	public Boolean getBuildingNumberRequired() {
		// Boxed and optional: null when the element is missing, and unboxing that null throws
		// NullPointerException.
		return buildingNumberRequired;
	}

	@Override
	public String toString() {
		// Leaves out buildingNumberRequired.
		return "CampusBuilding{" +
				"id=" + id +
				", name='" + name + '\'' +
				", shortName=" + shortName +
				'}';
	}
}
