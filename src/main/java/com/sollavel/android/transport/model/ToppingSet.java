/*
 * Maps a set of toppings from XML: an id attribute, a CDATA name and the topping entries. Each
 * entry is parsed into a ToppingReference.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Contains information relating to a set of toppings, 
 * defined by the Papa John's API.
 */

@SuppressWarnings("unused")
@Root(strict=false)
public class ToppingSet implements Serializable {
	
	@SuppressWarnings("unused")
	@Attribute
	private String id;
	
	@Element(data=true)
	private String name;
	
	/**
	 * With inline=true, the repeated toppings elements sit directly under the set's element with
	 * no wrapping element. They are read into this list in document order.
	 */
	@ElementList(entry="toppings", name="toppings", inline=true, type=ToppingReference.class)
	private List<ToppingReference> toppings;
	
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<ToppingReference> getToppings() {
		return toppings;
	}

	@Override
	public String toString() {
		return "ToppingSet{" +
				"id='" + id + '\'' +
				", name='" + name + '\'' +
				", toppings=" + toppings +
				'}';
	}
}
