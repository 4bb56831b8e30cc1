/*
 * Holds the campus list that Simple XML reads from a response; the element is required, so parsing
 * fails without it.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The campus list wrapper.
 *
 */
@Root(strict=false)
public class CampusWrapper implements DataElement
{

	@ElementList
	private List<Campus> campuses;

	public List<Campus> getCampuses() {
		return campuses;
	}
}
