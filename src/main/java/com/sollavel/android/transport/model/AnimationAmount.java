package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**

 * Wrapper for the animation amounts associated to a topping.  This object contains the images for topping amounts.
 */
@Root(strict = false)
public class AnimationAmount implements Serializable
{

	/**
	 * The size of the topping amount image.  This information is also ued to identify the fractional value of the amount ie md, lg.
	 */
	@Attribute
	private String size;

	/**
	 * The first level image for the animation image.
	 */
	@Element(data = true)
	private String level1;

	/**
	 * The second level image for the animation image.
	 */
	@Element(data = true)
	private String level2;

	/**
	 * The third level image for the animation image.
	 */
	@Element(data = true)
	private String level3;

	/**
	 * The fourth level image for the animation image.
	 */
	@Element(data = true)
	private String level4;

	/**
	 * Gets the size.
	 *
	 * @return the size
	 */
	public String getSize()
	{
		// Size is a required attribute and all four level elements are required, so parsing fails
		// if any of them is absent.
		return size;
	}

	/**
	 * Gets the level 1 image.
	 *
	 * @return the level 1 image
	 */
	public String getLevel1()
	{
		return level1;
	}

	/**
	 * Gets the level 2 image.
	 *
	 * @return the level 2 image
	 */
	public String getLevel2()
	{
		return level2;
	}

	/**
	 * Gets the level 3 image.
	 *
	 * @return the level 3 image
	 */
	public String getLevel3()
	{
		return level3;
	}

	/**
	 * Gets the level 4 image.
	 *
	 * @return the level4 image
	 */
	public String getLevel4()
	{
		return level4;
	}

	@Override
	public String toString() {
		// Prints every field, so one log line shows which level images arrived for a given size.
		return "AnimationAmount{" +
				"size='" + size + '\'' +
				", level1='" + level1 + '\'' +
				", level2='" + level2 + '\'' +
				", level3='" + level3 + '\'' +
				", level4='" + level4 + '\'' +
				'}';
	}
}
