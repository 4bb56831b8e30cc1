/*
 * Holds the campus buildings that Simple XML reads from a response; the list element is required,
 * so parsing fails when it is absent.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The campus building list wrapper.
 */
@Root(strict = false)
public class CampusBuildingWrapper implements DataElement
{

	@ElementList
	private List<CampusBuilding> campusBuildings;
	
	public CampusBuildingWrapper()
	{
	}
	
	public List<CampusBuilding> getBuildings() {
		return campusBuildings;
	}
	
}
