package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Class Campus.  Holds campus properties.
 *
 */
@Root(strict = false)
public class Campus implements Serializable
{

	/**
	 * The id.
	 */
	@Element(required = false)
	private Long id;

	/**
	 * The name.
	 */
	@Element(data = true, required = false)
	private String name;

	/**
	 * The short name.
	 */
	@Element(data = true, required = false)
	private String shortName;

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public Long getId() {
		// Every field is optional, so id, name and shortName may each be null. The boxed Long
		// keeps a missing id distinct from 0.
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

	@Override
	public String toString() {
		return "Campus{" +
				"id=" + id +
				", name='" + name + '\'' +
				", shortName=" + shortName +
				'}';
	}
}
