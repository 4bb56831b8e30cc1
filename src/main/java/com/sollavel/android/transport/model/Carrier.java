package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Model object for a phone carrier.
 *
 */
@Root(name = "carrier", strict = false)
public class Carrier implements Serializable
{
	/**
	 * The description of the carrier.
	 */
	@Element(data = true, required = false)
	private String description;

	/**
	 * The code of the carrier.
	 */
	@Element(data = true, required = false)
	private String code;
	
	/**
	 * Public no-argument constructor for the XML mapper.
	 */
	public Carrier()
	{
	}
	
	/**
	 * Private, so outside deserialization only emptyCarrier sets both fields.
	 */
	private Carrier(String description, String code)
	{
		this.description = description;
		this.code = code;
	}

	/**
	 * Gets the description of the carrier.
	 *
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Gets the code associated with this carrier.
	 *
	 * @return the code
	 */
	public String getCode()
	{
		return code;
	}
	
	/**
	 * Returns a new instance on each call, holding empty strings rather than nulls.
	 */
	public static Carrier emptyCarrier()
	{
		return new Carrier("", "");
	}

	@Override
	public String toString() {
		return "Carrier{" +
				"code='" + code + '\'' +
				", description='" + description + '\'' +
				'}';
	}
}
